/*
 * JSON type-mismatch error, with either a custom message or one naming both classes.
 */
package com.dradario.custompromos.exceptions

import org.json.JSONException

class JSONClassCastException : JSONException {

    constructor(msg: String) : super(msg)

    constructor(ownedClass: Class<*>, expectedClass: Class<*>)
            : this("$ownedClass cannot be converted to $expectedClass")
}
