// Stand-in for CameraX's UseCase (androidx.camera.core). Robolectric has no camera device; a use case of
// the stand-in camera only knows which camera (lens) it is bound to, if any.
package androidx.camera.core;

import androidx.annotation.RestrictTo;

public abstract class UseCase {
    private CameraSelector boundCamera;

    UseCase() {
    }

    /** Called by ProcessCameraProvider.bindToLifecycle. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final void bindToCamera(CameraSelector camera) {
        boundCamera = camera;
        onBound();
    }

    /** Called by ProcessCameraProvider when the use case is unbound. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final void unbindFromCamera() {
        if (boundCamera != null) {
            boundCamera = null;
            onUnbound();
        }
    }

    /** The camera this use case is bound to, or null. */
    CameraSelector getBoundCamera() {
        return boundCamera;
    }

    void onBound() {
    }

    void onUnbound() {
    }
}
