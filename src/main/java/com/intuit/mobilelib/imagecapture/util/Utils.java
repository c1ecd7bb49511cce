/*
 * Stateless static helpers for the capture library. They write image bytes to timestamped JPEG
 * files under an ImageCapture directory on external storage and announce them to the media
 * scanner, and read a content URI fully into memory. They also resolve resources by name or id,
 * and map display rotation to an ActivityInfo orientation constant. The rest check screen size and
 * accessibility, validate color codes and post work to the main thread. saveImage chains
 * createImageFile, the write and galleryAddPic in that order.
 */
package com.intuit.mobilelib.imagecapture.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import com.intuit.mobilelib.imagecapture.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Provides helper methods.
 */
public class Utils {

    public static File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The timestamp has one-second resolution. createTempFile appends a unique part, so files
        // made in the same second stay distinct.
        String imageFileName = "JPEG_" + timeStamp + "_";
        final File storageDir = new File(Environment.getExternalStorageDirectory()
                + File.separator + "ImageCapture"
                + File.separator);
        // mkdirs() returns false when the directory already exists, so false here is not always an
        // error.
        System.out.println("mkdir::" + storageDir.mkdirs());
        // Creates the empty file on disk and throws IOException if the directory is missing or
        // cannot be written.
        final File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    /**
     * Broadcasts a file URI so the media scanner indexes the image. It returns without waiting for
     * the scan.
     */
    public static void galleryAddPic(Context context, File imageFile) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(imageFile);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    public static String generateImageKey(Context context) {
        // The string resource prefix followed by the current time in milliseconds since the epoch,
        // written in decimal.
        return context.getString(R.string.sc_imagecapture_image_filename_prefix) + getCurrentTimestampString();
    }

    public static Bitmap getBitmap(byte[] imageData, int width, int height) {
        // Decodes encoded image data such as JPEG. BitmapFactory returns null when the bytes
        // cannot be decoded.
        return BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
    }

    public static String getCurrentTimestampString() {
        return Long.valueOf(new Date().getTime()).toString();
    }

    public static int getResourceId(final Context context, final String resourceType, final String resourceName) {
        // Builds the "package:type/name" form so getIdentifier needs no separate type or package.
        // It returns 0 when no such resource exists.
        final String fullResourceName = context.getPackageName() + ':' + resourceType + '/' + resourceName;
        return context.getResources().getIdentifier(fullResourceName, null, null);
    }

    public static String getResourceTypeName(Context context, int resId) {
        try {
            // Unknown ids give "" instead of an exception, which lets isLayoutResourceId simply
            // return false.
            return context.getResources().getResourceTypeName(resId);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Determine the current screen orientation.
     * It does not just check the current configuration orientation but
     * the current screen rotation angle. This way the implementation
     * is independent from the current UI orientation state (which can be
     * different from screen orientation state during screen orientation animation).
     *
     * @param context This method can be called with activity, application or service context.
     * @return Current screen orientation by screen rotation and natural screen orientation.
     */
    public static int getScreenOrientation(Context context) {
        // The natural orientation is inferred by comparing the current pixel size with the
        // rotation, not taken from the configuration.
        final WindowManager windowManager = getWindowManager(context);
        final int rotation = windowManager.getDefaultDisplay().getRotation();

        final DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        final int width = dm.widthPixels;
        final int height = dm.heightPixels;

        int orientation;
        // if the device's natural orientation is portrait:
        if ((rotation == Surface.ROTATION_0
                || rotation == Surface.ROTATION_180) && height > width ||
                (rotation == Surface.ROTATION_90
                        || rotation == Surface.ROTATION_270) && width > height) {
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                default:
                    LogUtil.e(Constants.TAG, "Unknown screen orientation. Defaulting to " +
                            "portrait.");
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
            }
        }
        // if the device's natural orientation is landscape or if the device
        // is square:
        else {
            // Example: a landscape-first tablet at ROTATION_90 is taller than wide, which maps to
            // PORTRAIT here.
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                default:
                    LogUtil.e(Constants.TAG, "Unknown screen orientation. Defaulting to " +
                            "landscape.");
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
            }
        }

        return orientation;
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static boolean isBlank(String str) {
        // Only null and "" count as blank. A string of spaces does not.
        return str == null || str.isEmpty();
    }

    public static boolean isLayoutResourceId(Context context, int resourceId) {
        return "layout".equals(getResourceTypeName(context, resourceId));
    }

    public static boolean isLayoutSizeAtLeast(Context context, int size) {
        // Keeps only the size bits. A value of 0 is the undefined size.
        final int screenLargerThanLayout = context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenLargerThanLayout != 0) {
            // The size constants rise from small through normal and large to xlarge, so >= means
            // "at least this size".
            return (screenLargerThanLayout >= size);
        }
        // If screen size cannot be determined, treat as small screen.
        return false;
    }

    public static boolean isSpecialDevice(String device) {
        // Compares against one fixed device name, ignoring case. A null argument throws
        // NullPointerException.
        return device.equalsIgnoreCase("Nexus 9");
    }

    public static boolean isTablet(Context context) {
        return isLayoutSizeAtLeast(context, Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    public static boolean isTalkBackEnable(Context mContext) {
        boolean isEnabled = false;
        try {
            // Any exception, including a null service, leaves the result false.
            AccessibilityManager am = (AccessibilityManager) mContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
            boolean isAccessibilityEnabled = am.isEnabled();
            boolean isExploreByTouchEnabled = am.isTouchExplorationEnabled();
            // Both accessibility and touch exploration must be on.
            if (isAccessibilityEnabled && isExploreByTouchEnabled) {
                isEnabled = true;
            }
        } catch (Exception e) {
            // ignore
        }
        return isEnabled;
    }

    /**
     * Tests if a string is a valid RGB color code, prefixed with '#'.
     *
     * @param colorCode A color code, e.g. '#FFFFFF'
     * @return True if the input string conforms to the following definition:
     * /^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$/
     */
    public static boolean isValidRGBColorCode(String colorCode) {
        // Example: "#FFF" and "#a1B2c3" match. "#FFFF" and "FFFFFF" do not.
        return colorCode != null && colorCode.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$");
    }

    public static boolean isXLTablet(Context context) {
        return isLayoutSizeAtLeast(context, Configuration.SCREENLAYOUT_SIZE_XLARGE);
    }

    public static void keepDialogOrientation(Dialog dialog) {
        final WindowManager.LayoutParams windowLayoutParams = new WindowManager.LayoutParams();
        // Copies the current window attributes first, so only width and height change. The dialog
        // must already have a window.
        windowLayoutParams.copyFrom(dialog.getWindow().getAttributes());
        windowLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(windowLayoutParams);
    }

    public static byte[] readBytes(final Context context, final Uri uri) throws IOException {
        // this dynamically extends to take the bytes you read
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            try {

            // this is storage overwritten on each iteration with bytes
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            // we need to know how may bytes were read to write them to the byteBuffer
            int len = 0;
            // read() returns -1 at the end of the stream, and only the len bytes actually read are
            // copied. The whole content ends up in memory.
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            } finally {
                // The input stream is closed even when a read throws. The in-memory buffer needs
                // no closing.
                inputStream.close();
            }

            // and then we can return your byte array.
        return byteBuffer.toByteArray();
    }

    public static void runOnUIThread(Runnable runnable) {
        // Always posts to the end of the main queue, so the runnable runs later even when called
        // from the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static File saveImage(Context context, byte[] frame) throws IOException {
        File image = createImageFile();

        // createTempFile has already created an empty file, so it is removed here and the stream
        // below recreates it at the same path.
        if (image.exists()) {
            image.delete();
        }

        FileOutputStream out = new FileOutputStream(image.getAbsolutePath());
        try {
            out.write(frame);
            out.close();
        } catch (IOException e) {
            // On a write or close failure, the stream is closed again and any error from that is
            // ignored. The partial file is deleted and the original exception is rethrown.
            try {
                out.close();
            } catch (IOException ignored) {
                // already failing
            }
            image.delete();
            throw e;
        }
        // Reached only after a successful write and close.
        galleryAddPic(context, image);
        return image;
    }
}
