package event;

/**
 * One activation event for the analytics server: status 0 new, 1 stored to be sent, 2 sent.
 */
public final class AnalyticsEvent {
    public String id;
    public long time;
    public String type;
    public String entrance;
    /**
     * Takes one of 0, 1 or 2.
     */
    public int status;
    public boolean needClientTime;
    public boolean forceDeviceInfo;

    @Override
    public String toString() {
        // Leaves out needClientTime and forceDeviceInfo, so events that differ only there print
        // alike.
        return "AnalyticsEvent{id='" + id + "', type='" + type + "', entrance='" + entrance + "', status=" + status + ", time=" + time + '}';
    }
}
