// Stand-in for CameraX's CameraSelector (CameraX drives a device camera and is not served): names
// which camera to bind; the stand-in has one.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
