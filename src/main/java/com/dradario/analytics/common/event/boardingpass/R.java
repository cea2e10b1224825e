package com.dradario.analytics.common.event.boardingpass;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int appsflyer_backup_rules = 2132082688;

        private xml() {
        }
    }
}
