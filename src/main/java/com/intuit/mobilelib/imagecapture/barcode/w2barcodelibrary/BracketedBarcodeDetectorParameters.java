/*
 * Carries one frame and the image-processing settings for a bracketed scan. Instances are created
 * only through the nested Builder, whose build copies its fields into a new object that exposes
 * getters only. DetectionCallable reads the frame fields to build its scanner input and reads the
 * blur, unsharp and threshold values to binarize the frame for each bracket.
 */
package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary;

import java.nio.ByteBuffer;

public class BracketedBarcodeDetectorParameters {

    /**
     * Stored as given and shared, not copied. For the three binarized brackets it must be
     * array-backed, because DetectionCallable calls array(), which throws
     * UnsupportedOperationException on a direct buffer.
     */
    private ByteBuffer frameBuffer;
    private int frameBufferImageWidth;
    private int frameBufferImageHeight;
    private int frameImageFormat;
    /**
     * These defaults are overwritten in build by the Builder's fields, so the Builder's own
     * defaults are the ones that take effect.
     */
    private double gaussianBlurSigma = 1.0;
    private double unsharpMaskAlpha = 2.0;
    private double unsharpMaskBeta = 0.2;
    private double unsharpMaskGamma = 0;
    private double binarizationThreshold = 230;
    /**
     * A float literal widened to double, so about 0.02. With the threshold of 230, the lower and
     * upper brackets use about 229.98 and 230.02.
     */
    private double binarizationThresholdIncrement = 0.02f;
    private double binarizationThresholdMaxValue = 255;
    private final int binarizationThresholdType = 0;
    private int frameId;
    private int frameRotation;
    private long frameTimestampMillis;

    public double getBinarizationThreshold() {
        return binarizationThreshold;
    }

    public int getBinarizationThresholdType() {
        return binarizationThresholdType;
    }

    public double getBinarizationThresholdIncrement() {
        return binarizationThresholdIncrement;
    }

    public double getBinarizationThresholdMaxValue() {
        return binarizationThresholdMaxValue;
    }

    public ByteBuffer getFrameBuffer() {
        return frameBuffer;
    }

    public int getFrameBufferImageHeight() {
        return frameBufferImageHeight;
    }

    public int getFrameBufferImageWidth() {
        return frameBufferImageWidth;
    }

    public int getFrameId() {
        return frameId;
    }

    public int getFrameImageFormat() {
        return frameImageFormat;
    }

    public int getFrameRotation() {
        return frameRotation;
    }

    public long getFrameTimestampMillis() {
        return frameTimestampMillis;
    }

    public double getGaussianBlurSigma() {
        return gaussianBlurSigma;
    }

    public double getUnsharpMaskAlpha() {
        return unsharpMaskAlpha;
    }

    public double getUnsharpMaskBeta() {
        return unsharpMaskBeta;
    }

    public double getUnsharpMaskGamma() {
        return unsharpMaskGamma;
    }

    private BracketedBarcodeDetectorParameters() {
    }

    /**
     * The default constructor gives the default settings. Only forFrameBuffer needs to be called
     * before build, because the frame fields have no usable default.
     */
    public static class Builder {

        private ByteBuffer frameBuffer;
        private int frameBufferImageWidth;
        private int frameBufferImageHeight;
        private int frameImageFormat;
        private double gaussianBlurSigma = 1.0;
        private double unsharpMaskAlpha = 2.0;
        private double unsharpMaskBeta = 0.2;
        private double unsharpMaskGamma = 0;
        private double binarizationThreshold = 230;
        private double binarizationThresholdIncrement = 0.02f;
        private double binarizationThresholdMaxValue = 255;
        private int binarizationThresholdType = 0;

        private int frameId;
        private int frameRotation;
        private long frameTimestampMillis;

        /**
         * Each call returns a new instance, so one Builder can produce parameters for successive
         * frames. All such instances share any frameBuffer reference that was set.
         */
        public BracketedBarcodeDetectorParameters build() {

            BracketedBarcodeDetectorParameters result = new BracketedBarcodeDetectorParameters();

            result.frameBuffer = this.frameBuffer;
            result.frameBufferImageWidth = this.frameBufferImageWidth;
            result.frameBufferImageHeight = this.frameBufferImageHeight;
            result.frameImageFormat = this.frameImageFormat;
            result.gaussianBlurSigma = this.gaussianBlurSigma;
            result.unsharpMaskAlpha = this.unsharpMaskAlpha;
            result.unsharpMaskBeta = this.unsharpMaskBeta;
            result.unsharpMaskGamma = this.unsharpMaskGamma;
            result.binarizationThreshold = this.binarizationThreshold;
            result.binarizationThresholdIncrement = this.binarizationThresholdIncrement;
            result.binarizationThresholdMaxValue = this.binarizationThresholdMaxValue;
            result.frameId = this.frameId;
            result.frameRotation = this.frameRotation;
            result.frameTimestampMillis = this.frameTimestampMillis;

            return result;
        }

        /**
         * The argument order is timestamp before rotation, which differs from the order of the
         * fields. Rotation is passed to the scanner's input image unchanged, and the format must
         * be one the scanner accepts for byte buffers, such as NV21.
         */
        public Builder forFrameBuffer(ByteBuffer frameBuffer, int frameBufferImageWidth, int frameBufferImageHeight, int frameImageFormat, int frameId, long frameTimestampMillis, int frameRotation) {
            this.frameBuffer = frameBuffer;
            this.frameBufferImageWidth = frameBufferImageWidth;
            this.frameBufferImageHeight = frameBufferImageHeight;
            this.frameImageFormat = frameImageFormat;
            this.frameId = frameId;
            this.frameTimestampMillis = frameTimestampMillis;
            this.frameRotation = frameRotation;

            return this;
        }

        /**
         * The threshold is the center bracket. The lower and upper brackets subtract or add the
         * increment once, and the max value is passed to the binarization step with it.
         */
        public Builder usingBinarizationThreshold(double binarizationThreshold, double binarizationThresholdIncrement, double binarizationThresholdMaxValue, int binarizationThresholdType) {

            this.binarizationThreshold = binarizationThreshold;
            this.binarizationThresholdIncrement = binarizationThresholdIncrement;
            this.binarizationThresholdMaxValue = binarizationThresholdMaxValue;
            this.binarizationThresholdType = binarizationThresholdType;

            return this;
        }

        public Builder usingGaussianBlur(double gaussianBlurSigma) {

            this.gaussianBlurSigma = gaussianBlurSigma;

            return this;
        }

        public Builder usingUnsharpMask(double unsharpMaskAlpha, double unsharpMaskBeta, double unsharpMaskGamma) {

            this.unsharpMaskAlpha = unsharpMaskAlpha;
            this.unsharpMaskBeta = unsharpMaskBeta;
            this.unsharpMaskGamma = unsharpMaskGamma;

            return this;
        }
    }
}
