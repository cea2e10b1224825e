package com.dradario.billing.google.v2;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int inapp_library_all_sku_key = 0x7f120125;
        public static final int inapp_library_sku_key = 0x7f120126;

        private string() {
        }
    }
}
