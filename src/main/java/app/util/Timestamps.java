/*
 * Holds one process-wide mutable static long timestamp, which starts at zero.
 */
package app.util;

public final class Timestamps {
    public static long timestamp;
}
