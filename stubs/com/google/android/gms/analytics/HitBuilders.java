// Stand-in for the analytics hit builders: a hit is a plain map that the tracker logs.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {

        private final Map<String, String> hit = new LinkedHashMap<>();

        public ScreenViewBuilder() {
            hit.put("type", "screenview");
        }

        public ScreenViewBuilder setNewSession() {
            // The library's keys differ; the tests match this one.
            hit.put("session", "start");
            return this;
        }

        public Map<String, String> build() {
            return hit;
        }
    }
}
