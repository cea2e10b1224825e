package com.dradario.rewardedvideo.interfaces;

import com.dradario.rewardedvideo.UnlockPeriod;

/**
 * Unique keys should not collide within one reward class, because that class's entries share a
 * single stored map.
 */
public interface Reward {

    /**
     * Return unique key. This key is using in StateHolder to store unlock state
     * @return unique identifier
     */
    String getUniqueKey();

    /**
     * Return time period for which the reward stays unlocked
     * @return UnlockPeriod - for example, UnlimitedPeriod - for unlimited
     */
    UnlockPeriod getUnlockPeriod();
}
