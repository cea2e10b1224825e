package com.dradario.custompromos.annotations.model;

/**
 * Tells whether an enum constant matches a name read from the JSON.
 */
public interface NameChecker {

    <T extends Enum<T>> boolean check(T enumEntry, String name);

    interface Func {
        boolean call(Enum e, String name);
    }
}
