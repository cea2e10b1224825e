/*
 * Selects the endpoint that ConsentChecker.check queries with a GET.
 */
package com.dradario.gdpr.base

enum class ConsentEnvironment(internal val url: String) {
    PROD("https://gdpr.prod.example"),
    DEV("https://gdpr.dev.example")
}
