// Stand-in for CameraX's Camera (CameraX drives a device camera and is not served): the bound
// camera and its control.
package androidx.camera.core;

public final class Camera {
    private final CameraControl cameraControl = new CameraControl();

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
