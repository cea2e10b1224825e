package com.dradario.custompromos.manager.userproperties

/**
 * Provides a set of additional user property values.
 */
interface UserPropertiesProvider {

    /**
     * Function for retrieving values from the provider.
     *
     * @return a map with String key and String value
     */
    fun provideUserPropertiesMap(): Map<String, String>

}
