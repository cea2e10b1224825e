package com.dradario.karaoke.db.core;

public final class R {

    private R() {
        // no instance creation required
    }
}
