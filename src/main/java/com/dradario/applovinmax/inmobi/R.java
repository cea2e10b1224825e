package com.dradario.applovinmax.inmobi;

public final class R {
    private R() {
    }
}
