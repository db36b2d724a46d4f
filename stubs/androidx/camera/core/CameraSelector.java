// Stand-in for CameraX's CameraSelector (androidx.camera.core). Robolectric has no camera device, so
// CameraX is replaced by a plain stand-in of the camera; a selector only names the lens facing.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    private final Integer lensFacing;

    private CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public Integer getLensFacing() {
        return lensFacing;
    }

    /** The plain colour of the stand-in camera's frames: one for the back lens, one for the front. */
    int frameColor() {
        return lensFacing != null && lensFacing == LENS_FACING_FRONT ? 0xFF5D4037 : 0xFF37474F;
    }
}
