/*
 * JSON shape of the endpoint's reply; all three fields are required.
 */
package com.dradario.gdpr.base

import kotlinx.serialization.Serializable

@Serializable
class ConsentResultSerializable(val dialogType: String, val minAge: Int, val country: String)
