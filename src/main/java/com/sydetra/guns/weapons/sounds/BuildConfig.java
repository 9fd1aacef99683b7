package com.sydetra.guns.weapons.sounds;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
