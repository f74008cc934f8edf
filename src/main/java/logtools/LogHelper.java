package logtools;

import app.util.AppLogger;

public final class LogHelper {

    private LogHelper() {
    }

    /**
     * Appends now - last to the builder and logs the result at debug level under the tag; this is
     * the click listeners' "diff time = ..." line.
     */
    public static void appendDiffAndLog(long now, long last, StringBuilder builder, AppLogger logger, String tag) {
        // When now is earlier than last, the difference is negative and is logged as is.
        builder.append(now - last);
        logger.debugWithTag(tag, builder.toString());
    }
}
