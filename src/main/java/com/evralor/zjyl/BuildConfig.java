package com.evralor.zjyl;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
