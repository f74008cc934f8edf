package util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The background threads that reports and ad-list work run on.
 */
public final class TaskExecutor {
    /**
     * Threads are made on demand and reused; one left idle for a minute ends.
     */
    public static final Executor executor = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }
}
