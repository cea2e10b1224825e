/* Stand-in for Realm's Sort (see RealmStore): the order of RealmResults.sort. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
