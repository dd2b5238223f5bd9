package com.elvitro.adslib.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The positions of one slot, in the order the config gives them.
 */
public class AdSlot {

    final List<AdPosition> positions = new ArrayList<AdPosition>();

    /**
     * The slot's first position.
     */
    public AdPosition getPosition() {
        return positions.isEmpty() ? new AdPosition() : positions.get(0);
    }

    public AdPosition getPosition(String name) {
        for (AdPosition position : positions) {
            if (position.name.equals(name)) {
                return position;
            }
        }
        return new AdPosition();
    }

    /**
     * The first position of another type, to use instead of one of the given type.
     */
    public AdPosition getFallback(String type) {
        for (AdPosition position : positions) {
            if (!position.type.equals(type)) {
                return position;
            }
        }
        return new AdPosition();
    }
}
