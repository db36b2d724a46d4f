// Stand-in for CameraX's ImageCaptureException (androidx.camera.core). Robolectric has no camera device,
// so CameraX is replaced by a plain stand-in of the camera.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    /** One of ImageCapture's ERROR_ codes. */
    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
