package com.dradario.karaoke.performance.services.impls;

import com.trello.rxlifecycle2.android.ActivityEvent;

// Ordinal lookup table for switches over the RxLifecycle event type.
public final class LifecycleEventSwitchMap {
    /**
     * START maps to 1 and STOP to 2. Every other ActivityEvent constant stays 0 and matches no case.
     */
    public static final int[] $SwitchMap$com$trello$rxlifecycle2$android$ActivityEvent = new int[ActivityEvent.values().length];

    public LifecycleEventSwitchMap() {
    }

    static {
        $SwitchMap$com$trello$rxlifecycle2$android$ActivityEvent[ActivityEvent.START.ordinal()] = 1;
        $SwitchMap$com$trello$rxlifecycle2$android$ActivityEvent[ActivityEvent.STOP.ordinal()] = 2;
    }
}
