/*
 * Pulls the XML fragments matched by a caller-supplied regular expression out of an OCR response
 * and parses the first two into DOM documents, one for box values and one for box information. The
 * constructor also records the review start time in shared preferences, in both formatted and
 * millisecond form. It then initialises XPathUtil's value and info expressions.
 * imageClockwiseRotationInDegrees reads a rotation attribute from the info document, and the box
 * list starts empty until setBoxList fills it.
 */
package com.intuit.mobile.doc.review.dto;

import android.content.Context;
import android.content.SharedPreferences;

import com.intuit.mobile.doc.review.util.CommonUtil;
import com.intuit.mobile.doc.review.util.LogUtil;
import com.intuit.mobile.doc.review.util.XPathUtil;

import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * This class parses the fdp elements of the OCR response and creates Document objects out of them.
 */
public class DocData implements Serializable {

    private static String TAG = "DocData";

    /**
     * Parsed from the first match; null when nothing matched or parsing failed.
     */
    protected Document ocrBoxValXmlDoc;

    /**
     * Parsed from the second match; null when fewer than two fragments matched or parsing failed,
     * in which case the rotation reads as 0.
     */
    protected Document ocrBoxInfoXmlDoc;

    protected Context context;

    protected List<Box> boxList;

    public DocData(Context context, String ocrResponse, String regExpression) {
        this.boxList = new ArrayList<Box>();
        this.context = context;

        SharedPreferences sp = context.getSharedPreferences(DocReviewConstants.SHARED_PREF_DOC_REVIEW_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        final String reviewStartTime = CommonUtil.getCurrentTimeStamp();
        editor.putString(DocReviewConstants.SHARED_PREF_ITEM_REVIEW_START_TIME, reviewStartTime);

        final long reviewStartTimeInMillis = CommonUtil.getCurrentTimeStampAsLong();
        editor.putLong(DocReviewConstants.SHARED_PREF_ITEM_REVIEW_START_TIME_IN_MILLIS, reviewStartTimeInMillis);

        // commit writes both start times synchronously before the constructor goes on, unlike
        // apply, which writes in the background.
        editor.commit();

        // Pattern to detect fdp tags in the OCR response.
        Pattern regExPattern = Pattern.compile(regExpression);

        Matcher matcher = regExPattern.matcher(ocrResponse);

        List<String> fdpElements = new ArrayList<String>();

        // Store all fdp elements in a list.
        while (matcher.find()) {
            // group() returns the whole match, so the expression must cover a full element from
            // opening to closing tag for the fragment to parse.
            String fdpTag = matcher.group();
            fdpElements.add(fdpTag);
        }

        // Get only the first two fdp tags as Box Value XML and Box Info XML.
        if (fdpElements != null && fdpElements.size() > 0) {
            ocrBoxValXmlDoc = constructDocument(fdpElements.get(0));
            if (fdpElements.size() > 1) {
                ocrBoxInfoXmlDoc = constructDocument(fdpElements.get(1));
            }
        }

        XPathUtil.initValueXPath();
        XPathUtil.initInfoXPath();
    }

    /**
     * The angle to rotate clockwise.
     *
     * @return - float value representing clockwise rotation in degrees
     */
    public float imageClockwiseRotationInDegrees() {
        float rotation = 0;

        if (ocrBoxInfoXmlDoc != null) {
            Element rootElement = ocrBoxInfoXmlDoc.getDocumentElement();
            if (rootElement != null) {
                // On this namespace-aware document getAttribute matches the qualified name, so the
                // XML must use the literal prefix ns2. The result stays 0 when the attribute is
                // absent, empty or not a number; an attribute value of "90" yields 90.0.
                String rotValStr = rootElement.getAttribute("ns2:clockwiseRotation");
                if (rotValStr != null && rotValStr.length() != 0) {
                    try {
                        rotation = Float.parseFloat(rotValStr);
                        LogUtil.v(DocReviewConstants.SHARED_PREF_DOC_REVIEW_KEY, "clockwiseRotation: " + rotation);
                    } catch (NumberFormatException nfe) {
                        LogUtil.e(DocReviewConstants.SHARED_PREF_DOC_REVIEW_KEY, "Unable to convert clockwiseRotation attribute to float, returning 0" + rotValStr, nfe);
                    }
                }
            }
        }

        return rotation;
    }

    public List<Box> getBoxList() {
        return boxList;
    }

    public void setBoxList(List<Box> boxList) {
        this.boxList = boxList;
    }

    /**
     * Parses one XML string with a namespace-aware builder; any parse or configuration error is
     * logged and null is returned, so callers must treat null as no document.
     */
    protected static Document constructDocument(String xmlString) {
        Document doc = null;
        try {

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);

            DocumentBuilder db = dbf.newDocumentBuilder();
            // Never resolve external entities referenced by the OCR XML.
            db.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    // Each referenced DTD or entity is read as empty input, so parsing does no
                    // file or network access.
                    return new InputSource(new StringReader(""));
                }
            });
            InputSource is = new InputSource(new StringReader(xmlString));
            doc = db.parse(is);
        } catch (Exception ex) {
            LogUtil.e(TAG, ex.getMessage(), ex);
        }

        return doc;
    }
}
