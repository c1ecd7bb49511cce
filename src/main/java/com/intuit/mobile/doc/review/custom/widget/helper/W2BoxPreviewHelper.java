/*
 * Renders W-2 form boxes into a DocBoxPreviewView in two steps: inflateBox picks a layout resource
 * by the box's style and adds it to the preview view, then prepareBox dispatches on the same style
 * to fill that layout's text and image views from the box's data. The prepare methods find their
 * views through boxPreviewView.findViewById, so inflateBox must run first for the same box. Name
 * and address lines are built by joining non-null parts with single spaces. Box 15 and
 * other-deductions boxes add one row per list entry, or a single blank row when the list is null
 * or empty.
 */
package com.intuit.mobile.doc.review.custom.widget.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.custom.widget.DocBoxPreviewView;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.BoxStyleEnum;
import com.intuit.mobile.doc.review.dto.OtherDeductsBenefit;
import com.intuit.mobile.doc.review.dto.SplitValue;
import com.intuit.mobile.doc.review.dto.USItemizedEntry;
import com.intuit.mobile.doc.review.dto.W2Box12;
import com.intuit.mobile.doc.review.dto.W2Box13;
import com.intuit.mobile.doc.review.dto.W2Box15;
import com.intuit.mobile.doc.review.dto.W2EmployeeBox;
import com.intuit.mobile.doc.review.dto.W2EmployerBox;
import com.intuit.mobile.doc.review.dto.W2OtherDeductsBenefitsBox;
import com.intuit.mobile.doc.review.dto.W2SingleLineBox;

import java.util.List;

/**
 * W-2 flavour of BoxPreviewHelper; the context and boxPreviewView it uses are the ones handed to
 * the superclass constructor.
 */
public class W2BoxPreviewHelper extends BoxPreviewHelper {

	private final String TAG = "W2BoxPreviewHelper";
	public W2BoxPreviewHelper(Context context, DocBoxPreviewView boxPreviewView){		
		super(context, boxPreviewView);
	}
	/**
	 * inflate the view for the respective box types
	 * 
	 * @param box
	 */
	@Override
	public void inflateBox(Box box) {

		// Fill-parent in both directions makes the inflated box take all the space the preview
		// view gives it.
		LinearLayout.LayoutParams params =
				new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,
						android.view.ViewGroup.LayoutParams.FILL_PARENT);

		// Remains null if the style is none of the seven W-2 styles tested below.
		View boxPreviewValueView = null;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (box.getBoxStyle() == BoxStyleEnum.W2_SINGLE_LINE_CELL) {
			// Inflating with a null root drops the layout root's own layout attributes, so the
			// params built above are the ones applied when the view is added.
			boxPreviewValueView = inflater.inflate(R.layout.w2_box_single_line_preview, null);
		} else if (box.getBoxStyle() == BoxStyleEnum.W2_EMPLOYER_CELL) {
			boxPreviewValueView = inflater.inflate(R.layout.w2_box_employer_preview, null);
		} else if (box.getBoxStyle() == BoxStyleEnum.W2_EMPLOYEE_CELL) {
			boxPreviewValueView = inflater.inflate(R.layout.w2_box_employee_preview, null);
		} else if (box.getBoxStyle() == BoxStyleEnum.W2_BOX_12_CELL) {
			boxPreviewValueView = inflater.inflate(R.layout.w2_box_12_preview, null);
		}  else if (box.getBoxStyle() == BoxStyleEnum.W2_BOX_13_CELL) {
			boxPreviewValueView = inflater.inflate(R.layout.w2_box_13_preview, null);
		} else if (box.getBoxStyle() == BoxStyleEnum.W2_BOX_15_CELL) {
			boxPreviewValueView = inflater.inflate(R.layout.w2_box_15_preview, null);
		} else if (box.getBoxStyle() == BoxStyleEnum.W2_OTHER_DEDUCTS_BENEFITS_CELL) {
			boxPreviewValueView = inflater.inflate(R.layout.w2_box_other_deducts_benefits_preview, null);
		}

		// The prepare methods later search boxPreviewView for the views this added layout
		// contains.
		boxPreviewView.addView(boxPreviewValueView, params);	
	}

	/**
	 * prepare the view for the respective box types
	 * 
	 * @param box
	 */
	@Override
	public void prepareBox(Box box){

		// Both the style and the runtime class must match; a box whose style and class disagree is
		// skipped, leaving the inflated layout with its default contents.
		if (box.getBoxStyle() == BoxStyleEnum.W2_SINGLE_LINE_CELL) {
			if (box instanceof W2SingleLineBox) prepareSingleLineBox((W2SingleLineBox) box);
		} else if (box.getBoxStyle() == BoxStyleEnum.W2_EMPLOYER_CELL) {
			if (box instanceof W2EmployerBox) prepareEmployerBox((W2EmployerBox) box);
		} else if (box.getBoxStyle() == BoxStyleEnum.W2_EMPLOYEE_CELL) {
			if (box instanceof W2EmployeeBox) prepareEmployeeBox((W2EmployeeBox) box);
		} else if (box.getBoxStyle() == BoxStyleEnum.W2_BOX_12_CELL) {
			if (box instanceof W2Box12) prepareBox12Box((W2Box12) box);
		} else if (box.getBoxStyle() == BoxStyleEnum.W2_BOX_13_CELL) {
			if (box instanceof W2Box13) prepareBox13Box((W2Box13) box);
		} else if (box.getBoxStyle() == BoxStyleEnum.W2_BOX_15_CELL) {
			if (box instanceof W2Box15) prepareBox15((W2Box15) box);
		} else if (box.getBoxStyle() == BoxStyleEnum.W2_OTHER_DEDUCTS_BENEFITS_CELL) {
			if (box instanceof W2OtherDeductsBenefitsBox) prepareOtherDeductsBenefitsBox((W2OtherDeductsBenefitsBox) box);
		} 
	} 

	/**
	 * prepare view for the W2 employer cell box
	 * 
	 * @param box
	 */
	private void prepareEmployerBox(W2EmployerBox box){

		StringBuffer businessName = new StringBuffer("");
		if (box.getBusinessNameLine1() != null) {
			businessName.append(box.getBusinessNameLine1() + " ");
		}
		if (box.getBusinessNameLine2() != null) {
			businessName.append(box.getBusinessNameLine2());
		}

		TextView businessNameTextView = (TextView) boxPreviewView.findViewById(R.id.businessName_TV);
		businessNameTextView.setText(businessName.toString());

		StringBuffer usAddress1 = new StringBuffer("");

		if (box.getUsAddressLine1() != null) {
			usAddress1.append(box.getUsAddressLine1() + " ");
		}

		if (box.getUsAddressLine2() != null) {
			usAddress1.append(box.getUsAddressLine2());
		}

		TextView usAddressTextView = (TextView) boxPreviewView.findViewById(R.id.usAddress1_TV);
		usAddressTextView.setText(usAddress1.toString());

		// City, state and zip are space-separated, e.g. "CITY", "ST", "12345" give "CITY ST
		// 12345"; a null state gives "CITY 12345".
		StringBuffer usAddress2 = new StringBuffer("");

		if (box.getUsCity() != null) {
			usAddress2.append(box.getUsCity() + " ");
		}

		if (box.getUsState() != null) {
			usAddress2.append(box.getUsState() + " ");			
		}

		if (box.getUsZip() != null) {
			usAddress2.append(box.getUsZip());
		}

		TextView address2TextView = (TextView) boxPreviewView.findViewById(R.id.usAddress2_TV);
		address2TextView.setText(usAddress2.toString());
	}


	/**
	 * prepare view for the W2 employee cell box
	 * 
	 * @param box
	 */
	private void prepareEmployeeBox(W2EmployeeBox box){

		// The footer views are written only for non-null values, so a null leaves the layout's
		// existing text, whereas the name and address views below are always overwritten.
		if (box.getFooterId() != null) {

			TextView footerIdTextView = (TextView) boxPreviewView.findViewById(R.id.footerId_TV);
			footerIdTextView.setText(box.getFooterId());
		}

		if (box.getFooterTitle() != null) {

			TextView footerTitleTextView = (TextView) boxPreviewView.findViewById(R.id.footerTitle_TV);
			footerTitleTextView.setText(box.getFooterTitle());
		}

		// First, middle and last names are joined with spaces, so a null middle name gives "First
		// Last".
		StringBuffer personName = new StringBuffer("");
		if (box.getPersonFirstName() != null) {
			personName.append(box.getPersonFirstName() + " ");
		}

		if (box.getPersonMiddleName() != null) {
			personName.append(box.getPersonMiddleName() + " ");
		}

		if (box.getPersonLastName() != null) {
			personName.append(box.getPersonLastName());
		}

		TextView personNameTextView = (TextView) boxPreviewView.findViewById(R.id.personName_TV);
		personNameTextView.setText(personName.toString());

		StringBuffer usAddress1 = new StringBuffer("");

		if (box.getUsAddressLine1() != null) {
			usAddress1.append(box.getUsAddressLine1() + " ");
		}

		if (box.getUsAddressLine2() != null) {
			usAddress1.append(box.getUsAddressLine2());
		}

		TextView usAddressTextView = (TextView) boxPreviewView.findViewById(R.id.usAddress1_TV);
		usAddressTextView.setText(usAddress1.toString());

		StringBuffer usAddress2 = new StringBuffer("");

		if (box.getUsCity() != null) {
			usAddress2.append(box.getUsCity() + " ");
		}

		if (box.getUsState() != null) {
			usAddress2.append(box.getUsState() + " ");			
		}

		if (box.getUsZip() != null) {
			usAddress2.append(box.getUsZip());
		}

		TextView address2TextView = (TextView) boxPreviewView.findViewById(R.id.usAddress2_TV);
		address2TextView.setText(usAddress2.toString());
	}

	private void prepareBox13Box(W2Box13 box){

		// Each of the three flags sets either the on or the off drawable, so the checkbox image
		// always reflects the current value.
		ImageView statutoryPlanImageView = (ImageView) boxPreviewView.findViewById(R.id.statutoryPlan_IV);
		if (box.isStatutoryPlan()) {
			statutoryPlanImageView.setBackgroundResource(R.drawable.checkbox_on);
		} else {
			statutoryPlanImageView.setBackgroundResource(R.drawable.checkbox_off);
		}

		ImageView retirementPlanImageView = (ImageView) boxPreviewView.findViewById(R.id.retirementPlan_IV);
		if (box.isRetirementPlan()) {
			retirementPlanImageView.setBackgroundResource(R.drawable.checkbox_on);
		} else {
			retirementPlanImageView.setBackgroundResource(R.drawable.checkbox_off);
		}

		ImageView thirdPlanSickPayImageView = (ImageView) boxPreviewView.findViewById(R.id.thirdPartySickPay_IV);
		if (box.isThirdPartySickPay()){
			thirdPlanSickPayImageView.setBackgroundResource(R.drawable.checkbox_on);
		} else {
			thirdPlanSickPayImageView.setBackgroundResource(R.drawable.checkbox_off);
		}
	}

	/**
	 * prepare view for the W2 box 12 cell box
	 * 
	 * @param box
	 */
	private void prepareBox12Box(W2Box12 box){

		TextView codeTextView = (TextView) boxPreviewView.findViewById(R.id.code_TV);
		// The code is set unconditionally, while the amount is shown via toString only when
		// present; a null amount leaves the amount view untouched.
		codeTextView.setText(box.getCode());		

		TextView amountTextView = (TextView) boxPreviewView.findViewById(R.id.amount_TV);
		if (box.getAmount() != null) {
			amountTextView.setText((box.getAmount().toString()));	
		}		

	}

	/**
	 * prepare view for the W2 box 15 cell box
	 * 
	 * @param box
	 */
	private void prepareBox15(W2Box15 box){

		// Rows are appended to this container, which belongs to the box 15 layout added by
		// inflateBox; it does not clear existing rows.
		LinearLayout fieldValuesLayout = (LinearLayout) boxPreviewView.findViewById(R.id.fieldValues_Layout);

		List<SplitValue> splitValues = box.getSplitValues();

		// Always display at least one item.
		int numberOfItems=1;
		// For example, three split values give three rows; a null or empty list still gives one
		// row with both texts empty.
		if ((null != splitValues) && (splitValues.size() > 0)){
			numberOfItems = splitValues.size();
		}

		for (int i=0; i<numberOfItems; i++){

			String value1Str = null;
			String value2Str = null;
			SplitValue splitValue  = null;
			// The bounds check matters only for the single blank row produced when the list is
			// null or empty.
			if ((null != splitValues) && (splitValues.size() > i)) {
				splitValue = splitValues.get(i);
			}
			// A null list element or null first value leaves value1Str null, and setText(null)
			// shows empty text.
			if (splitValue != null && splitValue.getValue1() != null) {
				value1Str = splitValue.getValue1().toString();
			}

			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A fresh row view is inflated on every iteration so each entry gets its own pair of
			// text views.
			View fieldValueView = inflater.inflate(R.layout.w2_box_15_preview_item, null);

			TextView valueTextView = (TextView) fieldValueView.findViewById(R.id.value1_TV);
			valueTextView.setText(value1Str);

			TextView value2TextView = (TextView) fieldValueView.findViewById(R.id.value2_TV);
			if (splitValue != null && splitValue.getValue2() != null) {
				value2Str = splitValue.getValue2().toString();
			}
			value2TextView.setText(value2Str);

			fieldValuesLayout.addView(fieldValueView);
		}
	}

	/**
	 * prepare view for the W2 other deducts benefits box
	 * 
	 * @param box
	 */
	private void prepareOtherDeductsBenefitsBox(W2OtherDeductsBenefitsBox box){

		LinearLayout fieldValuesLayout = (LinearLayout) boxPreviewView.findViewById(R.id.fieldValues_Layout);

		List<OtherDeductsBenefit> otherDeductBenefits = box.getOtherDeductBenefits();

		// Same rule as box 15: at least one row, or one per list entry when the list has any.
		int numberOfItems=1;
		if (otherDeductBenefits != null && otherDeductBenefits.size() > 0) {
			numberOfItems = otherDeductBenefits.size();
		}

		for (int i=0; i<numberOfItems; i++){

			String description = null;
			String amount = null;
			OtherDeductsBenefit otherDeductsBenefit = null;
			if ((otherDeductBenefits != null) && (otherDeductBenefits.size() > i)) {
				otherDeductsBenefit = otherDeductBenefits.get(i);
			}

			// Data is reached through benefit, then entry, then description and amount; a null at
			// either level yields a row with empty description and amount. The amount is a String
			// shown as-is, with no formatting.
			USItemizedEntry entry = null;
			if (otherDeductsBenefit != null) {
				entry = otherDeductsBenefit.getEntry();
			}

			if (entry != null){
				description = entry.getDescription();
				amount = entry.getAmount();
			}

			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View fieldValueView = inflater.inflate(R.layout.w2_box_other_deducts_benefits_preview_item, null);

			TextView descriptionTextView = (TextView) fieldValueView.findViewById(R.id.description_TV);
			descriptionTextView.setText(description);

			TextView amountTextView = (TextView) fieldValueView.findViewById(R.id.amount_TV);
			amountTextView.setText(amount);

			// Rows are added in list order, so the preview matches the order returned by
			// getOtherDeductBenefits.
			fieldValuesLayout.addView(fieldValueView);
		}
	}

}
