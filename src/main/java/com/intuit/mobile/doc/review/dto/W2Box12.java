/*
 * Reads one line of W-2 box 12 from the OCR value and info documents and keeps its code and amount
 * for review. populate first lets the base class build the field list from the metadata, since
 * both readers index that list by position. It then reads the two values by the XPaths of the
 * first two fields and merges those fields' placements into the box info. Read errors are logged,
 * not thrown.
 */
package com.intuit.mobile.doc.review.dto;

import com.intuit.mobile.doc.review.util.CommonUtil;
import com.intuit.mobile.doc.review.util.LogUtil;
import com.intuit.mobile.doc.review.util.XPathUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One line of W-2 box 12 (12a to 12d): a code and an amount, read from the first and second field
 * of the box. Each keeps the value read from the document (null when it failed the field's
 * pattern) and a working copy that the review changes.
 */
public class W2Box12 extends Box {

	private static final String TAG = "W2Box12";

	/**
	 * Each original is set only by populateBoxValue, and the setters change only the working
	 * copies, so the two can be compared after the review.
	 */
	private String originalCode;
	private String code;
	private String originalAmount;
	private String amount;

	public W2Box12(String boxId, String headerId, String headerTitle, String footerId, String footerTitle) {
		super(boxId, BoxStyleEnum.W2_BOX_12_CELL, headerId, headerTitle, footerId, footerTitle);
	}

	public String getOriginalCode() {
		return originalCode;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getOriginalAmount() {
		return originalAmount;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	@Override
	public void populate(BoxMetadata boxMetadata, Document boxValXmlDoc, Document boxInfoXmlDoc) {
		super.populate(boxMetadata, boxValXmlDoc, boxInfoXmlDoc);
		populateBoxValue(boxValXmlDoc);
		populateBoxInfo(boxInfoXmlDoc);
	}

	/**
	 * A value that is null or fails its pattern becomes null, so the review starts blank instead
	 * of showing a bad read, and a mandatory field left empty flags the box. With fewer than two
	 * fields the get call throws, and the catch leaves any value not yet read unchanged.
	 */
	private void populateBoxValue(Document boxValXmlDoc) {
		try {
			FieldInfo codeField = getFieldInfoList().get(0);
			originalCode = XPathUtil.getFieldValue(codeField.getxPath(), boxValXmlDoc, false);
			if (!isValidData(originalCode, codeField.getRegExpression())) {
				originalCode = null;
			}
			code = originalCode;
			if (codeField.isMandatory() && CommonUtil.isEmpty(code)) {
				setHasMissingFields(true);
			}

			FieldInfo amountField = getFieldInfoList().get(1);
			originalAmount = XPathUtil.getFieldValue(amountField.getxPath(), boxValXmlDoc, false);
			if (!isValidData(originalAmount, amountField.getRegExpression())) {
				originalAmount = null;
			}
			amount = originalAmount;
			if (amountField.isMandatory() && CommonUtil.isEmpty(amount)) {
				setHasMissingFields(true);
			}
		} catch (Exception ex) {
			LogUtil.e(TAG, ex.getMessage(), ex);
		}
	}

	/**
	 * A code at (10,20,50,40) with confidence 0.9 and an amount at (60,20,120,40) with confidence
	 * 0.7 give box info (10,20,120,40) with confidence 0.7. A field with no node in the info
	 * document is skipped, and with neither field found the box info stays unset.
	 */
	private void populateBoxInfo(Document boxInfoXmlDoc) {
		try {
			List<BoxInfo> boxInfoList = new ArrayList<BoxInfo>();
			for (int index = 0; index < 2 && index < getFieldInfoList().size(); index++) {
				Node node = XPathUtil.getFieldNode(getFieldInfoList().get(index).getxPath(), boxInfoXmlDoc, true);
				if (node != null) {
					NodeList childNodeList = node.getChildNodes();
					boxInfoList.add(constructBoxInfoObj(childNodeList));
				}
			}
			constructBoxInfo(boxInfoList);
		} catch (Exception ex) {
			LogUtil.e(TAG, ex.getMessage(), ex);
		}
	}
}
