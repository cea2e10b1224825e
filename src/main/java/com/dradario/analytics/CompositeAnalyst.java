/*
 * Forwards each call to a fixed list of analysts, in the order they were added to the builder. The
 * list is copied at construction, so analysts added to the builder afterwards are left out, and an
 * empty builder is rejected. With debug on, each event and context change is also printed to
 * standard output before forwarding.
 */
package com.dradario.analytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CompositeAnalyst implements Analyst {


    private final List<Analyst> analysts;
    private boolean debug;


    CompositeAnalyst(Analytics analytics) {
        if (analytics.getAnalysts().isEmpty()) {
            throw new IllegalArgumentException("");
        }
        analysts = new ArrayList<Analyst>();
        analysts.addAll(analytics.getAnalysts());
    }

    @Override
    public void trackEvent(String event) {
        if(debug){System.out.println("Analyst event = ["+event+"]");}
        for (Analyst analyst : analysts) {
            analyst.trackEvent(event);
        }
    }

    @Override
    public void trackEvent(String event, Map<String, String> params) {
        // params must be non-null while debug is on, as paramsToString reads its entries.
        if(debug){System.out.println("Analyst event = ["+event+"], params = ["+ paramsToString(params) +"]");}
        for (Analyst analyst : analysts) {
            analyst.trackEvent(event, params);
        }
    }

    @Override
    public void startContext(Object context) {
        if(debug){System.out.println("Analyst start context = ["+context+"]");}
        for (Analyst analyst : analysts) {
            analyst.startContext(context);
        }
    }

    @Override
    public void stopContext(Object context) {
        if(debug){System.out.println("Analyst stop context = ["+context+"]");}
        for (Analyst analyst : analysts) {
            analyst.stopContext(context);
        }
    }

    @Override
    public void setDebug(boolean debug) {
        // Debug is passed on to each backend as well as switching local printing.
        for (Analyst analyst : analysts) {
            analyst.setDebug(debug);
        }
        this.debug = debug;
    }

    /**
     * Joins entries as key, space, value, with commas between: a mapped to 1 and b mapped to 2
     * give "a 1, b 2", in the map's iteration order.
     */
    private String paramsToString(Map<String, String> events) {
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = events.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            sb.append(entry.getKey());
            sb.append(" ");
            sb.append(entry.getValue());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.toString();
    }
}
