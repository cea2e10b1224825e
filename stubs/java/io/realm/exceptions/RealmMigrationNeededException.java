/* Stand-in for Realm's RealmMigrationNeededException (see io.realm.RealmStore): the stored schema differs from the model. */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    private final String path;

    public RealmMigrationNeededException(String path, String message) {
        super(message);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
