/*
 * Camera preview frame handler that writes some preview frames to JPEG files under the external
 * DCIM/Camera directory, then asks the media scanner to index them. It does this only when the
 * library config has both debug and frame-data saving on. attach() builds a handler from a camera
 * view's context and registers it with that view's preview buffer. handleFrame throttles by
 * elapsed time, then starts a background thread only if no save is already running. That thread
 * turns the frame bytes into a bitmap, compresses it to a file and broadcasts the scan request.
 * handleFrame returns false in every path.
 */
package com.intuit.mobilelib.imagecapture.framehandlers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;

import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.PreviewBuffer;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ScanbotCameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import net.syvodor.snap.lib.detector.ContourDetector;

/**
 * A frame handler which stores camera preview frames to disk as JPEG files
 * when debug frame saving is enabled.
 */
public class DebugFrameHandler implements PreviewBuffer.FrameHandler {

    // Reference to the Android context.
    private Context context = null;

    /**
     * Allows at most one save in flight. It is set before the thread starts and cleared in the
     * finally block, even when the save throws.
     */
    private final AtomicBoolean isSaving = new AtomicBoolean(false);

    /**
     * Milliseconds that must pass between accepted frames, measured against
     * SystemClock.elapsedRealtime().
     */
    private final AtomicLong scanInterval = new AtomicLong(1000);

    /**
     * Uptime in milliseconds of the last frame that passed the throttle. Starting at 0, the first
     * frame passes once uptime exceeds the interval.
     */
    private long lastScan = 0;

    private boolean isEnabled = false;

    public DebugFrameHandler(Context context) {
        this.context = context;
        final ImageCaptureConfig config = ImageCaptureInitializer.getImageCaptureConfig();
        // Read once at construction, so config changes made later do not affect an existing
        // handler.
        this.isEnabled = config.isDebug() && config.isSavingFrameData();
    }

    public static DebugFrameHandler attach(ScanbotCameraView view) {
        DebugFrameHandler handler = new DebugFrameHandler(view.getContext());
        view.getPreviewBuffer().addFrameHandler(handler);
        return handler;
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        final File storageDir = new File(Environment.getExternalStorageDirectory()
                + File.separator + "DCIM"
                + File.separator + "Camera"
                + File.separator);
        // mkdirs() also returns false when the directory already exists, so a printed false does
        // not by itself mean failure.
        System.out.println("mkdir::" + storageDir.mkdirs());
        final File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    private void galleryAddPic(Context context, File imageFile) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(imageFile);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    private File saveImage(Context context, Bitmap bitmap) throws IOException {
        File image = createImageFile();

        if (image.exists()) {
            image.delete();
        }

        // An IOException propagates to the caller.
        try (FileOutputStream out = new FileOutputStream(image.getAbsolutePath())) {
            // JPEG quality 85 on the 0 to 100 scale. Leaving the try block closes the stream,
            // including when compress or close throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        }
        // The scan is broadcast only after the file has been written and closed.
        galleryAddPic(context, image);
        return image;
    }

    @Override
    public boolean handleFrame(final byte[] frame, final int width, final int height, int orientation) {
        if (!isEnabled) {
            return false;
        }

        // Example: with lastScan at 5000, a frame at 6000 gives 1000, which is not greater than
        // 1000, so it is skipped; a frame at 6001 passes.
        if (SystemClock.elapsedRealtime() - lastScan > this.scanInterval.get()) {
            lastScan = SystemClock.elapsedRealtime();

            // If a previous save is still running, this frame is dropped, but lastScan has already
            // moved, so the next attempt waits a full interval again.
            if (isSaving.compareAndSet(false, true)) {
                Thread saveThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The thread reads the frame array captured from this call, along with
                            // its width and height.
                            final Bitmap bitmap = ContourDetector.createBitmapFromNV21(frame, width, height);
                            saveImage(context, bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            isSaving.set(false);
                        }
                    }
                });
                saveThread.start();
            }
        }

        // Returning false here and in the disabled case above.
        return false;
    }
}
