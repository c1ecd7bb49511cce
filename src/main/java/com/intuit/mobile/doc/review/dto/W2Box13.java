/*
 * Reads the three check boxes of W-2 box 13 from the OCR value document, keeping each as read
 * beside a working copy that the review toggles. populate first lets the base class build the
 * field list, which both readers index by position. It then sets the flags and merges the
 * placements of up to three fields into one box info. Unlike the text boxes, the flags get no
 * pattern check and never mark the box as missing fields.
 */
package com.intuit.mobile.doc.review.dto;

import com.intuit.mobile.doc.review.util.LogUtil;
import com.intuit.mobile.doc.review.util.XPathUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * W-2 box 13: the statutory employee, retirement plan and third-party sick pay check boxes, read
 * from the first, second and third field of the box ("true" checks a box, anything else leaves
 * it clear). The values read are kept as originals beside the working values.
 */
public class W2Box13 extends Box {

	private static final String TAG = "W2Box13";

	/**
	 * Each original is set only by populateBoxValue, and the setters change only the working
	 * values, so a changed check box can be found by comparing the pair.
	 */
	private boolean originalStatutoryPlan;
	private boolean statutoryPlan;
	private boolean originalRetirementPlan;
	private boolean retirementPlan;
	private boolean originalThirdPartySickPay;
	private boolean thirdPartySickPay;

	public W2Box13(String boxId, String headerId, String headerTitle, String footerId, String footerTitle) {
		super(boxId, BoxStyleEnum.W2_BOX_13_CELL, headerId, headerTitle, footerId, footerTitle);
	}

	public boolean isOriginalStatutoryPlan() {
		return originalStatutoryPlan;
	}

	public boolean isStatutoryPlan() {
		return statutoryPlan;
	}

	public void setStatutoryPlan(boolean statutoryPlan) {
		this.statutoryPlan = statutoryPlan;
	}

	public boolean isOriginalRetirementPlan() {
		return originalRetirementPlan;
	}

	public boolean isRetirementPlan() {
		return retirementPlan;
	}

	public void setRetirementPlan(boolean retirementPlan) {
		this.retirementPlan = retirementPlan;
	}

	public boolean isOriginalThirdPartySickPay() {
		return originalThirdPartySickPay;
	}

	public boolean isThirdPartySickPay() {
		return thirdPartySickPay;
	}

	public void setThirdPartySickPay(boolean thirdPartySickPay) {
		this.thirdPartySickPay = thirdPartySickPay;
	}

	@Override
	public void populate(BoxMetadata boxMetadata, Document boxValXmlDoc, Document boxInfoXmlDoc) {
		super.populate(boxMetadata, boxValXmlDoc, boxInfoXmlDoc);
		populateBoxValue(boxValXmlDoc);
		populateBoxInfo(boxInfoXmlDoc);
	}

	/**
	 * The flags are read in order, so an exception partway through, for example with fewer than
	 * three fields, is logged. The later originals and working values then keep their previous
	 * state, which is false on a new object.
	 */
	private void populateBoxValue(Document boxValXmlDoc) {
		try {
			originalStatutoryPlan = XPathUtil.getFieldValueInBoolean(getFieldInfoList().get(0).getxPath(), boxValXmlDoc, false);
			statutoryPlan = originalStatutoryPlan;
			originalRetirementPlan = XPathUtil.getFieldValueInBoolean(getFieldInfoList().get(1).getxPath(), boxValXmlDoc, false);
			retirementPlan = originalRetirementPlan;
			originalThirdPartySickPay = XPathUtil.getFieldValueInBoolean(getFieldInfoList().get(2).getxPath(), boxValXmlDoc, false);
			thirdPartySickPay = originalThirdPartySickPay;
		} catch (Exception ex) {
			LogUtil.e(TAG, ex.getMessage(), ex);
		}
	}

	/**
	 * The found placements merge into the rectangle around all of them, with their lowest
	 * confidence: confidences 0.95, 0.6 and 0.8 give 0.6. Fields with no node in the info document
	 * are skipped, and the loop stops at the field list's size.
	 */
	private void populateBoxInfo(Document boxInfoXmlDoc) {
		try {
			List<BoxInfo> boxInfoList = new ArrayList<BoxInfo>();
			for (int index = 0; index < 3 && index < getFieldInfoList().size(); index++) {
				Node node = XPathUtil.getFieldNode(getFieldInfoList().get(index).getxPath(), boxInfoXmlDoc, true);
				if (node != null) {
					boxInfoList.add(constructBoxInfoObj(node.getChildNodes()));
				}
			}
			constructBoxInfo(boxInfoList);
		} catch (Exception ex) {
			LogUtil.e(TAG, ex.getMessage(), ex);
		}
	}
}
