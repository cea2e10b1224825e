/*
 * Null-object provider whose map of extra user properties is always empty.
 */
package com.dradario.custompromos.manager.userproperties

class EmptyUserPropertiesProvider : UserPropertiesProvider {
    override fun provideUserPropertiesMap(): Map<String, String> = emptyMap()
}
