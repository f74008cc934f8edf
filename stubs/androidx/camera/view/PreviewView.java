// Stand-in for CameraX's PreviewView (CameraX drives a device camera and is not served): a plain view
// where the camera preview would show.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; CameraX's shows the controller's preview.
     */
    public void setController(LifecycleCameraController controller) {
    }
}
