package com.dradario.applovinmax.unity;

public final class R {
    private R() {
    }
}
