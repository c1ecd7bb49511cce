/*
 * Reads the state rows of W-2 box 15 from the OCR value document and keeps them as SplitValue
 * pairs for review. populate first lets the base class build the field list. populateBoxValue then
 * reads every node of the first two fields through readValues and pairs the two lists by position.
 * populateBoxInfo merges the placement of every repeated node into one box info. Errors are logged
 * rather than thrown.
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
 * W-2 box 15, one row per state: value 1 is the state code (first field), value 2 the employer's
 * state id number (second field). Both fields repeat; the n-th state code pairs with the n-th id,
 * and a row exists for every position either list has. Row n lines up with value n of boxes 16 to
 * 20.
 */
public class W2Box15 extends Box {

	private static final String TAG = "W2Box15";

	private List<SplitValue> splitValues = new ArrayList<SplitValue>();

	public W2Box15(String boxId, String headerId, String headerTitle, String footerId, String footerTitle) {
		super(boxId, BoxStyleEnum.W2_BOX_15_CELL, headerId, headerTitle, footerId, footerTitle);
	}

	public List<SplitValue> getSplitValues() {
		return splitValues;
	}

	public void setSplitValues(List<SplitValue> splitValues) {
		this.splitValues = splitValues;
	}

	@Override
	public void populate(BoxMetadata boxMetadata, Document boxValXmlDoc, Document boxInfoXmlDoc) {
		super.populate(boxMetadata, boxValXmlDoc, boxInfoXmlDoc);
		populateBoxValue(boxValXmlDoc);
		populateBoxInfo(boxInfoXmlDoc);
	}

	/**
	 * Keeps one entry per node, in document order, so positions still line up with the other
	 * field. A node without text, or with text that fails the pattern, becomes null instead of
	 * being dropped. A missing node list gives an empty list.
	 */
	private List<String> readValues(FieldInfo fieldInfo, Document boxValXmlDoc) {
		List<String> values = new ArrayList<String>();
		NodeList nodeList = XPathUtil.getFieldNodeList(fieldInfo.getxPath(), boxValXmlDoc, false);
		if (nodeList != null) {
			for (int index = 0; index < nodeList.getLength(); index++) {
				Node node = nodeList.item(index);
				String value = node == null ? null : node.getTextContent();
				if (value != null) {
					value = value.trim();
				}
				values.add(isValidData(value, fieldInfo.getRegExpression()) ? value : null);
			}
		}
		return values;
	}

	private void populateBoxValue(Document boxValXmlDoc) {
		try {
			// Starting from a fresh list keeps a second populate from adding to old rows, and
			// leaves no rows if reading fails.
			splitValues = new ArrayList<SplitValue>();
			FieldInfo stateField = getFieldInfoList().get(0);
			FieldInfo stateIdField = getFieldInfoList().get(1);
			List<String> states = readValues(stateField, boxValXmlDoc);
			List<String> stateIds = readValues(stateIdField, boxValXmlDoc);
			// The shorter list is padded with nulls: states CA and NY with the single id 123 give
			// the rows (CA, 123) and (NY, null).
			int rows = Math.max(states.size(), stateIds.size());
			for (int index = 0; index < rows; index++) {
				String state = index < states.size() ? states.get(index) : null;
				String stateId = index < stateIds.size() ? stateIds.get(index) : null;
				splitValues.add(new SplitValue(state, stateId));
			}
			// A mandatory part missing from any row, or no row at all, flags the box.
			if (stateField.isMandatory() || stateIdField.isMandatory()) {
				if (splitValues.isEmpty()) {
					setHasMissingFields(true);
				}
				// In the example above with a mandatory id field, the null id of the NY row flags
				// the box. One flagged row is enough, so the loop stops there.
				for (SplitValue splitValue : splitValues) {
					if ((stateField.isMandatory() && CommonUtil.isEmpty(splitValue.getValue1()))
							|| (stateIdField.isMandatory() && CommonUtil.isEmpty(splitValue.getValue2()))) {
						setHasMissingFields(true);
						break;
					}
				}
			}
		} catch (Exception ex) {
			LogUtil.e(TAG, ex.getMessage(), ex);
		}
	}

	/**
	 * Unlike the value reading, every repeated node of both fields adds a placement, so two states
	 * give up to four rectangles. They merge into one rectangle around all rows, with the lowest
	 * confidence of any of them.
	 */
	private void populateBoxInfo(Document boxInfoXmlDoc) {
		try {
			List<BoxInfo> boxInfoList = new ArrayList<BoxInfo>();
			for (int field = 0; field < 2 && field < getFieldInfoList().size(); field++) {
				NodeList nodeList = XPathUtil.getFieldNodeList(getFieldInfoList().get(field).getxPath(), boxInfoXmlDoc, true);
				if (nodeList != null) {
					for (int index = 0; index < nodeList.getLength(); index++) {
						Node node = nodeList.item(index);
						if (node != null) {
							boxInfoList.add(constructBoxInfoObj(node.getChildNodes()));
						}
					}
				}
			}
			constructBoxInfo(boxInfoList);
		} catch (Exception ex) {
			LogUtil.e(TAG, ex.getMessage(), ex);
		}
	}
}
