/*
 * Base class for boxes that hold one value, or a repeating list of values, read from OCR XML.
 * populate fills values from the value document using the XPath and regex of the first field info.
 * It then builds BoxInfo entries from the info document with that same XPath. Rejected values are
 * stored as null entries rather than dropped, and a mandatory field with no usable value flags the
 * box as having missing fields. An exception in either step is logged and ends only that step.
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

public abstract class SingleLineBox extends Box {
	
	private static final String TAG = "SingleLineBox";
	
	private String valueExpression;
	private List<BoxValue> values = new ArrayList<BoxValue>();
	/**
	 * Stays -1 until setEditTextID assigns an id.
	 */
	private int editTextID = -1;
	
	public SingleLineBox(String id, BoxStyleEnum boxStyleEnum, String headerID, String headerTitle, String footerID, String footerTitle) {
		
		super(id, boxStyleEnum, headerID, headerTitle, footerID, footerTitle);
	}

	/**
	 * Gets the values.
	 *
	 * @return the values
	 */
	public List<BoxValue> getValues() {
		return values;
	}

	/**
	 * Sets the values.
	 *
	 * @param values the new values
	 */
	public void setValues(List<BoxValue> values) {
		this.values = values;
	}

	/**
	 * Gets the value expression.
	 *
	 * @return the value expression
	 */
	public String getValueExpression() {
		return valueExpression;
	}

	/**
	 * Sets the value expression.
	 *
	 * @param valueExpression the value expression
	 */
	public void setValueExpression(String valueExpression) {
		this.valueExpression = valueExpression;
	}
	
	/* (non-Javadoc)
	 * @see com.intuit.mobile.doc.review.dto.Box#populate(com.intuit.mobile.doc.review.dto.BoxMetadata, org.w3c.dom.Document, org.w3c.dom.Document)
	 */
	@Override
	public void populate(BoxMetadata boxMetadata, Document boxValXmlDoc, Document boxInfoXmlDoc) {

		super.populate(boxMetadata, boxValXmlDoc, boxInfoXmlDoc);
		// Order matters here: populateBoxInfo queries with valueExpression, which only
		// populateBoxValue assigns, so swapping these two calls would run the info lookup with a
		// null or stale expression.
		populateBoxValue(boxMetadata, boxValXmlDoc);
		populateBoxInfo(boxMetadata, boxInfoXmlDoc);
		
	}
	
	/**
     * populateBoxValue.
     *
     * @param boxMetadata the box metadata
     */
    private void populateBoxValue(BoxMetadata boxMetadata, Document boxValXmlDoc) {
    	
    	try{
    		
    		// A fresh list on every call, so a second populate replaces the earlier values instead
    		// of extending them.
    		values = new ArrayList<BoxValue>();
    		
    		// Only the first field info is used. With an empty list, get(0) throws, and the catch
    		// below logs it, leaving values empty and the missing-fields flag unchanged.
    		valueExpression = getFieldInfoList().get(0).getxPath();
    		String valueRegExpression = getFieldInfoList().get(0).getRegExpression();
    		boolean mandatory = getFieldInfoList().get(0).isMandatory();
    		
    		// Single value
    		if (!boxMetadata.isRepeats()) {
    			
    			String value =  XPathUtil.getFieldValue(valueExpression, boxValXmlDoc, false);
    			
    			// A rejected value is kept as a null BoxValue, so the list still holds one entry
    			// for the box.
    			if(!(isValidData(value, valueRegExpression))){
    				value = null;
    			}
    			
    			BoxValue boxValue = new BoxValue(value);
    			
    			values.add(boxValue);
    			
    		} else {
    			// Repeating values: one per child node
    			
    			NodeList valuesNodelist = XPathUtil.getFieldNodeList(valueExpression, boxValXmlDoc, false);
    			
    			if (valuesNodelist != null) {
    				
    				int valueNodeListSize = valuesNodelist.getLength();
    				
    				// Each matched node adds one value per direct child node. For example, two
    				// matched nodes with text children "10" and "20" give two values in document
    				// order, and a matched node with no children adds nothing.
    				for (int index = 0; index < valueNodeListSize; index++) {
    					
    					Node valueNode = valuesNodelist.item(index);
    					
    					if (valueNode != null) {
    						
    						NodeList valueChildNodeList = valueNode.getChildNodes();
    						
    						if (valueChildNodeList != null && valueChildNodeList.getLength() > 0) {
    							
    							for (int childIndex = 0; childIndex < valueChildNodeList.getLength(); childIndex++) {
    								
    								Node currentNode = valueChildNodeList.item(childIndex);
    								
    								if (currentNode != null) {
    									
    									String value = currentNode.getNodeValue();
    									
    									if(!(isValidData(value, valueRegExpression))){
    										
    										value = null;
    									}
    									
    									BoxValue boxValue = new BoxValue(value);
    									values.add(boxValue);
    								}
    							}
    						}
    						
    					}
    				}
    			}
    			
    			
    		}
    		
    		// The scan stops at the first value that CommonUtil.isEmpty reports as empty. An empty
    		// list is flagged too, for example a repeating box whose XPath matched nothing. This
    		// method only sets the flag and never clears it.
    		if(mandatory){
    			
    			if(values != null && values.size() > 0){
    				
    				for(BoxValue boxValue : values){
    					
    					if(CommonUtil.isEmpty(boxValue.getValue())){
    						
    	    				setHasMissingFields(true);
    	    				break;
    	    			}
    				}
    			}else{
    				
    				setHasMissingFields(true);
    			}
    		}
    	}catch(Exception ex){
    		LogUtil.e(TAG, ex.getMessage(), ex);
    	}
    }
	
    /**
	    * populateBoxInfo.
	    *
	    * @param boxMetadata the box metadata
	    */
    private void populateBoxInfo(BoxMetadata boxMetadata, Document boxInfoXmlDoc) {

    	try{
    		
    		List<BoxInfo> boxInfoList = new ArrayList<BoxInfo>();
	    	BoxInfo boxInfo = null;
	    	
	    	// Single value
	    	if(!boxMetadata.isRepeats()){
				// The children of the single matched node become one BoxInfo; no match adds
				// nothing.
				Node rootNode = XPathUtil.getFieldNode(valueExpression, boxInfoXmlDoc, true);

				if(rootNode != null){
					NodeList childNodeList = rootNode.getChildNodes();
					boxInfo = constructBoxInfoObj(childNodeList);
					boxInfoList.add(boxInfo);
				}
				
			}else{
				// Repeating values: one info per matched node
				
				NodeList rootInfoNodelist = XPathUtil.getFieldNodeList(valueExpression, boxInfoXmlDoc, true);
				
				if(rootInfoNodelist != null){
					
					int infoNodeListSize = rootInfoNodelist.getLength();
					
					// Info is built per matched node while values are built per child node, so the
					// two lists line up by index only when each matched node has exactly one
					// child.
					for(int index = 0; index < infoNodeListSize; index++){
						
						Node valueNode = rootInfoNodelist.item(index);
						
						if(valueNode != null){
							
							NodeList infoChildNodeList = valueNode.getChildNodes();
							boxInfo = constructBoxInfoObj(infoChildNodeList);
							boxInfoList.add(boxInfo);
							
						}
					}
				}
			}
	    	
	    	// Called even with an empty list; it is skipped only when an exception was thrown
	    	// above.
	    	constructBoxInfo(boxInfoList);
    	}catch(Exception ex){
    		LogUtil.e(TAG, ex.getMessage(), ex);
    	}
    }

	/**
	 * @return the editTextID
	 */
	public int getEditTextID() {
		return editTextID;
	}

	/**
	 * @param editTextID the editTextID to set
	 */
	public void setEditTextID(int editTextID) {
		this.editTextID = editTextID;
	}
}
