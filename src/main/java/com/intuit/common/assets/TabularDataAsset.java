/*
 * Builds an Android view for a tabular asset: an optional label, a TableLayout filled from the
 * asset map's "header", "rows" and "footer" entries, then the "additionalInfo" and "resultText"
 * child views. getTemplateView stores the asset map and calls buildTable. buildTable first
 * collects header texts into the headers field. For each data row it then records the row's input
 * bindings in rowElementBindings, builds the optional action and summary layouts, and lets
 * PlayerAsset.createAsset lay out the cells. On the phone form factor, rows with more than one
 * value are rearranged into a label over an expanded section captioned by the header texts, and
 * that section can collapse when there are more than five rows. Action texts copy input text from
 * the previous row at click time by reading rowElementBindings.
 */
package com.intuit.common.assets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.model.ViewFieldsContainer;
import com.intuit.common.player.PlayerManagerImpl;
import com.intuit.common.views.CTOBaseView;
import com.intuit.common.widgets.ClickableLinearLayout;
import com.intuit.common.widgets.ClickableLinearLayoutCallback;
import com.intuit.player.R;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class TabularDataAsset extends CTOBaseView {

	public TabularDataAsset( Context context, PlayerAsset asset, SCPlayerAssetDescriptor scPlayerAssetDescriptor, SCPlayerViewDescriptor scPlayerViewDescriptor ) {
		super( context, asset, scPlayerAssetDescriptor, scPlayerViewDescriptor );
	}

	/**
	 * Template view for the tabular data asset: an optional label, the table
	 * built from the asset map, then the additional info and result text views.
	 */
	@Override
	public View getTemplateView() {

		// buildTable reads mObjectMap, so this assignment must happen before the table is built.
		mObjectMap = asset.getAssetMap();
		LinearLayout templateLayout = new LinearLayout(mContext);
		templateLayout.setPadding(5, 10, 5, 5);
		templateLayout.setOrientation(LinearLayout.VERTICAL);

		// Add label view
		View labelView = getLabel();
		// getLabel may return null, and then the layout starts directly with the table.
		if (labelView != null)
			templateLayout.addView(labelView);

		// Uses the role defined in the scdl to create a table
		buildTable(templateLayout);

		// populate view.
		String childId = "additionalInfo";
		// When resolveComponent returns null the section is skipped; otherwise its visibility
		// comes from getVisibility for the same id before it is appended below the table.
		View mAdditionalInfoView = resolveComponent(childId);
		if (mAdditionalInfoView != null) {
			int visibility = getVisibility("additionalInfo");
			mAdditionalInfoView.setVisibility(visibility);
			templateLayout.addView(mAdditionalInfoView);
		}

		childId = "resultText";
		View mResultTextView = resolveComponent(childId);
		if (mResultTextView != null) {
			int visibility = getVisibility("resultText");
			mResultTextView.setVisibility(visibility);
			templateLayout.addView(mResultTextView);
		}
		return templateLayout;
	}

	/**
	 * One list per data row, in row order, holding the bindings of that row's input cells in cell
	 * order; CopyDataOnClickListener reads the entries at rowIndex and rowIndex - 1, so list
	 * positions must line up with row indexes.
	 */
	ArrayList<ArrayList<String>> rowElementBindings = new ArrayList<ArrayList<String>>();
	/**
	 * Header texts in column order, filled in buildTable and read when phone rows are rearranged.
	 */
	ArrayList<String> headers = new ArrayList<String>();
	
	/**
	 * Build the table structure
	 * 
	 * @param templateLayout
	 *            Table is added to the corresponding CTOView
	 */
	@SuppressWarnings("unchecked")
	private void buildTable(LinearLayout templateLayout) {

		// role stays empty only when there is no metaData; if metaData has no "role" key, the cast
		// yields null.
		String role =""; // default
		
		HashMap<String, Object> tableAttributes = (HashMap<String, Object>) mObjectMap.get("metaData");		
		if (tableAttributes != null) { 
			role = (String) tableAttributes.get("role");
		}
		
		
		// Create table based on the role
		TableLayout table = UIUtil.getTableForRole(mContext, this.getElementHierarchy(), role);


		LinearLayout templateRowLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		templateRowLayout.setOrientation(LinearLayout.HORIZONTAL);
		templateRowLayout.setLayoutParams(params);

		// Add header
		HashMap<String, Object> assetMap = (HashMap<String, Object>) mObjectMap.get("header");
		
		// Collects each header value's nested asset "value" into headers and skips entries without
		// an asset; for example, values [{asset:{value:"Date"}},{asset:{value:"Amount"}}] give
		// ["Date","Amount"].
		if(assetMap != null)
		{
			HashMap<String, Object> asset = (HashMap<String, Object>)assetMap.get("asset");
			ArrayList<HashMap<String,Object>> values = (ArrayList<HashMap<String,Object>>)asset.get("values");
			if(values != null)
			{
				for(HashMap<String,Object> tmpmap : values)
				{
					asset = (HashMap<String, Object>)tmpmap.get("asset");
					if(asset != null)
					{
						headers.add((String)asset.get("value"));
					}
				}
			}
		}
		
		// Add header in tabular column case if user is NOT in phone view

		if (!formFactor.equalsIgnoreCase("phone") && assetMap != null) {
			
			// The header is drawn as a table row only off phone; on phone the header texts are
			// used instead as captions inside each row.
			PlayerAsset cAsset = new PlayerAsset((Activity) mContext,
					(HashMap<String, Object>)assetMap.get("asset"));
			// get the style for this asset from scdl.
			ArrayList<String> elementHierarchySuffixed = UIUtil
					.getSuffixedElementHierarchy(this.getElementHierarchy(),
							"header");

			// Apply scdl style for row
			TableRow row = UIUtil.styleTableRow(mContext, elementHierarchySuffixed);
			cAsset.createAsset(mSCPlayerViewDescriptor, row,
					elementHierarchySuffixed);
			// If createAsset added no cells, neither the header row nor the padding row below it
			// (styled with a "header" then "padding" suffix) is added.
			if (row.getChildCount() > 0) {
				// add the header row and a padding row
				table.addView(row);
				row = UIUtil.styleTableRow(mContext,
						UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed,"padding"));
				table.addView(row);
			}
		}
		
		// Add data rows.
		ArrayList<HashMap<String, Object>> rowAssets = (ArrayList<HashMap<String, Object>>) mObjectMap.get("rows");
		// All data rows share the style hierarchy suffixed with "rows".
		ArrayList<String> elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(
					elementHierarchy, "rows");
		UIUtil.getStyleAttributes(mContext, elementHierarchySuffixed);
		
		TextView divider = UIUtil.createThinDivider(mContext);
		// On phone a divider goes above the first row, and each added row is followed by its own
		// divider, so every row has a line above and below it.
		if(formFactor.equalsIgnoreCase("phone"))
			table.addView(divider);
				
		if (rowAssets != null) {
			// rowIndex advances once per entry in rowAssets, even for rows whose view is later
			// left out of the table; isFirst marks the first collapsible row, which starts
			// expanded.
			int rowIndex = 0;
			boolean isFirst = true;
			for (HashMap<String,Object> rowAsset : rowAssets) {
				ViewGroup row = UIUtil.styleTableRow(mContext, elementHierarchySuffixed);
				assetMap = (HashMap<String, Object>)rowAsset.get("asset");
				
				// Add bindings between elements in different rows (for row actions)
				cacheRowElementBindings(rowIndex, assetMap);

				// row actions
				LinearLayout actionLayout = getTabularDataRowActions(elementHierarchySuffixed, rowIndex, assetMap);
				// Both helpers return null when the row has no actions or no summary label, and
				// every later use checks for that.
				LinearLayout summaryLabelLayout = getRowSummaryLabel(elementHierarchySuffixed, rowIndex, assetMap);
				
				PlayerAsset cAsset = new PlayerAsset((Activity) mContext,assetMap);
				ArrayList<Object> assets = null;
				if(assetMap != null)
				{
					assets = (ArrayList<Object>)assetMap.get("values");
				}
				// With more than one value on phone, the TableRow is swapped for a styled or plain
				// vertical LinearLayout so the cells can stack; a single-value row keeps its
				// TableRow.
				if(formFactor.equalsIgnoreCase("phone") && assets != null && assets.size() > 1)
				{					
					LinearLayout rowLinearLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchySuffixed);
					if(rowLinearLayout == null)
					{
						rowLinearLayout = UIUtil.getVerticalLinearLayout(mContext);
					}
					row = rowLinearLayout;
				}
				// The code below casts the returned view to a ViewGroup and treats its children as
				// the row's cells.
				View resultView = cAsset.createAsset(mSCPlayerViewDescriptor, 
						row, elementHierarchySuffixed);
				if(formFactor.equalsIgnoreCase("phone") && assets != null && assets.size() > 1)
				{
					// The first element of the resultView stays on top as the row label.
					// The remaining elements are moved, each under its header text,
					// into an expanded layout placed below a tappable row label.
					ViewGroup parentView = (ViewGroup)resultView;
					// childCount is read again after each move, so the loop ends when only the
					// first cell is left. Captions are offset by one: for cells A, B, C and
					// headers [H0, H1, H2], B gets H0 and C gets H1. This means headers needs at
					// least as many entries as the row has cells after the first.
					int childCount = parentView.getChildCount();
					int rowChildrenIndex = 0;
					
					
					LinearLayout styledExpandedLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchySuffixed);
					LinearLayout expandedLayout = styledExpandedLayout != null ? styledExpandedLayout : UIUtil.getVerticalLinearLayout(mContext);
					// On phone the row actions sit at the top of the expanded section; off phone
					// they get their own table row further down.
					if(actionLayout != null)
						expandedLayout.addView(actionLayout);
					while(childCount > 1)
					{
						View childAt = parentView.getChildAt(1); // We want to always keep the first one on top.
						if(childAt != null)
						{
							parentView.removeView(childAt);
							if(headers != null && headers.size() > 0)
							{
								ArrayList<String> itemsSuffixed = UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "items");
								TextView headerTextView = UIUtil.getStyledTextView(mContext, 
										UIUtil.getSuffixedElementHierarchy(itemsSuffixed, "header_text"));
								headerTextView.setText(headers.get(rowChildrenIndex++));
								expandedLayout.addView(headerTextView);
							}
							expandedLayout.addView(childAt);
							childCount = parentView.getChildCount();
						}
					}
					
					// The remaining first cell becomes the row label with weight 4. If an arrow is
					// added, getImageView changes this same params object to weight 1 with a 5dp
					// right margin.
					View firstChildView = parentView.getChildAt(0);
					parentView.removeView(firstChildView);
					ClickableLinearLayout clickableLinearLayout = new ClickableLinearLayout(mContext);
					LinearLayout.LayoutParams clickableLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					clickableLinearLayout.setLayoutParams(clickableLinearLayoutParams);
					clickableLinearLayout.setOrientation(LinearLayout.VERTICAL);
					
					LinearLayout rowLabelLayout = UIUtil.getHorizontalLinearLayout(mContext);
					LinearLayout.LayoutParams childViewParams = new LinearLayout.LayoutParams(
				            LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					
					childViewParams.gravity = Gravity.LEFT;
					childViewParams.weight = 4;
					firstChildView.setLayoutParams(childViewParams);
					rowLabelLayout.addView(firstChildView);
					
				  	clickableLinearLayout.addView(rowLabelLayout);
				  	if(summaryLabelLayout != null)
				  		clickableLinearLayout.addView(summaryLabelLayout);
				  	// The finished row contains the tappable label block (label plus optional
				  	// summary) followed by the expanded section.
				  	parentView.invalidate();
				  	parentView.addView(clickableLinearLayout);
				  	parentView.addView(expandedLayout);
				  	// Collapsing is enabled only with more than five rows; with five or fewer,
				  	// every section stays expanded and there is no arrow and no touch callback.
				  	if(rowAssets.size() > 5)
				  	{
			  			// Add arrow image
			  			ImageView arrowImageView = getImageView(childViewParams);
			  			arrowImageView.setImageResource(R.drawable.section_arrow_down);
			  			rowLabelLayout.addView(arrowImageView);
				  		// Only the first collapsible row starts open, with an up arrow and hidden
				  		// summary; every later row starts closed, showing its summary and a down
				  		// arrow.
				  		if(!isFirst)
				  		{
				  			expandedLayout.setVisibility(View.GONE);
				  			if(summaryLabelLayout != null)
				  				summaryLabelLayout.setVisibility(View.VISIBLE);
				  		}
				  		else
				  		{
				  			isFirst = false;
					  		if(summaryLabelLayout != null)
					  			summaryLabelLayout.setVisibility(View.GONE);
				  			arrowImageView.setImageResource(R.drawable.section_arrow_up);
				  		}
				  		// Each touch flips the expanded section between GONE and VISIBLE, shows
				  		// the summary only while collapsed, and sets the arrow to match.
				  		clickableLinearLayout.setCallback(new ClickableLinearLayoutCallback() {
							
							@Override
							public void onTouch() {
								if(expandedLayout != null && expandedLayout.getVisibility() == View.GONE)
								{
									expandedLayout.setVisibility(View.VISIBLE);
									if(summaryLabelLayout != null)
										summaryLabelLayout.setVisibility(View.GONE);
									arrowImageView.setImageResource(R.drawable.section_arrow_up);
								}
								else if(expandedLayout != null && expandedLayout.getVisibility() == View.VISIBLE)
								{
									expandedLayout.setVisibility(View.GONE);
									if(summaryLabelLayout != null)
										summaryLabelLayout.setVisibility(View.VISIBLE);
									arrowImageView.setImageResource(R.drawable.section_arrow_down);
								}
							}
						});
				  	}
				}
				
				// Rows that produced no cells are left out of the table and get no divider. Off
				// phone, a non-null action row is inserted directly above its data row.
				if (row.getChildCount() > 0) {
					{					
						if(actionLayout != null && !formFactor.equalsIgnoreCase("phone"))
						{
							TableRow actionRow = UIUtil.styleTableRow(mContext,UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "actionsRow"));
							actionRow.addView(actionLayout);
							table.addView(actionRow);
						}
						table.addView(row);	
						if(formFactor.equalsIgnoreCase("phone"))
						{
							divider = UIUtil.createThinDivider(mContext);
							table.addView(divider);
						}
					}
				}
				rowIndex ++;
			}
		}
		
		templateRowLayout = new LinearLayout(mContext);
		templateRowLayout.setOrientation(LinearLayout.HORIZONTAL);
		templateRowLayout.setLayoutParams(params);

		// The footer goes through the same phone rearrangement as data rows, but without actions,
		// summary, arrow or touch handling, so its expanded section always stays visible.
		assetMap = (HashMap<String, Object>) mObjectMap.get("footer");
		if(assetMap != null)
		{
			HashMap<String,Object> footerAsset = (HashMap<String, Object>)assetMap.get("asset");			
			PlayerAsset cAsset = new PlayerAsset((Activity) mContext,	footerAsset);
			
			elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(
					elementHierarchy, "footer");
			
			// Apply scdl style for row
			ViewGroup row = UIUtil.styleTableRow(mContext,
					elementHierarchySuffixed);
				
			ArrayList<Object> assets = null;
			if(footerAsset != null)
			{
				assets = (ArrayList<Object>)footerAsset.get("values");
			}
			if(formFactor.equalsIgnoreCase("phone") && assets != null && assets.size() > 1)
			{					
				LinearLayout rowLinearLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchySuffixed);
				if(rowLinearLayout == null)
				{
					rowLinearLayout = UIUtil.getVerticalLinearLayout(mContext);
				}
				row = rowLinearLayout;
			}
			View resultView = cAsset.createAsset(mSCPlayerViewDescriptor, 
					row, elementHierarchySuffixed);
			
			// Footer cells after the first are captioned from headers starting at index 0, the
			// same way as in the data rows.
			if(formFactor.equalsIgnoreCase("phone") && assets != null && assets.size() > 1)
			{
				// The first element of the resultView stays on top; the remaining
				// elements are moved, each under its header text, into an expanded layout.
				LinearLayout expandedLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchySuffixed);
				if(expandedLayout == null)
				{
					expandedLayout = UIUtil.getVerticalLinearLayout(mContext);
				}
				ViewGroup parentView = (ViewGroup)resultView;
				int childCount = parentView.getChildCount();
				int rowChildrenIndex = 0;
				while(childCount > 1)
				{
					View childAt = parentView.getChildAt(1); // We want to always keep the first one on top.
					if(childAt != null)
					{
						parentView.removeView(childAt);
						if(headers != null && headers.size() > 0)
						{
							ArrayList<String> itemsSuffixed = UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "items");
							TextView headerTextView = UIUtil.getStyledTextView(mContext, 
									UIUtil.getSuffixedElementHierarchy(itemsSuffixed, "header_text"));
							headerTextView.setText(headers.get(rowChildrenIndex++));
							expandedLayout.addView(headerTextView);
						}
						expandedLayout.addView(childAt);
						childCount = parentView.getChildCount();
					}
				}
			  	parentView.invalidate();
			  	parentView.addView(expandedLayout);
			}
			
			if (row.getChildCount() > 0) {
				table.addView(row);
			}
		}		
		// The table is appended here, so in getTemplateView it ends up after the label and before
		// the additionalInfo and resultText views.
		templateLayout.addView(table);
	}

	
	/**
	 * Returns a wrap-content ImageView aligned right and centered vertically. As a side effect it
	 * changes the passed label params to weight 1 with a 5dp right margin, so the label and the
	 * arrow share the row.
	 */
	private ImageView getImageView(LinearLayout.LayoutParams childViewParams)
	{
		ImageView imageView = new ImageView(mContext);

		LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(
	            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		imageViewParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		imageView.setLayoutParams(imageViewParams);
		childViewParams.weight = 1;
		childViewParams.rightMargin = UIUtil.getValueInDp(5, mContext);
		return imageView;
	}
	/**
	 * Returns null when the row map has no "actions" list or the list is empty. Otherwise each
	 * action becomes a horizontal button: an optional icon, found by looking up the action's
	 * "value" in config's "action_drawables" and lowercasing the result as a drawable name, then
	 * the label text. Styled dividers go only between buttons: actionCounter < size means three
	 * actions get two dividers.
	 */
	@SuppressWarnings("unchecked")
	private LinearLayout getTabularDataRowActions(ArrayList<String> elementHierarchySuffixed, int rowIndex, HashMap<String,Object> assetMapCollection)
	{
		
		ArrayList<HashMap<String,Object>> actionsList = (ArrayList<HashMap<String,Object>>)assetMapCollection.get("actions");
		LinearLayout actionLayout = null;
		if(actionsList != null && actionsList.size() > 0)
		{
			ArrayList<String> actionsElementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed,"actions");
			actionLayout = UIUtil.getStyledLinearLayout(mContext, actionsElementHierarchySuffixed);
			if (actionLayout == null) 
			{
				actionLayout = UIUtil.getHorizontalLinearLayout(mContext);
			}
			// TableRow.LayoutParams let the layout be added directly to the action TableRow used
			// off phone.
			TableRow.LayoutParams rowParams = new TableRow.LayoutParams();
			actionLayout.setLayoutParams(rowParams);
			
			
		    HashMap<String, String> actionDrawables = (HashMap<String,String>)config.get("action_drawables");
			int actionCounter = 0;
			for(HashMap<String,Object> action : actionsList)
			{
				HashMap<String,Object> label = (HashMap<String,Object>)action.get("label");

				TextView textView = getText(label,
					UIUtil.getSuffixedElementHierarchy(actionsElementHierarchySuffixed,
								"text"));	
				
				// Add drawable by taking the drawable text from config.
	    		LinearLayout buttonLayout = new LinearLayout(mContext);
	    		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
				if(actionDrawables != null)
				{
		    		String drawable = actionDrawables.get((String)action.get("value"));
		    		if(drawable != null)
		    		{
		    			Drawable iconDrawable = UIUtil.getAndroidDrawable(mContext, drawable.toLowerCase());
		    			if(iconDrawable != null)
		    			{
		    				ImageView imageView = UIUtil.getStyledImageView(mContext, UIUtil.getSuffixedElementHierarchy(actionsElementHierarchySuffixed,
		    						"drawable"));
		    				// View.setBackground exists only from API 16 (JELLY_BEAN), so older
		    				// devices use the deprecated setBackgroundDrawable.
		    				if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN)
		    				{
		    					imageView.setBackgroundDrawable(iconDrawable);
		    				}
		    				else
		    				{
		    					imageView.setBackground(iconDrawable);
		    				}
		    				imageView.setScaleType(ImageView.ScaleType.CENTER);
		    				buttonLayout.addView(imageView);
		    			}
		    		}
				}
				buttonLayout.addView(textView);
				// Every action's text gets the same copy-from-previous-row listener, whatever the
				// action's value is.
				textView.setOnClickListener(new CopyDataOnClickListener(rowIndex));
			
				actionLayout.addView(buttonLayout);
				actionCounter ++;
				View view = UIUtil.getStyledDividerView(mContext, UIUtil.getSuffixedElementHierarchy(actionsElementHierarchySuffixed,"divider"));
				if(view != null && actionCounter < actionsList.size())
				{
					actionLayout.addView(view);
				}
			}
		}		
		return actionLayout;
	}
	
	/**
	 * Returns a layout holding the resolved "summaryLabel" text, styled with a "summaryLabel"
	 * suffix. It returns null when the map is missing or empty, or when no text view is produced.
	 */
	@SuppressWarnings("unchecked")
	private LinearLayout getRowSummaryLabel(ArrayList<String> elementHierarchySuffixed, int rowIndex, HashMap<String,Object> assetMapCollection)
	{		
		LinearLayout layout = null;
		HashMap<String,Object> summaryMap = (HashMap<String,Object>)assetMapCollection.get("summaryLabel");
		if(summaryMap != null && summaryMap.size() > 0)
		{
			ArrayList<String> actionsElementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed,"summaryLabel");
			LinearLayout summaryLayout = UIUtil.getStyledLinearLayout(mContext, actionsElementHierarchySuffixed);
			if (summaryLayout == null) 
			{
				summaryLayout = UIUtil.getHorizontalLinearLayout(mContext);
			}
			TableRow.LayoutParams rowParams = new TableRow.LayoutParams();
			summaryLayout.setLayoutParams(rowParams);
			HashMap<String, Object> assetMap = (HashMap<String,Object>)summaryMap.get("asset");
			if(asset != null)
			{
				TextView textView = asset.getTextAndResolved(assetMap, null,	UIUtil.getSuffixedElementHierarchy(actionsElementHierarchySuffixed,
						"text"));
				if(textView != null)
				{
					summaryLayout.addView(textView);
					layout = summaryLayout;
				}
			}
		}
		return layout;
	}
	
	/**
	 * Appends one list per non-null row map and records the "binding" of each cell whose asset
	 * type equals "input" (ignoring case); for example, cells [text, input b1, input b2] give
	 * ["b1","b2"]. get(rowIndex) assumes every earlier row has already added its list.
	 */
	@SuppressWarnings("unchecked")
	private void cacheRowElementBindings(int rowIndex, HashMap<String, Object> assetMapCollection)
	{
		if(assetMapCollection != null)
		{
			ArrayList<HashMap<String,Object>> assets = (ArrayList<HashMap<String,Object>>)assetMapCollection.get("values");
			ArrayList<String> rowElementList = new ArrayList<String>();
			rowElementBindings.add(rowElementList);
			
			for(HashMap<String,Object> map : assets)
			{
				HashMap<String,Object> textAsset = (HashMap<String,Object>)map.get("asset");
				String assetType = (String)textAsset.get("type");
				if(assetType.equalsIgnoreCase("input"))
				{
					String inputBinding = (String)textAsset.get("binding");
					rowElementBindings.get(rowIndex).add(inputBinding);
				}
			}
		}
	}
	
	/**
	 * Copies input text from row rowIndex - 1 into row rowIndex when an action text is clicked;
	 * row 0 has no previous row and does nothing.
	 */
	private class CopyDataOnClickListener implements View.OnClickListener{

		private int rowIndex;
		
		public CopyDataOnClickListener(int rowIndex){
			this.rowIndex = rowIndex;
		}
		@Override
		public void onClick(View v) {

			if(rowIndex < 1)
				return;
			ArrayList<String> prevRowBindings = rowElementBindings.get(rowIndex - 1);
			ArrayList<String> curRowBindings = rowElementBindings.get(rowIndex);
			
			// copy the text of each input field of the previous row into the current row.
			int index = 0;
			for(String binding : prevRowBindings)
			{
				// Views are looked up by binding in the shared viewFieldsContainer of the
				// PlayerManagerImpl singleton, so a binding with no registered field is skipped.
				ViewFieldsContainer view = PlayerManagerImpl.getInstance().viewFieldsContainer.get(binding);
				if(view != null)
				{
					View prevRowView = view.getView();
					if(prevRowView instanceof EditText)
					{
						String curRowEleBinding = curRowBindings.get(index);
						index++;
						view = PlayerManagerImpl.getInstance().viewFieldsContainer.get(curRowEleBinding);
						if(view != null)
						{
							View curRowView = view.getView();
							if(curRowView instanceof EditText)
							{
								String textString = ((EditText) prevRowView).getText().toString();
								if(textString != null)
								{
									((EditText) curRowView).setText(textString);
									// After the text is set, the field and its binding are also
									// passed to setEditTextValue.
									setEditTextValue((EditText) curRowView, curRowEleBinding);
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Toggles an expanded layout between GONE and VISIBLE and shows the summary only while
	 * collapsed; unlike the touch callback in buildTable, it changes no arrow image.
	 */
	private static class rowOnClickListener implements View.OnClickListener{

		private final LinearLayout expandedLayout;
		private final LinearLayout summaryLabelLayout;
		
		public rowOnClickListener(LinearLayout expandedLayout, LinearLayout summaryLabelLayout)
		{
			this.expandedLayout = expandedLayout;
			this.summaryLabelLayout = summaryLabelLayout;
		}
		@Override
		public void onClick(View v) {
			if(expandedLayout != null && expandedLayout.getVisibility() == View.GONE)
			{
				expandedLayout.setVisibility(View.VISIBLE);
				if(summaryLabelLayout != null)
					summaryLabelLayout.setVisibility(View.GONE);
			}
			else if(expandedLayout != null && expandedLayout.getVisibility() == View.VISIBLE)
			{
				expandedLayout.setVisibility(View.GONE);
				if(summaryLabelLayout != null)
					summaryLabelLayout.setVisibility(View.VISIBLE);
			}
		}
	}
}
