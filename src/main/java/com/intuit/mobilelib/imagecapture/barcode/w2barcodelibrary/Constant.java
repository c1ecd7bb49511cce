/*
 * Shared constants: a carriage-return delimiter and the four detection bracket identifiers.
 */
package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary;

public class Constant {

    public static String W2_BARCODE_DELIMITER = "\r";

    public enum DetectionBracket {
        NONE,
        LOWER,
        CENTER,
        UPPER
    }
}
