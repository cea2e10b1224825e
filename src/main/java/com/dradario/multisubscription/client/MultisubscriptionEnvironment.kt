/*
 * Lists the server environments the subscription client can target, each by base URL.
 */
package com.dradario.multisubscription.client

enum class MultisubscriptionEnvironment(
    internal val url: String
) {
    PROD("https://multisubscription.api.example")
}
