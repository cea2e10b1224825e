/*
 * Default session timeout of ten minutes, which is 600000 milliseconds.
 */
package com.dradario.session.manager

import java.util.concurrent.TimeUnit

internal val DEFAULT_SESSION_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(10)
