// Stand-in for CameraX's SurfaceRequest (androidx.camera.core). Robolectric has no camera device; the
// stand-in camera's stream is a plain colour, which this request hands to the SurfaceProvider
// (PreviewView) until the preview is unbound and the request cancelled.
package androidx.camera.core;

import android.util.Size;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class SurfaceRequest {
    private final Size resolution;
    private final int frameColor;
    private final List<Runnable> cancellationListeners = new ArrayList<>();
    private boolean cancelled;

    SurfaceRequest(Size resolution, int frameColor) {
        this.resolution = resolution;
        this.frameColor = frameColor;
    }

    public Size getResolution() {
        return resolution;
    }

    /** The plain colour the stand-in camera streams. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public int getFrameColor() {
        return frameColor;
    }

    public void addRequestCancellationListener(Executor executor, Runnable listener) {
        Runnable onExecutor = () -> executor.execute(listener);
        if (cancelled) {
            onExecutor.run();
        } else {
            cancellationListeners.add(onExecutor);
        }
    }

    void cancel() {
        if (cancelled) return;
        cancelled = true;
        for (Runnable listener : cancellationListeners) {
            listener.run();
        }
        cancellationListeners.clear();
    }
}
