/*
 * Renders a grid of cells from the asset map. The layout holds an optional label, then a
 * TableLayout whose data rows wrap every numberOfColumns cells, then an optional footer row
 * spanning the full width, then optional additionalInfo and resultText views. getTemplateView
 * loads mObjectMap, which buildTable reads. Views are styled through UIUtil from the inherited
 * element hierarchy extended with suffixes such as the metadata role, rows, collection, text,
 * label, image, inverse and footer.
 */
package com.intuit.common.assets;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.views.CTOBaseView;
import com.intuit.player.utils.StyleAttributes;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class GridTabularDataAsset extends CTOBaseView {

	ArrayList<String> headers = new ArrayList<String>();

	public GridTabularDataAsset(Context context, PlayerAsset playerAsset,
			SCPlayerAssetDescriptor assetDesc, SCPlayerViewDescriptor viewDesc) {
		super(context, playerAsset, assetDesc, viewDesc);
	}

	public View getTemplateView() {
    
		// Loads the asset's map into the inherited mObjectMap that buildTable reads, so this must
		// come before the buildTable call.
		mObjectMap = asset.getAssetMap();
		LinearLayout mainLayout = new LinearLayout(mContext);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		View label = getLabel();
		if (label !=null){
			mainLayout.addView(label);		
		}
		buildTable(mainLayout);
		//add additional information	
		String additionalInfo = "additionalInfo";
	    // Each optional component is added only if resolveComponent returns a view, with its
	    // visibility taken from getVisibility for the same key; additionalInfo is placed before
	    // resultText, both below the table.
	    View mAdditionalInfoView = resolveComponent(additionalInfo);
		if(mAdditionalInfoView!=null){
			int vis = getVisibility(additionalInfo);
			mAdditionalInfoView.setVisibility(vis);
			mainLayout.addView(mAdditionalInfoView);
		}
		String portionKey = "resultText";
		View mResultTextView = resolveComponent(portionKey);
		if(mResultTextView!=null){
			int visible = getVisibility(portionKey);
			mResultTextView.setVisibility(visible);
			mainLayout.addView(mResultTextView);
		}	
		
		return mainLayout;
	}

	/**
	 * Builds the table and appends it to layout. A non-empty metaData role becomes the first
	 * suffix on the style hierarchies used for the rows and the footer.
	 */
	private void buildTable(LinearLayout layout) {

		HashMap<String, Object> assetMap;

		HashMap<String, Object> metaData = (HashMap<String, Object>)mObjectMap.get("metaData");
        ArrayList<String> modifiedElementHierarchyPre = elementHierarchy;
		if(metaData!=null){
			String curRole  = (String)metaData.get("role");
			if(!TextUtils.isEmpty(curRole)){
				modifiedElementHierarchyPre = UIUtil.getSuffixedElementHierarchy(elementHierarchy, curRole);
			}
		}
		
		TableLayout table = new TableLayout(mContext);
		LinearLayout.LayoutParams tableLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		tableLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		table.setLayoutParams(tableLayoutParams);
		table.setShrinkAllColumns(true);
		
		UIUtil.getHorizontalLinearLayout(mContext);

		// Data rows
		ArrayList<HashMap<String, Object>> rowAssets = (ArrayList<HashMap<String, Object>>) mObjectMap.get("rows");

		//apply styling for main Rows
		ArrayList<String> modifiedElementHierarchyRows = UIUtil.getSuffixedElementHierarchy(modifiedElementHierarchyPre,"rows");
		UIUtil.getStyleAttributes(mContext, modifiedElementHierarchyRows);
				
		int index = 0;
		// Defaults to 3. When config has "numberOfColumns", it must be a numeric string: a
		// non-number throws, and a value of 0 makes the modulo below throw.
		int numberOfColumns = 3;
		if(config != null && config.get("numberOfColumns") != null) {
			// The config value is cast to String, so a number stored under another type throws
			// here.
			numberOfColumns = Integer.parseInt((String)config.get("numberOfColumns"));
		}
		
		// Loop thru rows
		if (rowAssets != null) {
			// One row is open at a time; cells accumulate in it, and it is added to the table each
			// time index reaches a multiple of numberOfColumns. Example: 7 row entries with 3
			// columns give table rows of 3, 3 and 1 cells, the last one added after the loop.
			ViewGroup row = UIUtil.styleTableRow(mContext, modifiedElementHierarchyRows);
			for (HashMap<String, Object> rowAsset : rowAssets) {
				
				HashMap<String, Object> assetMapCollection = (HashMap<String, Object>) rowAsset.get("asset");
				// apply styling for each cells
				ArrayList<String> modifiedElementHierarchyCollection = UIUtil
				        .getSuffixedElementHierarchy(modifiedElementHierarchyRows,
				                "collection");
				LinearLayout cellView = null;
				// Loop thru cells in a row
				if (assetMapCollection != null) {
					ArrayList<HashMap<String, Object>> values = (ArrayList<HashMap<String, Object>>) assetMapCollection.get("values");
					// Each value builds a fresh cell into cellView, replacing the cell from the
					// previous value, so the row receives the cell built for the last value. Each
					// value's asset needs a non-null String value, since equals is called on it.
					// The literal "$0" yields an image cell with inverse styling; any other value
					// is shown as text.
					for (HashMap<String, Object> each : values) {
						HashMap<String, Object> asset = (HashMap<String, Object>) each.get("asset");
						String value = (String) asset.get("value");
						if (value.equals("$0")) {
							ImageView imageV = UIUtil.getStyledImageView(mContext, UIUtil.getSuffixedElementHierarchy(modifiedElementHierarchyCollection, "image"));
							cellView = getLinearLayout(modifiedElementHierarchyCollection,
							        assetMapCollection, true);
							cellView.addView(imageV);
						}else{
							TextView aText = UIUtil.getStyledTextView(mContext, UIUtil.getSuffixedElementHierarchy(modifiedElementHierarchyCollection, "text"));
							aText.setText(value);
							cellView = getLinearLayout(modifiedElementHierarchyCollection,
							        assetMapCollection, false);					                       
							cellView.addView(aText);
							
						}
					}
					
				}
				row.addView(cellView);
				index++;	
				
				// Check if numberOfColumns is reached
				if(row.getChildCount() > 0 && index % numberOfColumns == 0){
					// Adds the full row and opens a fresh one styled the same way.
					table.addView(row);
					row = UIUtil.styleTableRow(mContext, modifiedElementHierarchyRows);
				}
			}
			// Adds the trailing partial row; when the entry count divides evenly, the fresh row is
			// empty and is skipped, e.g. 6 entries with 3 columns.
			if (row.getChildCount() > 0) {
				table.addView(row);
			}
		}
		
		//Add a footer row
		UIUtil.getHorizontalLinearLayout(mContext);
		assetMap = (HashMap<String, Object>) mObjectMap.get("footer");
		if (assetMap != null) {
			HashMap<String, Object> footerMap = (HashMap<String, Object>) assetMap.get("asset");
			new PlayerAsset((Activity)mContext, footerMap);
		
			//apply styling for main footer (<FOOTER>footer</FOOTER>)
			modifiedElementHierarchyPre = UIUtil.getSuffixedElementHierarchy(modifiedElementHierarchyPre,"footer");

			ViewGroup row = UIUtil.styleTableRow(mContext, modifiedElementHierarchyPre);
		
			// apply styling for footer collection (<COLLECTION>)
			ArrayList<String> modifiedElementHierarchyCollection = UIUtil
			        .getSuffixedElementHierarchy(modifiedElementHierarchyPre,
			                "collection");
			LinearLayout cellView = null;
			if (footerMap != null) {
				ArrayList<HashMap<String, Object>> values = (ArrayList<HashMap<String, Object>>) footerMap
				        .get("values");
				for (HashMap<String, Object> each : values) {
					// Each footer value gets its own cell spanning numberOfColumns columns so it
					// stretches across the grid; as with the data rows, only the cell from the
					// last value is added to the footer row.
					cellView = new LinearLayout(mContext);
					ViewGroup.LayoutParams params = new TableRow.LayoutParams();
					((TableRow.LayoutParams) params).span = numberOfColumns;
					cellView.setLayoutParams(params);
					StyleAttributes attributes = UIUtil
					        .getStyleAttributes(mContext, modifiedElementHierarchyCollection);
					// The cast holds because TableRow.LayoutParams is a subclass of
					// LinearLayout.LayoutParams.
					UIUtil.applySubsetStylesToLinearLayout(cellView, attributes,
					                (LinearLayout.LayoutParams) cellView.getLayoutParams());

					HashMap<String, Object> asset = (HashMap<String, Object>) each.get("asset");
					String value = (String) asset.get("value");

					// Make the label text View and add it to
					// LinearLayout
					HashMap<String, Object> labelMap = (HashMap<String, Object>) footerMap.get("label");
					if (labelMap != null) {
						HashMap<String, Object> labelAssetMap = (HashMap<String, Object>) labelMap.get("asset");
						String labelValue = (String) labelAssetMap.get("value");
						if (!TextUtils.isEmpty(labelValue)) {
							ArrayList<String> modifiedElementHierarchyPreLabel = UIUtil
							        .getSuffixedElementHierarchy(
							                modifiedElementHierarchyCollection, "label");
							modifiedElementHierarchyPreLabel = UIUtil.getSuffixedElementHierarchy(
							        modifiedElementHierarchyPreLabel, "text");

							TextView labelText = UIUtil.getStyledTextView(mContext,
							        modifiedElementHierarchyPreLabel);
							labelText.setText(labelValue);
							cellView.addView(labelText);
						}
					}
					// A null or empty value adds no text view, which leaves the cell with only the
					// label, if there is one.
					if (!TextUtils.isEmpty(value)) {
						TextView text = UIUtil.getStyledTextView(mContext, UIUtil.getSuffixedElementHierarchy(
						        modifiedElementHierarchyCollection,
						        "text"));
						text.setText(value);
						cellView.addView(text);
					}

				}
			}
			row.addView(cellView);
			table.addView(row);

		}
		layout.addView(table);
	}

	/**
	 * Builds one data cell: a LinearLayout with table-row params, styled from the collection
	 * hierarchy or its inverse variant, holding the collection's label text when that label is
	 * non-empty. The caller adds the value's image or text afterwards, so the label comes first.
	 */
	private LinearLayout getLinearLayout(ArrayList<String> modifiedElementHierarchyCollection,
            HashMap<String, Object> assetMapCollection, boolean isInverse) {
	    LinearLayout cellView;
	    cellView = new LinearLayout(mContext);
	    ViewGroup.LayoutParams params = new TableRow.LayoutParams();
	    cellView.setLayoutParams(params);
	    StyleAttributes attributes = null;
	    if (isInverse) {
		    attributes = UIUtil.getStyleAttributes(mContext,
			        UIUtil.getSuffixedElementHierarchy(modifiedElementHierarchyCollection, "inverse"));
	    } else {
		    attributes = UIUtil.getStyleAttributes(mContext,modifiedElementHierarchyCollection);
	    }
	    UIUtil.applySubsetStylesToLinearLayout(cellView, attributes,
			            (LinearLayout.LayoutParams) cellView.getLayoutParams());
	    // Make the label text View and add it to Linearlayout
	    HashMap<String, Object> labelMap = (HashMap<String, Object>) assetMapCollection.get("label");
	    if (labelMap != null) {
		    HashMap<String, Object> labelAssetMap = (HashMap<String, Object>) labelMap.get("asset");
		    String labelValue = (String) labelAssetMap.get("value");
		    if (!TextUtils.isEmpty(labelValue)) {
			    ArrayList<String> modifiedElementHierarchyPreLabel = UIUtil
			            .getSuffixedElementHierarchy(
			                    modifiedElementHierarchyCollection, "label");

			    modifiedElementHierarchyPreLabel = UIUtil.getSuffixedElementHierarchy(
			            modifiedElementHierarchyPreLabel, "text");
			    TextView labelText = null;
			    // Inverse cells also use the inverse variant of the label text style, so the label
			    // follows the same choice as the cell.
			    if (isInverse) {
			    	labelText = UIUtil.getStyledTextView(mContext,
				        UIUtil.getSuffixedElementHierarchy(modifiedElementHierarchyPreLabel, "inverse"));
			    }else{
			    	labelText = UIUtil.getStyledTextView(mContext,modifiedElementHierarchyPreLabel);
			    }
			    labelText.setText(labelValue);
			    cellView.addView(labelText);
		    }
	    }
	    
	    return cellView;
    }
}
