/*
 * Defines the analytics sink: send an event tag, with or without string parameters; EMPTY_IMPL
 * discards both kinds.
 */
package com.dradario.custompromos.logger;

import java.util.Map;

public interface Analytics {
    Analytics EMPTY_IMPL = new Analytics() {

        @Override
        public void send(String TAG) {

        }

        @Override
        public void send(String TAG, Map<String, String> params) {

        }
    };

    void send(String TAG, Map<String, String> params);

    void send(String TAG);
}
