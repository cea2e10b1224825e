/*
 * Onboarding variants with integer ids 1 to 5, used for id lookup.
 */
package com.dradario.karaoke.onloarding

enum class OnboadringType(val id: Int) {

    TYPE_1(1),

    TYPE_2(2),

    TYPE_3(3),

    TYPE_4(4),

    TYPE_5(5)
}
