package com.dradario.android.advt

/**
 * The size a banner asks its network for; AUTO lets the network choose.
 */
enum class AdvtSize {
    AUTO
}
