/*
 * Implements OpenCloseCallback by ignoring both open and close events.
 */
package app.callback;

import callbacks.OpenCloseCallback;

public final class NoopCallback implements OpenCloseCallback {
    @Override
    public void onOpen() {
        
    }

    @Override
    public void onClosed() {

    }
}
