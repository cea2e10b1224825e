/*
 * Dialog to show and minimum age; minAge stays null unless supplied.
 */
package com.dradario.gdpr.base

class ConsentResult(
    val dialogType: DialogType,
    val minAge: Int? = null
)
