package callbacks;

/**
 * Hears something open and close.
 */
public interface OpenCloseCallback {
    void onOpen();

    void onClosed();
}
