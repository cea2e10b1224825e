package com.dradario.applovinmax.common;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int network_security_config = 0x7f150004;

        private xml() {
        }
    }

}
