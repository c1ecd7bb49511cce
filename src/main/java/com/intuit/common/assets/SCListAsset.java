/*
 * Builds a vertical list made of an optional label followed by one horizontal row for each entry
 * in asset.getValues(). Each row holds a marker and the entry's nested asset, rendered through
 * PlayerAsset.createAsset. Layouts are styled through UIUtil using the element hierarchy suffixed
 * with "item", "content" and "bullet", with plain LinearLayouts used when styling returns null.
 * The marker is a bullet image, or a running number when the metadata listType is non-empty and
 * not "unordered".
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
import android.widget.TextView;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.util.LogUtil;
import com.intuit.common.views.CTOBaseView;
import com.intuit.player.R;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class SCListAsset extends CTOBaseView {

	/**
	 * Compared ignoring case, so "Unordered" also produces bullets.
	 */
	public static final String UNORDERED = "unordered";

	public SCListAsset(Context context, PlayerAsset asset, SCPlayerAssetDescriptor scPlayerAssetDescriptor, SCPlayerViewDescriptor vd) {
		super(context, asset, scPlayerAssetDescriptor, vd);
	}

	@Override
	public View getTemplateView() {
		// Replaces the inherited view field; if styling yields nothing, a vertical match-parent
		// layout is used instead.
		view = UIUtil.getStyledLinearLayout(mContext, getElementHierarchy());
		if (view == null) {
			view = new LinearLayout(mContext);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			view.setLayoutParams(layoutParams);
			((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
		}

		View label = getLabel();
		if (label != null) {
			((ViewGroup) view).addView(label);
		}

		// Both hierarchies are derived once, outside the loop, and shared by every row.
		ArrayList<String> itemElementHierarchy = UIUtil.getSuffixedElementHierarchy(elementHierarchy, "item");
		ArrayList<String> itemElementHierarchyBullet = UIUtil.getSuffixedElementHierarchy(itemElementHierarchy, "bullet");

		ArrayList<HashMap<String, Object>> list = asset.getValues();
		View v = null;

		if (list != null) {
			// Counts only entries that render, so for entries A, B (fails), C the numbers shown
			// are 1 and 2.
			int itemPos = 0;
			for (HashMap<String, Object> item : list) {
				LinearLayout parent = UIUtil.getStyledLinearLayout(mContext, itemElementHierarchy);
				if (parent == null) {
					parent = new LinearLayout(mContext);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					parent.setLayoutParams(layoutParams);
					parent.setOrientation(LinearLayout.HORIZONTAL);
				}
				LogUtil.i("FUEGO_PLAYER", item.get("asset").toString());
				// Each entry must hold its nested asset map under the "asset" key; it is rendered
				// with the list's own hierarchy, not the item hierarchy.
				PlayerAsset plItem = new PlayerAsset((Activity) mContext, (HashMap<String, Object>) item.get("asset"));
				v = plItem.createAsset(mSCPlayerViewDescriptor, null, getElementHierarchy());
				if (v != null) {
					v.setTag(plItem.getIdentifier());
					// Visibility is taken from the nested asset's own map, not from the list's
					// map.
					int vis = getVisibility(plItem.getAssetMap());
					v.setVisibility(vis);
					LinearLayout itemContent = UIUtil.getStyledLinearLayout(mContext, UIUtil.getSuffixedElementHierarchy(itemElementHierarchy, "content"));
					if (itemContent == null) {
						itemContent = new LinearLayout(mContext);
						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						itemContent.setLayoutParams(layoutParams);
						itemContent.setOrientation(LinearLayout.HORIZONTAL);
					}
					itemContent.addView(v);
					itemPos = itemPos + 1;
					// The marker is added before the content, so it sits at the left of the
					// horizontal row.
					parent.addView(getListTypeView(itemPos, itemElementHierarchyBullet));
					parent.addView(itemContent);
					((ViewGroup) view).addView(parent);
				} else {
					// An entry that fails to render is logged and gets no row, and it does not
					// advance the number.
					LogUtil.e("FUEGO_PLAYER", "Could not render asset: " + item);
				}
			}
		}

		return view;
	}

	/**
	 * Returns a number TextView when the metadata listType is set and not "unordered" (listType
	 * "ordered" at pos 3 shows "3"); otherwise it returns the bullet image, which is always built
	 * first.
	 */
	public View getListTypeView(int pos, ArrayList<String> itemElementHierarchyBullet) {
		ImageView imageView = null;
		TextView textView = null;

		HashMap<String, String> metdaData = asset.getMetaData();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;

		imageView = UIUtil.getStyledImageView(mContext, itemElementHierarchyBullet);
		if (imageView == null) {
			imageView = new ImageView(mContext);
			// The default bullet is the grey drawable, centred in a wrap-content box.
			imageView.setImageResource(R.drawable.grey_bullet);
			imageView.setLayoutParams(layoutParams);
		}
		if (metdaData != null) {
			String type = metdaData.get("listType");
			if (!TextUtils.isEmpty(type) && !type.equalsIgnoreCase(UNORDERED)) {
				// The TextView is built on the styled context from UIUtil.getStyledElement, so the
				// bullet hierarchy's styling applies to the number.
				textView = new TextView(UIUtil.getStyledElement(mContext, itemElementHierarchyBullet));
				if (textView == null) {
					textView = new TextView(mContext);
					textView.setLayoutParams(layoutParams);
				}
				textView.setText(String.valueOf(pos));
				return textView;
			}
		}
		return imageView;
	}
}
