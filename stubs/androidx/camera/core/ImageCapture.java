// Stand-in for CameraX's ImageCapture (androidx.camera.core). Robolectric has no camera device; the
// stand-in camera's capture writes a plain frame (a 640x480 JPEG in the bound lens's colour) to the
// given file. Not bound to a camera, a capture ends in onError.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;

    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;

    private final int captureMode;

    private ImageCapture(int captureMode) {
        this.captureMode = captureMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

        public Builder() {
        }

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode);
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /**
     * CameraX also builds these options from a MediaStore URI or an OutputStream; this stub takes
     * only a File.
     */
    public static final class OutputFileOptions {
        private final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /** Writes the frame, then calls the callback on the executor. */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor,
            final OnImageSavedCallback imageSavedCallback) {
        CameraSelector camera = getBoundCamera();
        if (camera == null) {
            final ImageCaptureException error =
                    new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null);
            executor.execute(() -> imageSavedCallback.onError(error));
            return;
        }
        final File file = outputFileOptions.file;
        try (OutputStream out = new FileOutputStream(file)) {
            // Unlike CameraX, which saves what the camera captured, this stub writes a fixed
            // solid-colour frame, and the capture mode has no effect.
            out.write(frame(camera.frameColor()));
        } catch (IOException e) {
            final ImageCaptureException error = new ImageCaptureException(ERROR_FILE_IO, "Failed to write to file", e);
            executor.execute(() -> imageSavedCallback.onError(error));
            return;
        }
        final OutputFileResults results = new OutputFileResults(Uri.fromFile(file));
        executor.execute(() -> imageSavedCallback.onImageSaved(results));
    }

    /** A solid-colour JPEG: Bitmap.compress's, or our own when that gives no JPEG (Robolectric's legacy graphics). */
    private static byte[] frame(int color) {
        Bitmap bitmap = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        byte[] jpeg = out.toByteArray();
        boolean isJpeg = jpeg.length > 4 && (jpeg[0] & 0xFF) == 0xFF && (jpeg[1] & 0xFF) == 0xD8
                && (jpeg[jpeg.length - 2] & 0xFF) == 0xFF && (jpeg[jpeg.length - 1] & 0xFF) == 0xD9;
        return isJpeg ? jpeg : SolidColorJpeg.encode(FRAME_WIDTH, FRAME_HEIGHT, color);
    }
}
