/*
 * The three possible outcomes of a close confirmation: dismissed, cancel or buy.
 */
package com.dradario.karaoke.premium

enum class CloseConfirmationResult {
    DISMISSED, CANCEL, BUY
}
