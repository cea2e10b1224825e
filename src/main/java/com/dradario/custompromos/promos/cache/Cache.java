/*
 * Stores, reads, checks for and removes objects by name, and get takes the class that the stored
 * value is read back as.
 */
package com.dradario.custompromos.promos.cache;

import org.jetbrains.annotations.NotNull;

public interface Cache {

    void clean(String name);

    <T> T get(String name, Class<T> clazz);

    boolean hasCache(@NotNull String name);

    <T> boolean put(String name, T object);

}
