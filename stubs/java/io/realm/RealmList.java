/*
 * Stand-in for Realm's RealmList (see RealmStore): the list type of model fields. Objects added
 * to a managed object's list become managed when the transaction commits.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
