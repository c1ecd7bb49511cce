/*
 * Drives the camera view through one capture under Robolectric, using a shadow that keeps the last
 * camera opened. The test registers a back camera mounted at 90 degrees, adds a frame handler and
 * a picture callback, then resumes the view and fires the preview surface's created callbacks so
 * the camera starts. A fake preview frame, an autofocus answered with success, and a pause then
 * show that frames, the picture and its orientation reach the caller, and that the camera is
 * released.
 */
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.util.ArrayList;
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

/** Document capture: the camera view opens the camera, shows its frames to the frame handlers, focuses and hands the picture to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanbotCameraViewTest.OpenedCamera.class)
public class ScanbotCameraViewTest {

    /** The platform camera, remembering the one opened last. */
    @Implements(Camera.class)
    public static class OpenedCamera extends ShadowCamera {
        /**
         * Set on each open, so the test can reach the camera that the view opened by itself.
         */
        static Camera last;

        @Implementation
        protected static Camera open(int cameraId) {
            return last = ShadowCamera.open(cameraId);
        }
    }

    @Test
    public void aFocusedPictureOfThePreviewReachesTheCaller() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // With this mounting, the display orientation, the frame orientation and the picture
        // orientation below are all expected to be 90.
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Context context = RuntimeEnvironment.getApplication();
        ScanbotCameraView view = new ScanbotCameraView(context);
        view.initView(context, new CameraParameters());
        final AtomicReference<int[]> frame = new AtomicReference<>();
        view.getPreviewBuffer().addFrameHandler((bytes, width, height, orientation) -> {
            frame.set(new int[]{width, height, orientation});
            return false;
        });
        final AtomicReference<byte[]> picture = new AtomicReference<>();
        final int[] pictureOrientation = new int[1];
        view.addPictureCallback((image, imageOrientation) -> {
            picture.set(image);
            pictureOrientation[0] = imageOrientation;
        });

        view.onResume();
        // The preview surface sits as the first child of the view's first child.
        SurfaceView surface = (SurfaceView) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // The callbacks are copied first, so a callback that adds or removes callbacks during
        // surfaceCreated cannot break the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        ShadowCamera camera = shadowOf(OpenedCamera.last);
        assertTrue(camera.isPreviewing());
        assertEquals(90, camera.getDisplayOrientation());

        // The frame is a 640x480 buffer of NV21 size, 640*480*3/2 = 460800 bytes, and the handler
        // should see 640, 480 and 90.
        camera.invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        assertArrayEquals(new int[]{640, 480, 90}, frame.get());

        // takePicture(true) requests autofocus, and the picture is checked only after the focus
        // callback is fired with success.
        view.takePicture(true);
        assertTrue(camera.hasRequestedAutoFocus());
        camera.invokeAutoFocusCallback(true, OpenedCamera.last);
        assertNotNull(picture.get());
        assertEquals(90, pictureOrientation[0]);
        assertEquals(ScanbotCameraView.State.SHOOTING, view.getState());

        view.onPause();
        assertTrue(camera.isReleased());
    }
}
