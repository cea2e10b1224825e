/*
 * Builder for one process-wide Analyst: addAnalyst collects backends, build wraps them in a
 * CompositeAnalyst held statically, and get returns it. Calling get before build, or build a
 * second time, throws IllegalStateException.
 */
package com.dradario.analytics;

import java.util.ArrayList;
import java.util.List;

public class Analytics {

    private final List<Analyst> analysts = new ArrayList<Analyst>();
    /**
     * Static, so it outlives the builder.
     */
    private static Analyst instance = null;

    public static Analyst get() {
        if (instance == null) {
            throw new IllegalStateException("Analyst is not initialized yet. Build it first");
        }
        return instance;
    }

    List<Analyst> getAnalysts() {
        return analysts;
    }

    public Analytics addAnalyst(Analyst analyst) {
        analysts.add(analyst);
        return this;
    }

    public Analyst build() {
        if (instance != null) {
            throw new IllegalStateException("You must have only one instance of analyst. Use #get() method");
        }
        instance = new CompositeAnalyst(this);
        return instance;
    }
}
