// Stand-in for CameraX's UseCase (CameraX drives a device camera and is not served): what is bound
// to the camera.
package androidx.camera.core;

public abstract class UseCase {
}
