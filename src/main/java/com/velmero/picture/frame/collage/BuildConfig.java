package com.velmero.picture.frame.collage;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
