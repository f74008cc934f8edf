// Stand-in for CameraX's ProcessCameraProvider (CameraX drives a device camera and is not served):
// binding use cases hands back a camera; the instance is ready at once.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public static Future<ProcessCameraProvider> getInstance(Context context) {
        return CompletableFuture.completedFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        return new Camera();
    }

    public void unbindAll() {
    }
}
