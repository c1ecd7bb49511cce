/*
 * Builds the on-screen control for a choice asset from its asset map, as either a drop-down
 * spinner or a column or row of check boxes with an optional label, error line, Select All/None
 * bar, additional info and result text. getTemplateView picks the form from the "compact" tag
 * modifier and the element hierarchy. getOptionsText turns the "choices" list into pick items and
 * clears the shared isYesNo flag, which the check-box builder reads afterwards. Both builders then
 * ask the player manager for the stored values asynchronously to set the initial selection. User
 * clicks and spinner selections write back through setDataVal and setDataValMultiChoice, and they
 * also update the matching entry in the manager's view field container map.
 */
package com.intuit.common.assets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.intuit.common.adapters.PickListItem;
import com.intuit.common.adapters.SCDropDownAdapter;
import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.model.ViewFieldsContainer;
import com.intuit.common.player.JSResultCallback;
import com.intuit.common.player.PlayerManagerImpl;
import com.intuit.common.util.LogUtil;
import com.intuit.common.util.ResponseHelper;
import com.intuit.common.views.CTOBaseView;
import com.intuit.player.R;
import com.intuit.player.utils.StyleAttributes;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SCChoiceViewAsset extends CTOBaseView {

	/**
	 * Select All and Select None are added only for multiSelect when the option count, after the
	 * leading empty entry is removed, is greater than this; 9 options get the bar and 8 do not.
	 */
	public static final int CHOICE_THRESHOLD = 8;
	/**
	 * Created only on the spinner path; the spinner's getDataVal callback and
	 * SpinnerItemSelectedListener read it, so the check-box path leaves it unset.
	 */
	private SCDropDownAdapter mAdapter;

	Spinner spinner = null;

	/**
	 * Holds the error row built by whichever builder ran last; ChoiceOnClickListener hides it on
	 * each click.
	 */
	LinearLayout errorLayout = null;
	/**
	 * Starts true and is set false by getOptionsText when any choice label is longer than three
	 * characters, so it is only meaningful after getOptionsText has run.
	 */
	boolean isYesNo = true;

	public SCChoiceViewAsset(Context mContext, PlayerAsset leaf,
			SCPlayerAssetDescriptor scPlayerAssetDescriptor,
			SCPlayerViewDescriptor scPlayerViewDescriptor) {
		super(mContext, leaf, scPlayerAssetDescriptor, scPlayerViewDescriptor);
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getTemplateView() {
		// The asset map is read first because the modifier scan, the builders and getOptionsText
		// all read mObjectMap.
		mObjectMap = asset.getAssetMap();
		LinearLayout layout = new LinearLayout(mContext);
		layout.setOrientation(LinearLayout.VERTICAL);
		boolean isDropDown = false;
		ArrayList<HashMap<String, Object>> modifiers = (ArrayList<HashMap<String, Object>>) mObjectMap
				.get("modifiers");
		// A modifier whose type is "tag" and whose value is "compact" (case-insensitive) asks for
		// the drop-down form; any other modifier leaves the check-box form.
		if (modifiers != null) {
			for (HashMap<String, Object> modifier : modifiers) {
				String modifierType = (String) modifier.get("type");
				String modValue = (String) modifier.get("value");
				if (modifierType != null && modifierType.equalsIgnoreCase("tag")) {
					if (modValue != null && modValue.equalsIgnoreCase("compact")) {
						isDropDown = true;
					}
				}
			}
		}

		if (isDropDown) {
			// For a drop down the comp hierarchy should not be suffixed by
			// compact if the multiInput exists 
			if (!elementHierarchy.contains("tabularData") && !elementHierarchy.contains("multiInput")) {
				elementHierarchy = UIUtil.getSuffixedElementHierarchy(elementHierarchy, "compact");
			}
		}

		// The label hierarchy is derived after the optional "compact" suffix, so a compact
		// drop-down label is styled from the compact hierarchy.
		ArrayList<String> labelElementHierarchy = UIUtil.getSuffixedElementHierarchy(elementHierarchy, "label");
		// Any templates with label first
		View label = getLabel(mObjectMap, labelElementHierarchy);
		if (label != null) {
			layout.addView(label);
		}
		// Choices are built only when there is no existing view, or it has no children, so a view
		// that already holds content is not filled a second time.
		if (view == null || ((ViewGroup)view).getChildCount() == 0) {
			// Player check if multiInput exists then add dropdown
			if (elementHierarchy.contains("tabularData") || elementHierarchy.contains("multiInput") || isDropDown) {
				buildChoiceLayoutAsSpinner(layout);
			}
			else {
				buildChoiceLayout(layout);
			}
		}

		// Set up additionalinfo
		String type = "additionalInfo";
		// The additional info and result text views go after the choices and the error row, and
		// each gets the visibility that getVisibility reports for its key.
		if (mObjectMap.get(type)!=null) {
			View mAdditionalInfoView = resolveComponent(type);
			if (mAdditionalInfoView != null) {
				int visibility = getVisibility(type);
				mAdditionalInfoView.setVisibility(visibility);
				layout.addView(mAdditionalInfoView);
			}
		}

		type = "resultText";
		if (mObjectMap.get(type)!=null) {
			// Result Text
			View mResultTextView = resolveComponent(type);
			if (mResultTextView!=null) {
				int visibility = getVisibility("resultText");
				mResultTextView.setVisibility(visibility);
				layout.addView(mResultTextView);
			}
		}

		return layout;
	}

	/**
	 * Builds the drop-down form: the adapter gets a leading null plus the list from
	 * getOptionsText, which begins with its own null, so the real options start at position 2.
	 */
	private void buildChoiceLayoutAsSpinner(LinearLayout layout) {
		Spinner spinner = UIUtil.getStyledSpinner(mContext, elementHierarchy);
		ArrayList<String> suffixedElementHierarchy = UIUtil.getSuffixedElementHierarchy(elementHierarchy, "item");
		List<PickListItem> optionsText = new ArrayList<PickListItem>();
		optionsText.add(null);
		List<PickListItem> options = getOptionsText();
		if (options != null) {
			optionsText.addAll(options);
		}
		mAdapter = new SCDropDownAdapter(mContext,
				android.R.layout.simple_spinner_item, optionsText, suffixedElementHierarchy);
		spinner.setAdapter(mAdapter);
		// The listener ignores null entries, so the leading placeholders never write a value.
		spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener());
		layout.addView(spinner);

		// The error row starts hidden and sits under the spinner.
		errorLayout = buildErrorLayout(elementHierarchy);
		errorLayout.setVisibility(View.GONE);
		layout.addView(errorLayout);

		// Runs after the adapter is attached, because the callback searches mAdapter's items to
		// pick the stored selection.
		getDataVal(errorLayout, spinner);
	}

	// method to build the view This will build multiple checkbuttons
	// based on the result in options text
	public void buildChoiceLayout(LinearLayout layout) {
		List<PickListItem> optionsText = getOptionsText();
		if (optionsText!=null){
			// Drops the empty placeholder that getOptionsText puts first, so the remaining entries
			// line up with the "choices" list by position.
			if (optionsText.get(0) == null) {
				optionsText.remove(0);
			}
			ArrayList<String> elementHierarchySuffixed = elementHierarchy;
			LinearLayout choiceParentLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchySuffixed);
			// Falls back to a full-size vertical column when no style resolves for the hierarchy.
			if (choiceParentLayout == null) {
				choiceParentLayout = new LinearLayout(mContext);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
				choiceParentLayout.setLayoutParams(params);
				choiceParentLayout.setOrientation(LinearLayout.VERTICAL);
			}
			ArrayList<SCChoiceControl> choiceControls = new ArrayList<SCChoiceControl>();
			int index = 0;
			for (PickListItem option : optionsText) {
				// Add choice here
				LinearLayout itemLayout = new LinearLayout(mContext);
				View choiceLabelView;

				PlayerAsset playerAsset = new PlayerAsset((Activity)mContext, option.getChoiceLabel());
				String labelValue = (String) option.getChoiceLabel().get("value");
				// Exactly two options with short labels, such as "Yes" and "No" (3 and 2
				// characters), are laid out side by side; a label such as "Maybe" clears isYesNo
				// and falls through to the one-per-row branch.
				if (optionsText.size() == 2 && isYesNo) {
					index++;
					// On the first of the two options the parent is replaced by the styled
					// horizontal container, so both items go into that row.
					if (index == 1) {
						elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(elementHierarchy, "horizontal");
						choiceParentLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchySuffixed);
					}
					elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(elementHierarchy, "horizontal_item");
					choiceLabelView = playerAsset.createAsset(mSCPlayerViewDescriptor, null, elementHierarchySuffixed);

					itemLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchySuffixed);

					// The fallback item takes weight 1, so the two items share the row's width
					// equally.
					if (itemLayout == null) {
						itemLayout = UIUtil.getVerticalLinearLayout(mContext);
						itemLayout.setOrientation(LinearLayout.VERTICAL);
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						params.setMargins(-5, 0, -5, 0);
						params.weight = 1;
						itemLayout.setLayoutParams(params);
					}


					// Centres the label text under its box in the side-by-side layout.
					if (choiceLabelView instanceof TextView) {
						((TextView) choiceLabelView).setGravity(Gravity.CENTER_HORIZONTAL);
					}
				}else {
					index++;
					// One option per row, with the box to the left and the label filling the rest
					// of the row and centred vertically.
					elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(elementHierarchy, "item");
					choiceLabelView = playerAsset.createAsset(mSCPlayerViewDescriptor, null, elementHierarchySuffixed);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					params.weight = 1;
					params.gravity = Gravity.CENTER_VERTICAL;
					choiceLabelView.setLayoutParams(params);
					itemLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchySuffixed);
					if (itemLayout == null) {
						itemLayout = new LinearLayout(mContext);
						itemLayout.setOrientation(LinearLayout.HORIZONTAL);
						LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
						itemLayout.setLayoutParams(itemParams);
					}
				}

				CheckBox checkBox = new CheckBox(mContext);

				// The box's look comes from the "drawable" style of this hierarchy, and that
				// suffixed hierarchy stays in elementHierarchySuffixed for the divider and the
				// error row below.
				elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(elementHierarchy, "drawable");
				//choose style
				int styleID = UIUtil.resolveStyle(mContext, elementHierarchySuffixed);
				StyleAttributes styleAttrs = UIUtil.getStyleAttributes(mContext, styleID);
				LinearLayout.LayoutParams choiceparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				String drawableString = (String) config.get("selector_drawable");//Selector Drawable property
				Object tagValue;
				if (elementName.equals("multiSelect")) {
					// Without a styled button, the box uses the drawable named by the
					// "selector_drawable" config entry, or sc_check_box if that name does not
					// resolve; with no config entry the default button is kept.
					if(styleAttrs == null || styleAttrs.button == -1) {
						if(drawableString != null) {
							Drawable drawable = UIUtil.getAndroidDrawable(mContext, drawableString);
							if (drawable != null) {
								checkBox.setButtonDrawable(drawable);
							} else {
								checkBox.setButtonDrawable(R.drawable.sc_check_box);
							}
						}
					} else {
						checkBox.setButtonDrawable(styleAttrs.button);
						if(styleAttrs.gravity != UIUtil.NO_GRAVITY) {
							choiceparams.gravity = styleAttrs.gravity;
							checkBox.setLayoutParams(choiceparams);
						}
					}
					// For multiSelect the tag is the option's position, which setDataValMultiChoice
					// uses to index the "choices" list. index was already raised once on this
					// pass, so the position is one less than index.
					tagValue = index - 1;

				} else {
					// Same selection as for multiSelect, but the fallback drawable is the
					// radio-button one.
					if(styleAttrs == null || styleAttrs.button == -1) {
						if(drawableString != null) {
							Drawable drawable = UIUtil.getAndroidDrawable(mContext, drawableString);
							if (drawable != null) {
								checkBox.setButtonDrawable(drawable);
							} else {
								checkBox.setButtonDrawable(R.drawable.sc_radio_button);
							}
						}
					}else {
						checkBox.setButtonDrawable(styleAttrs.button);
						if(styleAttrs.gravity != UIUtil.NO_GRAVITY) {
							choiceparams.gravity = styleAttrs.gravity;
							checkBox.setLayoutParams(choiceparams);
						}
					}
					// Single-select boxes are tagged with their choice value, which setDataVal
					// writes to the asset's binding and the "choice" read compares against the
					// stored value.
					tagValue = option.getChoiceValue();
				}

				// The box is marked selected when the choice value itself is "true".
				checkBox.setSelected(Boolean.parseBoolean(option.getChoiceValue()));

				// Set the content descriptions of the views
				UIUtil.setContentDescriptionID(option.getAsset(), choiceLabelView);
				UIUtil.setContentDescriptionID(option.getAsset(), checkBox);

				// Bundles the label, tag, box and per-choice binding so that the click, read and
				// write paths can find a box's data without searching the asset map.
				SCChoiceControl control = new SCChoiceControl();
				control.setChoiceLabelView(choiceLabelView);
				control.setTag(tagValue);
				control.setChoiceControl(checkBox);
				control.setBinding(option.getBinding());
				choiceControls.add(control);
				itemLayout.addView(checkBox);
				itemLayout.addView(choiceLabelView);
				choiceParentLayout.addView(itemLayout);
				// Dividers go only between items: index equals the number of items placed so far,
				// so with two options a divider follows the first item and none follows the
				// second.
				if (isYesNo) {
					ArrayList<String> suffixedElementHierarchy = UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "divider");
					View actionDivider = UIUtil.getStyledDividerView(mContext, suffixedElementHierarchy);
					if (actionDivider != null) {
						if (index < optionsText.size()) {
							choiceParentLayout.addView(actionDivider);
						}
					}
				}
			}

			// Every box gets its own listener, but all of them share the same control list, which
			// lets a click on one box clear the others.
			if (choiceControls.size() > 0) {
				for (SCChoiceControl control : choiceControls) {
					control.getChoiceControl().setOnClickListener(new ChoiceOnClickListener(choiceControls));
				}
			}

			// Every one is populated now.
			// Setting the data and setting the error layout
			errorLayout = buildErrorLayout(elementHierarchySuffixed);
			// The error row is hidden at first and placed under the choices; getDataVal registers
			// it in the field map under "error" plus the binding.
			errorLayout.setVisibility(View.GONE);
			layout.addView(choiceParentLayout);
			layout.addView(errorLayout);
			// Called with the list that has the placeholder removed, so the threshold counts real
			// options.
			addSelectAllAndNone(layout, optionsText, choiceControls);

			// Runs last, after every control exists, because each control issues its own data
			// read.
			getDataVal(choiceControls, errorLayout);
		}
	}

	/**
	 * Builds a vertical row that holds one text view styled by the fixed text/error hierarchy.
	 */
	public LinearLayout buildErrorLayout(ArrayList<String> elementHierarchySuffixed) {
		LinearLayout errorLayout = UIUtil.getVerticalLinearLayout(mContext);
		if (errorLayout == null) {
			errorLayout = UIUtil.getVerticalLinearLayout(mContext);
		}
		ArrayList<String> errorHierarchy = new ArrayList<String>(2);
		errorHierarchy.add("text");
		errorHierarchy.add("error");
		TextView errorTextView = new TextView(UIUtil.getStyledElement(mContext,
				errorHierarchy));
		UIUtil.styleTextView(mContext, errorTextView, errorHierarchy);
		errorLayout.addView(errorTextView);

		// The tag marks this layout as the error row.
		errorLayout.setTag("ErrorLayout");
		return errorLayout;
	}

	/**
	 * Method to add Select All and None if multichoice. Sets the values for
	 * all choices which is handled by setDataValMultiChoice
	 *
	 * @param layout
	 * @param optionsText
	 * @param choiceControls
	 */
	public void addSelectAllAndNone(LinearLayout layout,
			List<PickListItem> optionsText, final ArrayList<SCChoiceControl> choiceControls) {
		if (elementName.equals("multiSelect") && optionsText.size() > CHOICE_THRESHOLD) {
			// add Select All and None Layout
			LinearLayout selectAllNoneLayout = (LinearLayout) mInflater
					.inflate(R.layout.sc_select_all_or_none_multichoice, null);
			TextView selectAll = (TextView) selectAllNoneLayout
					.findViewById(R.id.sc_select_all);

			selectAll.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Select All checks every box and writes each choice through its stored
					// position, so each choice's own binding receives its value or "true".
					for (SCChoiceControl control : choiceControls) {
						CheckBox choiceControl  = (CheckBox) control.getChoiceControl();
						choiceControl.setChecked(true);
						int index = (Integer) control.getTag();
						setDataValMultiChoice(index,true);
					}
				}
			});
			TextView selectNone = (TextView) selectAllNoneLayout
					.findViewById(R.id.sc_select_none);
			selectNone.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Select None unchecks every box and writes each choice's unchecked form: an
					// empty string for choices with a value, "false" otherwise.
					for (SCChoiceControl control : choiceControls) {
						CheckBox choiceControl = (CheckBox) control.getChoiceControl();
						choiceControl.setChecked(false);
						int index = (Integer) control.getTag();
						setDataValMultiChoice(index,false);
					}
				}
			});
			layout.addView(selectAllNoneLayout);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setApplicability(Map<String, Object> applicability) {
		super.setApplicability(applicability);
	}

	@SuppressWarnings("unused")
	private int getPickItemLayout() {
		// Resolves the "layout" entry of the asset descriptor's configuration to an Android layout
		// id.
		int layoutId = UIUtil.getAndroidLayoutID(mContext, this.mSCPlayerAssetDescriptor.getConfiguration(), "layout");
		return layoutId;
	}
	
	@SuppressWarnings({ "unused", "FieldCanBeLocal" })
	private String getPickItemLayoutOrientation() {
		// Reads the "orientation" entry of the asset descriptor's configuration.
		String orientation = (String) this.mSCPlayerAssetDescriptor
				.getConfiguration().get("orientation");
		return orientation;
	}

	// creates the list of pick items from the choices,
	// starting with an empty selection.
	@SuppressWarnings("unchecked")
	List<PickListItem> getOptionsText() {
		// Position 0 is null, and each later position holds one entry of "choices" in order, so
		// position n+1 is choices[n].
		List<PickListItem> optionsText = new ArrayList<PickListItem>();
		// add empty selection
		optionsText.add(null);
		ArrayList<Object> choices = (ArrayList<Object>) mObjectMap
				.get("choices");

		// Iterating over list of choices
		for (Object choice : choices) {

			// Label
			final HashMap<String, Object> labelAsset = (HashMap<String, Object>) ((HashMap<String, Object>) ((HashMap<String, Object>) choice)
					.get("label")).get("asset");
			// Any label longer than three characters switches off the two-option side-by-side
			// layout for the whole asset.
			if (labelAsset != null) {
				String labelString = (String) (labelAsset.get("value"));
				if (labelString != null
						&& labelString.length() > 3) {
					isYesNo = false;
				}
			}

			// ActionBinding
			String actionBinding = (String) ((HashMap<String, Object>) choice)
					.get("actionBinding");
			// When a choice carries an action binding and the player action uses its yes/no
			// navigation buttons, the method returns null, so the check-box builder draws nothing
			// and the spinner gets only its placeholders.
			if (actionBinding != null) {
				if (mPlayerAction.isUseButtonsNavYesNavNo()) {
					optionsText = null;
					break;
				}
			}

			// Value
			Object value = ((HashMap<String, Object>) choice).get("value");

			// Create a PickItem and add it to the optionsText.
			PickListItem pickItem = new PickListItem();
			// The pick item keeps the raw choice map as its asset, and its content description ids
			// are set from that map.
			pickItem.setBinding((String) ((HashMap<String, Object>) choice)
					.get("binding"));
			pickItem.setAsset((HashMap<String, Object>) choice);
			pickItem.setChoiceLabel(labelAsset);
			pickItem.setAction(actionBinding);
			pickItem.setChoiceValue((String)value);
			optionsText.add(pickItem);

		}
		return optionsText;
	}

	// Bring data from the datastore and show the right selections
	private void getDataVal(final LinearLayout errorLayout, final Spinner spinner) {
        // Reads the asset's single binding, and the callback fires later with the stored value as
        // a result string.
        String binding = (String) mObjectMap.get("binding");
        PlayerManagerImpl.getInstance().getDataVal(new JSResultCallback(){
			@Override
			public void onJSResult(final String result) {

				if (ResponseHelper.wasSuccessful(result)) {
					Object dataObjectValue = UIUtil
							.getDataObjectValue(result);
					// Only string values are applied; success without a string value changes
					// nothing.
					if (dataObjectValue != null
							&& dataObjectValue instanceof String) {
						String value = (String) dataObjectValue;

						HashMap<String, ViewFieldsContainer> viewFieldsContainer = PlayerManagerImpl
								.getInstance().getViewChoiceFieldsContainer();
						// Mirrors the stored value into the field container for this binding, so
						// that the container and the spinner start from the same value.
						if (viewFieldsContainer != null) {
							ViewFieldsContainer container = viewFieldsContainer.get(binding);
							if (container != null) {
								container.setValue(value);
							}
						}

						// Only the "choice" element selects a spinner entry, by matching choice
						// values case-insensitively.
						if (elementName.equals("choice") && !TextUtils.isEmpty(value)){
							for (int i =0 ; i < mAdapter.getItems().size() ;i++){
								PickListItem child = mAdapter.getItems().get(i);
								if (child!=null && child.getChoiceValue().equalsIgnoreCase(value)){
									// The first match removes adapter item 0 and selects i-1
									// because every position shifts down by one; for items [null,
									// null, A, B] and stored "B", i is 3, and after the removal B
									// is at 2.
									if (!mAdapter.emptyRemoved ) {
										mAdapter.emptyRemoved = true;
										mAdapter.setNotifyOnChange(false);
										mAdapter.remove(mAdapter.getItem(0));
										mAdapter.setNotifyOnChange(true);
										mAdapter.notifyDataSetChanged();
										spinner.setSelection(i-1, false);
									}else {
										// Once the placeholder has been removed, positions no
										// longer shift, so the match index is used as is.
										spinner.setSelection(i, false);
									}
								}
							}
						}
					}
				}
				LogUtil.i("FUEGO_PLAYER", "Choice getDataVal: " + result);
			}
        }, spinner, binding);
    }

	// Bring data from the datastore and show the right selections
	public void getDataVal(final ArrayList<SCChoiceControl> choiceControls,
			final LinearLayout errorLayout) {
		// Starts one asynchronous read per control, so the callbacks may arrive in any order.
		String binding = "";

		for (SCChoiceControl control : choiceControls) {

			// exclusiveChoice and multiSelect read each choice's own binding; any other element
			// reads the asset's single binding for every control.
			if (elementName.equals("exclusiveChoice")) {
				binding = control.getBinding();
			} else if (elementName.equals("multiSelect")) {
                binding = control.getBinding();
			} else {
				binding = (String) mObjectMap.get("binding");
            }

			if(binding == null)
				LogUtil.e("FUEGO_PLAYER","Binding cant be null");
			final String finalBinding = binding;
            final Button choiceControl = control.getChoiceControl();
            PlayerManagerImpl.getInstance().getDataVal(new JSResultCallback(){
				@Override
				public void onJSResult(final String result) {

					if (ResponseHelper.wasSuccessful(result)) {
						Object dataObjectValue = UIUtil
								.getDataObjectValue(result);
						String value = (String) dataObjectValue;

						HashMap<String, ViewFieldsContainer> viewFieldsContainer = PlayerManagerImpl
								.getInstance().getViewChoiceFieldsContainer();
						if (viewFieldsContainer != null) {
							ViewFieldsContainer container = viewFieldsContainer.get(finalBinding);
							if (container != null) {
								container.setValue(value);
							}
						}
						
						// For "choice", the box whose tag equals the stored value
						// (case-insensitive) is checked, and the others are left unchanged.
						if (elementName.equals("choice")) {
							if (!TextUtils.isEmpty(value)) {
								String tag = (String) control.getTag();
								if (control != null && value != null) {
									if (tag.equalsIgnoreCase(value)) {
										((CheckBox) choiceControl).setChecked(true);
									}
								}
							}
						} else if ((elementName.equals("multiSelect")
							|| elementName.equals("exclusiveChoice")) && !TextUtils.isEmpty(value)) {
							String checkBoxBinding = control.getBinding();
							if (control != null && checkBoxBinding.equalsIgnoreCase(finalBinding)) {
								if (value != null) {
									// "true" or a multiSelect choice's own value checks the box;
									// other values leave the box in its current state.
									if (value.equalsIgnoreCase("true")) {
										((CheckBox) choiceControl).setChecked(true);
									} else if (value.equalsIgnoreCase("false")) {
										((CheckBox) choiceControl).setChecked(false);
									} else if (elementName.equals("multiSelect") && value.equals(((ArrayList<HashMap<String, Object>>) mObjectMap
											.get("choices")).get((Integer) control.getTag()).get("value"))) {
										((CheckBox) choiceControl).setChecked(true);
									}
								}
							}
							LogUtil.i("FUEGO_PLAYER", value);
						}
					}
					LogUtil.i("FUEGO_PLAYER", "Choice getDataVal: " + result);
				}

            }, choiceControl, binding);

			// Registers the error row under "error" plus the binding; with a single shared
			// binding, every control writes to the same key.
			HashMap<String, ViewFieldsContainer> viewFieldsContainer = PlayerManagerImpl
					.getInstance().getViewChoiceFieldsContainer();
			if (viewFieldsContainer != null) {
				ViewFieldsContainer errorContainer = new ViewFieldsContainer(errorLayout, null);
				viewFieldsContainer.put("error"
						+ binding, errorContainer);
			}
		}
	}

	/**
	 * Handles a box click: single-select types behave like radio buttons, and multiSelect toggles
	 * and writes one choice.
	 */
	public void setDataVal(View v, ArrayList<SCChoiceControl> choiceControls) {
		String value = null;
		final CheckBox control;
		String binding = "";

		if (!elementName.equals("multiSelect")) {
			String text = (String) v.getTag();
			final ArrayList<SCChoiceControl> localChoiceControls = choiceControls;
			CheckBox choice = (CheckBox) v;

			// Checks the clicked box before the loop, so it stays checked even when its tag is the
			// one matched below.
			choice.setChecked(true);
			for (SCChoiceControl itemControl : localChoiceControls) {
				// set checked value for everything else false
				LogUtil.i("FUEGO_PLAYER", "choice ID: "
						+ itemControl.getChoiceControl().getId());

				String tagOnChoice = (String) itemControl.getChoiceControl()
						.getTag();

				// Boxes whose tag differs from the clicked one are unchecked; the matching control
				// decides what is written and where.
				if (tagOnChoice != null) {
					if (!tagOnChoice.equalsIgnoreCase(text)) {
						CheckBox choiceControl = (CheckBox) itemControl
								.getChoiceControl();
						choiceControl.setChecked(false);

						itemControl.getChoiceControl().invalidate();

						LogUtil.i("FUEGO_PLAYER",
								"option " + itemControl.getTag() + " disabled");
					} else {
						// Check it here.
						if (elementName.equals("exclusiveChoice")) {
							// exclusiveChoice marks the picked choice by writing "true" to that
							// choice's own binding.
							binding = itemControl.getBinding();
							value = "true";
						} else {
							value = (String) itemControl.getTag();
							binding = (String) mObjectMap.get("binding");
						}
					}
				}
			}

			// Nothing is written when no control's tag matched the clicked view's tag.
			if (value != null) {
				PlayerManagerImpl.getInstance().setDataVal(new SetDataValCallBack(), binding, value);
				updateViewFieldContainerValues(value, binding);
			}
		} else {
			// For multiSelect the new state comes from the box itself after the click has toggled
			// it.
			control = (CheckBox) v;
			int index = 0;
			boolean checked = control.isChecked();
			for (SCChoiceControl localControl : choiceControls) {
				if (localControl.getChoiceControl() == v) {
					// The stored position of the clicked box is found by matching the clicked
					// view. If none match, index stays 0 and the first choice is written.
					index = (Integer) localControl.getTag();
				}
			}
			
			setDataValMultiChoice(index, checked);
		}
	}

	/**
	 * Method to set data for MultiChoice.
	 *
	 * @param index
	 * @param checked
	 */
	@SuppressWarnings("unchecked")
	public void setDataValMultiChoice(int index, boolean checked) {
		// Writes one multiSelect choice, with the index being its position in "choices".
		String value;
		HashMap<String, Object> choiceMap = ((ArrayList<HashMap<String, Object>>) mObjectMap
				.get("choices")).get(index);
		value = (String) choiceMap.get("value");
		// A choice with value "A" writes "A" when checked and "" when unchecked; a choice with no
		// value or an empty one writes "true" or "false".
		if (value != null && value.length() > 0) {
			value = checked?value:"";
		}else {
			value = checked?"true":"false";
		}
		String binding = (String) choiceMap.get("binding");
		PlayerManagerImpl.getInstance().setDataVal(new SetDataValCallBack(), binding, value);
		updateViewFieldContainerValues(value, binding);
	}
	
	/**
	 * Keeps the field container for the binding in step with the value just sent to the data
	 * store.
	 */
	public void updateViewFieldContainerValues(String value, String binding){
		HashMap<String, ViewFieldsContainer> viewFieldsContainer = PlayerManagerImpl
				.getInstance().getViewChoiceFieldsContainer();
		ViewFieldsContainer container = viewFieldsContainer.get(binding);
		if (container != null) {
			container.setValue(value);
		}
	}

	@SuppressWarnings("unchecked")
    private class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parrent, View view,
				int position, long id) {
			// A null item, which is one of the leading placeholders, is ignored, so it writes
			// nothing and runs no action.
			if (mAdapter != null) {
				PickListItem selectedItem = mAdapter.getItem(position);
				if (selectedItem != null) {
					String binding = (String) mObjectMap.get("binding");
					String value = selectedItem.getChoiceValue();
					mAdapter.notifyDataSetChanged();
					// The container is updated before the value goes to the data store, and any
					// action bound to the choice runs after both.
					HashMap<String, ViewFieldsContainer> viewFieldsContainer = PlayerManagerImpl
							.getInstance().getViewChoiceFieldsContainer();
					if (viewFieldsContainer != null) {
						ViewFieldsContainer container = viewFieldsContainer
								.get(binding);
						if (container != null) {
							container.setValue(value);
						}
					}
					PlayerManagerImpl.getInstance().setDataVal(new SetDataValCallBack(), binding, value);
					String action = selectedItem.getAction();
					if (action != null) {
						executeAction(action);
					}
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	/**
	 * All the boxes of one asset share a single control list, so a click can reach its siblings.
	 */
	private class ChoiceOnClickListener implements View.OnClickListener {
		private final ArrayList<SCChoiceControl> choiceControls;
		public ChoiceOnClickListener(ArrayList<SCChoiceControl> choiceControls) {
			this.choiceControls = choiceControls;
		}
		@Override
		public void onClick(View v) {

			setDataVal(v, choiceControls);
			// Any click hides the error row that the field map may have shown for this binding.
			errorLayout.setVisibility(View.GONE);
		}
	}
}
