/*
 * Builds W-2 boxes from two XML documents: one holds the OCR values, the other each field's
 * position and confidence. BoxMetadata lists each field's XPath, input type, mandatory flag and
 * pattern. The tests cover box 12 code and amount, values failing their pattern, box 15 state and
 * id pairs, confidence given in percent, the all-boxes-reviewed rule and box 14 analytics. The
 * value and info XPath helpers are initialised before each test.
 */
package com.intuit.mobile.doc.review.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.intuit.mobile.doc.review.helper.FDPW2Helper;
import com.intuit.mobile.doc.review.util.XPathUtil;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/** W-2 boxes read from the OCR value and info documents, and the review rules of the boxes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class W2BoxReviewTest {

    @Before
    public void setUp() {
        XPathUtil.initValueXPath();
        XPathUtil.initInfoXPath();
    }

    /**
     * Parses XML text into a DOM Document for the value and info inputs.
     */
    private static Document xml(String text) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
    }

    /**
     * Builds the info elements for one field: its bounding-box edges and the OCR confidence, kept
     * as a string so that both fractions and percents can be given.
     */
    private static String info(int left, int top, int right, int bottom, String confidence) {
        return "<Left>" + left + "</Left><Top>" + top + "</Top><Right>" + right + "</Right><Bottom>" + bottom
                + "</Bottom><Confidence>" + confidence + "</Confidence>";
    }

    @Test
    public void box12ReadsCodeAndAmountAndEnclosesTheirPlaces() throws Exception {
        Document values = xml("<FdpW2><Box12a><Code>D</Code><Amount>1500.00</Amount></Box12a></FdpW2>");
        Document infos = xml("<FdpW2><Box12a><Code>" + info(10, 20, 30, 40, "0.95")
                + "</Code><Amount>" + info(50, 22, 120, 44, "0.62") + "</Amount></Box12a></FdpW2>");
        // The code must be one or two capital letters other than I, O and U; the amount allows up
        // to nine digits with at most two decimals.
        BoxMetadata metadata = new BoxMetadata("12a", BoxStyleEnum.W2_BOX_12_CELL, "12a", "Box 12a", null, null, false,
                Arrays.asList(
                        new FieldMetadata("/FdpW2/Box12a/Code", FieldInputType.TEXT, true, "^[A-HJ-NP-TV-Z]{1,2}$", null),
                        new FieldMetadata("/FdpW2/Box12a/Amount", FieldInputType.DECIMAL, true, "^\\d{0,9}(\\.\\d{0,2})?$", null)));

        W2Box12 box = new W2Box12("12a", "12a", "Box 12a", null, null);
        // populate reads the values and infos through the field XPaths of the metadata.
        box.populate(metadata, values, infos);

        assertEquals("D", box.getCode());
        assertEquals("1500.00", box.getAmount());
        assertFalse(box.getHasMissingFields());
        // The box's rectangle is expected to enclose both fields: left and top take the smallest
        // edges, 10 and 20, and right and bottom the largest, 120 and 44.
        BoxInfo boxInfo = box.getBoxInfo();
        assertEquals(10, boxInfo.getLeft());
        assertEquals(20, boxInfo.getTop());
        assertEquals(120, boxInfo.getRight());
        assertEquals(44, boxInfo.getBottom());
        // the box needs review as soon as one of its fields does
        assertEquals(0.62f, boxInfo.getConfidence(), 0.0001f);
    }

    @Test
    public void valueFailingItsPatternIsDroppedAndFlagsAMandatoryBox() throws Exception {
        // I9 fails the code pattern, and 12,00 fails the amount pattern because of the comma, so
        // neither value is expected to be kept.
        Document values = xml("<FdpW2><Box12a><Code>I9</Code><Amount>12,00</Amount></Box12a></FdpW2>");
        BoxMetadata metadata = new BoxMetadata("12a", BoxStyleEnum.W2_BOX_12_CELL, null, null, null, null, false,
                Arrays.asList(
                        new FieldMetadata("/FdpW2/Box12a/Code", FieldInputType.TEXT, true, "^[A-HJ-NP-TV-Z]{1,2}$", null),
                        new FieldMetadata("/FdpW2/Box12a/Amount", FieldInputType.DECIMAL, false, "^\\d{0,9}(\\.\\d{0,2})?$", null)));

        W2Box12 box = new W2Box12("12a", null, null, null, null);
        // An empty info document gives no positions, so no BoxInfo is expected.
        box.populate(metadata, values, xml("<FdpW2/>"));

        assertNull(box.getOriginalCode());
        assertNull(box.getAmount());
        // Missing is expected because the mandatory code was dropped; the amount is optional.
        assertTrue(box.getHasMissingFields());
        assertNull(box.getBoxInfo());
    }

    @Test
    public void box15PairsStatesWithEmployerIdsByPosition() throws Exception {
        // Three Box15 elements give three pairs by position; the third has state c4, which fails
        // the two-capital pattern, and no Id.
        Document values = xml("<FdpW2><Box15><State>CA</State><Id>111-222</Id></Box15>"
                + "<Box15><State>NY</State><Id>333</Id></Box15><Box15><State>c4</State></Box15></FdpW2>");
        BoxMetadata metadata = new BoxMetadata("15", BoxStyleEnum.W2_BOX_15_CELL, null, null, null, null, true,
                Arrays.asList(
                        new FieldMetadata("/FdpW2/Box15/State", FieldInputType.TEXT, false, "^[A-Z]{2}$", null),
                        new FieldMetadata("/FdpW2/Box15/Id", FieldInputType.TEXT, false, null, null)));

        W2Box15 box = new W2Box15("15", null, null, null, null);
        box.populate(metadata, values, xml("<FdpW2/>"));

        assertEquals(3, box.getSplitValues().size());
        assertEquals("CA", box.getSplitValues().get(0).getValue1());
        assertEquals("111-222", box.getSplitValues().get(0).getValue2());
        assertEquals("333", box.getSplitValues().get(1).getValue2());
        // The failing state is stored as null but still holds its place, so each id stays paired
        // with the right state.
        assertNull(box.getSplitValues().get(2).getValue1());
        assertNull(box.getSplitValues().get(2).getValue2());
    }

    @Test
    public void reviewIsCompleteOnlyWhenLowConfidenceMandatoryBoxesAreVerified() throws Exception {
        Document values = xml("<FdpW2><Box1>1000.00</Box1><Box2>50.00</Box2></FdpW2>");
        // Box 1's confidence is given as 85 and box 2's as 0.99.
        Document infos = xml("<FdpW2><Box1>" + info(1, 1, 5, 5, "85") + "</Box1><Box2>" + info(1, 9, 5, 12, "0.99")
                + "</Box2></FdpW2>");
        W2SingleLineBox box1 = new W2SingleLineBox("1", "1", "Wages", null, null);
        box1.populate(new BoxMetadata("1", BoxStyleEnum.W2_SINGLE_LINE_CELL, null, null, null, null, false,
                Arrays.asList(new FieldMetadata("/FdpW2/Box1", FieldInputType.DECIMAL, true, null, null))), values, infos);
        W2SingleLineBox box2 = new W2SingleLineBox("2", "2", "Tax", null, null);
        box2.populate(new BoxMetadata("2", BoxStyleEnum.W2_SINGLE_LINE_CELL, null, null, null, null, false,
                Arrays.asList(new FieldMetadata("/FdpW2/Box2", FieldInputType.DECIMAL, true, null, null))), values, infos);

        assertEquals("1000.00", box1.getValues().get(0).getValue());
        // a confidence given in percent is read as a fraction
        assertNotNull(box1.getBoxInfo());
        assertEquals(0.85f, box1.getBoxInfo().getConfidence(), 0.0001f);

        Boxes boxes = new Boxes();
        boxes.setBoxList(Arrays.<Box>asList(box1, box2));
        // Box 1, mandatory at 0.85, is expected to block completion until it is verified, while
        // box 2 at 0.99 is not.
        assertFalse(boxes.allBoxesReviewed());
        box1.setVerified(true);
        assertTrue(boxes.allBoxesReviewed());
    }

    /** Box 14 (other deductions and benefits), an optional field, with one entry. */
    private static W2OtherDeductsBenefitsBox box14() throws Exception {
        Document values = xml("<FdpW2><Box14><Description>UNION DUES</Description><Amount>120.00</Amount></Box14></FdpW2>");
        W2OtherDeductsBenefitsBox box = new W2OtherDeductsBenefitsBox("14", null, null, null, null);
        // One XPath maps to the whole Box14 element, and the description and amount are read from
        // inside it.
        box.populate(new BoxMetadata("14", BoxStyleEnum.W2_OTHER_DEDUCTS_BENEFITS_CELL, null, null, null, null, true,
                Arrays.asList(new FieldMetadata("/FdpW2/Box14", FieldInputType.TEXT, false, null, null))), values, xml("<FdpW2/>"));
        return box;
    }

    @Test
    public void optionalOtherDeductionsAreNotMissing() throws Exception {
        W2OtherDeductsBenefitsBox box = box14();

        assertEquals("UNION DUES", box.getOtherDeductBenefits().get(0).getEntry().getDescription());
        // With no mandatory field, the box is expected not to report missing fields.
        assertFalse(box.getHasMissingFields());
    }

    @Test
    public void clearedOtherDeductionAmountGoesIntoTheAnalytics() throws Exception {
        W2OtherDeductsBenefitsBox box = box14();
        // Clearing the amount after populate gives the analytics an original value of 120.00 and a
        // new value of null.
        box.getOtherDeductBenefits().get(0).getEntry().setAmount(null);
        Boxes boxes = new Boxes();
        boxes.setBoxList(Arrays.<Box>asList(box));

        List<FieldAnalyticsData> fields = new FDPW2Helper(RuntimeEnvironment.getApplication(), boxes)
                .prepareDocReviewAnalyticsData().getFieldAnalyticsDatas();

        // Two analytics entries are expected for the one box 14 entry, and the second, at index 1,
        // is the amount's.
        assertEquals(2, fields.size());
        assertEquals("120.00", fields.get(1).getOriginalValue());
        assertNull(fields.get(1).getNewValue());
    }
}
