/*
 * Reads a repeating group of other deduction or benefit items, each with a Description and an
 * Amount element, from the value XML into OtherDeductsBenefit objects holding a USItemizedEntry.
 * It then sets the missing-fields flag from them and builds BoxInfo objects from the matching
 * elements of the info XML. populate runs the base populate, then the value step, then the info
 * step, and both steps use only field info position 0, whose XPath selects one node per item.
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

public class W2OtherDeductsBenefitsBox extends Box {

	private static final String TAG = "W2OtherDeductsBenefitsBox";
	
	/**
	 * Replaced by a new list on every populateBoxValue run, so entries from an earlier populate
	 * are not kept.
	 */
	List<OtherDeductsBenefit> otherDeductBenefits;
	/**
	 * Kept from field info 0 so callers can read the XPath that selected the items.
	 */
	private String otherDeductsBenefitsExpression;
	
	public W2OtherDeductsBenefitsBox(String boxId, String headerId, String headerTitle, String footerId, String footerTitle) {
		super(boxId, BoxStyleEnum.W2_OTHER_DEDUCTS_BENEFITS_CELL, headerId, headerTitle, footerId, footerTitle);
	}


	public List<OtherDeductsBenefit> getOtherDeductBenefits() {
		return otherDeductBenefits;
	}


	public void setOtherDeductBenefits(List<OtherDeductsBenefit> otherDeductBenefits) {
		this.otherDeductBenefits = otherDeductBenefits;
	}

	public String getOtherDeductsBenefitsExpression() {
		return otherDeductsBenefitsExpression;
	}


	public void setOtherDeductsBenefitsExpression(
			String otherDeductsBenefitsExpression) {
		this.otherDeductsBenefitsExpression = otherDeductsBenefitsExpression;
	}


	@Override
	public void populate(BoxMetadata boxMetadata, Document boxValXmlDoc, Document boxInfoXmlDoc) {
		super.populate(boxMetadata, boxValXmlDoc, boxInfoXmlDoc);
		populateBoxValue(boxMetadata, boxValXmlDoc);
		populateBoxInfo(boxMetadata, boxInfoXmlDoc);
	}

	private void populateBoxValue(BoxMetadata boxMetadata, Document boxValXmlDoc){
		try {
			otherDeductBenefits = new ArrayList<OtherDeductsBenefit>();
			otherDeductsBenefitsExpression = getFieldInfoList().get(0).getxPath();
			// Accepts digits with an optional one or two decimal places: "12" and "12.50" pass,
			// while "12.505", "-3" and "1,200" fail and the amount becomes null.
			String amountRegExpresison = "^[0-9]+(\\.[0-9]{1,2})?$";
			boolean mandatory = getFieldInfoList().get(0).isMandatory();
			// A null node list leaves the list empty, which the mandatory check below never flags.
			NodeList valuesNodelist = XPathUtil.getFieldNodeList(otherDeductsBenefitsExpression, boxValXmlDoc, false);
			if(valuesNodelist != null){
				int valueNodeListSize = valuesNodelist.getLength();
				for(int index=0; index < valueNodeListSize; index++){
					// Added to the list even when the node is null or has no children. Such an
					// item has no entry, so a mandatory box gets flagged.
					OtherDeductsBenefit otherDeductsBenefit = new OtherDeductsBenefit();
					Node valueNode = valuesNodelist.item(index);
					if(valueNode != null){
						
						NodeList valueChildNodeList = valueNode.getChildNodes();
						if(valueChildNodeList != null && valueChildNodeList.getLength() > 0){
							String description = null;
							String amount = null;
							for(int childIndex=0; childIndex < valueChildNodeList.getLength(); childIndex++){
								Node currentNode = valueChildNodeList.item(childIndex);
								if(currentNode != null && currentNode.getNodeType() == Node.ELEMENT_NODE){
									// Element names are matched by substring, so any name
									// containing "Description" counts. If several children match,
									// the last one wins. Only the first child node supplies the
									// text, and an element with no children leaves the value null.
									if(currentNode.getNodeName() != null && currentNode.getNodeName().contains("Description")){
										Node valNode = currentNode.getChildNodes().item(0);
										if(valNode != null){
											description = valNode.getNodeValue();
										}
									}else if(currentNode.getNodeName() != null && currentNode.getNodeName().contains("Amount")){
										Node valNode = currentNode.getChildNodes().item(0);
										if(valNode != null){
											amount = valNode.getNodeValue();
											if(!isValidData(amount, amountRegExpresison)){
												amount = null;
											}
										}
									}
								}
							}
							//Entry
							USItemizedEntry entry = new USItemizedEntry(description, amount);
							otherDeductsBenefit.setEntry(entry);
						}
					}
					otherDeductBenefits.add(otherDeductsBenefit);
				}
			}
			// When the field is mandatory, the box is flagged if any entry lacks an entry object,
			// an amount or a description; an empty list is not flagged. When not mandatory the box
			// is never flagged as missing fields.
			if(mandatory){
				if(otherDeductBenefits == null || otherDeductBenefits.size() <= 0){
					return;
				}else{
					for(OtherDeductsBenefit otherDeductsBenefit : otherDeductBenefits){
						USItemizedEntry entry = otherDeductsBenefit.getEntry();
						if(entry != null){
							String amount = entry.getAmount();
							String description = entry.getDescription();
							if(amount == null || CommonUtil.isEmpty(description)){
								super.setHasMissingFields(true);
								return;	
							}
						}else{
							super.setHasMissingFields(true);
					    	return;
						}
						
					}
				}
			}else{
				// Sets the flag to false whatever its earlier value, unlike the mandatory branch,
				// which only ever sets it to true.
				super.setHasMissingFields(false);
			}
		} catch (Exception ex) {
    		LogUtil.e(TAG, ex.getMessage(), ex);
    	}
	}

	/**
	 * Walks the same item nodes in the info document and adds one BoxInfo for every Description or
	 * Amount element child, in document order. An item can therefore add zero, one, two or more
	 * BoxInfo objects, and they are not paired per item.
	 */
	private void populateBoxInfo(BoxMetadata boxMetadata, Document boxInfoXmlDoc) {
		try {
			List<BoxInfo> boxInfoList = new ArrayList<BoxInfo>();
			String valueExpression = getFieldInfoList().get(0).getxPath();
			NodeList valuesNodelist = XPathUtil.getFieldNodeList(valueExpression, boxInfoXmlDoc, true);
			if(valuesNodelist != null){
				int valueNodeListSize = valuesNodelist.getLength();
				for(int index=0; index < valueNodeListSize; index++){
					Node valueNode = valuesNodelist.item(index);
					if(valueNode != null){
						NodeList valueChildNodeList = valueNode.getChildNodes();
						if(valueChildNodeList != null && valueChildNodeList.getLength() > 0){
							for(int childIndex=0; childIndex < valueChildNodeList.getLength(); childIndex++){
								Node currentNode = valueChildNodeList.item(childIndex);
								if(currentNode != null && currentNode.getNodeType() == Node.ELEMENT_NODE){
									if(currentNode.getNodeName() != null && currentNode.getNodeName().contains("Description")){
										NodeList infoChildNodeList = currentNode.getChildNodes();
										BoxInfo boxInfo =  constructBoxInfoObj(infoChildNodeList);
										boxInfoList.add(boxInfo);
									}else if(currentNode.getNodeName() != null && currentNode.getNodeName().contains("Amount")){
										NodeList infoChildNodeList = currentNode.getChildNodes();
										BoxInfo boxInfo =  constructBoxInfoObj(infoChildNodeList);
										boxInfoList.add(boxInfo);
									}
								}
							}
						}
					}
				}
			}
			// Called only if the walk finished without an exception. The list may be empty when no
			// items or matching elements were found.
			constructBoxInfo(boxInfoList);
		} catch (Exception ex) {
    		LogUtil.e(TAG, ex.getMessage(), ex);
    	}
	}

	
}
