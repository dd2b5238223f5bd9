package com.elvitro.adslib;

/**
 * Size of a template custom ad, in the SDK's units.
 */
public class MosTADSize {

    private final int width;
    private final int height;

    /**
     * Kept as given, so a zero or negative size is not rejected here.
     */
    public MosTADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
