// Stand-in for CameraX's ImageCaptureException (CameraX drives a device camera and is not served).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
