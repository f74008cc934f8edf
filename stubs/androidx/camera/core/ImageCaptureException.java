// Stand-in for CameraX's ImageCaptureException (a device, not served).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * Takes only a cause here; CameraX's also takes an error code and a message.
     */
    public ImageCaptureException(Throwable cause) {
        super(cause);
    }
}
