/*
 * Creates Counter objects keyed by strings built from event names, and subclasses decide how a key
 * becomes a Counter through create. Prefixes and suffixes are joined without a separator: for
 * event "open", the keys are "index_counter_open", "clicksopen", "impressionsopen" and
 * "open_version", while getDaysCounter always uses one fixed key.
 */
package com.dradario.custompromos;

public abstract class CounterFactory {

    private static final String INDEX_COUNTER = "index_counter_";
    private static final String CLICKS = "clicks";
    private static final String IMPRESSIONS = "impressions";
    private static final String VERSION = "_version";
    private static final String INSTALL_DATE = "install_date_1";

    protected abstract Counter create(String key);

    public Counter getForEvent(PromoEvent event) {
        return create(event.getName());
    }

    public Counter getForEvent(PromoConstants.DefaultEvents event) {
        return event.obtain().getCounter(this);
    }

    public Counter getIndexCounter(final String eventName) {
        return create(INDEX_COUNTER + eventName);
    }

    public Counter getClicksCounter(final String eventName) {
        return create(CLICKS + eventName);
    }

    public Counter getImpressionsCounter(final String eventName) {
        return create(IMPRESSIONS + eventName);
    }

    public Counter getVersionCounter(final String eventName) {
        return create(eventName + VERSION);
    }

    public Counter getDaysCounter() {
        return create(INSTALL_DATE);
    }
}
