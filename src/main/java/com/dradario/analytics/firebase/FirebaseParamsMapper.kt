package com.dradario.analytics.firebase

import android.os.Bundle

/**
 * Interface that creates valid param map for firebase event
 */
internal interface FirebaseParamsMapper {

    /**
     * Retrieve valid event params map for firebase
     *
     * @param event event name
     * @param params event params
     *
     * @return valid mapped firebase event params or null
     */
    fun mapParamsIfNeed(event: String, params: Map<String, String>?): Bundle?
}
