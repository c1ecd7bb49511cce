package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The W-2 barcode capture: a scanned IRS payload is told from other barcodes and turned into the W2 XML. */
public class W2BarcodePayloadTest {

    /** The IRS layout has 70 fields (res/raw/irs_w2_barcode.json); only their count is checked. */
    private static final Spec[] IRS_SPEC = new Spec[70];

    private static String[] fields(int count) {
        String[] f = new String[count];
        for (int i = 0; i < count; i++) {
            f[i] = "v" + i;
        }
        return f;
    }

    @Test
    public void irsPayloadIsRecognisedAndItsBoxesAreWrittenAsAmounts() {
        String[] f = fields(70);
        f[3] = "2024";
        f[8] = "Acme Tools";
        f[26] = "5250075";
        String payload = String.join(Constant.W2_BARCODE_DELIMITER, f);

        assertTrue(Utility.isValidW2Barcode(payload, IRS_SPEC));
        assertFalse(Utility.isValidW2Barcode(String.join(Constant.W2_BARCODE_DELIMITER, fields(69)), IRS_SPEC));
        assertFalse(Utility.isValidW2Barcode("no delimiter here", IRS_SPEC));

        String xml = Utility.encodeToXML(payload.split(Constant.W2_BARCODE_DELIMITER), true);
        assertTrue(xml, xml.startsWith("<?xml"));
        assertTrue(xml, xml.contains("2024"));
        assertTrue(xml, xml.contains("Acme Tools"));
        // Box 1 wages come without a decimal point in the barcode: the last two digits are cents.
        assertTrue(xml, xml.contains("52500.75"));
    }
}
