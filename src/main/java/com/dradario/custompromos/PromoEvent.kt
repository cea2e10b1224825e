package com.dradario.custompromos

/**
 * Class for event
 *
 * @property name Event name
 * @property params Event params
 */
class PromoEvent private constructor(
    val name: String,
    val params: Map<String, String>? = null
) {

    /**
     * The constructor is private, so events are created only through these factories.
     */
    companion object {
        /**
         * Default events carry no params.
         */
        @JvmStatic
        fun createEvent(event: PromoConstants.DefaultEvents): PromoEvent = PromoEvent(event.getName())

        @JvmStatic
        @JvmOverloads
        fun fromString(string: String, eventParams: Map<String, String>? = null): PromoEvent =
            PromoEvent(string, eventParams)
    }
}
