/*
 * Declares one read-write property of type ValueT, with no other members.
 */
package com.dradario.custompromos.valueholder

interface ValueHolder<ValueT> {

    var value: ValueT
}
