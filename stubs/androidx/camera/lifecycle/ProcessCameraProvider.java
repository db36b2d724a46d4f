// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle). Robolectric has no camera
// device, so the process's stand-in camera only records which lens and use cases are bound (until
// unbindAll or the lifecycle's end); bound use cases preview and capture its plain frames.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Map<UseCase, LifecycleOwner> boundUseCases = new LinkedHashMap<>();

    private ProcessCameraProvider() {
    }

    /** Already complete: the stand-in camera needs no start-up. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(final LifecycleOwner lifecycleOwner, CameraSelector cameraSelector,
            UseCase... useCases) {
        if (!boundUseCases.containsValue(lifecycleOwner)) {
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unbindOwner(source);
                }
            });
        }
        for (UseCase useCase : useCases) {
            useCase.unbindFromCamera();
            boundUseCases.put(useCase, lifecycleOwner);
            useCase.bindToCamera(cameraSelector);
        }
        return new Camera() {
        };
    }

    public void unbindAll() {
        for (UseCase useCase : new ArrayList<>(boundUseCases.keySet())) {
            useCase.unbindFromCamera();
        }
        boundUseCases.clear();
    }

    private void unbindOwner(LifecycleOwner owner) {
        for (Map.Entry<UseCase, LifecycleOwner> entry : new ArrayList<>(boundUseCases.entrySet())) {
            if (entry.getValue() == owner) {
                entry.getKey().unbindFromCamera();
                boundUseCases.remove(entry.getKey());
            }
        }
    }
}
