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
 * A cell that carries eight employee values, each stored as an original plus a working copy,
 * together with per-field info objects.
 */
public class W2EmployeeBox extends Box {

	private static final String TAG = "W2EmployeeBox";

	/**
	 * Each "original" field holds the value as read from the value document after regex
	 * validation. Its unprefixed partner is set to the same value during populate and afterwards
	 * changes only through its setter, so the value that was read stays available after an edit.
	 */
	private String originalPersonFirstName;
	private String personFirstName;

	private String originalPersonMiddleName;
	private String personMiddleName;

	private String originalPersonLastName;
	private String personLastName;

	private String originalUsAddressLine1;
	private String usAddressLine1;

	private String originalUsAddressLine2;
	private String usAddressLine2;

	private String originalUsCity;
	private String usCity;

	private String originalUsState;
	private String usState;

	private String originalUsZip;
	private String usZip;

	/**
	 * The style is fixed to W2_EMPLOYEE_CELL, so callers pass only the id and the header and
	 * footer details.
	 */
	public W2EmployeeBox(final String id, final String headerId,
			final String headerTitle, final String footerId,
			final String footerTitle) {
		super(id, BoxStyleEnum.W2_EMPLOYEE_CELL, headerId, headerTitle,
				footerId, footerTitle);
	}

	public String getOriginalPersonFirstName() {
		return originalPersonFirstName;
	}

	public void setOriginalPersonFirstName(String originalPersonFirstName) {
		this.originalPersonFirstName = originalPersonFirstName;
	}

	public String getPersonFirstName() {
		return personFirstName;
	}

	public void setPersonFirstName(String personFirstName) {
		this.personFirstName = personFirstName;
	}

	public String getOriginalPersonMiddleName() {
		return originalPersonMiddleName;
	}

	public void setOriginalPersonMiddleName(String originalPersonMiddleName) {
		this.originalPersonMiddleName = originalPersonMiddleName;
	}

	public String getPersonMiddleName() {
		return personMiddleName;
	}

	public void setPersonMiddleName(String personMiddleName) {
		this.personMiddleName = personMiddleName;
	}

	public String getOriginalPersonLastName() {
		return originalPersonLastName;
	}

	public void setOriginalPersonLastName(String originalPersonLastName) {
		this.originalPersonLastName = originalPersonLastName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public void setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
	}

	public String getOriginalUsAddressLine1() {
		return originalUsAddressLine1;
	}

	public void setOriginalUsAddressLine1(String originalUsAddressLine1) {
		this.originalUsAddressLine1 = originalUsAddressLine1;
	}

	public String getUsAddressLine1() {
		return usAddressLine1;
	}

	public void setUsAddressLine1(String usAddressLine1) {
		this.usAddressLine1 = usAddressLine1;
	}

	public String getOriginalUsAddressLine2() {
		return originalUsAddressLine2;
	}

	public void setOriginalUsAddressLine2(String originalUsAddressLine2) {
		this.originalUsAddressLine2 = originalUsAddressLine2;
	}

	public String getUsAddressLine2() {
		return usAddressLine2;
	}

	public void setUsAddressLine2(String usAddressLine2) {
		this.usAddressLine2 = usAddressLine2;
	}

	public String getOriginalUsCity() {
		return originalUsCity;
	}

	public void setOriginalUsCity(String originalUsCity) {
		this.originalUsCity = originalUsCity;
	}

	public String getUsCity() {
		return usCity;
	}

	public void setUsCity(String usCity) {
		this.usCity = usCity;
	}

	public String getOriginalUsState() {
		return originalUsState;
	}

	public void setOriginalUsState(String originalUsState) {
		this.originalUsState = originalUsState;
	}

	public String getUsState() {
		return usState;
	}

	public void setUsState(String usState) {
		this.usState = usState;
	}

	public String getOriginalUsZip() {
		return originalUsZip;
	}

	public void setOriginalUsZip(String originalUsZip) {
		this.originalUsZip = originalUsZip;
	}

	public String getUsZip() {
		return usZip;
	}

	public void setUsZip(String usZip) {
		this.usZip = usZip;
	}

	/**
	 * The base populate runs first, then the two helpers. Each helper catches its own exceptions,
	 * so a failure while reading values does not stop the info pass from running.
	 */
	@Override
	public void populate(final BoxMetadata boxMetadata,
			final Document boxValXmlDoc, final Document boxInfoXmlDoc) {
		super.populate(boxMetadata, boxValXmlDoc, boxInfoXmlDoc);
		populateBoxValue(boxMetadata, boxValXmlDoc);
		populateBoxInfo(boxMetadata, boxInfoXmlDoc);
	}

	/**
	 * Repeats one pattern for field indexes 0 to 7: take the XPath, mandatory flag and regex from
	 * getFieldInfoList, read the value, discard it if it fails validation, copy it into the
	 * working field, and flag missing data. If the list has fewer than eight entries, get throws.
	 * The catch below then logs the error, and every field from that index on keeps its previous
	 * value.
	 */
	private void populateBoxValue(final BoxMetadata boxMetadata,
			final Document boxValXmlDoc) {

		try {

			String personFirstNameExpression = getFieldInfoList().get(0)
					.getxPath();
			boolean personFirstNameMandatory = getFieldInfoList().get(0)
					.isMandatory();
			String personFirstNameRegExpression = getFieldInfoList().get(0)
					.getRegExpression();
			// The value comes from boxValXmlDoc. The same XPath is later evaluated against
			// boxInfoXmlDoc in populateBoxInfo.
			originalPersonFirstName = XPathUtil.getFieldValue(
					personFirstNameExpression, boxValXmlDoc, false);

			// check for valid person first name
			if (!isValidData(originalPersonFirstName,
					personFirstNameRegExpression)) {
				// A value rejected by isValidData is stored as null rather than kept. For a
				// mandatory field, the empty check below then treats it as missing, exactly like
				// an absent value.
				originalPersonFirstName = null;
			}
			// The working copy always starts equal to the validated original. A later setter call
			// changes only the working copy.
			personFirstName = originalPersonFirstName;

			// mandatory check
			if (personFirstNameMandatory
					&& CommonUtil.isEmpty(personFirstName)) {
				// This only ever sets the flag to true and never clears it. For example, if the
				// first name is mandatory and empty but every other field is filled, the box is
				// still marked as having missing fields.
				this.setHasMissingFields(true);
			}

			String personMiddleNameExpression = getFieldInfoList().get(1)
					.getxPath();
			boolean personMiddleNameMandatory = getFieldInfoList().get(1)
					.isMandatory();
			String personMiddleNameRegExpression = getFieldInfoList().get(1)
					.getRegExpression();
			originalPersonMiddleName = XPathUtil.getFieldValue(
					personMiddleNameExpression, boxValXmlDoc, false);

			// check for valid person middle name
			if (!isValidData(originalPersonMiddleName,
					personMiddleNameRegExpression)) {
				originalPersonMiddleName = null;
			}
			// The middle name follows the same rules. Whether an empty value raises the flag
			// depends only on the mandatory setting in entry 1.
			personMiddleName = originalPersonMiddleName;

			// mandatory check
			if (personMiddleNameMandatory
					&& CommonUtil.isEmpty(personMiddleName)) {
				this.setHasMissingFields(true);
			}

			String personLastNameExpression = getFieldInfoList().get(2)
					.getxPath();
			boolean personLastNameMandatory = getFieldInfoList().get(2)
					.isMandatory();
			String personLastNameRegExpression = getFieldInfoList().get(2)
					.getRegExpression();
			originalPersonLastName = XPathUtil.getFieldValue(
					personLastNameExpression, boxValXmlDoc, false);

			// check for valid person last name
			if (!isValidData(originalPersonLastName,
					personLastNameRegExpression)) {
				originalPersonLastName = null;
			}
			personLastName = originalPersonLastName;

			// mandatory check
			if (personLastNameMandatory && CommonUtil.isEmpty(personLastName)) {
				this.setHasMissingFields(true);
			}

			// Entries 3 to 7 are the address fields. Their order here must match the order of the
			// field info list, or values land in the wrong fields.
			String addressLine1Expression = getFieldInfoList().get(3).getxPath();
			boolean addressLine1Mandatory = getFieldInfoList().get(3)
					.isMandatory();
			String addressLine1RegExpression = getFieldInfoList().get(3)
					.getRegExpression();
			originalUsAddressLine1 = XPathUtil.getFieldValue(
					addressLine1Expression, boxValXmlDoc, false);

			// check for valid address line1 data
			if (!isValidData(originalUsAddressLine1, addressLine1RegExpression)) {
				originalUsAddressLine1 = null;
			}
			usAddressLine1 = originalUsAddressLine1;

			// mandatory check
			if (addressLine1Mandatory && CommonUtil.isEmpty(usAddressLine1)) {
				this.setHasMissingFields(true);
			}

			String addressLine2Expression = getFieldInfoList().get(4).getxPath();
			boolean addressLine2Mandatory = getFieldInfoList().get(4)
					.isMandatory();
			String addressLine2RegExpression = getFieldInfoList().get(4)
					.getRegExpression();
			originalUsAddressLine2 = XPathUtil.getFieldValue(
					addressLine2Expression, boxValXmlDoc, false);

			// check for valid address line2 data
			if (!isValidData(originalUsAddressLine2, addressLine2RegExpression)) {
				originalUsAddressLine2 = null;
			}
			usAddressLine2 = originalUsAddressLine2;

			// mandatory check
			if (addressLine2Mandatory && CommonUtil.isEmpty(usAddressLine2)) {
				this.setHasMissingFields(true);
			}

			String cityExpression = getFieldInfoList().get(5).getxPath();
			boolean cityMandatory = getFieldInfoList().get(5).isMandatory();
			String cityRegExpression = getFieldInfoList().get(5).getRegExpression();
			originalUsCity = XPathUtil.getFieldValue(cityExpression, boxValXmlDoc,
					false);

			// check for valid city data
			if (!isValidData(originalUsCity, cityRegExpression)) {
				originalUsCity = null;
			}
			usCity = originalUsCity;

			// mandatory check
			if (cityMandatory && CommonUtil.isEmpty(usCity)) {
				this.setHasMissingFields(true);
			}

			String stateExpression = getFieldInfoList().get(6).getxPath();
			boolean stateMandatory = getFieldInfoList().get(6).isMandatory();
			String stateRegExpression = getFieldInfoList().get(6).getRegExpression();
			originalUsState = XPathUtil.getFieldValue(stateExpression, boxValXmlDoc,
					false);

			// check for valid state data
			if (!isValidData(originalUsState, stateRegExpression)) {
				originalUsState = null;
			}
			usState = originalUsState;

			// mandatory check
			if (stateMandatory && CommonUtil.isEmpty(usState)) {
				this.setHasMissingFields(true);
			}

			String zipExpression = getFieldInfoList().get(7).getxPath();
			boolean zipMandatory = getFieldInfoList().get(7).isMandatory();
			String zipRegExpression = getFieldInfoList().get(7).getRegExpression();
			originalUsZip = XPathUtil
					.getFieldValue(zipExpression, boxValXmlDoc, false);

			// check for valid zip data
			if (!isValidData(originalUsZip, zipRegExpression)) {
				originalUsZip = null;
			}
			// The zip is handled last. Because the checks run in sequence, an exception in any
			// earlier field leaves the zip unread.
			usZip = originalUsZip;

			// mandatory check
			if (zipMandatory && CommonUtil.isEmpty(usZip)) {
				this.setHasMissingFields(true);
			}

		} catch (Exception ex) {
			// Logs the exception and swallows it, so populate returns normally even when fields
			// are left unread.
			LogUtil.e(TAG, ex.getMessage(), ex);
		}
	}

	/**
	 * For each of the eight XPaths, looks up a node in the info document and, if it is found,
	 * turns its child nodes into a BoxInfo through constructBoxInfoObj. The collected list is then
	 * handed once to constructBoxInfo.
	 */
	private void populateBoxInfo(final BoxMetadata boxMetadata,
			final Document boxInfoXmlDoc) {

		try {

			// The list grows only for nodes that are found, so positions in it do not line up with
			// field indexes. For example, if the middle-name node is absent, the list has seven
			// entries and the last name's BoxInfo sits at position 1.
			List<BoxInfo> boxInfoList = new ArrayList<>();
			String personFirstNameExpression = getFieldInfoList().get(0)
					.getxPath();
			// A null node means this field contributes no BoxInfo, and no error is raised.
			Node personFirstNameNode = XPathUtil.getFieldNode(
					personFirstNameExpression, boxInfoXmlDoc, true);

			if (personFirstNameNode != null) {
				// constructBoxInfoObj receives all child nodes, which can include text and
				// whitespace nodes, not only elements.
				NodeList childNodeList = personFirstNameNode.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}

			String personMiddleNameExpression = getFieldInfoList().get(1)
					.getxPath();
			Node personMiddleNameNode = XPathUtil.getFieldNode(
					personMiddleNameExpression, boxInfoXmlDoc, true);

			if (personMiddleNameNode != null) {
				NodeList childNodeList = personMiddleNameNode.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}

			String personLastNameExpression = getFieldInfoList().get(2)
					.getxPath();
			Node personLastNameNode = XPathUtil.getFieldNode(
					personLastNameExpression, boxInfoXmlDoc, true);

			if (personLastNameNode != null) {
				NodeList childNodeList = personLastNameNode.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}

			// The address entries reuse the XPaths from entries 3 and 4 that populateBoxValue used
			// against the value document.
			String addressLine1Expression = getFieldInfoList().get(3).getxPath();
			Node addressLine1Node = XPathUtil.getFieldNode(addressLine1Expression,
					boxInfoXmlDoc, true);

			if (addressLine1Node != null) {
				NodeList childNodeList = addressLine1Node.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}

			String addressLine2Expression = getFieldInfoList().get(4).getxPath();
			Node addressLine2Node = XPathUtil.getFieldNode(addressLine2Expression,
					boxInfoXmlDoc, true);

			if (addressLine2Node != null) {
				NodeList childNodeList = addressLine2Node.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}

			String cityExpression = getFieldInfoList().get(5).getxPath();
			Node cityNode = XPathUtil.getFieldNode(cityExpression, boxInfoXmlDoc,
					true);

			if (cityNode != null) {
				NodeList childNodeList = cityNode.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}

			String stateExpression = getFieldInfoList().get(6).getxPath();
			Node stateNode = XPathUtil.getFieldNode(stateExpression, boxInfoXmlDoc,
					true);

			if (stateNode != null) {
				NodeList childNodeList = stateNode.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}

			String zipExpression = getFieldInfoList().get(7).getxPath();
			Node zipNode = XPathUtil.getFieldNode(zipExpression, boxInfoXmlDoc,
					true);

			// The zip is the last lookup. After it, the list holds between zero and eight entries,
			// in field order.
			if (zipNode != null) {
				NodeList childNodeList = zipNode.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}

			// This is called only after all eight lookups succeed. If any lookup or
			// constructBoxInfoObj call throws, it is skipped entirely and the partial list is
			// dropped.
			constructBoxInfo(boxInfoList);

		} catch (Exception ex) {
			// Logged and swallowed like the value pass, so no BoxInfo is applied from a failed
			// run.
			LogUtil.e(TAG, ex.getMessage(), ex);
		}
	}
}
