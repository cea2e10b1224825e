/*
 * JSON error for a key whose value is missing; the message embeds the key.
 */
package com.dradario.custompromos.exceptions

import org.json.JSONException

class JSONCantFindValueException(value: String) : JSONException("can't find string for key $value")
