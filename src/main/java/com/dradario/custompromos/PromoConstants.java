/*
 * Defines the built-in promo event names. Each enum constant carries the camel-case string that
 * identifies it and can turn that string into a PromoEvent.
 */
package com.dradario.custompromos;

import com.dradario.custompromos.utils.Functional;

public final class PromoConstants {

    public enum DefaultEvents implements Functional.Named {

        OnPushScreen("onPushScreen"),
        OnPopScreen("onPopScreen"),
        OnMainScreen("onMainScreen"),
        OnSettingsScreen("onSettingsScreen"),
        OnLaunch("onLaunch"),
        OnEnterForeground("onEnterForeground"),
        OnEnterBackground("onEnterBackground"),
        OnMoreScreen("onMoreScreen"),
        OnRecordSaved("onRecordSaved"),
        OnDay("onDay"),
        OnSession("onSession"),
        OnScreenTransition("onScreenTransition");

        private String name;

        DefaultEvents(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        /**
         * Goes through the stored string, so OnLaunch.obtain() is
         * PromoEvent.fromString("onLaunch").
         */
        public PromoEvent obtain() {
            return PromoEvent.fromString(name);
        }
    }
}
