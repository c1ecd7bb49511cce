/*
 * Builds a vertical form block with an optional label, a single-line text field tied to a data
 * binding, and optional "additionalInfo" and "resultText" components underneath. The field's
 * starting text and its input type come from PlayerManagerImpl callbacks keyed on the binding.
 * When the reported type is "DateType", typing is turned off and a tap opens a date picker
 * instead. A date picked with Done, or focus leaving the field, hands the field and binding to
 * setEditTextValue. The dialog is built before the type callback is registered so that the touch
 * listener can show it.
 */
package com.intuit.common.assets;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.player.JSResultCallback;
import com.intuit.common.player.PlayerManagerImpl;
import com.intuit.common.util.LogUtil;
import com.intuit.common.views.CTOBaseView;
import com.intuit.player.utils.UIUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SCEditTextWithLabelAsset extends CTOBaseView {

	/**
	 * Set in getTemplateView before the type callback is registered and read later by the touch
	 * listener; it is built for every field, even ones whose type turns out not to be a date.
	 */
	DatePickerDialog dialog=null;
	public SCEditTextWithLabelAsset(Context context, PlayerAsset asset, SCPlayerAssetDescriptor scPlayerAssetDescriptor, SCPlayerViewDescriptor vd) {
		super(context, asset, scPlayerAssetDescriptor, vd);
	}

	@Override
	public View getTemplateView() {
		LinearLayout layout = new LinearLayout(mContext);
		layout.setOrientation(LinearLayout.VERTICAL);
		final EditText dataInputView = UIUtil.getStyledEditText(mContext, elementHierarchy);
		{
			dataInputView.setTag(asset.getIdentifier());
			dataInputView.setSingleLine(true);
			// The Next action moves focus onward, and losing focus is what triggers the value
			// write in addOnFocusChangeListener.
			dataInputView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			// This is a default only; the getDataType callback below replaces it for non-date
			// types and switches to TYPE_NULL for dates.
			dataInputView.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		}
		// The label is added before the field so it sits above it in the vertical layout.
		View label = getLabel();
		if (label != null) {
			layout.addView(label);
		}
			
		UIUtil.setContentDescriptionID(mObjectMap, dataInputView);
		
		String placeHolderText = (String) mObjectMap.get("placeholder");
		
		if (!TextUtils.isEmpty(placeHolderText)) {
			dataInputView.setHint(placeHolderText);
		}

		final String binding = (String) mObjectMap.get("binding");
		
		// Created before the getDataType callback so that the date touch listener never sees a
		// null dialog.
		dialog=getDatePickerDialog(dataInputView, binding);
		
		if (binding != null) {
			// The field is filled only when the bound value is non-empty; the cursor then moves to
			// the end, so a value "abc" leaves the selection at 3.
			PlayerManagerImpl.getInstance().getDataVal(new JSResultCallback() {

				public void onJSResult(String result) {
					String stringResult = (String) UIUtil.getDataObjectValue(result);
					if (!TextUtils.isEmpty(stringResult) && (dataInputView != null)) {
						dataInputView.setText(stringResult);
						dataInputView.setSelection(dataInputView.getText().toString().length());
					}
				}
			}, dataInputView, binding);
		} else {
			// Without a binding no value is loaded, but the type lookup, the date dialog and the
			// focus listener still receive the null binding.
			LogUtil.i("FUEGO_PLAYER", "Input type must have binding = " + mObjectMap);
		}

		PlayerManagerImpl.getInstance().getDataType(new JSResultCallback() {

			public void onJSResult(String result) {
				@SuppressWarnings("unchecked")
				HashMap<String, Object> mResult = (HashMap<String, Object>) UIUtil.getDataObject(result);
				if (mResult != null) {
					String type = (String) mResult.get("type");
					if (type != null) {
						// The match ignores case, so "datetype" also counts as a date.
						final boolean isDate = type.equalsIgnoreCase("DateType");
						if(isDate){
							//if date Type then show datePicker
							
							
							ViewGroup.LayoutParams params=dataInputView.getLayoutParams();
							if(params!=null){
								params.width=ViewGroup.LayoutParams.WRAP_CONTENT;
								dataInputView.setLayoutParams(params);
							}
							// TYPE_NULL stops typed input, so the field's text only changes
							// through the date dialog.
							dataInputView.setRawInputType(InputType.TYPE_NULL);
							dataInputView.setOnTouchListener(new View.OnTouchListener() {
								
								@Override
								public boolean onTouch(View v, MotionEvent event) {
									// setCalendarViewShown exists only from Honeycomb on; hiding
									// the calendar view leaves just the date fields in the dialog.
									if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
										dialog.getDatePicker().setCalendarViewShown(false);
									}
									switch (event.getAction()) {
									// The dialog opens on ACTION_UP only, so one tap opens it once
									// and not on both press and release.
									case MotionEvent.ACTION_UP:
										((Activity)mContext).runOnUiThread(new Runnable() {
											
											@Override
											public void run() {
												try {
													// A dialog is not shown for an activity that is
													// finishing; that case is only logged.
													if(! ((Activity)mContext).isFinishing()){
														
														dialog.show();
													}else{
														LogUtil.e("FUEGO_PLAYER", "Activity is finishing() did you handle finish() call properly???");
													}
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										});

										break;
									default:
										break;
									}
									// Returning true consumes every touch, so the EditText gets
									// none of its own touch handling such as cursor placement.
									return true;
								}
							});
						}else{
						// Any non-date type is mapped by UIUtil to a keyboard input type that
						// replaces the default set above.
						int t = UIUtil.getKeyboardType(type);
						if (dataInputView != null) {
							dataInputView.setInputType(t);
							dataInputView.invalidate();
						}
						LogUtil.i("FUEGO_PLAYER", "" + mResult + " : " + t);
						}
					}
				}
			}
		}, binding);
		layout.addView(dataInputView);
		addOnFocusChangeListener(dataInputView, binding);

		View v = null;
		String key = null;
		// Each extra component is added only when resolveComponent returns a view, and its
		// visibility comes from its own entry in the object map.
		if (mObjectMap.containsKey("additionalInfo")) {
			key = "additionalInfo";
			v = resolveComponent(key);
			if (v != null) {
				int vis = getVisibility((Map<String, Object>) mObjectMap.get("additionalInfo"));
				v.setVisibility(vis);
				layout.addView(v);
			}
		}
		if (mObjectMap.containsKey("resultText")) {
			key = "resultText";
			v = resolveComponent(key);
			if (v != null) {
				int vis = getVisibility((Map<String, Object>) mObjectMap.get("resultText"));
				v.setVisibility(vis);
				layout.addView(v);
			}
		}
		return layout;

	}
	
	/**
	 * The dialog opens on today's day and month, one year earlier, and is attached to
	 * PlayerManagerImpl's current activity rather than mContext. It has no date-set listener, so
	 * only the Done button writes a value.
	 */
	public DatePickerDialog getDatePickerDialog(final EditText editText, final String binding){
		Calendar c = Calendar.getInstance();
		int pYear = c.get(Calendar.YEAR) - 1;
		int pMonth = c.get(Calendar.MONTH);
		int pDay = c.get(Calendar.DAY_OF_MONTH);
		
		
		final DatePickerDialog datePickerDialog=new DatePickerDialog(PlayerManagerImpl.getInstance().getCurrentActivity(), null,pYear, pMonth, pDay);
		 datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Done", new DialogInterface.OnClickListener() { 
		        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
				@Override 
		        public void onClick(DialogInterface dialog, int which) { 
		    		// The picker's month is zero-based like Calendar.MONTH, so it is copied with
		    		// no offset; the formatter zero-pads month and day to two digits each.
		    		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
					Calendar calendar =  Calendar.getInstance();
					DatePicker mDatePicker=datePickerDialog.getDatePicker();
					calendar.set(Calendar.YEAR, mDatePicker.getYear());
					calendar.set(Calendar.MONTH, mDatePicker.getMonth());
					calendar.set(Calendar.DAY_OF_MONTH, mDatePicker.getDayOfMonth());
					String formattedDate = formatter.format(calendar.getTime());
		            editText.setText(formattedDate);
		            
		            // The value is written at once, because touches are consumed and the field may
		            // never gain or lose focus to trigger the focus listener.
		            setEditTextValue(editText, binding);
		        } 
		   });
		return datePickerDialog;
	}

	/**
	 * Writes the field's text back to the binding only when focus leaves the field, not when it
	 * arrives.
	 */
	void addOnFocusChangeListener(final EditText editText, final String binding) {
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View view, boolean gotFocus) {
				if (!gotFocus) {
					LogUtil.i("FUEGO_PLAYER", "Focus changed...");
					setEditTextValue(editText, binding);
				}
			}
		});
	}

}
