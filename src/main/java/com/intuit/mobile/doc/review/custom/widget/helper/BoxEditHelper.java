/*
 * Builds the editable value fields of a review box inside a DocBoxEditView and reads them back,
 * while subclasses inflate the layout and pick the box type. A subclass inflates its layout first.
 * prepareSingleLineBox then adds one EditText per stored value to fieldValues_Layout, tagging them
 * 1, 2, 3 in value order, and sets their keyboard, filters and watchers from the first FieldInfo.
 * On submit, updateSingleLineBox finds those fields again by the same tags, checks each with
 * validateValue and writes the passing text back into the box. The tags are the only link between
 * the two passes, so both must number fields the same way.
 */
package com.intuit.mobile.doc.review.custom.widget.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.custom.inputfilter.RegexInputFilter;
import com.intuit.mobile.doc.review.custom.textwatcher.EINTextWatcher;
import com.intuit.mobile.doc.review.custom.textwatcher.SSNTextWatcher;
import com.intuit.mobile.doc.review.custom.widget.DocBoxEditView;
import com.intuit.mobile.doc.review.dto.BoxValue;
import com.intuit.mobile.doc.review.dto.FieldInfo;
import com.intuit.mobile.doc.review.dto.FieldInputType;
import com.intuit.mobile.doc.review.dto.SingleLineBox;
import com.intuit.mobile.doc.review.util.CommonUtil;
import com.intuit.mobile.doc.review.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BoxEditHelper {

	/**
	 * Host view holding the inflated layout; the prepare and update passes both search it for
	 * fieldValues_Layout.
	 */
	protected DocBoxEditView boxEditView;
	
	/**
	 * Used to build the EditTexts, and in subclasses to inflate layouts and read resources.
	 */
	protected Context context;
	
	private final String TAG = "BoxEditHelper";
	
	public BoxEditHelper (Context context, DocBoxEditView boxEditView) {
		this.boxEditView = boxEditView;
		this.context = context;
	}

	/** Adds the edit layout of the box's style to the edit view. */
	public abstract void inflateBox(Box box);

	/** Fills the inflated edit layout with the box's values and their input rules. */
	public abstract void prepareBox(Box box);

	/**
	 * Writes the edited values back into the box; returns false, leaving the box unverified, when
	 * a value fails its field's rules.
	 */
	public abstract boolean update(Boxes boxes, Box box);
	
	protected void prepareSingleLineBox(SingleLineBox singleLineBox) {
	
		LinearLayout fieldValuesLayout = (LinearLayout) boxEditView.findViewById(R.id.fieldValues_Layout);
		
		List<BoxValue> boxValueList = singleLineBox.getValues();

		// Only the first FieldInfo is read, and its pattern and input type apply to every value
		// field of the box; with no FieldInfo both stay null, so fields get no input type change
		// and no regex filter.
		String regExp = null;
		FieldInputType fieldInputType = null;
		if (singleLineBox.getFieldInfoList() != null && singleLineBox.getFieldInfoList().size() > 0) {
			FieldInfo fieldInfo = singleLineBox.getFieldInfoList().get(0);
			regExp = fieldInfo.getRegExpression();
			fieldInputType = fieldInfo.getFieldInputType();
		}
		
		// An absent or empty value list still gets one blank field tagged 1, which
		// updateSingleLineBox later reads back as a new value.
		if (boxValueList != null && boxValueList.size() > 0) {
			int size = boxValueList.size();
			for (int index = 0; index < size; index++) {
				String value = null;
				BoxValue boxValue = boxValueList.get(index);
				// A null BoxValue entry still gets an empty field at its position, keeping tags
				// aligned with list indexes.
				if (boxValue != null) {
					value = boxValue.getValue();
				}
				EditText tv = CommonUtil.constructEditTextView(context, value, 19, Color.parseColor("#5192C4"), "AvenirLTStd-Medium.otf");
				setFieldValidation(tv, regExp, fieldInputType);				
				// The tag is the one-based position, e.g. the value at index 0 gets tag 1;
				// updateSingleLineBox looks fields up with findViewWithTag(i+1), so changing this
				// numbering breaks read-back.
				tv.setTag(Integer.valueOf(index+1));
				// This runs for every field, so the box ends up holding the id of the last
				// EditText added.
				singleLineBox.setEditTextID(tv.getId());
				fieldValuesLayout.addView(tv);
			}
		} else {
			EditText tv = CommonUtil.constructEditTextView(context, null, 19, Color.parseColor("#5192C4"), "AvenirLTStd-Medium.otf");
			setFieldValidation(tv, regExp, fieldInputType);
			tv.setTag(Integer.valueOf(1));
			singleLineBox.setEditTextID(tv.getId());
			fieldValuesLayout.addView(tv);		
		}
		
	}
	

	
	protected boolean updateSingleLineBox(SingleLineBox singleLineBox) {
		// Starts true and is only ever lowered, so one failing field fails the whole submit;
		// fields that passed, before or after it, still have their text written into the list.
		boolean validSubmit = true;
		FieldInfo fieldInfo = null;
		if (singleLineBox.getFieldInfoList() != null && singleLineBox.getFieldInfoList().size() > 0) {
			fieldInfo = singleLineBox.getFieldInfoList().get(0);
		}

		LinearLayout fieldValuesLayout = (LinearLayout) boxEditView.findViewById(R.id.fieldValues_Layout);
		List<BoxValue> boxValueList = singleLineBox.getValues();
		BoxValue newBoxValue;
		if (boxValueList != null && boxValueList.size() > 0) {
			int size = boxValueList.size();
			for (int i = 0; i < size; i++) {
				// Fields are matched to values by position; if no view has the tag, that value is
				// skipped and left as it was.
				EditText tv = (EditText) fieldValuesLayout.findViewWithTag(i+1);
				if (tv != null) {
					newBoxValue = boxValueList.get(i);
					// A null entry is replaced by a fresh BoxValue so the edited text has an
					// object to go into.
					if (newBoxValue == null) {
						newBoxValue = new BoxValue(null);
					}
					boolean isValid =  validateValue(tv, fieldInfo);
					if (isValid) {
						newBoxValue.setValue(tv.getText().toString());
						boxValueList.set(i, newBoxValue);
					} else {
						validSubmit = false;
					}
				}
			}
		} else {
			// A null list is created and attached to the box before the field is read, so the box
			// holds a list even when validation then fails.
			if (boxValueList == null) {
				boxValueList = new ArrayList<BoxValue>();
				singleLineBox.setValues(boxValueList);
			}
			// Reads the single placeholder field that prepareSingleLineBox adds when there were no
			// values.
			EditText tv = (EditText) fieldValuesLayout.findViewWithTag(1);
			if (tv != null) {
				newBoxValue = new BoxValue(null);
				boolean isValid =  validateValue(tv, fieldInfo);
				if (isValid) {
					newBoxValue.setValue(tv.getText().toString());
					boxValueList.add(newBoxValue);
				} else {
					validSubmit = false;
				}
			}
		}
		boolean result;
		// The verified and missing-field flags change only when every field passed; on failure the
		// box keeps its earlier flags and the fields show their error messages.
		if (!validSubmit) {
			result = false;
		} else {
			singleLineBox.setVerified(true);
			singleLineBox.setHasMissingFields(false);
			singleLineBox.setValues(boxValueList);
			result = true;
		}
		return result;
	}

	/**
	 * Returns true when the field may be saved, and on failure puts an error on the EditText. With
	 * no FieldInfo anything passes. A mandatory field must be non-blank after trimming and must
	 * then match the pattern if there is one. An optional field passes when blank and otherwise
	 * must match. String.matches needs the whole text to match, so a pattern [0-9]+ accepts "123"
	 * but rejects "12a".
	 */
	protected boolean validateValue(EditText tv, FieldInfo fieldInfo) {
		boolean isValueValid = true;
		try {
			String value;
			if (tv.getText() != null) {
				value = tv.getText().toString();
			} else {
				value = null;
			}
			if (fieldInfo != null) {
				if (fieldInfo.isMandatory()) {
					if (value == null ||
						(value != null && "".equals(value.trim()))) {
						// An empty mandatory value shows the field's fail message too, or "Error"
						// when no message is set.
						String errorInfo;
						if (fieldInfo != null && (fieldInfo != null && fieldInfo.getRegularExpressionFailMsg() == null)) {
							errorInfo = "Error";
						} else {
							errorInfo = fieldInfo.getRegularExpressionFailMsg();
						}
						tv.setError(errorInfo);
						isValueValid = false;
					} else if (fieldInfo.getRegExpression() != null) {
						isValueValid = value.matches(fieldInfo.getRegExpression());
						if (!isValueValid) {
							String errorInfo;
							if (fieldInfo != null && (fieldInfo != null && fieldInfo.getRegularExpressionFailMsg() == null)) {
								errorInfo = "Error";
							} else {
								errorInfo = fieldInfo.getRegularExpressionFailMsg();
							}
							tv.setError(errorInfo);
						}
					}
				} else {
					if (value != null && !"".equals(value.trim())) {
						if (fieldInfo.getRegExpression() != null) {
							isValueValid = value.matches(fieldInfo.getRegExpression());
							if (!isValueValid) {
								tv.setError(fieldInfo != null && (fieldInfo != null && fieldInfo.getRegularExpressionFailMsg() == null) ? "Error" : fieldInfo.getRegularExpressionFailMsg());
							}
						}
					}
				}
			}
		} catch (Exception e) {
			LogUtil.e(TAG, e.getMessage(), e);
			// a failed validation attempt does not block the input
			isValueValid = true;
		}
		return isValueValid;
	}
	
	
	/**
	 * Sets keyboard type, text watchers and input filters on one field from its FieldInputType and
	 * pattern. EIN and SSN fields get a formatting watcher and a length cap of 10 or 11 characters
	 * but no regex filter, so their pattern is checked only by validateValue on submit. Other
	 * types get an input type by kind, and a pattern, when present, becomes a RegexInputFilter. A
	 * null or unlisted type leaves the keyboard as the field was built.
	 */
	protected void setFieldValidation(EditText editText, String regExp, FieldInputType fieldInputType) {
		
	    List<InputFilter> inputFilArrayList = new ArrayList<InputFilter> ();
		if (FieldInputType.EIN.equals(fieldInputType)) {
	    	editText.setInputType(InputType.TYPE_CLASS_PHONE | InputType.TYPE_TEXT_VARIATION_FILTER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
	    	editText.addTextChangedListener(new EINTextWatcher());
	    	inputFilArrayList.add(new InputFilter.LengthFilter(10));
		} else if (FieldInputType.SSN.equals(fieldInputType)) {
			editText.setInputType(InputType.TYPE_CLASS_PHONE | InputType.TYPE_TEXT_VARIATION_FILTER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			editText.addTextChangedListener(new SSNTextWatcher());
			inputFilArrayList.add(new InputFilter.LengthFilter(11));
		} else {
	
			if (FieldInputType.TEXT.equals(fieldInputType)) {
				editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			} else if (FieldInputType.ALLCAPSTEXT.equals(fieldInputType)) {
				editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);		    	
				
				// Setting the text from inside afterTextChanged runs this watcher again, and the
				// equality check ends that second pass: typing "ab" sets "AB", which already
				// equals its upper case, so nothing more happens.
				editText.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
					}
					
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count,
							int after) {
					}
					  
					@Override
					public void afterTextChanged(Editable str) {
					  String value = str.toString();
					  if(!value.equals(value.toUpperCase()))
					  {
					     value = value.toUpperCase();
					     editText.setText(value);
					     // The text has just been replaced, so the cursor is placed after the last
					     // character to let typing continue at the end.
					     editText.setSelection(value.length());
					   }
					}
				}); 
			} else if (FieldInputType.NUMBER.equals(fieldInputType)) {
				editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_FILTER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			} else if (FieldInputType.DECIMAL.equals(fieldInputType)) {
				editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			}

			if (regExp != null) {
		    	inputFilArrayList.add(new RegexInputFilter(regExp));
			}
		}
	    // setFilters replaces any filters already on the field, so it is called only when there is
	    // something to add; an empty list leaves existing filters in place.
	    if (inputFilArrayList.size() > 0) {
		    InputFilter[] inputFilArray = new InputFilter[(inputFilArrayList.size())];	    
		    editText.setFilters(inputFilArrayList.toArray(inputFilArray));
	    }
	    
	}
	
}
