package com.dradario.applovinmax.verizon;

public final class R {
    private R() {
    }
}
