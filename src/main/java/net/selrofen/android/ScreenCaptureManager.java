/*
 * Captures the screen and passes each frame on to SDKObjectFactory.renderScreenShot, with mask
 * rectangles drawn over it first. There are two capture paths. With MediaProjection, a granted
 * permission Intent produces a projection whose VirtualDisplay draws into an ImageReader, and
 * ImageAvailableListener copies each frame into a Bitmap. Without it, a runnable on mHandler calls
 * KitKatScreenCapturer every 200 ms. Both paths meet in sendScreenshot, which uses the pause
 * flags, window focus and whether the application is active to choose between a masked frame, a
 * white placeholder frame, or nothing. All work runs on main-looper handlers, so the shared fields
 * are read and written on the main thread.
 */
package net.selrofen.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.List;

class ScreenCaptureManager implements ViewTreeObserver.OnWindowFocusChangeListener {
    /**
     * Gets told when a KitKatScreenCapturer frame has a size different from the stored
     * mWidth/mHeight. The MediaProjection path never calls it.
     */
    ScreenCaptureManagerListener screenCaptureManagerListener = null;
    interface ScreenCaptureManagerListener {
        void onCaptureSizeChanged( int width, int height );
    }
    /**
     * Turns each ImageReader frame into a Bitmap scaled by GlanceManager's current scale and
     * passes it to sendScreenshot. It is registered on mHandler in createVirtualDisplay.
     */
    private class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
        @Override
        public void onImageAvailable(ImageReader reader) {

            Runtime info = Runtime.getRuntime();
            long freeSize = info.freeMemory();
            long totalSize = info.totalMemory();
            long usedMemory = totalSize - freeSize;
            // Headroom is the heap limit minus what is in use now, not just freeMemory(), because
            // the heap can still grow up to maxMemory().
            long availableMemory = info.maxMemory() - usedMemory; // available memory
            float scale = GlanceManager.getInstance().getCurrentScale();

            // Rough size of the bitmap about to be made, at 4 bytes per ARGB_8888 pixel. For
            // example, 1080x2340 at scale 0.5 gives 1080*2340*4*0.5 = 5,054,400 bytes.
            long bitmapMemoryEstimatedMinSize = (long)(mWidth * mHeight * 4 * scale);

            if ( bitmapMemoryEstimatedMinSize > availableMemory ) {
                // The frame is still acquired and closed even though it is skipped, so the
                // reader's two buffers don't stay full and block later frames.
                Image img = reader.acquireLatestImage();
                if (img != null) {
                    img.close();
                }
                Log.d("GLANCE", "Not enough memory to capture screen. availableMemory=" + availableMemory + " bitmapMemory="+bitmapMemoryEstimatedMinSize);
                return;
            }

            Image image = null;
            Bitmap bitmap   = null;
            boolean goodCopy = false;
            try {
                image = reader.acquireLatestImage();
                if (image != null) {
                    Image.Plane[] planes = image.getPlanes();
                    ByteBuffer buffer = planes[0].getBuffer();
                    int pixelStride = planes[0].getPixelStride();
                    int rowStride = planes[0].getRowStride();
                    // Rows in the plane can be longer than the visible width. For example, a
                    // 540-pixel scaled width with pixelStride 4 needs 2160 bytes, so a rowStride
                    // of 2176 leaves 16 bytes, or 4 pixels, of padding.
                    int rowPadding = rowStride - (int)(mWidth * scale) * pixelStride;

                    // The bitmap is made wide enough to hold the padding pixels, so
                    // copyPixelsFromBuffer reads the buffer row for row. The true width goes to
                    // sendScreenshot separately, so the padding columns can be ignored there.
                    bitmap = Bitmap.createBitmap((int)(mWidth * scale) + rowPadding / pixelStride, (int)(mHeight * scale), Bitmap.Config.ARGB_8888);
                    bitmap.copyPixelsFromBuffer(buffer);
                    goodCopy = true;
                }
            }catch (Exception exc) {
                exc.printStackTrace();
            } finally {
                if (image != null) {
                    // The Image is closed in every case, including after an exception, so its
                    // buffer goes back to the reader. The bitmap is sent only if the copy
                    // finished.
                    image.close();
                }
            }
            if (goodCopy) {
                sendScreenshot(bitmap, (int)(mWidth * scale));
            }
        }
    }

    /**
     * Keeps the VirtualDisplay it was created for. When the projection stops, it can then tell
     * whether its own display is still the current one or has already been replaced by a later
     * createVirtualDisplay call.
     */
    private class MediaProjectionStopCallback extends MediaProjection.Callback {
        private VirtualDisplay mStopCallbackVirtualDisplay;

        public MediaProjectionStopCallback(VirtualDisplay mStopCallbackVirtualDisplay) {
            this.mStopCallbackVirtualDisplay = mStopCallbackVirtualDisplay;
        }

        @Override
        public void onStop() {
            // The display still matches, so the system stopped the projection that is in use now.
            // The callback unregisters itself and tears recording down on the main handler.
            if (mVirtualDisplay != null && mStopCallbackVirtualDisplay == mVirtualDisplay) {

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("GLANCE","MediaProjectionStopCallback");
                        if (mMediaProjection != null) {
                            mMediaProjection.unregisterCallback(MediaProjectionStopCallback.this);
                        }
                        if (mVirtualDisplay != null) {
                            Log.d("GLANCE","MediaProjectionStopCallback release");
                            stopRecording();
                        }
                    }
                });
            }
            else {

                // The callback is stale because its display was released and replaced, so it only
                // unregisters itself and leaves the current recording alone.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mMediaProjection != null) {
                            mMediaProjection.unregisterCallback(MediaProjectionStopCallback.this);
                        }
                    }
                });
            }
        }
    }


    private Context mContext = null;
    /**
     * Handles capture setup, the pre-Lollipop polling runnable and the background placeholder
     * frames. stopPreLollipopRecording clears every message on it.
     */
    private Handler mHandler = null;
    /**
     * Also on the main looper, but kept apart from mHandler. pauseRecording can then drop queued
     * mask-and-render work and pending resumes without touching the polling runnable.
     */
    private Handler mCaptureHandler = null;

    private WeakReference<Activity> mForegroundActivity = null;

    private MediaProjection mMediaProjection = null;
    private boolean mStartedRecording = false;
    private String mDisplayName = null;
    private MediaProjectionManager mProjectionManager = null;
    /**
     * The Intent granted with the capture permission. It is kept so a new projection can be built
     * from a clone without asking the user again.
     */
    private Intent mScreenshotPermission = null;
    private ImageReader mImageReader = null;
    private VirtualDisplay mVirtualDisplay = null;
    private int mWidth = 0;
    private int mHeight = 0;
    private boolean mPauseRecording = false;
    /**
     * Chosen at construction. In startRecording, together with mCaptureEntireScreen, it decides
     * whether MediaProjection is tried at all.
     */
    private boolean mMediaProjectionEnabled = true;
    private long mLastPausedAt = 0;
    private boolean mIsPausedViaWebView = false;
    private Intent mediaProjectionIntent;
    /**
     * Opaque white serves as an "unset" value. startRecording replaces it with the resource
     * colour, and sendScreenshot passes fully transparent instead if it is still white.
     */
    private int mMaskColor = 0xffffffff;
    /**
     * Only the pre-Lollipop callback writes it. It holds the most recent frame for the no-argument
     * sendScreenshot.
     */
    private Bitmap mLastSavedBitmap = null;
    /**
     * True after onPermissionSuccess and false after onPermissionFailure. It decides which stop
     * path stopRecording takes and whether focus checks apply.
     */
    private boolean mIsCapturingWithMediaProjection = false;
    private boolean mCaptureEntireScreen = false;
    /**
     * Root view of a window, other than the activity's own, that handleWindowFocus is following.
     * This object listens to its focus changes until clearWindowFocus removes the listener.
     */
    private RootViewInfo systemDialogRootViewInfo = null;

    private boolean systemDialogHasFocus = false;
    private long lastWindowFocusedAt = 0;
    private boolean windowHasFocus = true;
    private Object lock = new Object();
    private boolean maskKeyboard = false;
    /**
     * Empty mask array passed with the white placeholder frame, so nothing is masked on it.
     */
    private int[] blankMasks = new int[0];

    public ScreenCaptureManager(Context context, Activity activity, boolean mediaProjectionEnabled, boolean captureEntireScreen) {
        mContext = context;
        mForegroundActivity = new WeakReference<>(activity);
        mCaptureEntireScreen = captureEntireScreen;

        mMediaProjectionEnabled = mediaProjectionEnabled;

        mHandler = new Handler(Looper.getMainLooper());
        mCaptureHandler = new Handler(Looper.getMainLooper());
    }


    /**
     * Detaches the focus listener from the tracked dialog's view before forgetting it. Without
     * this, onWindowFocusChanged could keep updating systemDialogHasFocus for a window that is no
     * longer tracked.
     */
    private void clearWindowFocus() {
        if (systemDialogRootViewInfo != null) {
            systemDialogRootViewInfo.view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
        systemDialogRootViewInfo = null;
        systemDialogHasFocus = false;
    }

    /**
     * Rebuilds the ImageReader and VirtualDisplay at the current real screen size times the scale.
     * It returns without doing anything if the activity is gone, and it builds no display if no
     * projection exists.
     */
    private void createVirtualDisplay()
    {
        Activity activity = mForegroundActivity.get();
        if ( activity == null )
            return;

        // Reads the real display size again first, so a size or orientation change is picked up
        // when this is called from updateScreenSize.
        setUpDimensions();
        float scale = GlanceManager.getInstance().getCurrentScale();

        if ( mImageReader != null ) {
            mImageReader.close();
        }
        // Room for two images lets acquireLatestImage drop an older frame in favour of the newest
        // without stalling the producer.
        mImageReader = ImageReader.newInstance((int)(mWidth * scale), (int)(mHeight * scale), PixelFormat.RGBA_8888, 2);

        if ( mMediaProjection != null && mImageReader != null ) {

            if ( mVirtualDisplay != null ) {
                mVirtualDisplay.release();
            }

            // The stop callback is registered before the display is created and then given this
            // display so that onStop can tell whether it is still current.
            MediaProjectionStopCallback stopCallback = new MediaProjectionStopCallback(null);
            mMediaProjection.registerCallback( stopCallback, mHandler);

            mVirtualDisplay = mMediaProjection.createVirtualDisplay("screencast",
                    (int)(mWidth * scale), (int)(mHeight * scale), 160,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY | DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                    mImageReader.getSurface(), null, mHandler);
            stopCallback.mStopCallbackVirtualDisplay = mVirtualDisplay;

            mImageReader.setOnImageAvailableListener(new ImageAvailableListener(), mHandler);
        }
    }

    /**
     * Fills the mask rectangle and centres its label on the mask's label point in black, at a size
     * that fits the rectangle's width.
     */
    private static void drawMaskToBitmap(Bitmap bitmap, GlanceMask glanceMask, int maskColor ) {
        Canvas canvas = new Canvas(bitmap);

        Paint maskPaint = new Paint();
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(maskColor);
        maskPaint.setAntiAlias(true);

        Rect r = new Rect(glanceMask.getRect());

        canvas.drawRect(r, maskPaint);

        Paint textPaint = new Paint();
        textPaint.setColor( 0xff000000 );
        textPaint.setAntiAlias(true);

        setTextSizeForWidth(textPaint, r.width(), 15f, glanceMask.getLabel());

        float textWidth = textPaint.measureText(glanceMask.getLabel());
        // Ascent is negative and descent positive, so subtracting half their sum from labelY moves
        // the baseline down by half the glyph height. This centres the text vertically on labelY,
        // while subtracting half the text width centres it horizontally.
        canvas.drawText(glanceMask.getLabel(), glanceMask.getLabelX() - textWidth / 2f, glanceMask.getLabelY() - (textPaint.descent() + textPaint.ascent()) / 2.0f, textPaint);
    }


    public void activityChanged(Activity activity) {
        mForegroundActivity = new WeakReference<>(activity);
    }

    /**
     * Returns whether a frame may be sent. The check applies only when MediaProjection captures
     * the app rather than the whole screen, and every other case returns true.
     */
    private boolean handleWindowFocus(Activity activity)
    {
        if (mIsCapturingWithMediaProjection && !mCaptureEntireScreen ) {
            // The activity has lost focus. A frame goes out only if there is another window among
            // its root views, meaning another window is on top of the activity.
            if (!activity.hasWindowFocus()) {

                windowHasFocus = false;
                lastWindowFocusedAt = 0;
                Point point = GlanceManager.getCaptureScreenSize(activity, true);
                Rect capture = new Rect(0, 0, point.x, point.y);
                List<RootViewInfo> rootViewInfos = FieldHelper.getInstance().getRootViews(activity, capture, mDisplayName );
                // With two or more root views, the list is scanned from its end, and the first one
                // that is not the activity's decor view becomes the tracked dialog. If a different
                // dialog was being tracked, it is swapped for the new one.
                if (rootViewInfos.size() >= 2) {
                    boolean haveOwnFocus = false;
                    for (int i = rootViewInfos.size() - 1; i >= 0; i--) {
                        RootViewInfo rootViewInfo = rootViewInfos.get(i);

                        if (!haveOwnFocus && !rootViewInfo.view.equals(activity.getWindow().getDecorView())) {
                            if( systemDialogRootViewInfo != null && !rootViewInfo.view.equals(systemDialogRootViewInfo.view) )
                                clearWindowFocus();

                            haveOwnFocus = true;
                            if (systemDialogRootViewInfo == null) {
                                systemDialogRootViewInfo = rootViewInfo;
                                systemDialogHasFocus = true;
                                rootViewInfo.view.getViewTreeObserver().addOnWindowFocusChangeListener(this);
                            }
                        }
                    }

                    if (!haveOwnFocus)
                        clearWindowFocus();

                    // if we found a System Dialog, check to see if it has focus
                    boolean hasFocus = systemDialogHasFocus;
                    // A dialog that is tracked but has lost focus suppresses the frame. Fewer than
                    // two root views also return false below.
                    if (systemDialogRootViewInfo != null && !hasFocus) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            else if (activity.hasWindowFocus()) {

                // Focus has just come back to the activity, so dialog tracking is cleared and the
                // time of regaining focus is stored.
                if (!windowHasFocus) {
                    clearWindowFocus();
                    windowHasFocus = true;
                    lastWindowFocusedAt = System.nanoTime();
                }

                // Frames are held back for 500,000,000 ns, or 0.5 s, after focus returns or after
                // the tracked dialog's focus changes.
                if (lastWindowFocusedAt > 0 && System.nanoTime() - lastWindowFocusedAt < 500000000) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Polls while mStartedRecording is true and schedules itself again each time. Clearing the
     * flag or clearing mHandler ends the loop.
     */
    private Runnable mPreLollipopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mStartedRecording) {
                takePreLollipopScreenshot();
                refirePreLollipopRunnable();
            }
        }
    };

    private void refirePreLollipopRunnable()
    {
        // The delay is 0.2 * 1000 = 200 ms between pre-Lollipop screen grabs.
        mHandler.postDelayed(mPreLollipopRunnable, (long)(0.2 * 1000));
    }

    private void requestScreenshotPermission()
    {
        mProjectionManager = (MediaProjectionManager) mContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if ( mProjectionManager != null ) {
            Activity activity = mForegroundActivity.get();

            if (activity != null) {
                // Asks the user for capture permission through the foreground activity with
                // request code 1. Nothing happens if the activity is gone or the service is not
                // available.
                activity.startActivityForResult(mProjectionManager.createScreenCaptureIntent(), 1);
            }
        }
    }

    private void sendScreenshot(final Bitmap bitmap, final int scaledWidth ) {
        sendScreenshot(bitmap, scaledWidth, false);
    }

    /**
     * oneShot is passed through to renderScreenShot unchanged. The nested checks below decide what
     * to send, depending on the pause state.
     */
    private void sendScreenshot(final Bitmap bitmap, final int scaledWidth, boolean oneShot )
    {
        boolean applicationActive = GlanceManager.getInstance().isApplicationActive();

        // A real frame is built when the app is active, or when the whole screen is captured with
        // MediaProjection. Otherwise the white "suspended" placeholder goes out instead.
        if((mIsCapturingWithMediaProjection && mCaptureEntireScreen) || applicationActive ) {
            // Taken together, the three inner checks drop every frame while paused, except a
            // whole-screen MediaProjection frame taken while the app is inactive. For example,
            // when paused and capturing the app only, the innermost check fails.
            if (mIsCapturingWithMediaProjection || !mPauseRecording) {
                if (!mIsCapturingWithMediaProjection || !mCaptureEntireScreen || !mPauseRecording || !applicationActive ) {
                    if ( !mIsCapturingWithMediaProjection || mCaptureEntireScreen || !mPauseRecording) {
                        final int effectiveMaskColor = (mMaskColor == 0xffffffff ? 0x00 : mMaskColor);

                        // Posted to mCaptureHandler, so a pause can remove masking and rendering
                        // work that is queued but not yet run.
                        mCaptureHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                if (bitmap != null) {
                                    Activity activity;
                                    activity = mForegroundActivity.get();

                                    if (activity == null) {
                                        return;
                                    }

                                    if (handleWindowFocus(activity)) {
                                        float scale = GlanceManager.getInstance().getCurrentScale();
                                        MaskManager maskManager = MaskManager.getInstance();

                                        // Masks are fetched at the same scale as the frame, so
                                        // their rectangles line up with the scaled pixels. The
                                        // last argument is true only for app-only MediaProjection
                                        // capture.
                                        for (GlanceMask glanceMask : maskManager.getMaskArray(scale, activity, maskKeyboard, mIsCapturingWithMediaProjection && !mCaptureEntireScreen)) {
                                            drawMaskToBitmap(bitmap, glanceMask, effectiveMaskColor);
                                        }

                                        SDKObjectFactory.getInstance().renderScreenShot(bitmap, scaledWidth, oneShot, effectiveMaskColor, new int[]{});
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }
        else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if ( bitmap != null ) {
                        // Only scaledWidth columns are used, so any row-padding columns of the
                        // captured bitmap are left out of the placeholder.
                        Bitmap snapshotBitmap = Bitmap.createBitmap(scaledWidth, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(snapshotBitmap);

                        Paint p = new Paint();

                        p.setStyle(Paint.Style.FILL);
                        p.setColor(Color.WHITE);
                        p.setAntiAlias(true);

                        Rect r = new Rect(0, 0, scaledWidth, bitmap.getHeight());
                        canvas.drawRect(r, p);

                        String label = mContext.getString( R.string.glance_background_suspend_mask_label );

                        TextPaint textPaint = new TextPaint();
                        textPaint.setAntiAlias(true);
                        textPaint.setColor( 0xff000000 );

                        // The layout is drawn from the vertical midpoint downward, so the top of
                        // the label sits at half the height.
                        canvas.translate(0, (float)bitmap.getHeight() / 2f);
                        StaticLayout staticLayout = new StaticLayout(label, textPaint, scaledWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0F, true);
                        staticLayout.draw(canvas);

                        // Sending is skipped for the first 1000 ms after a pause requested through
                        // pauseRecordingViaWebView. Other pauses don't hold it back.
                        if ( !mIsPausedViaWebView || mLastPausedAt <= 0 ||  ( System.currentTimeMillis() - mLastPausedAt >= 1000 ) )
                            SDKObjectFactory.getInstance().renderScreenShot(snapshotBitmap, scaledWidth, true, 0xffffffff, blankMasks );
                        // The placeholder is recycled as soon as renderScreenShot returns, so the
                        // renderer has to be finished with it by then.
                        snapshotBitmap.recycle();
                    }
                }
            });
        }
    }

    /**
     * Builds a full-resolution, unscaled white frame with a centred label. It uses the pause label
     * when the app is active and Visitor reports a pause, and the suspend label otherwise. It
     * returns null until a screen size is known.
     */
    public Bitmap getHiddenBitmap() {
        if ( mWidth == 0 || mHeight == 0 ) {
            return null;
        }

        Bitmap snapshotBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snapshotBitmap);

        Paint p = new Paint();

        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.WHITE);
        p.setAntiAlias(true);

        Rect r = new Rect(0, 0, mWidth, mHeight);
        canvas.drawRect(r, p);

        String label = mContext.getString( R.string.glance_background_suspend_mask_label );

        if ( GlanceManager.getInstance().isApplicationActive() && Visitor.isPaused() )
            label = mContext.getString( R.string.glance_background_pause_mask_label );

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor( 0xff000000 );

        canvas.translate(0, (float)mHeight / 2f);
        StaticLayout staticLayout = new StaticLayout(label, textPaint, mWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0F, true);
        staticLayout.draw(canvas);

        return snapshotBitmap;
    }

    /**
     * Sets the text size so the label fits the width, never going above maxTextSize. The size is
     * measured at the maximum and scaled down in proportion. For example, a maximum of 15 with
     * text bounds 200 px wide in a 100 px mask gives 15 * 100 / 200 = 7.5.
     */
    private static void setTextSizeForWidth(Paint textPaint, float desiredWidth, float maxTextSize,
                                            String text) {
        final float testTextSize = maxTextSize;
        textPaint.setTextSize(testTextSize);
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        float desiredTextSize = testTextSize * desiredWidth / bounds.width();

        if ( desiredTextSize > maxTextSize )
            desiredTextSize = maxTextSize;

        textPaint.setTextSize(desiredTextSize);
    }

    private void setUpDimensions() {
        Point point = new Point();
        Activity activity = mForegroundActivity.get();
        if ( activity != null ) {
            // getRealSize includes the system bars, so the capture covers the whole physical
            // display. The old values stay in place if the activity is gone.
            activity.getWindowManager().getDefaultDisplay().getRealSize(point);
            mWidth = point.x;
            mHeight = point.y;
        }
    }

    /**
     * Builds a new projection from a clone of the stored permission Intent, stopping any earlier
     * projection first. If there is no stored permission, or if obtaining the projection throws,
     * the user is asked again.
     */
    private void setUpLollipopRecording()
    {
        try {
            if (mScreenshotPermission != null) {
                if (mMediaProjection != null) {
                    mMediaProjection.stop();
                }
                mMediaProjection = null;
                if (mProjectionManager == null) {
                    mProjectionManager = (MediaProjectionManager) mContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                }
                // A clone is passed, which leaves mScreenshotPermission available for a later
                // rebuild.
                mMediaProjection = mProjectionManager.getMediaProjection(Activity.RESULT_OK, (Intent) mScreenshotPermission.clone());
                startRecordingLollipop();
            } else {
                requestScreenshotPermission();
            }
        }catch(RuntimeException e) {
            requestScreenshotPermission();
        }
    }

    private void startRecordingLollipop()
    {
        mStartedRecording = true;
        createVirtualDisplay();
    }

    private void startRecordingPreLollipop() {
        mStartedRecording = true;
        // Tells KitKatScreenCapturer to release its bitmaps before polling starts.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                KitKatScreenCapturer.releaseBitmaps();
            }
        });
        refirePreLollipopRunnable();
    }

    /**
     * With no permission, capture falls back to polling with KitKatScreenCapturer.
     */
    public void onPermissionFailure()
    {
        mIsCapturingWithMediaProjection = false;
        startRecordingPreLollipop();
    }

    public void onPermissionSuccess(Intent data)
    {
        mScreenshotPermission = data;
        mIsCapturingWithMediaProjection = true;
        // setUpLollipopRecording is called with mScreenshotPermission already set, so it builds
        // the projection rather than asking again.
        setUpLollipopRecording();
    }

    /**
     * Called for the tracked system dialog's window. It records that window's focus and the time,
     * which starts the 0.5 s hold-off in handleWindowFocus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        systemDialogHasFocus = hasFocus;
        lastWindowFocusedAt = System.nanoTime();
    }

    /**
     * Drops all queued capture work, including a resume still waiting, and stores the pause time.
     * The 1 s placeholder hold-off does not apply because the webview flag is cleared.
     */
    public void pauseRecording() {
        mCaptureHandler.removeCallbacksAndMessages(null);
        mIsPausedViaWebView = false;
        mPauseRecording = true;
        mLastPausedAt = System.currentTimeMillis();
    }

    /**
     * The same as pauseRecording, but placeholder frames are held back for 1 s after this call.
     */
    public void pauseRecordingViaWebView() {
        mCaptureHandler.removeCallbacksAndMessages(null);
        mIsPausedViaWebView = true;
        mPauseRecording = true;
        mLastPausedAt = System.currentTimeMillis();
    }

    public boolean recording() {
        return mStartedRecording;
    }

    public void resumeRecording()
    {
        resumeRecording(1250);
    }

    /**
     * The pause is cleared only after the delay, 1250 ms by default. A pause issued before then
     * removes this runnable from mCaptureHandler, so recording stays paused.
     */
    public void resumeRecording( long delay ) {
        mCaptureHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                synchronized (lock) {

                    mPauseRecording = false;
                    mIsPausedViaWebView = false;

                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mIsCapturingWithMediaProjection ) {

                        // briefly change the alpha to force a redraw
                        if (mIsCapturingWithMediaProjection) {
                            clearWindowFocus();
                            final Activity activity = mForegroundActivity.get();
                            if (activity != null) {
                                final float origAlpha = activity.getWindow().getDecorView().getAlpha();
                                // The 0.01 alpha change is undone on the next mCaptureHandler
                                // message. This way the app redraws and a fresh image reaches the
                                // reader even if nothing else on screen changes.
                                activity.getWindow().getDecorView().setAlpha(origAlpha - (float)0.01);

                                mCaptureHandler.post(new Runnable() {
                                     @Override
                                     public void run() {
                                         activity.getWindow().getDecorView().setAlpha(origAlpha);
                                     }
                                 }
                                );
                            }
                        } else {

                            final Bitmap bitmap = mLastSavedBitmap;
                            mLastSavedBitmap = null;

                            if (bitmap != null) {
                                float scale = GlanceManager.getInstance().getCurrentScale();
                                sendScreenshot(bitmap, (int)(mWidth * scale), true );
                            }
                        }
                    }
                }
            }
        },
                delay );
    }

    /**
     * Sends the last pre-Lollipop frame again at full unscaled width. When nothing has been
     * captured yet the bitmap is null, and the posted runnables ignore it.
     */
    void sendScreenshot()
    {
        sendScreenshot(mLastSavedBitmap,
                mWidth, false);
    }

    public void setScreenCaptureManagerListener(ScreenCaptureManagerListener screenCaptureManagerListener)
    {
        this.screenCaptureManagerListener = screenCaptureManagerListener;
    }

    /**
     * Stores the display name used when looking up root views and grabbing the screen. It picks
     * the projection path when MediaProjection is enabled or whole-screen capture is requested on
     * Lollipop or later, and falls back to polling otherwise.
     */
    public void startRecording(String displayName) {

        mDisplayName = displayName;
        if ( mMaskColor == 0xffffffff ){
            // Reads the mask colour from the foreground activity, so an activity must still be
            // referenced the first time this runs.
            mMaskColor = ContextCompat.getColor(mForegroundActivity.get(), R.color.glance_color_mask);
        }

        boolean mediaProjectionAvailable = mMediaProjectionEnabled || mCaptureEntireScreen;

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && mediaProjectionAvailable) {
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
                // On Android 10 and later, GlanceMediaProjectionService is started before the
                // projection is obtained. Any earlier instance started here is stopped first, so
                // only one Intent is tracked.
                if ( mediaProjectionIntent != null ) {
                    mContext.stopService(mediaProjectionIntent);
                }
                mediaProjectionIntent = new Intent(mContext, GlanceMediaProjectionService.class);
                mContext.startService(mediaProjectionIntent);
            }
            setUpLollipopRecording();
        }
        else {
            startRecordingPreLollipop();
        }
    }

    /**
     * Tears down in order: the display, then the reader that feeds it, then the service, and last
     * the projection itself.
     */
    private void stopLollipopRecording() {

        mStartedRecording = false;

        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
        }
        mVirtualDisplay = null;

        if (mImageReader != null) {
            mImageReader.close();
        }
        mImageReader = null;

        if (mediaProjectionIntent != null) {
            mContext.stopService(mediaProjectionIntent);
            mediaProjectionIntent = null;
        }
        if ( mMediaProjection != null ) {
            mMediaProjection.stop();
        }
        mMediaProjection = null;
    }

    private void stopPreLollipopRecording() {
        mStartedRecording = false;
        // Removing every message on mHandler cancels the pending poll runnable, along with any
        // queued placeholder frames.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void stopRecording() {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && mIsCapturingWithMediaProjection) {
            stopLollipopRecording();
        }
        else {
            stopPreLollipopRecording();
        }
    }

    private void takePreLollipopScreenshot() {
        Activity act = mForegroundActivity.get();

        if ( act == null )
            return;

        KitKatScreenCapturer.GrabScreenCallback callback = new KitKatScreenCapturer.GrabScreenCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {

                // The listener hears about a size change before mWidth/mHeight are overwritten, so
                // the comparison is against the previous frame's size.
                if (bitmap != null) {
                    if ( screenCaptureManagerListener != null && (mWidth != bitmap.getWidth() || mHeight != bitmap.getHeight()) )
                        screenCaptureManagerListener.onCaptureSizeChanged(bitmap.getWidth(), bitmap.getHeight());

                    mLastSavedBitmap = bitmap;
                    mWidth = bitmap.getWidth();
                    mHeight = bitmap.getHeight();
                }
                // Called even when the bitmap is null, and then with the previous width. The
                // posted runnables in sendScreenshot skip null bitmaps.
                sendScreenshot(bitmap, mWidth);
            }

            @Override
            public void onError() {
            }
        };
        KitKatScreenCapturer.grabScreen(act, mDisplayName, callback);
    }

    /**
     * Drops the current display and, when using MediaProjection, builds a new one at the new size.
     * If no projection manager exists yet, the full setup runs instead, and with neither a manager
     * nor a stored permission no display is built.
     */
    public void updateScreenSize() {
        if ( mVirtualDisplay != null )
            mVirtualDisplay.release();
        mVirtualDisplay = null;

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && mIsCapturingWithMediaProjection) {
            if ( mProjectionManager == null ) {
                setUpLollipopRecording();
            }
            else if ( mScreenshotPermission != null )
                createVirtualDisplay();
        }
    }

    /**
     * Passed to MaskManager with each masked frame.
     */
    public void maskKeyboard(boolean enable) {
        this.maskKeyboard = enable;
    }
}
