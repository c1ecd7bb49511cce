package com.intuit.mobilelib.imagecapture.vendor.scanbot;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizer;
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig;
import com.intuit.mobilelib.imagecapture.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.syvodor.snap.lib.detector.ContourDetector;
import net.syvodor.snap.lib.detector.DetectionResult;
import net.syvodor.snap.lib.detector.DetectionScores;

/**
 * The capture code's access to the document scanner: contour detection on camera frames and
 * bitmaps (the polygon and scores of the last frame are kept for the caller), and cropping a
 * picture to a detected or edited quad with the image filters of the configuration.
 */
public class ScanbotHelpers {

    private static final String TAG = "ScanbotHelpers";
    /** How long a text-based outline may take before it is given up. */
    private static final long TEXT_TIMEOUT_MS = 1000;
    /** Margin, in parts of the text's size, added round text used as an outline. */
    private static final float TEXT_MARGIN = 0.05f;

    private static ScanbotHelpers instance;

    private final ContourDetector frameDetector = new ContourDetector();
    private List<PointF> polygonF = Collections.emptyList();
    private DetectionScores detectScores = new DetectionScores(0, 0, 0, 0, 0, 0, 0, 0);

    public static synchronized ScanbotHelpers getInstance() {
        if (instance == null) {
            instance = new ScanbotHelpers();
        }
        return instance;
    }

    /** Detects a document in a whole NV21 camera frame. */
    public synchronized DetectionResult getDetect(byte[] nv21, int frameWidth, int frameHeight) {
        DetectionResult result = frameDetector.detect(nv21, frameWidth, frameHeight);
        polygonF = frameDetector.getPolygonF();
        detectScores = frameDetector.getDetectionScores();
        return result;
    }

    /**
     * Detects a document in the part of an NV21 frame that a preview of the given size shows: the
     * preview fills its area and cuts off what sticks out, and a portrait preview shows a
     * landscape frame on its side.
     */
    public synchronized DetectionResult getDetect(byte[] nv21, int frameWidth, int frameHeight,
                                                  int displayWidth, int displayHeight) {
        DetectionResult result = frameDetector.detect(nv21, frameWidth, frameHeight,
                visibleArea(frameWidth, frameHeight, displayWidth, displayHeight));
        polygonF = frameDetector.getPolygonF();
        detectScores = frameDetector.getDetectionScores();
        return result;
    }

    static Rect visibleArea(int frameWidth, int frameHeight, int displayWidth, int displayHeight) {
        if (displayWidth <= 0 || displayHeight <= 0) {
            return new Rect(0, 0, frameWidth, frameHeight);
        }
        boolean sideways = (frameWidth > frameHeight) != (displayWidth > displayHeight);
        double shownWidth = sideways ? displayHeight : displayWidth;
        double shownHeight = sideways ? displayWidth : displayHeight;
        double scale = Math.max(shownWidth / frameWidth, shownHeight / frameHeight);
        int cropWidth = (int) Math.min(frameWidth, Math.round(shownWidth / scale));
        int cropHeight = (int) Math.min(frameHeight, Math.round(shownHeight / scale));
        int left = (frameWidth - cropWidth) / 2;
        int top = (frameHeight - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    /** The outline of the last frame: corners clockwise from the top left, in 0..1 of the frame. */
    public synchronized List<PointF> getPolygonF() {
        return polygonF;
    }

    public synchronized DetectionScores getDetectScores() {
        return detectScores;
    }

    /**
     * The corners of the document in the bitmap, in its pixels, clockwise from the top left. When
     * no outline stands out, the area of the recognised text (with a small margin) is used, if
     * the recognizer answers in time; text is not looked for on the main thread. Empty when
     * neither finds the document.
     */
    public List<Point> getPoints(Bitmap bitmap, TextRecognizer textRecognizer) {
        List<Point> points = new ArrayList<>();
        if (bitmap == null) {
            return points;
        }
        ContourDetector detector = new ContourDetector();
        DetectionResult result = detector.detect(bitmap);
        List<PointF> polygon = detector.getPolygonF();
        if (polygon.size() == 4 && result != DetectionResult.ERROR_NOTHING_DETECTED
                && result != DetectionResult.ERROR_TOO_DARK && result != DetectionResult.ERROR_TOO_NOISY) {
            for (PointF p : polygon) {
                points.add(new Point(Math.round(p.x * bitmap.getWidth()), Math.round(p.y * bitmap.getHeight())));
            }
            return points;
        }
        Rect textArea = textArea(bitmap, textRecognizer);
        if (textArea != null) {
            int marginX = Math.round(textArea.width() * TEXT_MARGIN);
            int marginY = Math.round(textArea.height() * TEXT_MARGIN);
            int left = Math.max(0, textArea.left - marginX);
            int top = Math.max(0, textArea.top - marginY);
            int right = Math.min(bitmap.getWidth(), textArea.right + marginX);
            int bottom = Math.min(bitmap.getHeight(), textArea.bottom + marginY);
            points.add(new Point(left, top));
            points.add(new Point(right, top));
            points.add(new Point(right, bottom));
            points.add(new Point(left, bottom));
        }
        return points;
    }

    private Rect textArea(Bitmap bitmap, TextRecognizer textRecognizer) {
        if (textRecognizer == null || Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        try {
            Text text = Tasks.await(textRecognizer.process(InputImage.fromBitmap(bitmap, 0)),
                    TEXT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            Rect area = null;
            for (Text.TextBlock block : text.getTextBlocks()) {
                Rect box = block.getBoundingBox();
                if (box == null) {
                    continue;
                }
                if (area == null) {
                    area = new Rect(box);
                } else {
                    area.union(box);
                }
            }
            return area;
        } catch (Exception e) {
            LogUtil.e(TAG, "Text recognition failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Cuts the quad given by the points (0..1 of the bitmap, clockwise from the top left) out of
     * the bitmap, straightens it to a rectangle and applies the filter ("None", "Gray",
     * "Binarized" or "ColorEnhanced").
     */
    public Bitmap filterAndCropWithBounds(Bitmap bitmap, List<PointF> points, String filter) {
        if (bitmap == null || points == null || points.size() != 4) {
            return null;
        }
        Bitmap cropped = cropToQuad(bitmap, points);
        Bitmap filtered = applyFilter(cropped, filter);
        if (filtered != cropped) {
            cropped.recycle();
        }
        return filtered;
    }

    /**
     * Decodes a JPEG picture of the given size, cuts out the quad (points in 0..1, clockwise from
     * the top left), turns it clockwise by the rotation, applies the filter and scales it down to
     * about targetResolution pixels (0 keeps the size; allowUpscale also enlarges smaller
     * pictures). Returns JPEG bytes, or null when the picture cannot be read.
     */
    public byte[] filterAndCropWithBounds(byte[] jpeg, int width, int height, List<PointF> points, int rotation,
                                          boolean allowUpscale, int targetResolution, String filter) {
        if (jpeg == null || points == null || points.size() != 4) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (targetResolution > 0 && width > 0 && height > 0) {
            // decode no smaller than needed: keep at least 4x the target so cropping stays sharp
            while ((long) (width / (options.inSampleSize * 2)) * (height / (options.inSampleSize * 2))
                    >= 4L * targetResolution) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap source = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        if (source == null) {
            return null;
        }
        Bitmap result = filterAndCropWithBounds(source, points, filter);
        source.recycle();
        if (result == null) {
            return null;
        }
        if (rotation % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap rotated = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
            if (rotated != result) {
                result.recycle();
            }
            result = rotated;
        }
        if (targetResolution > 0) {
            double ratio = Math.sqrt((double) result.getWidth() * result.getHeight() / targetResolution);
            if (ratio > 1 || allowUpscale) {
                int scaledWidth = Math.max(1, (int) (result.getWidth() / ratio));
                int scaledHeight = Math.max(1, (int) (result.getHeight() / ratio));
                Bitmap scaled = Bitmap.createScaledBitmap(result, scaledWidth, scaledHeight, true);
                if (scaled != result) {
                    result.recycle();
                }
                result = scaled;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        result.compress(Bitmap.CompressFormat.JPEG, jpegQuality(), out);
        result.recycle();
        return out.toByteArray();
    }

    private static int jpegQuality() {
        ImageCaptureConfig config = ImageCaptureInitializer.getImageCaptureConfig();
        return config != null ? config.getJpegCompressionFactor() : 90;
    }

    /** A grey copy of the bitmap in the given pixel format; recycleSource frees the original. */
    public Bitmap grayscaleBitmap(Bitmap bitmap, Bitmap.Config config, boolean recycleSource) {
        if (bitmap == null) {
            return null;
        }
        Bitmap gray = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(gray).drawBitmap(bitmap, 0, 0, paint);
        if (recycleSource) {
            bitmap.recycle();
        }
        return gray;
    }

    /** Maps the quad onto an upright rectangle as wide and high as the quad's sides on average. */
    static Bitmap cropToQuad(Bitmap bitmap, List<PointF> points) {
        float[] src = new float[8];
        for (int i = 0; i < 4; i++) {
            src[2 * i] = points.get(i).x * bitmap.getWidth();
            src[2 * i + 1] = points.get(i).y * bitmap.getHeight();
        }
        double top = Math.hypot(src[2] - src[0], src[3] - src[1]);
        double right = Math.hypot(src[4] - src[2], src[5] - src[3]);
        double bottom = Math.hypot(src[4] - src[6], src[5] - src[7]);
        double left = Math.hypot(src[6] - src[0], src[7] - src[1]);
        int outWidth = Math.max(1, (int) Math.round((top + bottom) / 2));
        int outHeight = Math.max(1, (int) Math.round((left + right) / 2));
        float[] dst = { 0, 0, outWidth, 0, outWidth, outHeight, 0, outHeight };
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return out;
    }

    static Bitmap applyFilter(Bitmap bitmap, String filter) {
        if (ImageCaptureConfig.ImageFilter.Gray.equals(filter)) {
            return getInstance().grayscaleBitmap(bitmap, Bitmap.Config.ARGB_8888, false);
        }
        if (ImageCaptureConfig.ImageFilter.ColorEnhanced.equals(filter)) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(1.3f);
            float contrast = 1.2f;
            float offset = (1 - contrast) * 128;
            matrix.postConcat(new ColorMatrix(new float[] {
                    contrast, 0, 0, 0, offset,
                    0, contrast, 0, 0, offset,
                    0, 0, contrast, 0, offset,
                    0, 0, 0, 1, 0 }));
            Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
            return out;
        }
        if (ImageCaptureConfig.ImageFilter.Binarized.equals(filter)) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] histogram = new int[256];
            for (int i = 0; i < pixels.length; i++) {
                int r = (pixels[i] >> 16) & 0xFF;
                int g = (pixels[i] >> 8) & 0xFF;
                int b = pixels[i] & 0xFF;
                pixels[i] = (299 * r + 587 * g + 114 * b) / 1000;
                histogram[pixels[i]]++;
            }
            int threshold = otsu(histogram, pixels.length);
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = pixels[i] > threshold ? 0xFFFFFFFF : 0xFF000000;
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }

    static int otsu(int[] histogram, int total) {
        double sum = 0;
        for (int t = 0; t < 256; t++) {
            sum += (double) t * histogram[t];
        }
        double sumDark = 0;
        double weightDark = 0;
        double best = -1;
        int threshold = 127;
        for (int t = 0; t < 256; t++) {
            weightDark += histogram[t];
            if (weightDark == 0) {
                continue;
            }
            double weightLight = total - weightDark;
            if (weightLight == 0) {
                break;
            }
            sumDark += (double) t * histogram[t];
            double meanDark = sumDark / weightDark;
            double meanLight = (sum - sumDark) / weightLight;
            double between = weightDark * weightLight * (meanDark - meanLight) * (meanDark - meanLight);
            if (between > best) {
                best = between;
                threshold = t;
            }
        }
        return threshold;
    }
}
