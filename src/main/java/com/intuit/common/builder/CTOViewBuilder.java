package com.intuit.common.builder;

import com.intuit.common.player.PlayerViewDataSource;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewBuilder interface
 */
public interface CTOViewBuilder {
	
	/**
	 * This method builds a CTOBaseView with a jsonString.
	 * @param jsonViewFromEngine the context of the view in JSON
	 * @return view built from CTOViewBuilder
	 */
	public PlayerViewDataSource buildViewWithDetails(String jsonViewFromEngine);
	
	/**
	 * This method builds a CTOBaseView via convenience method
	 * @param groupInfo context of the view
	 * @return view built from CTOViewBuilder
	 */
	public PlayerViewDataSource buildViewWithDetails(HashMap<String,Object> groupInfo);
	
	/**
	 * Updates the applicability of elements in the UI.
	 * @param data map with action elements in the UI
	 */
	public void setApplicability(Map<String,Object> data);
	
	/**
	 * Updates the values of elements in the UI
	 * @param data map with update elements in the UI
	 */
	public void updateUI(Map<String,Object> data);
	
	/**
	 * This method handles validation expressions
	 * @param type the expression type
	 * @param format the expression format
	 */
	public String validationExpressionType(String type, String format);

}
