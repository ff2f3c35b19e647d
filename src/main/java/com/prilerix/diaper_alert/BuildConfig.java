package com.prilerix.diaper_alert;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean(null);
}
