/*
 * Builds a grid of toggle tiles from the asset's "choices" list and keeps each tile's checked
 * state in step with a player data binding. getTemplateView stacks an optional label, the grid
 * from buildChoiceLayout, and optional "additionalInfo" and "resultText" components. Each choice
 * becomes a ClickableLinearLayout whose tag records "checked" or "unchecked", with a callback kept
 * in monthsCheckboxList. After layout, getDataVal reads each binding to pre-check tiles. Every
 * later toggle, by touch or by select all/none, swaps the tile's face and writes the new value
 * back through setDataValMultiChoice.
 */
package com.intuit.common.assets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.common.adapters.PickListItem;
import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.model.ViewFieldsContainer;
import com.intuit.common.player.JSResultCallback;
import com.intuit.common.player.PlayerManagerImpl;
import com.intuit.common.util.LogUtil;
import com.intuit.common.util.ResponseHelper;
import com.intuit.common.views.CTOBaseView;
import com.intuit.common.widgets.ClickableLinearLayout;
import com.intuit.common.widgets.ClickableLinearLayoutCallback;
import com.intuit.player.R;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SCChoiceMonthSelectorAsset extends CTOBaseView {

	/**
	 * The select all/none links are added only for a "multiSelect" element with more than this
	 * many choices, so 9 choices get them and 8 do not.
	 */
	public static final int CHOICE_THRESHOLD = 8; // limit when to add select all/none
	/**
	 * One callback per tile, in choice order, so a callback's index matches the position of its
	 * choice in the asset's "choices" list; the select all/none handlers walk this list.
	 */
	ArrayList<CheckboxClickableLinearLayoutCallback> monthsCheckboxList = new ArrayList<CheckboxClickableLinearLayoutCallback>();

	/**
	 * Single error row shared by all tiles; it is set in buildChoiceLayout and hidden again on
	 * every toggle, so callbacks must not run before buildChoiceLayout has built it.
	 */
	LinearLayout errorLayout = null;

	public SCChoiceMonthSelectorAsset(Context context, PlayerAsset asset,
			SCPlayerAssetDescriptor scPlayerAssetDescriptor,
			SCPlayerViewDescriptor scPlayerViewDescriptor) {
		super(context, asset, scPlayerAssetDescriptor, scPlayerViewDescriptor);
	}

	@Override
	public View getTemplateView() {

		// mObjectMap must be set here before buildChoiceLayout runs, because getOptionsText and
		// the metadata lookup both read from it.
		mObjectMap = asset.getAssetMap();

		LinearLayout assetView = new LinearLayout(mContext);
		assetView.setOrientation(LinearLayout.VERTICAL);
		// Get question and add to the view.
		View questionView = getLabel();
		if (questionView != null) {
			assetView.addView(questionView);
		}
		buildChoiceLayout(assetView);
		
		View mAdditionalInfoView = resolveComponent("additionalInfo");
		if (mAdditionalInfoView != null) {
			int visibility = getVisibility("additionalInfo");
			mAdditionalInfoView.setVisibility(visibility);
			assetView.addView(mAdditionalInfoView);	// Add the additionalInfo view
		}
		View mResultTextView = resolveComponent("resultText");
		if (mResultTextView != null) {
			int visibility = getVisibility("resultText");
			mResultTextView.setVisibility(visibility);
			assetView.addView(mResultTextView);
		}
		// The return view.
		return assetView;

	}

	/**
	 * Adds nothing when getOptionsText returns null, which happens when a choice has an
	 * actionBinding and the player action uses yes/no navigation buttons.
	 */
	public void buildChoiceLayout(LinearLayout viewContainer) {
		// Get the options first.
		List<PickListItem> optionsText = getOptionsText();

		if (optionsText != null) {
			// Get the element hierarchy.
			ArrayList<String> elementHierarchy = this.elementHierarchy;
			ArrayList<SCChoiceControl> choices = new ArrayList<SCChoiceControl>();

			// get metadata if present.
			HashMap<String, Object> assetDescriptorMetaData = (HashMap<String, Object>) mObjectMap
					.get("metaData");
			// A non-empty "role" in the asset's metaData is appended to the hierarchy, so every
			// row and choice style below is looked up under that role.
			if (assetDescriptorMetaData != null) {
				// check if role is present
				String currentRole = (String) assetDescriptorMetaData
						.get("role");
				if (!TextUtils.isEmpty(currentRole)) {
					// if role present append to the elementHierarchy.
					elementHierarchy = UIUtil.getSuffixedElementHierarchy(
							this.elementHierarchy, currentRole);
				}
			}

			// VERTICALLY STACKED LAYOUT
			LinearLayout verticalLinearLayout = UIUtil
					.getVerticalLinearLayout(mContext);

			// Three tiles per row unless config gives "numberOfColumns"; that value must be a
			// positive integer, since it is used as the modulus that wraps rows.
			int columns = 3;

			// if number of columns param is specified grab it.
			if (config != null && config.get("numberOfColumns") != null) {

				// Throws if "numberOfColumns" is not numeric.
				columns = Integer.parseInt((String) config
						.get("numberOfColumns"));

			}

			// HORIZONTAL LAYOUT
			int childCount = 0;
			// Row styles use the hierarchy plus "rows"; each tile's style path extends that with
			// "choice", and its text and image parts extend it further.
			ArrayList<String> rowLayoutStyleElementHierarchy = UIUtil
					.getSuffixedElementHierarchy(elementHierarchy, "rows");
			LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Falls back to a plain horizontal layout when no row style is found; the same
			// fallback applies each time a new row is started.
			LinearLayout horizontalLinearLayout = UIUtil.getStyledLinearLayout(
					mContext, rowLayoutStyleElementHierarchy);
			if (horizontalLinearLayout == null) {
				horizontalLinearLayout = UIUtil
						.getHorizontalLinearLayout(mContext);
			}

			for (PickListItem pickListItem : optionsText) {
				// create a linear layout per option
				ClickableLinearLayout toggleButton = new ClickableLinearLayout(
						mContext);

				// Style for Views
				ArrayList<String> elementHierarchyChoice = UIUtil
						.getSuffixedElementHierarchy(
								rowLayoutStyleElementHierarchy, "choice");

				LinearLayout choiceLayout = getUnChecked(pickListItem,
						elementHierarchyChoice);
				toggleButton.addView(choiceLayout);
				// The tag is the only record of the tile's state; onTouch reads it to decide which
				// way to flip.
				toggleButton.setTag("unchecked");
				// childCount is passed as the index, which setDataValMultiChoice and getDataVal
				// use to find the matching entry of "choices".
				CheckboxClickableLinearLayoutCallback callback = new CheckboxClickableLinearLayoutCallback(
						childCount, toggleButton, pickListItem,
						elementHierarchyChoice);

				toggleButton.setCallback(callback);

				monthsCheckboxList.add(callback);
				
				
				horizontalLinearLayout.addView(toggleButton);
				childCount++;

				// Row wrap example: with 3 columns, after tiles 3 and 6 the full row moves into
				// the vertical stack and a fresh row starts; with 7 tiles the seventh is left for
				// the trailing-row check below.
				if (horizontalLinearLayout.getChildCount() > 0
						&& (childCount % columns) == 0) {
					verticalLinearLayout.addView(horizontalLinearLayout);
					horizontalLinearLayout = UIUtil.getStyledLinearLayout(
							mContext, rowLayoutStyleElementHierarchy);
					if (horizontalLinearLayout == null) {
						horizontalLinearLayout = UIUtil
								.getHorizontalLinearLayout(mContext);
					}
				}

			}
			// Add the last, partially filled row.
			if (horizontalLinearLayout.getChildCount() > 0) {
				verticalLinearLayout.addView(horizontalLinearLayout);
			}
			// The error row is built after the tile loop and before getDataVal, which registers it
			// in the player's choice field container.
			this.errorLayout = buildErrorLayout(rowLayoutStyleElementHierarchy);
			errorLayout.setVisibility(View.GONE);
			// Simply add all the layouts to the containers.
			LinearLayout holder = UIUtil.getHorizontalLinearLayout(mContext);
			holder.addView(verticalLinearLayout);
			viewContainer.addView(holder);
			viewContainer.addView(errorLayout);

			addSelectAllAndNone(viewContainer, optionsText, choices);

			// Runs after every tile's callback is in monthsCheckboxList, since getDataVal only
			// visits callbacks already in that list.
			getDataVal(errorLayout);

		}
	}

	/**
	 * Builds the unchecked face of a tile: the label text styled by the "text" suffix above an
	 * image styled by "image", in a choice-styled or plain vertical layout. A new layout is made
	 * on each call, so tiles swap faces by removing and re-adding views.
	 */
	public LinearLayout getUnChecked(PickListItem pickListItem,
			ArrayList<String> elementHierarchyChoice) {
		// Each choice's label asset must hold a string under "value".
		String text = (String) pickListItem.getChoiceLabel().get("value");

		TextView textView = UIUtil.getStyledTextView(mContext,
				UIUtil.getSuffixedElementHierarchy(elementHierarchyChoice,
						"text"));
		textView.setText(text);

		ImageView imageView = UIUtil.getStyledImageView(mContext,
				UIUtil.getSuffixedElementHierarchy(elementHierarchyChoice,
						"image"));

		LinearLayout unCheckedLayout = UIUtil.getStyledLinearLayout(mContext,
				elementHierarchyChoice);
		if (unCheckedLayout == null) {
			unCheckedLayout = UIUtil.getVerticalLinearLayout(mContext);
		}
		unCheckedLayout.addView(textView);
		unCheckedLayout.addView(imageView);
		return unCheckedLayout;
	}

	/**
	 * Mirror of getUnChecked that styles with the "text_checked", "image_checked" and "checked"
	 * suffixes; only the style paths differ.
	 */
	public LinearLayout getChecked(PickListItem pickListItem,
			ArrayList<String> elementHierarchyChoice) {
		String text = (String) pickListItem.getChoiceLabel().get("value");

		// checked view.
		TextView textView = UIUtil.getStyledTextView(mContext,
				UIUtil.getSuffixedElementHierarchy(elementHierarchyChoice,
						"text_checked"));
		textView.setText(text);

		ImageView imageView = UIUtil.getStyledImageView(mContext,
				UIUtil.getSuffixedElementHierarchy(elementHierarchyChoice,
						"image_checked"));

		LinearLayout checkedLayout = UIUtil.getStyledLinearLayout(mContext,
				UIUtil.getSuffixedElementHierarchy(elementHierarchyChoice,
						"checked"));
		if (checkedLayout == null) {
			checkedLayout = UIUtil.getVerticalLinearLayout(mContext);
		}
		checkedLayout.addView(textView);
		checkedLayout.addView(imageView);

		return checkedLayout;
	}

	/**
	 * The error row is one TextView styled by the fixed path text/error, placed in a row-styled or
	 * plain vertical layout and tagged "ErrorLayout".
	 */
	public LinearLayout buildErrorLayout(
			ArrayList<String> rowLayoutStyleElementHierarchy) {
		LinearLayout layout = UIUtil.getStyledLinearLayout(mContext,
				rowLayoutStyleElementHierarchy);
		if (layout == null) {
			layout = UIUtil.getVerticalLinearLayout(mContext);
		}
		
		ArrayList<String>	gError = new ArrayList<String>();
		gError.add("text");
		gError.add("error");
		
		// The view is created with a context styled from the same text/error path that the next
		// line applies to it.
		TextView gTextView = new TextView(UIUtil.getStyledElement(mContext, gError));
		UIUtil.styleTextView(mContext, gTextView, gError);
			
		layout.addView(gTextView);
		layout.setTag("ErrorLayout");
		
		return layout;
	}

	/**
	 * Each link calls setChecked on every callback, which also writes each value to the player, so
	 * one click issues one setDataVal per choice.
	 */
	public void addSelectAllAndNone(LinearLayout linearLayout,
			List<PickListItem> optionsText,
			ArrayList<SCChoiceControl> choices) {
		if (elementName.equals("multiSelect")
				&& optionsText.size() > CHOICE_THRESHOLD) {
			LinearLayout selectAllNoneLayout = (LinearLayout) mInflater
					.inflate(R.layout.sc_select_all_or_none_multichoice, null);
			TextView selectAll = (TextView) selectAllNoneLayout
					.findViewById(R.id.sc_select_all);
			selectAll.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					for (CheckboxClickableLinearLayoutCallback linearLayoutCallback : monthsCheckboxList) {
						linearLayoutCallback.setChecked(true);
					}
				}
			});
			TextView selectNone = (TextView) selectAllNoneLayout
					.findViewById(R.id.sc_select_none);
			selectNone.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					for (CheckboxClickableLinearLayoutCallback linearLayoutCallback : monthsCheckboxList) {
						linearLayoutCallback.setChecked(false);
					}
				}
			});
			linearLayout.addView(selectAllNoneLayout);
		}
	}

	@Override
	public void setApplicability(Map<String, Object> applicabilityMap) {
		super.setApplicability(applicabilityMap);
	}

	private int getPickItemLayout() {
		return UIUtil.getAndroidLayoutID(mContext,
				mSCPlayerAssetDescriptor.getConfiguration(), "layout");
	}

	private String getPickItemLayoutOrientation() {
		return (String) mSCPlayerAssetDescriptor.getConfiguration().get(
				"orientation");
	}

	/**
	 * Turns each map in "choices" into a PickListItem carrying its binding, raw map, label asset,
	 * actionBinding and value. Returns null, dropping items already built, as soon as a choice has
	 * an actionBinding while the player action uses yes/no buttons. Requires "choices" to be
	 * present and each choice to have a "label" map with an "asset" entry.
	 */
	List<PickListItem> getOptionsText() {
		List<PickListItem> optionsText = new ArrayList<PickListItem>();
		ArrayList<Object> choicesObj = (ArrayList<Object>) mObjectMap
				.get("choices");
		String assetBinding = (String) mObjectMap.get("binding");
		ArrayList<String> actionsElementHierarchySuffiexed = UIUtil
				.getSuffixedElementHierarchy(elementHierarchy, "actions");

		for (Object choiceObj : choicesObj) {
			HashMap<String, Object> choice = (HashMap) choiceObj;
			HashMap<String, Object> labelAsset = (HashMap) choice.get("label");
			getTextValue(labelAsset, UIUtil
					.getSuffixedElementHierarchy(actionsElementHierarchySuffiexed, "text"));
			String action = (String) choice.get("actionBinding");
			if (action != null && mPlayerAction.isUseButtonsNavYesNavNo()) {
				optionsText = null;
				break;
			}
			Object aValue = ((HashMap) choiceObj).get("value");
			PickListItem pickListItem = new PickListItem();
			String binding = (String) ((HashMap) choiceObj).get("binding");
			pickListItem.setBinding(binding);
			pickListItem.setAsset((HashMap) choiceObj);
			pickListItem.setChoiceLabel(((HashMap) labelAsset.get("asset")));
			pickListItem.setAction(action);
			// "value" must be a String or absent; any other type fails this cast.
			pickListItem.setChoiceValue((String) aValue);

			optionsText.add(pickListItem);
		}
		return optionsText;
	}

	/**
	 * Asks the player for each choice's bound value and checks a toggle for "true" or for the
	 * choice's own "value", or unchecks it for "false". Any other non-empty string only updates
	 * the view field container.
	 */
	public void getDataVal(LinearLayout errorLayout) {

		String binding = ("");

		for (CheckboxClickableLinearLayoutCallback linearLayoutCallback : monthsCheckboxList) {
			final String finalBinding = linearLayoutCallback.getOption()
					.getBinding();

			// Each read is a separate player request; finalBinding carries the binding into its
			// callback.
			PlayerManagerImpl.getInstance().getDataVal(new JSResultCallback() {
				@Override
				public void onJSResult(String resultJSON) {
					if (ResponseHelper.wasSuccessful(resultJSON)) {
						Object resultValObject = UIUtil
								.getDataObjectValue(resultJSON);

						String stringValue = null;

						// Only string results are handled; any other type leaves the tile and the
						// container as they are.
						if (resultValObject instanceof String) {
							stringValue = (String) resultValObject;

							HashMap<String, ViewFieldsContainer> viewChoiceFieldsContainer = PlayerManagerImpl
									.getInstance().getViewChoiceFieldsContainer();
							if (viewChoiceFieldsContainer != null) {
								// The value is stored in the choice container before the tile is
								// updated, even when it is an empty string.
								ViewFieldsContainer viewFieldsContainer = viewChoiceFieldsContainer.get(finalBinding);
								if (viewFieldsContainer != null) {
									viewFieldsContainer.setValue(stringValue);
								}
							}

							// update UI
							if (!TextUtils.isEmpty(stringValue)) {
								String checkboxLayoutBinding = linearLayoutCallback.getOption()
														.getBinding();
								
								if (linearLayoutCallback != null
										&& checkboxLayoutBinding
												.equalsIgnoreCase(finalBinding)) {
									if (stringValue != null) {
										if (stringValue
												.equalsIgnoreCase("true")) {
											linearLayoutCallback
													.setChecked(true);
										} else if (stringValue
												.equalsIgnoreCase("false")) {
											linearLayoutCallback
													.setChecked(false);
										} else if (stringValue.equals(((HashMap<String, Object>) ((ArrayList<Object>) mObjectMap
												.get("choices")).get(linearLayoutCallback.getIndex())).get("value"))) {
											linearLayoutCallback
													.setChecked(true);
										}
									}
								}

								LogUtil.i("FUEGO_PLAYER", stringValue);
							}
						}
					}
				}
			}, linearLayoutCallback.getClickableLinearLayout(), finalBinding);

			// Registers a container wrapping the shared error row in the player's choice field
			// container.
			HashMap<String, ViewFieldsContainer> viewChoiceFieldsContainer = PlayerManagerImpl
					.getInstance().getViewChoiceFieldsContainer();
			if (viewChoiceFieldsContainer != null) {
				ViewFieldsContainer viewFieldsContainer = new ViewFieldsContainer(
						errorLayout, null);
				viewChoiceFieldsContainer.put("error" + binding,
						viewFieldsContainer);
			}

		}

	}

	/**
	 * Maps a tile state to the string written to its binding. A choice with a non-empty "value"
	 * writes that value when checked and "" when unchecked; a choice without one writes "true" or
	 * "false". Example: value "Mar" checked gives "Mar", unchecked gives ""; no value and checked
	 * gives "true". The same string then goes into the local view field container so it matches
	 * what was sent.
	 */
	public void setDataValMultiChoice(int index, boolean isChecked) {
		HashMap<String, Object> choices = (HashMap<String, Object>) ((ArrayList<Object>) mObjectMap
				.get("choices")).get(index);
		String aValue = (String) choices.get("value");
		if (aValue != null && (aValue.length() > 0)) {
			if(!isChecked) {
				aValue = "";
			}
		} else {
			if(isChecked) {
				aValue = "true";
			} else {
				aValue = "false";
			}
		}
		String choiceBinding = (String) choices.get("binding");
		// Call SetDataVal.
		PlayerManagerImpl
				.getInstance()
				.setDataVal(
						new SetDataValCallBack(),
								choiceBinding, aValue);
		updateViewFieldContainerValues(aValue, choiceBinding);
	}

	/**
	 * A binding with no registered container is skipped.
	 */
	public void updateViewFieldContainerValues(String aValue, String binding) {
		ViewFieldsContainer viewFieldContainerVal = PlayerManagerImpl
				.getInstance().getViewChoiceFieldsContainer().get(binding);
		if(viewFieldContainerVal != null) {
			viewFieldContainerVal.setValue(aValue);
		}
	}

	/**
	 * Owns one tile: its clickable wrapper, option, style path and index into "choices". onTouch
	 * and setChecked both rebuild the face, flip the tag, push the new value through
	 * setDataValMultiChoice and hide the error row.
	 */
	private class CheckboxClickableLinearLayoutCallback implements
			ClickableLinearLayoutCallback {

		int index = -1;
		private final ClickableLinearLayout clickableLinearLayout;
		private final PickListItem option;
		private final ArrayList<String> suffixedElementHierarchyChoice;

		public CheckboxClickableLinearLayoutCallback(int index, ClickableLinearLayout clickableLinearLayout, PickListItem option, ArrayList<String> suffixedElementHierarchyChoice) {
			this.clickableLinearLayout = clickableLinearLayout;
			this.option = option;
			this.suffixedElementHierarchyChoice = suffixedElementHierarchyChoice;
			this.index = index;
		}
		
		@Override
		public void onTouch() {
			// A half-second fade from alpha 0 to 1 with decelerating pace, applied to the new face
			// on touch only, not in setChecked.
			Animation animation = null;
			animation = new AlphaAnimation(0, 1);
			animation.setInterpolator(new DecelerateInterpolator());
			animation.setDuration(500);
			AnimationSet fadeInSet = new AnimationSet(false);
			fadeInSet.addAnimation(animation);
			System.out.println("touched...");

			// A tag other than "checked" or "unchecked" leaves the tile and its data untouched,
			// though the error row is still hidden.
			if (clickableLinearLayout.getTag().equals("unchecked")) {
				// set to checked.
				clickableLinearLayout.removeAllViews();
				LinearLayout checkedLayout = getChecked(option,
						suffixedElementHierarchyChoice);
				checkedLayout.setAnimation(fadeInSet);
				clickableLinearLayout.addView(checkedLayout);
				clickableLinearLayout.setTag("checked");

				setDataValMultiChoice(index, true);

			} else if (clickableLinearLayout.getTag().equals("checked")) {
				// set to unchecked.
				clickableLinearLayout.removeAllViews();
				LinearLayout unCheckedLayout = getUnChecked(option,
						suffixedElementHierarchyChoice);
				unCheckedLayout.setAnimation(fadeInSet);
				clickableLinearLayout.addView(unCheckedLayout);
				clickableLinearLayout.setTag("unchecked");

				setDataValMultiChoice(index, false);
			}
			clickableLinearLayout.invalidate();
			errorLayout.setVisibility(View.GONE);
		}

		/**
		 * Sets the state directly whatever the current tag is, so calling it with true on a
		 * checked tile rebuilds the face and writes the value again.
		 */
		void setChecked(boolean isChecked) {
			if (isChecked) {
				// set to checked.
				clickableLinearLayout.removeAllViews();
				LinearLayout checkedLayout = getChecked(option,
						suffixedElementHierarchyChoice);
				clickableLinearLayout.addView(checkedLayout);
				clickableLinearLayout.setTag("checked");
				setDataValMultiChoice(index, true);

			} else {
				// set to unchecked.
				clickableLinearLayout.removeAllViews();
				LinearLayout unCheckedLayout = getUnChecked(option,
						suffixedElementHierarchyChoice);
				clickableLinearLayout.addView(unCheckedLayout);
				clickableLinearLayout.setTag("unchecked");
				setDataValMultiChoice(index, false);

			}
			clickableLinearLayout.invalidate();
			errorLayout.setVisibility(View.GONE);
		}

		
		public ClickableLinearLayout getClickableLinearLayout() {
			return clickableLinearLayout;
		}

		public PickListItem getOption() {
			return option;
		}

		public ArrayList<String> getSuffixedElementHierarchyChoice() {
			return suffixedElementHierarchyChoice;
		}
		

		public int getIndex() {
			return index;
		}

		public void setIndex(int index) {
			this.index = index;
		}

	}

}
