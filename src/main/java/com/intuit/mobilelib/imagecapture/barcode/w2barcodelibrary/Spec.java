package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary;

/**
 * One field of the IRS W-2 barcode layout (read from the irs_w2_barcode JSON): its position in
 * the delimited barcode text and its name. A W-2 barcode has exactly one piece per field.
 */
public class Spec {

    private int position;
    private String name;

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }
}
