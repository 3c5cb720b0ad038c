package eu.taltarix.presidents;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
