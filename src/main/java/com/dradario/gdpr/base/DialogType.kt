/*
 * Dialog kinds with a server name, a numeric id and whether the user must act. The two lookups
 * fall back differently.
 */
package com.dradario.gdpr.base

enum class DialogType(val remoteName: String, val id: Int, val actionRequired: Boolean) {
    UNDEFINED("undefined", -1, false),
    NONE("none", 0, false),
    GDPR("gdpr", 1, true),
    CCPA("ccpa", 2, true);

    companion object {
        /**
         * An unknown id gives NONE; for example, fromId(7) returns NONE.
         */
        fun fromId(id: Int): DialogType {
            return values().firstOrNull { it.id == id } ?: NONE
        }

        /**
         * An unknown name gives GDPR, so an unrecognised server answer still requires action; for
         * example, "xyz" returns GDPR.
         */
        fun fromRemoteName(remoteName: String): DialogType {
            return values().firstOrNull { it.remoteName == remoteName } ?: GDPR
        }
    }
}
