// Stand-in for CameraX's CameraControl (a device, not served): keeps the torch state asked for.
package androidx.camera.core;

public class CameraControl {
    public boolean torchOn;

    /**
     * Returns nothing here; CameraX's returns a ListenableFuture.
     */
    public void enableTorch(boolean torch) {
        torchOn = torch;
    }
}
