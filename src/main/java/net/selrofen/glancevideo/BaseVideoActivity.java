/*
 * Runs the customer-side video screen: camera frames land in a SurfaceTexture bound to a GL
 * external texture, and each frame is drawn to the local preview TextureView, to an agent display
 * view once agent video has started, and to a surface handed over by the video manager, with
 * aspect-ratio cropping and per-frame timestamps. Subclasses supply camera setup, camera count,
 * preview size and renderFrame. The video-manager callbacks post their work to mainHandler, so the
 * EGL core, window surfaces and drawers are reached from the main looper. onStart hooks the
 * TextureView and registers the listener, onSurfaceTextureAvailable builds the GL state and
 * configures the camera, and onStop releases it.
 */
package net.selrofen.glancevideo;

import gl.EglCore;
import gl.EglWindowSurface;
import gl.ExternalTextureProgram;
import gl.GlRenderer;
import glance.render.Dimensions2;
import glance.render.TextureTransform;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.Semaphore;

import net.selrofen.android.DefaultUI;
import net.selrofen.android.GlanceManager;
import net.selrofen.android.R;
import net.selrofen.glancevoicesdk.GlanceVoice;

import static android.opengl.GLES20.glViewport;

public abstract class BaseVideoActivity extends AppCompatActivity implements GlanceVideoManager.VideoListener,
        SurfaceTexture.OnFrameAvailableListener, TextureView.SurfaceTextureListener {
    public static String TAG = "GLANCE_VIDEO";
    /**
     * Maps a Surface rotation constant to degrees, offset by a quarter turn, so ROTATION_0 gives
     * 90 and ROTATION_90 gives 0; it is protected for subclass use.
     */
    protected static final SparseIntArray ROTATION_DEGREES = new SparseIntArray();
    static {
        ROTATION_DEGREES.append(Surface.ROTATION_0, 90);
        ROTATION_DEGREES.append(Surface.ROTATION_90, 0);
        ROTATION_DEGREES.append(Surface.ROTATION_180, 270);
        ROTATION_DEGREES.append(Surface.ROTATION_270, 180);
    }
    /**
     * Non-null only between onSurfaceTextureAvailable and releaseResources; drawFrame and
     * onSurfaceAvailable treat null as "renderer torn down".
     */
    private EglCore eglCore;
    private Surface cameraSurface;
    protected SurfaceTexture cameraTexture;
    /**
     * GL texture name created by cameraTextureProgram; cameraTexture is bound to it and every
     * drawer samples from it.
     */
    private int textureId;
    /**
     * Set by onFirstFrameDecoded and cleared by onVideoStopped, both on the main looper; gates
     * drawing to the agent display view.
     */
    private boolean agentVideoShown;
    /**
     * Width and height come from onVideoSizeChanged and drive the agent surface viewport and the
     * crop ratios.
     */
    private int videoWidth;
    private int videoHeight;
    protected DefaultUI defaultUI;
    private Surface agentPreviewSurface;
    private ExternalTextureProgram cameraTextureProgram;
    /**
     * Window surface over the preview TextureView; it is made current before texture creation and
     * before each updateTexImage.
     */
    private EglWindowSurface cameraWindowSurface;
    /**
     * Created in onSurfaceAvailable and released in onPause, so agent output only happens while
     * the activity is resumed.
     */
    private EglWindowSurface agentWindowSurface;
    private SurfaceHolder.Callback agentSurfaceCallback;
    private TextureTransform displayDrawer;
    /**
     * Captured in onResume from the current configuration and read by the crop switch in
     * drawFrame.
     */
    private int orientation;
    protected TextureTransform previewDrawer;
    /**
     * Created lazily in drawFrame once the display view's texture exists; nulled on a failed swap
     * or when agent video stops, so it is rebuilt on a later frame.
     */
    private EglWindowSurface displayWindowSurface;
    protected String cameraFacing;
    /**
     * Reused every frame to hold the SurfaceTexture's texture transform.
     */
    private final float[] transformMatrix = new float[16];
    protected Handler mainHandler;
    /**
     * Set by flipCamera and cleared only in restoreAfterFlip, so repeated taps are ignored until
     * the subclass reports the flip done.
     */
    protected boolean flipInProgress = false;
    protected Semaphore flipLock = new Semaphore(1);

    /**
     * Calls the subclass renderFrame; a RuntimeException becomes an error dialog whose Dismiss
     * button finishes the activity.
     */
    private void drawFrameSafely() {
        try {
            renderFrame();
        } catch (final RuntimeException e) {
            showErrorDialog(e);
        }
    }

    /**
     * Posted per camera frame by onFrameAvailable; draws the latest frame to the preview, then
     * optionally to the agent display view and the agent surface, switching the current EGL
     * surface before each target.
     */
    private void drawFrame() {
        // releaseResources nulls eglCore in onStop, but frames posted before that can still reach
        // the queue.
        if (eglCore == null) {
            Log.d(TAG, "Skipping drawFrame after shutdown");
            return;
        }
        // updateTexImage needs the texture's GL context current, so this comes before latching the
        // frame.
        cameraWindowSurface.makeCurrent();

        // Latches the newest camera frame into textureId; the transform must be read afterwards
        // because it can change per frame.
        cameraTexture.updateTexImage();
        cameraTexture.getTransformMatrix(transformMatrix);

        TextureView videoContentPreview = (TextureView) findViewById(R.id.surfacePreview);
        int videoContentPreviewWidth = videoContentPreview.getWidth();
        int videoContentPreviewHeight = videoContentPreview.getHeight();

        // Viewport follows the preview view's current pixel size, which can differ from the camera
        // buffer size.
        glViewport(0, 0, videoContentPreviewWidth, videoContentPreviewHeight);


        cameraTextureProgram.drawFrame(textureId, transformMatrix);
        cameraWindowSurface.swapBuffers();

        if (agentVideoShown) {
            AutoFitTextureView displaySurface = (AutoFitTextureView) findViewById(R.id.default_ui_video_surface);
            if (displaySurface != null) {
                // Wraps the display view's SurfaceTexture only when it is available; an invalid
                // Surface is released at once and retried on the next frame.
                if(displayWindowSurface == null && displaySurface.isAvailable()) {
                    SurfaceTexture surface = displaySurface.getSurfaceTexture();
                    Surface sf = new Surface(surface);
                    if (sf.isValid()) {
                        displayWindowSurface = new EglWindowSurface(eglCore, sf, true);
                        displayWindowSurface.makeCurrent();
                    } else {
                        sf.release();
                    }
                }
                if (displayWindowSurface != null) {
                    // Copies the preview drawer's rotation so the display view shows the frame in
                    // the same orientation as the agent output.
                    displayDrawer.setRotation(previewDrawer.getRotation());
                    displaySurface.setAspectRatio(videoContentPreviewWidth, videoContentPreviewHeight);
                    displayWindowSurface.makeCurrent();
                    displayDrawer.onSizeChanged(1f, 0f);
                    glViewport(0, 0, displaySurface.getWidth(), displaySurface.getHeight());
                    displayDrawer.draw(textureId, transformMatrix);
                    // A failed swap drops the window surface so the next frame builds a new one
                    // from the view.
                    boolean result = displayWindowSurface.swapBuffers();
                    if (!result) {
                        displayWindowSurface.release();
                        displayWindowSurface = null;
                    }
                } else {
                    Log.d(TAG, "mDisplaySurface2 not available");
                }
            }
        }

        // Crop fractions are recomputed each frame because orientation, video size and preview
        // size can all change between frames.
        if (agentWindowSurface != null) {
            Dimensions2 previewSize = getPreviewSize();
            // Crop the customer's video to the preview's aspect ratio before encoding
            float cropLeft = 0F;
            float cropRight = 0F;
            float cropBottom = 0F;
            float cropTop = 0F;
            if (previewSize != null) {
                // Portrait example: preview 1080x1920 gives 0.5625; video 320x640 gives 0.5, so
                // each side crops (1 - 0.5/0.5625)/2 ≈ 0.056, while a wider 480x640 video gives a
                // negative value and no crop.
                float agentAspectRatio =  ((float) previewSize.getWidth() /
                        (float)previewSize.getHeight());
                switch (orientation) {
                    case Configuration.ORIENTATION_PORTRAIT:
                        float customerAspectRatio = videoWidth / (float)videoHeight;

                        cropLeft = (1 - (customerAspectRatio / agentAspectRatio)) / 2;
                        if (cropLeft > 0) {
                            cropRight = cropLeft;
                        } else {
                            cropLeft = 0F;
                        }
                        break;
                    case Configuration.ORIENTATION_LANDSCAPE:
                        // Landscape compares height/width ratios instead; preview 1920x1080 gives
                        // 0.5625 and video 640x320 gives 0.5, so crop ≈ 0.056, applied to top and
                        // bottom on KitKat and earlier and to left and right otherwise.
                        customerAspectRatio = videoHeight / (float)videoWidth;
                        float crop = (1 - (customerAspectRatio
                                / ((float) previewSize.getHeight() / (float) previewSize.getWidth()))) / 2;
                        if (crop > 0) {
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                                cropBottom = crop;
                                cropTop = crop;
                            } else {
                                cropLeft = crop;
                                cropRight = crop;
                            }
                        }
                        break;
                    // Undefined orientation, such as before onResume has run, leaves every crop at
                    // zero.
                    default:
                        break;
                }
            }

            // All four sides are written every frame so a crop from an earlier orientation cannot
            // linger.
            previewDrawer.setCropLeft(cropLeft);
            previewDrawer.setCropRight(cropRight);
            previewDrawer.setCropBottom(cropBottom);
            previewDrawer.setCropTop(cropTop);
            agentWindowSurface.makeCurrent();
            // Viewport uses the video size reported by onVideoSizeChanged rather than the view
            // size.
            glViewport(0, 0, videoWidth, videoHeight);
            previewDrawer.draw(textureId, transformMatrix);
            // Stamps the output frame with the camera frame's timestamp so downstream timing
            // follows capture time.
            agentWindowSurface.setPresentationTime(cameraTexture.getTimestamp());
            agentWindowSurface.swapBuffers();
        }
    }

    /**
     * Detaches the frame listener first so no more drawFrame posts are queued, then releases the
     * program and surfaces, and releases eglCore last because they were created against it;
     * agentWindowSurface is released in onPause instead.
     */
    private void releaseResources() {
        if (cameraTexture != null) {
            cameraTexture.setOnFrameAvailableListener(null);
            cameraTexture.release();
            cameraTexture = null;
        }

        if (cameraTextureProgram != null) {
            cameraTextureProgram.release(false);
            cameraTextureProgram = null;
        }
        if (cameraWindowSurface != null) {
            cameraWindowSurface.release();
            cameraWindowSurface = null;
        }
        if (cameraSurface != null) {
            cameraSurface.release();
            cameraSurface = null;
        }
        if (displayWindowSurface != null) {
            displayWindowSurface.release();
            displayWindowSurface = null;
        }

        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }



    @Override
    public void onAgentConnected() {
        // The flip button is shown only when the subclass reports more than one camera.
        if (getCameraCount() > 1) {
          mainHandler.post(new Runnable() {
            @Override
            public void run() {
              View flip_camera = findViewById(R.id.flip_camera);
              flip_camera.setVisibility(View.VISIBLE);
            }
          });
        }

    }

    @Override
    public void onViewSizeChanged(final int width, final int height) {
        Log.d(TAG, "videoDefaultUIShowAgentVideo");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AutoFitSurfaceView autoFitSurfaceView = (AutoFitSurfaceView) findViewById(R.id.agentSurfacePreview);
                if (autoFitSurfaceView != null) {
                    autoFitSurfaceView.setAspectRatio(width, height);

                    SurfaceHolder holder = autoFitSurfaceView.getHolder();
                    // Removing the previous callback first keeps a single callback attached across
                    // repeated size changes.
                    holder.removeCallback(agentSurfaceCallback);
                    agentSurfaceCallback = new SurfaceHolder.Callback() {
                        @Override
                        public void surfaceCreated(SurfaceHolder holder) {
                        }

                        @Override
                        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                            // Each surface change hands the current Surface to the video manager.
                            GlanceManager.getInstance().getVideoDefaultUIInstance().setSurface(holder.getSurface());
                        }

                        @Override
                        public void surfaceDestroyed(SurfaceHolder holder) {
                        }
                    };
                    holder.addCallback(agentSurfaceCallback);
                }
                // Make the new SurfaceView visible
                if (autoFitSurfaceView != null) {
                    autoFitSurfaceView.setVisibility(View.VISIBLE);
                    // Places this SurfaceView's layer as a media overlay within the window's
                    // surface stack.
                    autoFitSurfaceView.setZOrderMediaOverlay(true);
                }
            }
        });
    }


    @Override
    public void onSurfaceAvailable(final Surface surface, final SurfaceTexture texture) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The surface is stored even when GL is torn down, so onResume and
                // restoreAfterFlip still see that an agent surface exists.
                agentPreviewSurface = surface;
                if (eglCore == null || agentPreviewSurface == null) {
                    //Renderer has been torn down already, just ignore this call
                    return;
                }

                agentWindowSurface = new EglWindowSurface(eglCore, agentPreviewSurface, true);
                if (agentWindowSurface != null) {
                    GlanceManager.getInstance().getVideoDefaultUIInstance().bindSurface(agentPreviewSurface);
                }
            }
        });
    }

    /**
     * Lets subclasses pass video and camera dimensions to the video manager; nothing happens
     * without a manager instance.
     */
    protected void updateVideoLayout(Dimensions2 videoDimensions, Dimensions2 cameraDimensions){
        GlanceManager glanceManager = GlanceManager.getInstance();
        if (glanceManager != null) {
            glanceManager.getVideoDefaultUIInstance().onDimensionsUpdated(videoDimensions, cameraDimensions);
        }
    }

    @Override
    public void onBackPressed() {
        //Back navigation is disabled on this screen
    }


    /**
     * Logs the exception, shows its message, and finishes the activity when the user dismisses the
     * dialog.
     */
    protected void showErrorDialog(final RuntimeException e) {
        Log.e(TAG, e.toString());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Error occurred: "+ e.getLocalizedMessage());
        builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onAgentDisconnected() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                View flip_camera = findViewById(R.id.flip_camera);
                flip_camera.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Stored without posting; drawFrame reads these on the next frame for the viewport and
        // crop.
        videoWidth = width;
        videoHeight = height;
    }

    @Override
    public void onFirstFrameDecoded() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                agentVideoShown = true;
            }
        });
    }

    /**
     * Called with the preview view's size from onSurfaceTextureAvailable and flipCamera; both
     * catch its RuntimeException and show the error dialog.
     */
    protected abstract void configureCamera(int width, int height);

    @Override
    public void onVideoStopped() {
        Log.d(TAG, "videoDefaultUIRemoveAgentVideo");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                agentVideoShown = false;
                SurfaceView autoFitSurfaceView = (SurfaceView) findViewById(R.id.agentSurfacePreview);
                if (autoFitSurfaceView != null) {
                    SurfaceHolder holder = autoFitSurfaceView.getHolder();
                    holder.getSurface().release();
                    holder.removeCallback(agentSurfaceCallback);
                    autoFitSurfaceView.setVisibility(View.GONE);
                }

                if(displayWindowSurface != null) {
                    displayWindowSurface.release();
                    displayWindowSurface = null;
                }
            }
        });
    }

    @Override
    public void onVideoEnded() {
        final BaseVideoActivity activity = this;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (defaultUI == null) {
                    return;
                }
                defaultUI.hide();
                drawFrameSafely();
                if (GlanceVoice.isAvailable(activity)) {
                    GlanceVoice.endCall();
                }
                finish();
            }
        });
    }

    /**
     * Invoked by drawFrameSafely before teardown points such as stop, flip and session end.
     */
    protected abstract void renderFrame();
    /**
     * Renders once more, hides and tears down the default UI through the manager, and finishes,
     * all on the main looper.
     */
    public void endVideoSession(View view){
        Log.d(TAG, "endVideoSession");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                drawFrameSafely();
                GlanceManager glanceManager = GlanceManager.getInstance();
                if (glanceManager != null) {
                    glanceManager.getVideoDefaultUIInstance().hide();
                    glanceManager.tearDownDefaultUI();
                }
                finish();
            }
        });
    }

    /**
     * Decides in onAgentConnected whether the flip button is shown.
     */
    protected abstract int getCameraCount();

    /**
     * Releases agent video, renders once, toggles the facing and reconfigures the camera at the
     * preview size; "back" becomes "front", and any other value becomes "back".
     */
    public void flipCamera(View view) {
        if (flipInProgress) {
            return;
        }
        flipInProgress = true;
        Log.d(TAG, "flipCamera clicked");
        GlanceManager glanceManager = GlanceManager.getInstance();
        if (glanceManager != null) {
            // With no manager instance the flag stays set and no flip happens.
            glanceManager.getVideoDefaultUIInstance().releaseVideo();
            drawFrameSafely();
            cameraFacing = cameraFacing.equals("back") ? "front" : "back";
            final TextureView preview = ((TextureView) findViewById(R.id.surfacePreview));
            try {
                configureCamera(preview.getWidth(), preview.getHeight());
            } catch (RuntimeException e) {
                showErrorDialog(e);
            }
        }
    }

    /**
     * Subclasses call this when the new camera is running; the posted task resets rotation only if
     * an agent surface was received, reports the new facing and clears flipInProgress.
     */
    protected void restoreAfterFlip() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (flipInProgress) {
                    GlanceManager glanceManager = GlanceManager.getInstance();
                    if (glanceManager != null) {
                        GlanceVideoManager videoDefaultUIInstance = glanceManager.getVideoDefaultUIInstance();
                        if (agentPreviewSurface != null) {
                            videoDefaultUIInstance.resetRotation();
                        }
                        videoDefaultUIInstance.setDisplayName2(cameraFacing);
                    }
                    flipInProgress = false;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The handler is created only if none exists, so a subclass may already have assigned one.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.layout_glance_video);
        findViewById(R.id.flip_camera).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            flipCamera(view);
          }
        });
    }

    @Override
    public void onDestroy() {
        // During a configuration change the session is left intact; only a real destroy detaches
        // the listener and hides both UIs.
        if (!isChangingConfigurations()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            GlanceManager glanceManager = GlanceManager.getInstance();
            if (glanceManager != null) {
                GlanceVideoManager videoDefaultUIInstance = glanceManager.getVideoDefaultUIInstance();
                videoDefaultUIInstance.setListener(null);
                videoDefaultUIInstance.hide();
            }
            if (defaultUI != null) {
                defaultUI.hide();
                defaultUI = null;
            }
        }
        super.onDestroy();
    }


    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                drawFrame();
            }
        });
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause");
        if (agentWindowSurface != null) {
            agentWindowSurface.release();
            agentWindowSurface = null;
        }
        GlanceManager glanceManager = GlanceManager.getInstance();
        if (glanceManager != null) {
            glanceManager.getVideoDefaultUIInstance().releaseVideo();
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // An agent surface received earlier means rotation must be reset after returning to the
        // foreground.
        if (agentPreviewSurface != null) {
            GlanceManager glanceManager = GlanceManager.getInstance();
            if (glanceManager != null) {
                glanceManager.getVideoDefaultUIInstance().resetRotation();
            }
        }

        GlanceManager instance = GlanceManager.getInstance();
        if (instance != null) {
            instance.getVideoDefaultUIInstance().reapplyState();
        }
        // Orientation is read here so drawFrame's crop follows the configuration after each
        // resume.
        orientation = getResources().getConfiguration().orientation;
    }

    @Override
    public void onStart() {
        super.onStart();
        final TextureView cameraPreview = (TextureView) findViewById(R.id.surfacePreview);
        if(cameraPreview != null) {
            cameraPreview.setSurfaceTextureListener(this);
        }

        // Start the rendering if SurfaceTexture is already available
        if(cameraPreview.isAvailable()) {
            onSurfaceTextureAvailable(cameraPreview.getSurfaceTexture(), cameraPreview.getWidth(), cameraPreview.getHeight());
        }

        GlanceManager glanceManager = GlanceManager.getInstance();

        GlanceVideoManager videoDefaultUIInstance =  null;
        if (glanceManager != null) {
            videoDefaultUIInstance =  glanceManager.getVideoDefaultUIInstance();
        }

        if (videoDefaultUIInstance != null) {
            // The manager's stored facing string seeds cameraFacing, which flipCamera toggles.
            cameraFacing = videoDefaultUIInstance.getDisplayName2();
            if (defaultUI == null) {
                defaultUI = glanceManager.getDefaultUIInstance();
                videoDefaultUIInstance.onDefaultUISetupComplete();
                videoDefaultUIInstance.setListener(this);
            }
        }
    }

    @Override
    public void onStop() {
        drawFrameSafely();
        final TextureView cameraPreview = (TextureView) findViewById(R.id.surfacePreview);
        if(cameraPreview != null) {
            cameraPreview.setSurfaceTextureListener(null);
        }
        releaseResources();
        super.onStop();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Log.d(TAG, "onSurfaceTextureAvailable");
        cameraSurface = new Surface(surface);
        eglCore = new EglCore(null, 1);
        cameraWindowSurface = new EglWindowSurface(eglCore, cameraSurface, false);
        cameraWindowSurface.makeCurrent();

        // Both drawers are recreated here because releaseResources does not keep GL objects across
        // stop and start.
        cameraTextureProgram = new ExternalTextureProgram(new GlRenderer(GlRenderer.ProgramType.TEXTURE_EXT));
        textureId = cameraTextureProgram.createTextureObject();

        cameraTexture = new SurfaceTexture(textureId);
        cameraTexture.setOnFrameAvailableListener(this);
        previewDrawer = new TextureTransform(new GlRenderer(GlRenderer.ProgramType.TEXTURE_EXT));
        displayDrawer = new TextureTransform(new GlRenderer(GlRenderer.ProgramType.TEXTURE_EXT));

        TextureView cameraPreview = (TextureView) findViewById(R.id.surfacePreview);
        try {
            configureCamera(cameraPreview.getWidth(), cameraPreview.getHeight());
        } catch (RuntimeException e) {
            showErrorDialog(e);
        }
        // Reports the preview size to the default UI and syncs the flip button with the current
        // agent connection state.
        GlanceManager glanceManager = GlanceManager.getInstance();
        if(glanceManager != null) {
            DefaultUI defUI = glanceManager.getDefaultUIInstance();
            if(defUI != null){
                defUI.setUserPreviewDimensions(cameraPreview.getWidth(), cameraPreview.getHeight());
                if (defUI.isAgentConnected()) {
                    onAgentConnected();
                } else {
                    onAgentDisconnected();
                }
            }
        }
    }

    /**
     * A null result disables cropping in drawFrame.
     */
    protected abstract Dimensions2 getPreviewSize();

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.d(TAG, "onSurfaceTextureDestroyed");
        // Returning false leaves releasing the SurfaceTexture to the app rather than the
        // TextureView.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        final TextureView preview = (TextureView) findViewById(R.id.surfacePreview);
        GlanceManager glanceManager = GlanceManager.getInstance();
        if (glanceManager != null) {
            DefaultUI defaultUIInstance = glanceManager.getDefaultUIInstance();
            defaultUIInstance.setUserPreviewDimensions(preview.getWidth(), preview.getHeight());
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
