/*
 * Spinner adapter over PickListItem entries whose first entry is dropped the first time the list
 * opens. While closed, the count is one below the list size; the first drop-down render then
 * removes item 0 for good. Closed and drop-down views both go through getCustomView, which renders
 * each item's label through PlayerAsset into a platform spinner row. The emptyRemoved flag ties
 * getCount and getItemId to that one-time removal.
 */
package com.intuit.common.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.intuit.common.model.PlayerAsset;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class SCDropDownAdapter extends ArrayAdapter<PickListItem> implements SpinnerAdapter {

	private List<PickListItem> pickOptions;
	private LayoutInflater inflater;
	Context mContext;
	/**
	 * Set once by the first drop-down render and never reset here.
	 */
	public 	boolean emptyRemoved = false;
	ArrayList<String> elementHierarchy;

	public SCDropDownAdapter(final Context context,
	        final int textViewResourceId, final List<PickListItem> pickOptions, ArrayList<String> elementHierarchy) {
		super(context, textViewResourceId, pickOptions);
		this.pickOptions = pickOptions;
		this.elementHierarchy = elementHierarchy;
		mContext = context;
		inflater = (LayoutInflater) getContext().getSystemService(
		        Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
    public View getView(final int position, final View convertView,
            final ViewGroup parent) {
	    return getCustomView(position, convertView, parent, "null");
    }

	@Override
    public View getDropDownView(int position, View convertView,
            ViewGroup parent) {
		// Notification is turned off so remove() does not call notifyDataSetChanged mid-render,
		// then turned back on. ArrayAdapter removes from the list it was given, which is the same
		// list pickOptions holds.
		if (!emptyRemoved) {
			emptyRemoved = true;
			setNotifyOnChange(false);
			remove(getItem(0));
			setNotifyOnChange(true);
		}

	    return getCustomView(position, convertView, parent, "expanded");
	}

	/**
	 * Reuses convertView or inflates the platform spinner row; any non-null expanded string adds
	 * the expanded style suffix. mContext must be an Activity for the PlayerAsset cast.
	 */
	public View getCustomView(int position, View convertView,
			ViewGroup parent, String expanded) {
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, null);
		}

		final PickListItem pickListItem = pickOptions.get(position);
		if(pickListItem != null){
			PlayerAsset pa = new PlayerAsset((Activity)mContext, pickListItem.getChoiceLabel());
			TextView text = pa.getText(pickListItem.getChoiceLabel(), null, elementHierarchy);

			final TextView textView = (TextView)convertView.findViewById(android.R.id.text1);
			textView.setText(text.getText());

			//Apply Style
			UIUtil.setContentDescriptionID(pickListItem.getChoiceLabel(), textView);
			ArrayList<String> modElementHierarchy = UIUtil.getSuffixedElementHierarchy(elementHierarchy,"spinner");
			if(expanded != null){
				modElementHierarchy = UIUtil.getSuffixedElementHierarchy(modElementHierarchy,"expanded");
			}
			modElementHierarchy = UIUtil.getSuffixedElementHierarchy(modElementHierarchy,"text");
			UIUtil.styleTextView(mContext,textView,modElementHierarchy);
		}else{
			final TextView textView = (TextView)convertView.findViewById(android.R.id.text1);
			textView.setText("");
			ArrayList<String> modElementHierarchy = UIUtil.getSuffixedElementHierarchy(elementHierarchy,"spinner");
			if(expanded != null){
				modElementHierarchy = UIUtil.getSuffixedElementHierarchy(modElementHierarchy,"expanded");
			}
			modElementHierarchy = UIUtil.getSuffixedElementHierarchy(modElementHierarchy,"text");
			UIUtil.styleTextView(mContext,textView,modElementHierarchy);
		}
		
		return convertView;
	}

	@Override
    public int getItemViewType(final int position) {

		return 0;
	}

	@Override
    public int getCount() {
		// Example: 4 entries give a count of 3 before the first open and, with 3 left after the
		// removal, still 3 after.
		return emptyRemoved?pickOptions.size():pickOptions.size()-1;
	}

	public List<PickListItem> getItems() {
		return pickOptions;
	}

	@Override
    public long getItemId(final int position) {
		// After the removal, ids shift up by one so each item keeps its pre-removal index; for
		// example, position 0 gets id 1.
		return emptyRemoved?position+1:position;
	}


}
