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
        // Names are matched exactly, and with duplicate names the first one wins.
        return new AdPosition();
    }

    /**
     * The position that follows the first one of the given type, to use instead of it; it may be
     * of the same type.
     */
    public AdPosition getFallback(String type) {
        // Stops one short of the end because the last position has no follower, so a match there
        // gives an empty position. For example, types [Template, general] and type Template give
        // the general one.
        for (int n = 0; n < positions.size() - 1; n++) {
            if (positions.get(n).type.equals(type)) {
                return positions.get(n + 1);
            }
        }
        return new AdPosition();
    }
}
