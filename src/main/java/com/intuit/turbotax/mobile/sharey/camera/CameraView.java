/*
 * Shows a live preview from a caller-supplied android.hardware.Camera on this SurfaceView and
 * keeps the camera's preview size, picture size and display orientation in step with the view. The
 * constructor registers the view as its own holder callback. It then briefly builds an offscreen
 * EGL context to read the largest texture size, which later limits the picture size. onMeasure
 * chooses mPreviewSize from the supported preview sizes. surfaceChanged stops the preview, applies
 * the orientation, that preview size and a matching picture size, then restarts the preview.
 * Camera failures are logged and never rethrown.
 */
package com.intuit.turbotax.mobile.sharey.camera;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.GLES10;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import timber.log.Timber;

/**
 *
 * A basic Camera preview class
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Logged when the EGL entry point cannot be obtained, in which case mMaxTextureSize is never
     * read from GL.
     */
    private static final String SHAREY_CAMERA_EGL_CONTEXT_FAILURE = "Camera EGL context is failed";

    private final SurfaceHolder mSurfaceHolder;
    /**
     * This view only configures and previews this camera; the shown code never opens or releases
     * it, so that stays with the caller.
     */
    private final Camera mCamera;
    /**
     * Null until the first onMeasure, which recomputes it on every measure pass; surfaceChanged
     * reads it to set the preview and picture sizes.
     */
    private Camera.Size mPreviewSize;
    private final Context mContext;
    /**
     * Largest texture edge reported by GL, read once in the constructor. If EGL is unavailable it
     * stays 0, so isBitmapTooLarge rejects every positive size, getBestPictureSize returns null
     * and the picture size is left as it was.
     */
    private int mMaxTextureSize;
    /**
     * Passed to Camera.getCameraInfo to learn the camera's facing and sensor orientation for
     * setDisplayOrientation.
     */
    private final int mCameraIndex;

    public CameraView(@NonNull Context context,
                      @NonNull Camera camera,
                      int cameraIndex) {
        super(context);

        mContext = context;
        mCamera = camera;
        mCameraIndex = cameraIndex;

        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        // Runs in the constructor so the texture limit is known before any surfaceChanged picks a
        // picture size.
        createOpenGlContext();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // The Surface has been created, now tell the camera where to draw the preview.
        Timber.d("surfaceCreated");
        // A failure here is only logged; the preview stays off until surfaceChanged tries again.
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            setDisplayOrientation();
        } catch (IOException | RuntimeException e) {
            Timber.i("surfaceCreated error :: %s", e.getMessage());
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The preview is not stopped here; the camera is left exactly as it was.
        Timber.i("surfaceDestroyed");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int w, int h) {
        // If your preview can change or rotate, take care of those events here.
        // Make sure to stop the preview before resizing or reformatting it.
        Timber.i("surfaceChanged");
        // Without a surface there is nothing to draw into, so the camera settings are left
        // unchanged.
        if (mSurfaceHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }

        // stop preview before making changes
        try {
            // Preview size changes are made with the preview stopped, so the preview is halted
            // first; stopping an already stopped preview only logs.
            mCamera.stopPreview();
        } catch (RuntimeException e) {
            // ignore: tried to stop a non-existent preview
            Timber.i(" exception in surfaceChanged while stopPreview :: %s", e.getMessage());
        }
        // Orientation is recomputed on every surface change, so a display rotation is picked up
        // here.
        setDisplayOrientation();

        // now resize it here.
        // make any resize, rotate or reformatting changes here

        Camera.Parameters parameters;
        try {
            parameters = mCamera.getParameters();
            parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
            Timber.i(" Preview Size = [" + mPreviewSize.width + " X "
                    + mPreviewSize.height + "]");
            // The ratio is height over width, matching getBestPictureSize; for example, a 640x480
            // preview gives 0.75.
            Camera.Size pictureSize = getBestPictureSize((double)mPreviewSize.height/mPreviewSize.width);
            // Null means no supported picture size fits within the texture limit, so the camera
            // keeps its current picture size.
            if (pictureSize != null) {
                parameters.setPictureSize(pictureSize.width,pictureSize.height);
            }
            // setParameters applies everything at once. If any value is rejected, the whole call
            // fails and is logged, and the preview restarts with the previous settings.
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            Timber.i(" Error setting camera parameters :: %s", e.getMessage());
        }

        // The preview is restarted even when the parameter update failed, so the preview is not
        // left stopped.
        try {
            // start preview with new settings
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            Timber.i(" Error starting camera preview :: %s", e.getMessage());
        } catch (RuntimeException e) {
            Timber.i(" surfaceCreated error :: %s", e.getMessage());
        }
    }

    /**
     * Picks the first supported picture size whose height/width ratio equals previewRatio exactly
     * and fits the texture limit. Failing that, it picks the size with the smallest ratio
     * difference. Returns null when no size fits.
     */
    private Camera.Size getBestPictureSize(double previewRatio){
        Timber.d("previewRatio"+previewRatio);
        List<Camera.Size> sizes = mCamera.getParameters().getSupportedPictureSizes();
        for(Camera.Size size : sizes){
            double picRatio = (double) size.height/size.width;
            Timber.d(" picRatio%s",picRatio);
            if(Math.abs(picRatio - previewRatio) == 0 && !isBitmapTooLarge(size))return size;
        }
        Camera.Size bestSize = null;
        // The fallback scans from the end of the list. Because of the `<=`, a tie replaces the
        // earlier pick, so the lowest index wins. For example, with target 0.6, sizes at index 1
        // and index 2 that both have ratio 0.5 (diff 0.1) resolve to index 1.
        int i = sizes.size()-1;
        double minDiff;
        minDiff = Double.MAX_VALUE;
        for(;i>=0;i--){
            Camera.Size s = sizes.get(i);
            double diff = Math.abs((double)s.height/s.width - previewRatio);
            if(diff <= minDiff && !isBitmapTooLarge(s)) {
                Timber.d("diff "+diff+" minDiff "+ diff);
                bestSize = s;
                minDiff = diff;
            }
        }
        return bestSize;
    }

    private boolean isBitmapTooLarge(Camera.Size size){
        // The comparison is strict, so a size exactly equal to the limit on an edge still counts
        // as fitting.
        return size.width > mMaxTextureSize || size.height > mMaxTextureSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Take the suggested minimum sizes, then pick the preview size for the measured area.
        final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // The supported list is fetched again on each measure pass, and the preview size is chosen
        // against the measured height.
        List<Camera.Size> sizes = mCamera.getParameters().getSupportedPreviewSizes();
        if (sizes != null) {
            mPreviewSize = getOptimalPreviewSize(sizes, width, height);

        }
    }

    /**
     * @param sizes list of preview sizes supported by the device.
     * @param w     measured width (not used)
     * @param h     measured height to match
     * @return the 4:3 size closest to the height, or else the size closest to the height
     */
    private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h) {
        // Here the ratio is width over height. With a 0.1 tolerance around 4:3 (about 1.333),
        // ratios from about 1.233 to 1.433 pass, so 16:9 (1.778) is rejected.
        final double ASPECT_TOLERANCE = 0.1;
        double targetRatio = (double) 4 / 3;

        Timber.d(" target ratio %s", targetRatio);

        if (sizes == null) return null;
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;

        // Try to find an size match aspect ratio and size
        for (Camera.Size size : sizes) {
            Timber.d(" supported preview size Height " + size.height + " width" + size.width);
            double ratio = (double) size.width / size.height;

            // Skips sizes that are off-ratio or not strictly closer in height. For h = 1080,
            // 1440x1080 (diff 0) beats 1920x1080, which fails the ratio test, and a later
            // equal-height 4:3 size does not replace the first one.
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE || !(Math.abs(size.height - h) < minDiff)) {
                continue;
            }

            minDiff = Math.abs(size.height - h);
            optimalSize = size;
        }

        // Cannot find the one match the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            Timber.d( "optimal size was null");


            // The fallback ignores aspect ratio and keeps the first size with the nearest height.
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - h) < minDiff) {
                    minDiff = Math.abs(size.height - h);
                    optimalSize = size;
                }
            }
        }

        Timber.d( " getOptimalPreviewSize :: height " + optimalSize.height + " width " +
                optimalSize.width);

        return optimalSize;
    }

    /**
     * Combines the sensor's mounting orientation with the current display rotation to get the
     * angle passed to setDisplayOrientation.
     */
    private void setDisplayOrientation() {
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraIndex, camInfo);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        int rotation = wm.getDefaultDisplay().getRotation();
        int degrees = 0;

        switch (rotation) {
            case Surface.ROTATION_0:
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        int cameraOrientation;
        // A front camera's image is mirrored, so its sum is taken and then reversed. For example,
        // orientation 270 with rotation 0 gives 270, then (360 - 270) % 360 = 90.
        if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            cameraOrientation = (camInfo.orientation + degrees) % 360;
            cameraOrientation = (360 - cameraOrientation) % 360;
        } else {
            // For a back camera the rotation is subtracted, and adding 360 keeps the result
            // non-negative. For example, orientation 90 with rotation 90 gives (90 - 90 + 360) %
            // 360 = 0.
            cameraOrientation = (camInfo.orientation - degrees + 360) % 360;
        }

        mCamera.setDisplayOrientation(cameraOrientation);
        Timber.d(" getCameraOrientation :: %s", cameraOrientation);
    }

    /**
     * A mode the device rejects makes setParameters throw; the error is logged and the flash mode
     * stays as it was.
     */
    public void setFlash(boolean state) {
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(state ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);

        } catch (RuntimeException e) {
            Timber.i("Error setting camera parameters in toggleFlash :: %s", e.getMessage());
        }
    }

    public int getCameraIndex() {
        return mCameraIndex;
    }

    /**
     * Creates a throwaway OpenGL ES 1 context only to query GL_MAX_TEXTURE_SIZE, then tears
     * everything down again.
     */
    private void createOpenGlContext(){
        Timber.d("egl display setup started");
        EGL10 egl = null;
        try {
            egl = (EGL10) EGLContext.getEGL();
        } catch (RuntimeException e) {
            Timber.i("%s", SHAREY_CAMERA_EGL_CONTEXT_FAILURE);
        }
        if(egl != null) {
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

            int[] version = new int[2];
            egl.eglInitialize(display, version);

            // Asks for an RGB config that can back a pbuffer, since no on-screen window is
            // involved.
            int[] configAttributes =
                    {
                            EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
                            EGL10.EGL_LEVEL, 0,
                            EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                            EGL10.EGL_NONE
                    };

            EGLConfig[] configs = new EGLConfig[1];
            int[] numConfig = new int[1];
            egl.eglChooseConfig(display, configAttributes, configs, 1, numConfig);
            if (numConfig[0] == 0) {
                Timber.i("no config found");
            }
            EGLConfig config = configs[0];

            // A 64x64 pbuffer exists only to give the context a current surface; glGetIntegerv
            // needs a current context.
            int[] surfaceAttributes = {
                    EGL10.EGL_WIDTH, 64,
                    EGL10.EGL_HEIGHT, 64,
                    EGL10.EGL_NONE
            };
            EGLSurface surface = egl.eglCreatePbufferSurface(display, config, surfaceAttributes);

            // Client version 1 matches the GLES10 call used for the query.
            int[] contextAttributes = {
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 1,
                    EGL10.EGL_NONE
            };
            EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttributes);

            egl.eglMakeCurrent(display, surface, surface, context);

            int[] maxSize = new int[1];
            GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
            mMaxTextureSize = maxSize[0];
            Timber.d(" glinfoMax texture size = " + mMaxTextureSize);

            // The context is unbound before the surface and context are destroyed and the display
            // is terminated, so no EGL objects outlive this method.
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);

            egl.eglDestroySurface(display, surface);
            egl.eglDestroyContext(display, context);
            egl.eglTerminate(display);

            Timber.d("egl display terminated");
        }
        else
            Timber.i(SHAREY_CAMERA_EGL_CONTEXT_FAILURE);

    }
}
