/* Stand-in for Realm's RealmPrimaryKeyConstraintException (see io.realm.RealmStore): a second row with a taken primary key. */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
