/*
 * Chooses settings for a legacy android.hardware.Camera from what its parameters report: focus
 * modes, flash support, and picture or preview sizes. Size selection uses an exact match, the
 * closest match by width/height distance or by area, or the best aspect ratio, with the largest
 * area as fallback. The private selectSize overloads, getSizes and SizeComparator do the matching
 * for the public methods, and CameraParameters supplies requested dimensions or a resolution when
 * given.
 */
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.snap;

import android.hardware.Camera;
import android.os.Build;

import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.CameraParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Miscellaneous methods for manipulating camera parameters.
 */
public class Utils {

    private static final double ASPECT_16_TO_9 = 1.77777777778;

    private static final double ASPECT_4_TO_3 = 1.33333333333;

    /**
     * Absolute difference allowed between width/height ratios: 1280x960 (1.333) is within it of
     * 4:3, while 1280x720 (1.778) is not.
     */
    private static final double ASPECT_TOLERANCE = 0.1;

    /** Enables auto focus camera parameter, if possible. */
    public static void enableAutoFocus(Camera.Parameters parameters) {
        if (parameters == null) {
            return;
        }

        List<String> focusModes = extractFocusModes(parameters);
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            // Writes the mode only when it differs from the current one.
            if (!parameters.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
    }

    /**
     * Enables continuous auto focus camera parameter, if possible.
     * Note: method returns without any action below API level 14.
     */
    public static void enableContinuousFocus(Camera.Parameters parameters) {
        if (parameters == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            List<String> focusModes = extractFocusModes(parameters);
            // Preference order is continuous picture, then continuous video, then plain auto; if
            // none is supported the mode is left unchanged.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
    }

    /** Returns list of available focus modes for selected camera. */
    private static List<String> extractFocusModes(Camera.Parameters parameters) {
        // Never returns null, so callers can call contains directly.
        if (parameters == null) {
            return Collections.emptyList();
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes == null) {
            focusModes = Collections.emptyList();
        }
        return focusModes;
    }

    /** Returns size object with required resolution from specified parameters. */
    public static Camera.Size findByWidthAndHeight(Camera.Parameters parameters,
                                                   int pictureWidth,
                                                   int pictureHeight) {
        Camera.Size size;
        List<Camera.Size> picSizes = parameters.getSupportedPictureSizes();
        // Returns the first exact match in the reported order; near matches are not considered.
        for (Camera.Size pictureSize : picSizes) {
            if (pictureSize.width == pictureWidth && pictureSize.height == pictureHeight) {
                size = pictureSize;
                return size;
            }
        }
        return null;
    }
    
    public static Camera.Size getBestAspectPictureSize(
            int rotation,
            int width,
            int height,
            Camera.Parameters parameters, double deltaRatio) {
        double ratio = ((double) width / (double) height);

        // rotating the preview to portrait mode
        if (rotation == 90 || rotation == 270) {
            // In portrait the target ratio is inverted, while the supported sizes' ratios below
            // are still width/height.
            ratio = ((double) height / (double) width);
        }

        double shiftRatio = deltaRatio;
        double minRatio = Double.MAX_VALUE;

        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        // Sorts the reported list in place, largest area first, so the loop favours bigger sizes.
        Collections.sort(supportedPictureSizes, Collections.reverseOrder(new SizeComparator()));

        Camera.Size best = null;

        for (Camera.Size size : supportedPictureSizes) {
            double newRatio = ((double) size.width / (double) size.height);
            double newShitRatio = newRatio - ratio;

            // Keeps the size closest to the target ratio and stops at the first whose difference
            // is below deltaRatio. Example: 1920x1080 at rotation 0 gives 1.778; 4000x3000 differs
            // by 0.444, then 3840x2160 differs by 0, so with deltaRatio 0.05 the loop stops and
            // returns 3840x2160. An empty list returns null.
            if (Math.abs(newShitRatio) < minRatio) {
                minRatio = Math.abs(newShitRatio);
                best = size;
            }

            if (minRatio < shiftRatio) {
                break;
            }
        }

        return best;
    }

    public static Camera.Size getLargestPictureSize(Camera.Parameters parameters, CameraParameters params) {
        Camera.Size largest = null;
        // An explicit width and height take priority over a resolution; with neither, or with null
        // params, the largest area is taken.
        if (params != null && params.getPictureHeight() > 0 && params.getPictureWidth() > 0) {
            // The cast to ArrayList matches selectSize's parameter type.
            largest = selectSize((ArrayList<Camera.Size>) parameters.getSupportedPictureSizes(),
                    params.getPictureWidth(), params.getPictureHeight());
            if (largest == null) {
                // Reached when selectSize found nothing, such as for an empty list.
                largest = getLargestSize(parameters, largest);
            }
        } else if (params != null && params.getImageResolution() > 0) {
            largest = selectSize((ArrayList<Camera.Size>) parameters.getSupportedPictureSizes(),
                    params.getImageResolution());
            if (largest == null) {
                // Reached when no supported size is near 16:9 or 4:3.
                largest = getLargestSize(parameters, largest);
            }
        } else {
            largest = getLargestSize(parameters, largest);
        }
        return largest;
    }

    private static Camera.Size getLargestSize(Camera.Parameters parameters, Camera.Size largest) {
        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
        for (Camera.Size size : sizes) {
            // The strict comparison keeps the first of equal-area sizes; every caller here passes
            // largest as null, so it only seeds the search.
            if (largest == null || size.width * size.height > largest.width * largest.height) {
                largest = size;
            }
        }
        return largest;
    }

    public static Camera.Size getLargestSizeWithAspectRatioMatch(List<Camera.Size> imageSizes, double preferredAspectRatio,
                                                                 CameraParameters params) {
        // params must be non-null. If no size is within ASPECT_TOLERANCE of the preferred ratio,
        // sizes is empty: selectSize then returns null, while Collections.max throws
        // NoSuchElementException.
        ArrayList<Camera.Size> sizes = getSizes(imageSizes, preferredAspectRatio);
        if (params.getPreviewHeight() > 0 && params.getPreviewWidth() > 0) {
            return selectSize(sizes, params.getPreviewWidth(), params.getPreviewHeight());
        }
        return Collections.max(sizes, new SizeComparator());
    }

    private static ArrayList<Camera.Size> getSizes(List<Camera.Size> imageSizes, double preferredAspectRatio) {
        ArrayList<Camera.Size> result = new ArrayList<>();
        for (Camera.Size size : imageSizes) {
            double aspectRatio = (double) size.width / (double) size.height;
            if (Math.abs(preferredAspectRatio - aspectRatio) < ASPECT_TOLERANCE) {
                result.add(size);
            }
        }
        return result;
    }

    public static boolean isFlashSupported(Camera.Parameters parameters) {
        if (parameters == null) {
            return false;
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        // A list holding only FLASH_MODE_OFF counts as no flash.
        return flashModes != null && !flashModes.isEmpty()
                && !(flashModes.size() == 1 && flashModes.get(0).equals(Camera.Parameters.FLASH_MODE_OFF));
    }

    private static Camera.Size selectSize(ArrayList<Camera.Size> sizes, int preferredWidth, int preferredHeight) {
        Camera.Size selected = null;
        int smallestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Distance is the sum of width and height differences: for 1920x1080, 1920x1088 scores
            // 8 and 1280x720 scores 1000. Ties keep the earlier size.
            int diff = Math.abs(size.width - preferredWidth) + Math.abs(size.height - preferredHeight);
            if (diff < smallestDiff) {
                smallestDiff = diff;
                selected = size;
            }
        }
        return selected;
    }

    private static Camera.Size selectSize(ArrayList<Camera.Size> sizes, int preferredArea) {
        Camera.Size selected = null;
        int smallestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int width = size.width;
            int height = size.height;
            double ratio = (double) width / height;
            int diff = Math.abs(preferredArea - width * height);
            // Only sizes near 16:9 or 4:3 qualify, and among them the area closest to
            // preferredArea wins. Example: 8,000,000 picks 3264x2448 (7,990,272, diff 9,728) over
            // 4000x3000 (diff 4,000,000).
            if (diff < smallestDiff
                    && (Math.abs(ASPECT_16_TO_9 - ratio) < ASPECT_TOLERANCE
                    || Math.abs(ASPECT_4_TO_3 - ratio) < ASPECT_TOLERANCE)) {
                smallestDiff = diff;
                selected = size;
            }
        }
        return selected;
    }

    private static class SizeComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            // Ascending by pixel area; reverseOrder of it sorts largest first.
            return (lhs.width * lhs.height) - (rhs.width * rhs.height);
        }
    }
}
