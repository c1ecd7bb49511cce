// Stand-in for net.syvodor.snap.lib.detector.ContourDetector of the document-scanner SDK that
// mobilelib.imagecapture.vendor wraps. Finds a document's outline in a camera frame (NV21) or a
// bitmap with plain code: the frame is reduced to a small grey image, split into light and dark
// by Otsu's threshold, the largest light region is taken as the document and its four outermost
// corners as the outline. Also the frame conversions the capture code calls.
package net.syvodor.snap.lib.detector;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContourDetector {

    /** Longest side, in pixels, of the grey image the detection runs on. */
    static final int WORK_SIZE = 160;
    static final double MIN_BRIGHTNESS = 30;
    static final double MIN_CONTRAST = 8;
    static final double MIN_REGION = 0.05;
    static final double MIN_FILL = 0.6;
    static final double MIN_SIZE = 0.2;
    static final double MAX_ANGLE_DEVIATION = 20;
    static final double MIN_ASPECT = 0.3;
    static final double SLIM_ASPECT = 0.15;

    private List<PointF> polygon = Collections.emptyList();
    private DetectionScores detectionScores = new DetectionScores(0, 0, 0, 0, 0, 0, 0, 0);

    /** The outline found by the last detection: four corners clockwise from the top left, 0..1. */
    public List<PointF> getPolygonF() {
        return polygon;
    }

    /** The scores (0..100) of the last detection. */
    public DetectionScores getDetectionScores() {
        return detectionScores;
    }

    /** Looks for a document in a whole NV21 camera frame. */
    public DetectionResult detect(byte[] nv21, int width, int height) {
        return detect(nv21, width, height, new Rect(0, 0, width, height));
    }

    /**
     * Looks for a document in the given area of an NV21 frame (the part shown on screen); the
     * outline is still given in 0..1 of the whole frame.
     */
    public DetectionResult detect(byte[] nv21, int width, int height, Rect area) {
        Rect clipped = new Rect(Math.max(0, area.left), Math.max(0, area.top),
                Math.min(width, area.right), Math.min(height, area.bottom));
        if (nv21 == null || clipped.width() <= 0 || clipped.height() <= 0 || nv21.length < width * height) {
            return fail(DetectionResult.ERROR_NOTHING_DETECTED);
        }
        int step = Math.max(1, (Math.max(clipped.width(), clipped.height()) + WORK_SIZE - 1) / WORK_SIZE);
        int w = clipped.width() / step;
        int h = clipped.height() / step;
        int[] gray = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sum = 0;
                for (int dy = 0; dy < step; dy++) {
                    int row = (clipped.top + y * step + dy) * width + clipped.left + x * step;
                    for (int dx = 0; dx < step; dx++) {
                        sum += nv21[row + dx] & 0xFF;
                    }
                }
                gray[y * w + x] = sum / (step * step);
            }
        }
        DetectionResult result = detectGray(gray, w, h);
        List<PointF> mapped = new ArrayList<>();
        for (PointF p : polygon) {
            mapped.add(new PointF((clipped.left + p.x * clipped.width()) / width,
                    (clipped.top + p.y * clipped.height()) / height));
        }
        polygon = mapped;
        return result;
    }

    /** Looks for a document in a bitmap. */
    public DetectionResult detect(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return fail(DetectionResult.ERROR_NOTHING_DETECTED);
        }
        int step = Math.max(1, (Math.max(bitmap.getWidth(), bitmap.getHeight()) + WORK_SIZE - 1) / WORK_SIZE);
        int w = bitmap.getWidth() / step;
        int h = bitmap.getHeight() / step;
        int[] gray = new int[w * h];
        int[] row = new int[bitmap.getWidth()];
        for (int y = 0; y < h; y++) {
            bitmap.getPixels(row, 0, bitmap.getWidth(), 0, y * step, bitmap.getWidth(), 1);
            for (int x = 0; x < w; x++) {
                gray[y * w + x] = luminance(row[x * step]);
            }
        }
        return detectGray(gray, w, h);
    }

    static int luminance(int argb) {
        int r = (argb >> 16) & 0xFF;
        int g = (argb >> 8) & 0xFF;
        int b = argb & 0xFF;
        return (299 * r + 587 * g + 114 * b) / 1000;
    }

    private DetectionResult fail(DetectionResult result) {
        polygon = Collections.emptyList();
        detectionScores = new DetectionScores(0, 0, 0, 0, 0, 0, 0, 0);
        return result;
    }

    /** The detection proper, on a grey image of w x h with values 0..255. */
    DetectionResult detectGray(int[] gray, int w, int h) {
        int n = w * h;
        if (n == 0) {
            return fail(DetectionResult.ERROR_NOTHING_DETECTED);
        }
        int[] histogram = new int[256];
        double sum = 0;
        for (int value : gray) {
            histogram[value]++;
            sum += value;
        }
        double mean = sum / n;
        double variance = 0;
        for (int value = 0; value < 256; value++) {
            variance += histogram[value] * (value - mean) * (value - mean);
        }
        variance /= n;
        if (mean < MIN_BRIGHTNESS) {
            return fail(DetectionResult.ERROR_TOO_DARK);
        }
        if (Math.sqrt(variance) < MIN_CONTRAST) {
            return fail(DetectionResult.ERROR_NOTHING_DETECTED);
        }

        // Otsu: the threshold that best separates light from dark
        int threshold = 0;
        double best = -1;
        double weightDark = 0;
        double sumDark = 0;
        for (int t = 0; t < 255; t++) {
            weightDark += histogram[t];
            sumDark += (double) t * histogram[t];
            double weightLight = n - weightDark;
            if (weightDark == 0 || weightLight == 0) {
                continue;
            }
            double meanDark = sumDark / weightDark;
            double meanLight = (sum - sumDark) / weightLight;
            double between = weightDark * weightLight * (meanDark - meanLight) * (meanDark - meanLight);
            if (between > best) {
                best = between;
                threshold = t;
            }
        }

        // largest light region (4-connected)
        int[] label = new int[n];
        int[] queue = new int[n];
        int bestLabel = 0;
        int bestSize = 0;
        int next = 0;
        for (int start = 0; start < n; start++) {
            if (label[start] != 0 || gray[start] <= threshold) {
                continue;
            }
            next++;
            int head = 0;
            int tail = 0;
            queue[tail++] = start;
            label[start] = next;
            while (head < tail) {
                int p = queue[head++];
                int x = p % w;
                int y = p / w;
                if (x > 0) tail = visit(p - 1, next, gray, threshold, label, queue, tail);
                if (x < w - 1) tail = visit(p + 1, next, gray, threshold, label, queue, tail);
                if (y > 0) tail = visit(p - w, next, gray, threshold, label, queue, tail);
                if (y < h - 1) tail = visit(p + w, next, gray, threshold, label, queue, tail);
            }
            if (tail > bestSize) {
                bestSize = tail;
                bestLabel = next;
            }
        }
        if (bestSize < MIN_REGION * n) {
            return fail(DetectionResult.ERROR_NOTHING_DETECTED);
        }

        // outermost corners of the region
        int tl = -1, tr = -1, br = -1, bl = -1;
        for (int p = 0; p < n; p++) {
            if (label[p] != bestLabel) {
                continue;
            }
            int x = p % w;
            int y = p / w;
            if (tl < 0 || x + y < tl % w + tl / w) tl = p;
            if (br < 0 || x + y > br % w + br / w) br = p;
            if (tr < 0 || x - y > tr % w - tr / w) tr = p;
            if (bl < 0 || x - y < bl % w - bl / w) bl = p;
        }
        double[][] corners = {
                { tl % w + 0.5, tl / w + 0.5 },
                { tr % w + 0.5, tr / w + 0.5 },
                { br % w + 0.5, br / w + 0.5 },
                { bl % w + 0.5, bl / w + 0.5 }
        };
        List<PointF> found = new ArrayList<>();
        for (double[] c : corners) {
            found.add(new PointF((float) (c[0] / w), (float) (c[1] / h)));
        }

        // measures of the outline, in pixels of the grey image
        double area = 0;
        for (int i = 0; i < 4; i++) {
            double[] a = corners[i];
            double[] b = corners[(i + 1) % 4];
            area += a[0] * b[1] - b[0] * a[1];
        }
        area = Math.abs(area) / 2;
        double maxDeviation = 0;
        for (int i = 0; i < 4; i++) {
            double[] prev = corners[(i + 3) % 4];
            double[] c = corners[i];
            double[] nextCorner = corners[(i + 1) % 4];
            double ax = prev[0] - c[0], ay = prev[1] - c[1];
            double bx = nextCorner[0] - c[0], by = nextCorner[1] - c[1];
            double la = Math.hypot(ax, ay), lb = Math.hypot(bx, by);
            double angle = (la == 0 || lb == 0) ? 0
                    : Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, (ax * bx + ay * by) / (la * lb)))));
            maxDeviation = Math.max(maxDeviation, Math.abs(angle - 90));
        }
        double top = distance(corners[0], corners[1]);
        double right = distance(corners[1], corners[2]);
        double bottom = distance(corners[2], corners[3]);
        double left = distance(corners[3], corners[0]);
        double quadWidth = (top + bottom) / 2;
        double quadHeight = (left + right) / 2;
        double aspect = Math.max(quadWidth, quadHeight) == 0 ? 0
                : Math.min(quadWidth, quadHeight) / Math.max(quadWidth, quadHeight);
        double sizeRatio = area / n;
        double fill = area == 0 ? 0 : Math.min(1, bestSize / area);
        double centerX = (corners[0][0] + corners[1][0] + corners[2][0] + corners[3][0]) / 4 / w;
        double centerY = (corners[0][1] + corners[1][1] + corners[2][1] + corners[3][1]) / 4 / h;
        double offCenter = Math.hypot(centerX - 0.5, centerY - 0.5) / Math.hypot(0.5, 0.5);

        double sizeScore = Math.min(100, sizeRatio / 0.5 * 100);
        double angleScore = Math.max(0, 100 * (1 - maxDeviation / 90));
        double aspectScore = aspect * 100;
        double lineScore = fill * 100;
        double distanceScore = 100 * (1 - offCenter);
        double widthScore = Math.min(100, quadWidth / w * 100);
        double heightScore = Math.min(100, quadHeight / h * 100);
        double total = (sizeScore + angleScore + aspectScore + lineScore + distanceScore + widthScore + heightScore) / 7;
        detectionScores = new DetectionScores(total, distanceScore, angleScore, sizeScore, aspectScore, lineScore,
                widthScore, heightScore);
        polygon = found;

        if (fill < MIN_FILL) {
            return DetectionResult.ERROR_TOO_NOISY;
        }
        if (sizeRatio < MIN_SIZE) {
            return DetectionResult.OK_BUT_TOO_SMALL;
        }
        if (maxDeviation > MAX_ANGLE_DEVIATION) {
            return DetectionResult.OK_BUT_BAD_ANGLES;
        }
        if (aspect < SLIM_ASPECT) {
            return DetectionResult.OK_BUT_SLIM_DOCUMENT;
        }
        if (aspect < MIN_ASPECT) {
            return DetectionResult.OK_BUT_BAD_ASPECT_RATIO;
        }
        return DetectionResult.OK;
    }

    private static int visit(int p, int id, int[] gray, int threshold, int[] label, int[] queue, int tail) {
        if (label[p] == 0 && gray[p] > threshold) {
            label[p] = id;
            queue[tail++] = p;
        }
        return tail;
    }

    private static double distance(double[] a, double[] b) {
        return Math.hypot(a[0] - b[0], a[1] - b[1]);
    }

    /** Converts an NV21 frame (Y plane, then interleaved V/U at half resolution) to a colour bitmap. */
    public static Bitmap createBitmapFromNV21(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        int frameSize = width * height;
        for (int y = 0; y < height; y++) {
            int uvRow = frameSize + (y >> 1) * width;
            for (int x = 0; x < width; x++) {
                int luma = Math.max(0, (nv21[y * width + x] & 0xFF) - 16);
                int uvIndex = uvRow + (x & ~1);
                int v = uvIndex < nv21.length ? (nv21[uvIndex] & 0xFF) - 128 : 0;
                int u = uvIndex + 1 < nv21.length ? (nv21[uvIndex + 1] & 0xFF) - 128 : 0;
                int c = 1192 * luma;
                int r = clamp((c + 1634 * v) >> 10);
                int g = clamp((c - 833 * v - 400 * u) >> 10);
                int b = clamp((c + 2066 * u) >> 10);
                argb[y * width + x] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }

    /**
     * Prepares the grey plane of an NV21 frame for barcode reading: a Gaussian blur with the given
     * sigma, an unsharp mask (alpha x image + beta x blurred + gamma) and a threshold. Threshold
     * types: 0 binary (above: maxValue, else 0), 1 inverted binary, 2 truncate (above: threshold),
     * 3 to zero (below: 0), 4 inverted to zero (above: 0).
     */
    public Bitmap blurSharpenBinarizeImage(byte[] nv21, int width, int height, double sigma, double alpha,
                                           double beta, double gamma, double threshold, double maxValue,
                                           int thresholdType) {
        int n = width * height;
        double[] source = new double[n];
        for (int i = 0; i < n; i++) {
            source[i] = nv21[i] & 0xFF;
        }
        double[] blurred = gaussianBlur(source, width, height, sigma);
        int[] argb = new int[n];
        for (int i = 0; i < n; i++) {
            double value = alpha * source[i] + beta * blurred[i] + gamma;
            value = Math.max(0, Math.min(255, value));
            double out;
            switch (thresholdType) {
                case 1:
                    out = value > threshold ? 0 : maxValue;
                    break;
                case 2:
                    out = value > threshold ? threshold : value;
                    break;
                case 3:
                    out = value > threshold ? value : 0;
                    break;
                case 4:
                    out = value > threshold ? 0 : value;
                    break;
                default:
                    out = value > threshold ? maxValue : 0;
                    break;
            }
            int level = clamp((int) Math.round(out));
            argb[i] = 0xFF000000 | (level << 16) | (level << 8) | level;
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    static double[] gaussianBlur(double[] source, int width, int height, double sigma) {
        if (sigma <= 0) {
            return source.clone();
        }
        int radius = Math.max(1, (int) Math.ceil(3 * sigma));
        double[] kernel = new double[2 * radius + 1];
        double total = 0;
        for (int i = -radius; i <= radius; i++) {
            kernel[i + radius] = Math.exp(-(i * i) / (2 * sigma * sigma));
            total += kernel[i + radius];
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= total;
        }
        double[] horizontal = new double[source.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double acc = 0;
                for (int k = -radius; k <= radius; k++) {
                    int xx = Math.min(width - 1, Math.max(0, x + k));
                    acc += kernel[k + radius] * source[y * width + xx];
                }
                horizontal[y * width + x] = acc;
            }
        }
        double[] result = new double[source.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double acc = 0;
                for (int k = -radius; k <= radius; k++) {
                    int yy = Math.min(height - 1, Math.max(0, y + k));
                    acc += kernel[k + radius] * horizontal[yy * width + x];
                }
                result[y * width + x] = acc;
            }
        }
        return result;
    }
}
