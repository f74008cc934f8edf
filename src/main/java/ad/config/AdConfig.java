/*
 * Holds app-wide ad settings in mutable static fields, which start at Java defaults.
 */
package ad.config;

public final class AdConfig {
    public static boolean personalized;
    public static boolean debugMode;

    public static String channel;

    public static String appName;
}
