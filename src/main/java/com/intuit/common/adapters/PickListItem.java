/*
 * Plain data holder for one pick-list choice: a label map, an asset map, a choice value, an
 * action, a binding and an arbitrary item object, each read and written through its own getter and
 * setter with no checks. The drop-down adapter in this package reads only the label map, passing
 * it to PlayerAsset to render the row text.
 */
package com.intuit.common.adapters;

import java.util.HashMap;

public class PickListItem {
    private HashMap<String,Object> choiceLabel;
    private HashMap<String,Object> asset;
    private String choiceValue;
    private String action;
    private String binding;
    private Object itemData;
    
	public HashMap<String, Object> getChoiceLabel() {
    	return choiceLabel;
    }
	public void setChoiceLabel(HashMap<String, Object> choiceLabel) {
    	this.choiceLabel = choiceLabel;
    }
	public String getChoiceValue() {
    	return choiceValue;
    }
	public void setChoiceValue(String choiceValue) {
    	this.choiceValue = choiceValue;
    }
	public Object getItemData() {
    	return itemData;
    }
	public void setItemData(Object itemData) {
    	this.itemData = itemData;
    }
	public String getAction() {
    	return action;
    }
	public void setAction(String action) {
    	this.action = action;
    }
    public PickListItem() {
    	super();
    }
	public void setBinding(String binding) {
		this.binding = binding;
	}
	public String getBinding() {
		return binding;
	}
	public HashMap<String,Object> getAsset() {
    	return asset;
    }
	public void setAsset(HashMap<String,Object> asset) {
    	this.asset = asset;
    }
    
    
    
}
