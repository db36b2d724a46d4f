// Stand-in for CameraX's Preview (androidx.camera.core). Robolectric has no camera device; while bound,
// the stand-in preview asks its SurfaceProvider (PreviewView) to show the camera's plain frame colour.
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {
    private static final Size RESOLUTION = new Size(640, 480);

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;
    private SurfaceRequest request;

    private Preview() {
    }

    public static final class Builder {
        public Builder() {
        }

        public Preview build() {
            return new Preview();
        }
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        restartRequest();
    }

    @Override
    void onBound() {
        restartRequest();
    }

    @Override
    void onUnbound() {
        restartRequest();
    }

    private void restartRequest() {
        if (request != null) {
            request.cancel();
            request = null;
        }
        if (surfaceProvider != null && getBoundCamera() != null) {
            request = new SurfaceRequest(RESOLUTION, getBoundCamera().frameColor());
            surfaceProvider.onSurfaceRequested(request);
        }
    }
}
