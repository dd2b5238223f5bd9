package com.elvitro.adslib.util;

/**
 * One ad position of a slot; an absent position is an invalid one, with empty fields.
 */
public class AdPosition {

    /**
     * Key of the position in its slot; the type when the config names none.
     */
    String name = "";
    public String type = "";
    public String unitId = "";

    public boolean isValid() {
        // Only the unit id decides, so a position with an empty type but an id is valid.
        return !unitId.isEmpty();
    }
}
