/*
 * Holds a W-2 employer's name (two lines) and US address (two lines, city, state, ZIP), read from
 * a box value XML document, and builds the box's info list from a second XML document. populate
 * runs the base populate first, then populateBoxValue, then populateBoxInfo. Both helpers address
 * the field info list by fixed positions 0 to 6 (name lines, address lines, city, state, ZIP), so
 * that list must hold at least seven entries in this order. Each "original" field keeps the value
 * as read and validated, and its plain twin starts as a copy that setters can later change on its
 * own.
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

public class W2EmployerBox extends Box {

	private static final String TAG = "W2EmployerBox";
	
	private String businessNameLine1;
	private String businessNameLine2;
	/**
	 * Set once per populateBoxValue run from the XML, or null when absent or rejected by the
	 * field's pattern; the matching non-original field is assigned the same value right after.
	 */
	private String originalBusinessNameLine1;
	private String originalBusinessNameLine2;

	
	private String originalUsAddressLine1;
	private String originalUsAddressLine2;
	private String originalUsCity;
	private String originalUsState;
	private String originalUsZip;
	
	private String usAddressLine1;
	private String usAddressLine2;
	private String usCity;
	private String usState;
	private String usZip;
			

	/**
	 * Fixes the style to W2_EMPLOYER_CELL, so callers pass only ids and titles.
	 */
	public W2EmployerBox(String boxId, String headerId, String headerTitle,
			String footerId, String footerTitle) {
		super(boxId, BoxStyleEnum.W2_EMPLOYER_CELL, headerId, headerTitle, footerId, footerTitle);
	}


	 
	public String getOriginalBusinessNameLine1() {
		return originalBusinessNameLine1;
	}


	public void setOriginalBusinessNameLine1(String originalBusinessNameLine1) {
		this.originalBusinessNameLine1 = originalBusinessNameLine1;
	}


	public String getBusinessNameLine2() {
		return businessNameLine2;
	}


	public void setBusinessNameLine2(String businessNameLine2) {
		this.businessNameLine2 = businessNameLine2;
	}


	public String getBusinessNameLine1() {
		return businessNameLine1;
	}


	public void setBusinessNameLine1(String businessNameLine1) {
		this.businessNameLine1 = businessNameLine1;
	}


	public String getOriginalBusinessNameLine2() {
		return originalBusinessNameLine2;
	}


	public void setOriginalBusinessNameLine2(String originalBusinessNameLine2) {
		this.originalBusinessNameLine2 = originalBusinessNameLine2;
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
	 * The base populate must run first, since both helpers below read getFieldInfoList() and call
	 * base methods such as isValidData and constructBoxInfo.
	 */
	@Override
	public void populate(BoxMetadata boxMetadata, Document boxValXmlDoc, Document boxInfoXmlDoc) {
		super.populate(boxMetadata, boxValXmlDoc, boxInfoXmlDoc);
		populateBoxValue(boxMetadata, boxValXmlDoc);
		populateBoxInfo(boxMetadata, boxInfoXmlDoc);
	}

	/**
	 * Repeats one step per field: take the XPath, mandatory flag and pattern from the field info
	 * at that position, read the value, null it if isValidData rejects it, copy it to the editable
	 * field, and raise the missing-fields flag when a mandatory value is empty. This method only
	 * ever sets the flag to true and never clears it.
	 */
	private void populateBoxValue(BoxMetadata boxMetadata, Document boxValXmlDoc){
		try {
			// Business Name Line 1
			String businessNameLine1Expression = getFieldInfoList().get(0).getxPath();
			boolean businessNameLine1Mandatory = getFieldInfoList().get(0).isMandatory();
			String businessNameLine1RegExpression = getFieldInfoList().get(0).getRegExpression();
			originalBusinessNameLine1 = XPathUtil.getFieldValue(businessNameLine1Expression, boxValXmlDoc, false);
			// A value that fails its pattern becomes null here, so a mandatory field with bad data
			// is flagged as missing in the same way as one that is absent.
			if(!isValidData(originalBusinessNameLine1, businessNameLine1RegExpression)){
				originalBusinessNameLine1 = null;	
			}
			businessNameLine1 = originalBusinessNameLine1;
			if(businessNameLine1Mandatory && CommonUtil.isEmpty(businessNameLine1)){
				super.setHasMissingFields(true);
			}
	
			// Business Name Line 2
			String businessNameLine2Expression = getFieldInfoList().get(1).getxPath();
			boolean businessNameLine2Mandatory = getFieldInfoList().get(1).isMandatory();
			String businessNameLine2RegExpression = getFieldInfoList().get(1).getRegExpression();
			originalBusinessNameLine2 = XPathUtil.getFieldValue(businessNameLine2Expression, boxValXmlDoc, false);
			if(!isValidData(originalBusinessNameLine2, businessNameLine2RegExpression)){
				originalBusinessNameLine2 = null;	
			}
			businessNameLine2 = originalBusinessNameLine2;
			if(businessNameLine2Mandatory && CommonUtil.isEmpty(businessNameLine2)){
			    setHasMissingFields(true);
			}
			
			// US Address Line 1
			String addressLine1Expression = getFieldInfoList().get(2).getxPath();
			boolean addressLine1Mandatory = getFieldInfoList().get(2).isMandatory();
			String addressLine1RegExpression = getFieldInfoList().get(2).getRegExpression();
			originalUsAddressLine1 = XPathUtil.getFieldValue(addressLine1Expression, boxValXmlDoc, false);
			if(!isValidData(originalUsAddressLine1, addressLine1RegExpression)){
				originalUsAddressLine1 = null;	
			}
			usAddressLine1 = originalUsAddressLine1;
			if(addressLine1Mandatory && CommonUtil.isEmpty(usAddressLine1)){
			    setHasMissingFields(true);
			}
			
			// US Address Line 2
			String addressLine2Expression = getFieldInfoList().get(3).getxPath();
			boolean addressLine2Mandatory = getFieldInfoList().get(3).isMandatory();
			String addressLine2RegExpression = getFieldInfoList().get(3).getRegExpression();
			originalUsAddressLine2 = XPathUtil.getFieldValue(addressLine2Expression, boxValXmlDoc, false);
			if(!isValidData(originalUsAddressLine2, addressLine2RegExpression)){
				originalUsAddressLine2 = null;
			}
			usAddressLine2 = originalUsAddressLine2;
			// Checks the original rather than the copy, which gives the same result because the
			// two were made equal on the line before.
			if(addressLine2Mandatory && CommonUtil.isEmpty(originalUsAddressLine2)){
			    setHasMissingFields(true);
			}
			
			// US city
			String cityExpression = getFieldInfoList().get(4).getxPath();
			boolean cityMandatory = getFieldInfoList().get(4).isMandatory();
			String cityRegExpression = getFieldInfoList().get(4).getRegExpression();
			originalUsCity = XPathUtil.getFieldValue(cityExpression, boxValXmlDoc, false);
			if(!isValidData(originalUsCity, cityRegExpression)){
				originalUsCity = null;
			}
			usCity = originalUsCity;
			if(cityMandatory && CommonUtil.isEmpty(usCity)){
			    setHasMissingFields(true);
			}
			
			// State
			String stateExpression = getFieldInfoList().get(5).getxPath();
			boolean stateMandatory = getFieldInfoList().get(5).isMandatory();
			String stateRegExpression = getFieldInfoList().get(5).getRegExpression();
			originalUsState = XPathUtil.getFieldValue(stateExpression, boxValXmlDoc, false);
			if(!isValidData(originalUsState, stateRegExpression)){
				originalUsState = null;
			}
			usState = originalUsState;
			if(stateMandatory && CommonUtil.isEmpty(usState)){
			    setHasMissingFields(true);
			}
			
			// Zip
			String zipExpression = getFieldInfoList().get(6).getxPath();
			boolean zipMandatory = getFieldInfoList().get(6).isMandatory();
			String zipRegExpression = getFieldInfoList().get(6).getRegExpression();
			originalUsZip = XPathUtil.getFieldValue(zipExpression, boxValXmlDoc, false);
			if(!isValidData(originalUsZip, zipRegExpression)){
				originalUsZip = null;
			}
			usZip = originalUsZip;
			if(zipMandatory && CommonUtil.isEmpty(usZip)){
			    setHasMissingFields(true);
			}
		} catch (Exception ex) {
    		LogUtil.e(TAG, ex.getMessage(), ex);
    	}
	}

	/**
	 * Looks up the node for each of the same seven XPaths in the info document and turns that
	 * node's children into one BoxInfo. Fields with no node are skipped, so the list holds zero to
	 * seven entries in field order. It is handed to constructBoxInfo once at the end.
	 */
	private void populateBoxInfo(BoxMetadata boxMetadata, Document boxInfoXmlDoc) {
		try {
			// Build a list of all the box_info's associated with this box. Then pass it to constructBoxInfo.
			List<BoxInfo> boxInfoList = new ArrayList<BoxInfo>();
	
			// Business Name Line 1 info
			String businessNameLine1Expression = getFieldInfoList().get(0).getxPath();
			Node businessNameLine1Node = XPathUtil.getFieldNode(businessNameLine1Expression, boxInfoXmlDoc, true);
			if(businessNameLine1Node != null){
				NodeList childNodeList  = businessNameLine1Node.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}
			
			// Business Name Line 2 info
			String businessNameLine2Expression = getFieldInfoList().get(1).getxPath();
			Node businessNameLine2Node = XPathUtil.getFieldNode(businessNameLine2Expression, boxInfoXmlDoc, true);
			if(businessNameLine2Node != null){
			    NodeList childNodeList = businessNameLine2Node.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}
			
			// US Address Line 1 info
			String addressLine1Expression = getFieldInfoList().get(2).getxPath();
			Node addressLine1Node = XPathUtil.getFieldNode(addressLine1Expression, boxInfoXmlDoc, true);
			if(addressLine1Node != null){
			    NodeList childNodeList = addressLine1Node.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}
			
			// US Address Line 2 info
			String addressLine2Expression = getFieldInfoList().get(3).getxPath();
			Node addressLine2Node = XPathUtil.getFieldNode(addressLine2Expression, boxInfoXmlDoc, true);
			if(addressLine2Node != null){
			    NodeList childNodeList = addressLine2Node.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}
			
			// US City info
			String cityExpression = getFieldInfoList().get(4).getxPath();
			Node cityNode = XPathUtil.getFieldNode(cityExpression, boxInfoXmlDoc, true);
			if(cityNode != null){
			    NodeList childNodeList = cityNode.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}
			
			// US State info
			String stateExpression = getFieldInfoList().get(5).getxPath();
			Node stateNode = XPathUtil.getFieldNode(stateExpression, boxInfoXmlDoc, true);
			if(stateNode != null){
			    NodeList childNodeList = stateNode.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}
			
			// US Zip info
			String zipExpression = getFieldInfoList().get(6).getxPath();
			Node zipNode = XPathUtil.getFieldNode(zipExpression, boxInfoXmlDoc, true);
			if(zipNode != null){
			    NodeList childNodeList = zipNode.getChildNodes();
				BoxInfo boxInfo = constructBoxInfoObj(childNodeList);
				boxInfoList.add(boxInfo);
			}
			
			// Reached only if every lookup above succeeded, because an exception jumps to the
			// catch and constructBoxInfo is not called at all.
			constructBoxInfo(boxInfoList);	
		} catch (Exception ex) {
    		LogUtil.e(TAG, ex.getMessage(), ex);
    	}
	}
}
