/*
 * Chooses when the config request is made: during initialization, on the first activity creation
 * or setup call, or only when the caller makes it.
 */
package com.dradario.custompromos.helper

enum class LoadConfigBehaviour {
    /** Автоматический запрос конфига во время инициализации. */
    IMMEDIATELY,

    /** Запрос конфига при первом вызове onActivityCreated из ActivityLifecycleCallbacks или любого другого метода открытия
     * Активити (например setupActivity или setupActivityWithLifecycle). */
    ON_NEXT_ACTIVITY_CREATED,

    /** Запрос нужно выполнить самостоятельно */
    MANUAL
}
