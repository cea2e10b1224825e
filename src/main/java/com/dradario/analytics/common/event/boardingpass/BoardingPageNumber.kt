/*
 * Validates boarding page numbers, rejecting zero and negatives with IllegalArgumentException.
 */
package com.dradario.analytics.common.event.boardingpass

internal class BoardingPageNumber(val value: Int) {

    init {
        require(value > 0) { "Page numbers should be 1,2,3...N. Current value is $value" }
    }
}
