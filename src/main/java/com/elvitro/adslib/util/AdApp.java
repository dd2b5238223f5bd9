package com.elvitro.adslib.util;

import java.util.HashMap;
import java.util.Map;

/**
 * An app of the config: its ids and its slots by name.
 */
public class AdApp {

    public String appId = "";
    public String appKey = "";
    /**
     * Filled by ResponseParser, keyed by the slot names of the answer.
     */
    final Map<String, AdSlot> slots = new HashMap<String, AdSlot>();

    /**
     * An empty slot when the config has none of that name.
     */
    public AdSlot getSlot(String name) {
        AdSlot slot = slots.get(name);
        return slot != null ? slot : new AdSlot();
    }

    public boolean isAppsKeyValid() {
        // Both ids must be non-empty, and both start empty, so a new AdApp is invalid.
        return !appId.isEmpty() && !appKey.isEmpty();
    }
}
