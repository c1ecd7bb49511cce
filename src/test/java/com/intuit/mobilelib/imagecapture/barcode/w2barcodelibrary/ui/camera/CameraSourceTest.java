/*
 * Runs the W-2 barcode path from camera to callback under Robolectric. A CameraSource built with a
 * fake BarcodeScanner and a BracketedBarcodeDetector is started in a CameraSourcePreview. The
 * preview's surface is then reported created, and the shadow camera is fed one preview frame. The
 * OpenedCamera shadow records the Camera that the source opens, so the test can inspect its
 * parameters and preview state. The detector callback stores the decoded value in an
 * AtomicReference, which the test polls while idling the main looper.
 */
package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.common.internal.CommonComponentRegistrar;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.internal.zzj;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar;
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.BracketedBarcodeDetector;
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.BracketedBarcodeDetectorCallback;
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.BracketedBarcodeDetectorResult;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

/** W-2 barcode scan: the camera opens on the preview's surface and a barcode in its frames reaches the scanner's caller. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraSourceTest.OpenedCamera.class)
public class CameraSourceTest {

    /** The platform camera, remembering the one opened last. */
    @Implements(Camera.class)
    public static class OpenedCamera extends ShadowCamera {
        /**
         * Static because Robolectric, not the test, creates the shadow. Each open overwrites it,
         * so it holds the most recent camera.
         */
        static Camera last;

        @Implementation
        protected static Camera open(int cameraId) {
            // Delegates to ShadowCamera.open for the usual shadow behaviour and only keeps the
            // result.
            return last = ShadowCamera.open(cameraId);
        }
    }

    /** A scanner that reads the given value in every image. */
    private static BarcodeScanner scannerReading(final String value) {
        // The Barcode wraps a zzj proxy that returns value for every String method, 0 for every
        // int method and null otherwise.
        final Barcode barcode = new Barcode((zzj) Proxy.newProxyInstance(zzj.class.getClassLoader(), new Class<?>[]{zzj.class},
                (proxy, method, args) -> method.getReturnType() == String.class ? value
                        : method.getReturnType() == int.class ? 0 : null));
        return new BarcodeScanner() {
            @Override
            public Task<List<Barcode>> process(InputImage image) {
                // Tasks.forResult gives an already completed task, so the detector receives the
                // barcode without a real scan.
                return Tasks.forResult(Collections.singletonList(barcode));
            }

            @Override
            public void close() {
            }
        };
    }

    @Test
    public void aBarcodeInThePreviewReachesTheCaller() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera 0 as back-facing, so setFacing with CAMERA_FACING_BACK has a camera to
        // open.
        ShadowCamera.addCameraInfo(0, back);
        Context context = RuntimeEnvironment.getApplication();
        // What ML Kit's init provider does when the app starts.
        MlKitContext.initializeIfNeeded(context, Arrays.asList(new CommonComponentRegistrar(), new VisionCommonRegistrar()));
        BarcodeScanner scanner = scannerReading("W2 payload");
        BracketedBarcodeDetector detector = new BracketedBarcodeDetector(scanner);
        // Set from the detector callback and read from the test thread during polling.
        final AtomicReference<String> found = new AtomicReference<>();
        detector.addBracketedBarcodeDetectorCallback(new BracketedBarcodeDetectorCallback() {
            @Override
            public void bracketedBarcodeDetectionFoundBarcode(BracketedBarcodeDetector d, BracketedBarcodeDetectorResult result) {
                found.set(result.getDecodedBarcodeValue());
            }

            @Override
            public void bracketedBarcodeDetectionCompleted(BracketedBarcodeDetector d) {
            }
        });
        // The assertion below expects a preview width of 640, not the 1600 requested here.
        CameraSource source = new CameraSource.Builder(context, scanner)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1600, 1024)
                .setBracketedBarcodeDetector(detector)
                .setFlashMode(Camera.Parameters.FLASH_MODE_ON)
                .build();

        CameraSourcePreview preview = new CameraSourcePreview(context, null);
        preview.start(source);
        // The preview's first child is its SurfaceView, whose fake holder lets the test fire the
        // surface callbacks itself.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) preview.getChildAt(0)).getFakeSurfaceHolder();
        // A copy is iterated so that callbacks which change the holder's list do not disturb the
        // loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }

        // The assertions that follow check that the camera previews on this holder once its
        // surface is reported created.
        ShadowCamera camera = shadowOf(OpenedCamera.last);
        assertTrue(camera.isPreviewing());
        assertEquals(holder, camera.getPreviewDisplay());
        Camera.Parameters parameters = OpenedCamera.last.getParameters();
        assertEquals(640, parameters.getPreviewSize().width);
        assertEquals(Camera.Parameters.FLASH_MODE_ON, parameters.getFlashMode());

        // One frame sized 640 by 480 at 1.5 bytes per pixel, delivered through the camera's
        // preview callback.
        camera.invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        // The result can arrive after the frame is handed over. The loop therefore idles the main
        // looper and sleeps 10 ms, up to 500 times (about 5 seconds), stopping as soon as a value
        // is found.
        for (int i = 0; i < 500 && found.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("W2 payload", found.get());

        // Releasing the preview must release the camera the source opened, checked through the
        // same shadow.
        preview.release();
        assertTrue(camera.isReleased());
    }
}
