// Stand-in for CameraX's PreviewView (androidx.camera.view). Robolectric has no camera device; this
// view shows the stand-in camera's plain frame colour while a Preview is bound to it, black otherwise.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public final class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = this::onSurfaceRequested;
    private SurfaceRequest current;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setBackgroundColor(Color.BLACK);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    private void onSurfaceRequested(final SurfaceRequest request) {
        current = request;
        setBackgroundColor(request.getFrameColor());
        request.addRequestCancellationListener(Runnable::run, () -> {
            if (current == request) {
                current = null;
                setBackgroundColor(Color.BLACK);
            }
        });
    }

    /** The frame on screen (view-sized, plain colour), or null when no camera streams to this view. */
    public Bitmap getBitmap() {
        if (current == null) {
            return null;
        }
        int width = getWidth() > 0 ? getWidth() : current.getResolution().getWidth();
        int height = getHeight() > 0 ? getHeight() : current.getResolution().getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(current.getFrameColor());
        return bitmap;
    }
}
