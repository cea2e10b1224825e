/*
 * Holds a string transform, a stored payload string and a constant SKU string.
 */
package com.dradario.karaoke.billing

/**
 * Reverses the string, then raises each character by two code units, because the added and
 * subtracted ones net to +2.
 */
internal fun String.decode(): String {
    return reversed().map { char ->
        char + 1 - 1 + 1 - 1 + 1 - 1 + 1 + 1
    }.joinToString("")
}

private val encodedPayload = "@?O?BGOgon4//0ce`ko/bt1dHU/dv._`M@3TWcc1h`lVr1k`SW6Jt2NxvUKhuV?Mj32BP_g_kiPUqoIBIwV`??mRwliH1mmlQpQE5mje6R`t/t5X2s" +
        "ureU?/njOp0bHoD2.UFDDAE6@xOkNK24q./?vEUP10H0.B7IbXWv-o3biSb)Pr`mBmHnRE6A)"

private val FAKE_SKU = "fake"
