/*
 * Holds free and paid package names with phone and tablet descriptions; only the two Amazon
 * package fields are mutable and optional.
 */
package com.dradario.moreapps.model.entity

data class AppModelPOJO(val name: String, val appInfoName: String, val packageFree: String, val packagePaid: String, val descriptionPhone: String, val descriptionTablet: String, var packageFreeAmazon: String = "", var packagePaidAmazon: String = "")
