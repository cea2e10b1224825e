package com.dradario.karaoke.performance.services.impls;

// Ordinal lookup table for switches over the RxLifecycle event type.
public final class LifecycleEventSwitchMap {
    /**
     * START maps to 1 and STOP to 2. Every other a_2 constant stays 0 and matches no case.
     */
    public static final int[] $SwitchMap$com$trello$rxlifecycle2$a$a_2 = new int[com.trello.rxlifecycle2.a.a_2.values().length];

    public LifecycleEventSwitchMap() {
    }

    static {
        $SwitchMap$com$trello$rxlifecycle2$a$a_2[com.trello.rxlifecycle2.a.a_2.START.ordinal()] = 1;
        $SwitchMap$com$trello$rxlifecycle2$a$a_2[com.trello.rxlifecycle2.a.a_2.STOP.ordinal()] = 2;
    }
}
