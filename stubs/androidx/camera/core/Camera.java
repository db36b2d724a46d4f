// Stand-in for CameraX's Camera (androidx.camera.core). Robolectric has no camera device; the stand-in
// camera is only the handle bindToLifecycle returns (the project calls none of its members).
package androidx.camera.core;

public interface Camera {
}
