/*
 * Holds an action's name and its map of settings, and gets the action's display label by passing
 * that map with an element hierarchy to CTOBaseView.getTextValue.
 */
package com.intuit.common.views;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.HashMap;

public class Action {
	private String mActionName;
	private HashMap<String, Object> mActionMap;
	
	public Action(String actionName, HashMap<String, Object> actionMap){
		setActionName(actionName);
		mActionMap = actionMap;
	}

	public String getActionName() {
		return mActionName;
	}

	public void setActionName(String actionName) {
		this.mActionName = actionName;
	}

	public HashMap<String, Object> getActionMap() {
		return mActionMap;
	}

	public void setActionMap(HashMap<String, Object> actionMap) {
		this.mActionMap = actionMap;
	}
	
	/**
	 * The label is read from the current map on each call, so a map swapped in through
	 * setActionMap changes later labels.
	 */
	public Spannable getActionLabel(ArrayList<String> elementHierarchy){
		return CTOBaseView.getTextValue(mActionMap, elementHierarchy);
	}
}
