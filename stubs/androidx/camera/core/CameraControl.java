// Stand-in for CameraX's CameraControl (CameraX drives a device camera and is not served): records
// the torch state it is asked for.
package androidx.camera.core;

public final class CameraControl {
    private boolean torchEnabled;

    public void enableTorch(boolean torch) {
        torchEnabled = torch;
    }

    /** Stand-in only: the torch state last asked for. */
    public boolean isTorchEnabled() {
        return torchEnabled;
    }
}
