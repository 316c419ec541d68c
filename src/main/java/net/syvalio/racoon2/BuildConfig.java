package net.syvalio.racoon2;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
