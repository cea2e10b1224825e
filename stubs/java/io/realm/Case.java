/* Stand-in for Realm's Case (see RealmStore): whether string conditions of a query mind the case. */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
