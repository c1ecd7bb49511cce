/*
 * Holds what one detection pass decoded: the bracket that produced it, the barcode's raw value,
 * its corner points, any driver-license data and the parameters of the frame it came from.
 * DetectionCallable creates it with the Builder from the first barcode the scanner returns. Any
 * field other than parameters can be null, because the scanner may leave the raw value, corner
 * points or driver-license data unset.
 */
package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary;

import android.graphics.Point;

import com.google.mlkit.vision.barcode.Barcode;

public class BracketedBarcodeDetectorResult {

    private Constant.DetectionBracket bracket;
    private String decodedBarcodeValue;
    /**
     * Coordinates are those of the image given to the scanner: the raw frame for NONE, or the
     * binarized bitmap otherwise.
     */
    private Point[] barcodeCornerPoints;
    private Barcode.DriverLicense driverLicense;
    /**
     * The same parameters object that was passed into the detection, so the caller can match the
     * result to its frame id and timestamp.
     */
    private BracketedBarcodeDetectorParameters parameters;

    public Point[] getBarcodeCornerPoints() {
        return barcodeCornerPoints;
    }

    public Constant.DetectionBracket getBracket() {
        return bracket;
    }

    public String getDecodedBarcodeValue() {
        return decodedBarcodeValue;
    }

    public Barcode.DriverLicense getDriverLicense() {
        return driverLicense;
    }

    public BracketedBarcodeDetectorParameters getParameters() {
        return parameters;
    }

    private BracketedBarcodeDetectorResult() {
    }

    public static class Builder {

        BracketedBarcodeDetectorParameters parameters;
        Constant.DetectionBracket bracket;
        String decodedBarcodeValue;
        Point[] barcodeCornerPoints;

        /**
         * Parameters are fixed at construction; every other field stays null unless its setter is
         * called.
         */
        public Builder(BracketedBarcodeDetectorParameters parameters) {
            this.parameters = parameters;
        }

        public BracketedBarcodeDetectorResult build() {

            BracketedBarcodeDetectorResult result = new BracketedBarcodeDetectorResult();

            result.parameters = this.parameters;
            result.bracket = this.bracket;
            result.decodedBarcodeValue = this.decodedBarcodeValue;
            result.barcodeCornerPoints = this.barcodeCornerPoints;
            result.driverLicense = this.driverLicense;

            return result;
        }

        public Builder forDetectionBracket(Constant.DetectionBracket bracket) {
            this.bracket = bracket;
            return this;
        }

        public Builder havingBarcodeCornerPoints(Point[] barcodeCornerPoints) {
            this.barcodeCornerPoints = barcodeCornerPoints;
            return this;
        }

        public Builder havingDecodedBarcodeValue(String decodedBarcodeValue) {
            this.decodedBarcodeValue = decodedBarcodeValue;
            return this;
        }

        public Builder havingDriverLicense(Barcode.DriverLicense driverLicense) {
            this.driverLicense = driverLicense;
            return this;
        }

        /**
         * Declared after the methods but still copied by build like the other fields.
         */
        private Barcode.DriverLicense driverLicense;

    }
}
