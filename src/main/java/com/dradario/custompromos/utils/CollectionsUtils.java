/*
 * Builds mutable ArrayList and HashSet instances from varargs, each pre-sized to the number of
 * arguments and filled in argument order.
 */
package com.dradario.custompromos.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CollectionsUtils {
    private CollectionsUtils(){};

    public static <T>List<T> newArrayList(T... items) {
        ArrayList<T> arrayList = new ArrayList<T>(items.length);
        if (items.length == 0) {
            return arrayList;
        } else {
            for (int i = 0; i < items.length; i++) {
                arrayList.add(items[i]);
            }
        }
        return arrayList;
    }

    public static <T>Set<T> newHashSet(T... items) {
        // Duplicates collapse, so newHashSet(1, 1, 2) has size 2; an explicit null array throws
        // NullPointerException at items.length.
        HashSet<T> hashSet = new HashSet<T>(items.length);
        if (items.length == 0) {
            return hashSet;
        } else {
            for (int i = 0; i < items.length; i++) {
                hashSet.add(items[i]);
            }
        }
        return hashSet;
    }
}
