/*
 * Fills the frame of a W2 form box on screen with a layout chosen by the box's style, then with
 * that box's data. inflateBox picks one of seven layouts by style and adds it to boxFrameView.
 * prepareBox then fills it, finding views by id inside that same frame, so inflateBox must run
 * first for the same box. Both calls use the context and boxFrameView inherited from
 * BoxFrameHelper. Box 15 and the other deductions/benefits box repeat one inflated row per list
 * entry. Text made of several parts joins the non-null parts with single spaces.
 */
package com.intuit.mobile.doc.review.custom.widget.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.custom.widget.DocBoxFrameView;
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
 * Works only through the inherited context and boxFrameView, which the constructor passes to the
 * superclass.
 */
public class W2BoxFrameHelper extends BoxFrameHelper {
	@SuppressWarnings("unused")
	private final String TAG = W2BoxFrameHelper.class.getSimpleName();

	
	public W2BoxFrameHelper(Context context, DocBoxFrameView boxView){
		super(context, boxView);
	}

	@Override
	public void inflateBox(Box box) {
		// FILL_PARENT in both directions makes the inflated frame take all the space of
		// boxFrameView.
		LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		View frameValueView = null;
						
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if(box.getBoxStyle() == BoxStyleEnum.W2_SINGLE_LINE_CELL){
			// Inflating with a null root ignores the layout's own root layout params;
			// linLayoutParam supplies them when the view is added below.
			frameValueView = inflater.inflate(R.layout.w2_box_single_line_frame, null);
		}else if(box.getBoxStyle() == BoxStyleEnum.W2_EMPLOYER_CELL){
			frameValueView = inflater.inflate(R.layout.w2_box_employer_frame, null);
		}else if(box.getBoxStyle() == BoxStyleEnum.W2_EMPLOYEE_CELL){
			frameValueView = inflater.inflate(R.layout.w2_box_employee_frame, null);
		}else if(box.getBoxStyle() == BoxStyleEnum.W2_BOX_12_CELL){
			frameValueView = inflater.inflate(R.layout.w2_box_12_frame, null);
		}else if(box.getBoxStyle() == BoxStyleEnum.W2_BOX_13_CELL){
			frameValueView = inflater.inflate(R.layout.w2_box_13_frame, null);
		}else if(box.getBoxStyle() == BoxStyleEnum.W2_BOX_15_CELL){
			frameValueView = inflater.inflate(R.layout.w2_box_15_frame, null);
		}else if(box.getBoxStyle() == BoxStyleEnum.W2_OTHER_DEDUCTS_BENEFITS_CELL){
			frameValueView = inflater.inflate(R.layout.w2_box_other_deducts_benefits_frame, null);
		}
		
		boxFrameView.addView(frameValueView, linLayoutParam);
	}

	@Override
	public void prepareBox(Box box) {
		// Both the style and the concrete class must match before a cast is made. A box whose
		// style and class disagree is left unfilled instead of throwing ClassCastException.
		if(box.getBoxStyle() == BoxStyleEnum.W2_SINGLE_LINE_CELL){
			if(box instanceof W2SingleLineBox){
				prepareSingleLineBox((W2SingleLineBox)box);
			}			
		}else if(box.getBoxStyle() == BoxStyleEnum.W2_EMPLOYER_CELL){
			if(box instanceof W2EmployerBox){
				prepareEmployerBox((W2EmployerBox)box);
			}
		}else if(box.getBoxStyle() == BoxStyleEnum.W2_EMPLOYEE_CELL){
			if(box instanceof W2EmployeeBox){
				prepareEmployeeBox((W2EmployeeBox)box);
			}
		}else if(box.getBoxStyle() == BoxStyleEnum.W2_BOX_12_CELL){
			if(box instanceof W2Box12){
				prepareBox12Box((W2Box12)box);
			}
		}else if(box.getBoxStyle() == BoxStyleEnum.W2_BOX_13_CELL){
			if(box instanceof W2Box13){
				prepareBox13Box((W2Box13)box);
			}
		}else if(box.getBoxStyle() == BoxStyleEnum.W2_BOX_15_CELL){
			if(box instanceof W2Box15){
				prepareBox15((W2Box15)box);
			}
		}else if(box.getBoxStyle() == BoxStyleEnum.W2_OTHER_DEDUCTS_BENEFITS_CELL){
			if(box instanceof W2OtherDeductsBenefitsBox){
				prepareOtherDeductsBenefitsBox((W2OtherDeductsBenefitsBox)box);
			}
		}
	}
		
	
	private void prepareEmployerBox(W2EmployerBox box){
		StringBuffer businessNameBuffer = new StringBuffer("");
		if(box.getBusinessNameLine1() != null){
			businessNameBuffer.append(box.getBusinessNameLine1()+" ");
		}
		if(box.getBusinessNameLine2() != null){
			businessNameBuffer.append(box.getBusinessNameLine2());
		}
		// The lookup searches the frame inflated by inflateBox, so the employer layout must hold
		// this id.
		TextView businessNameTV = (TextView)boxFrameView.findViewById(R.id.businessName_TV);
		businessNameTV.setText(businessNameBuffer.toString());
		
		StringBuffer usAddress1 = new StringBuffer("");
		if(box.getUsAddressLine1() != null){
			usAddress1.append(box.getUsAddressLine1()+" ");
		}
		if(box.getUsAddressLine2() != null){
			usAddress1.append(box.getUsAddressLine2());
		}
		TextView usAddress1TV = (TextView)boxFrameView.findViewById(R.id.usAddress1_TV);
		usAddress1TV.setText(usAddress1.toString());
		
		StringBuffer usAddress2 = new StringBuffer("");
		if(box.getUsCity() != null){
			usAddress2.append(box.getUsCity()+" ");
		}
		if(box.getUsState() != null){
			usAddress2.append(box.getUsState()+" ");
		}
		if(box.getUsZip() != null){
			usAddress2.append(box.getUsZip());
		}
		TextView usAddress2TV = (TextView)boxFrameView.findViewById(R.id.usAddress2_TV);
		usAddress2TV.setText(usAddress2.toString());
	}

	/**
	 * Footer id and title are set only when non-null, so the layout's own text stays in place
	 * otherwise. The name and address lines are always overwritten, even with an empty string.
	 */
	private void prepareEmployeeBox(W2EmployeeBox box){
		if(box.getFooterId() != null){
			TextView footerIdTv = (TextView)(boxFrameView.findViewById(R.id.footerId_TV));
			footerIdTv.setText(box.getFooterId());
		}
		
		if(box.getFooterTitle() != null){
			TextView footertitleTv = (TextView)(boxFrameView.findViewById(R.id.footerTitle_TV));
			footertitleTv.setText(box.getFooterTitle());
		}
		
		// A null middle name is skipped with its space: first "A", middle null, last "B" gives "A
		// B".
		StringBuffer personNameBuffer = new StringBuffer("");
		if(box.getPersonFirstName() != null){
			personNameBuffer.append(box.getPersonFirstName()+" ");
		}
		if(box.getPersonMiddleName() != null){
			personNameBuffer.append(box.getPersonMiddleName()+" ");
		}
		if(box.getPersonLastName() != null){
			personNameBuffer.append(box.getPersonLastName());
		}
		TextView personNameTV = (TextView)boxFrameView.findViewById(R.id.personName_TV);
		personNameTV.setText(personNameBuffer.toString());
		
		StringBuffer usAddress1 = new StringBuffer("");
		if(box.getUsAddressLine1() != null){
			usAddress1.append(box.getUsAddressLine1()+" ");
		}
		if(box.getUsAddressLine2() != null){
			usAddress1.append(box.getUsAddressLine2());
		}
		TextView usAddress1TV = (TextView)boxFrameView.findViewById(R.id.usAddress1_TV);
		usAddress1TV.setText(usAddress1.toString());
		
		StringBuffer usAddress2 = new StringBuffer("");
		if(box.getUsCity() != null){
			usAddress2.append(box.getUsCity()+" ");
		}
		if(box.getUsState() != null){
			usAddress2.append(box.getUsState()+" ");
		}
		if(box.getUsZip() != null){
			usAddress2.append(box.getUsZip());
		}
		TextView usAddress2TV = (TextView)boxFrameView.findViewById(R.id.usAddress2_TV);
		usAddress2TV.setText(usAddress2.toString());
	}
	
	/**
	 * Each of the three flags picks the on or off checkbox drawable as the image's background, so
	 * every checkbox is set on each call.
	 */
	private void prepareBox13Box(W2Box13 box){
		ImageView statutoryPlanIV = (ImageView)boxFrameView.findViewById(R.id.statutoryPlan_IV);

		if(box.isStatutoryPlan()){
			statutoryPlanIV.setBackgroundResource(R.drawable.checkbox_on);
		}else{
			statutoryPlanIV.setBackgroundResource(R.drawable.checkbox_off);
		}
		
		ImageView retirementPlanIV = (ImageView)boxFrameView.findViewById(R.id.retirementPlan_IV);
		if(box.isRetirementPlan()){
			retirementPlanIV.setBackgroundResource(R.drawable.checkbox_on);
		}else{
			retirementPlanIV.setBackgroundResource(R.drawable.checkbox_off);
		}
		
		ImageView thirdPartySickPayIV = (ImageView)boxFrameView.findViewById(R.id.thirdPartySickPay_IV);
		if(box.isThirdPartySickPay()){
			thirdPartySickPayIV.setBackgroundResource(R.drawable.checkbox_on);
		}else{
			thirdPartySickPayIV.setBackgroundResource(R.drawable.checkbox_off);
		}
		
	}
	
	private void prepareBox12Box(W2Box12 box){
		TextView codeTV = (TextView)boxFrameView.findViewById(R.id.code_TV);
		// Code and amount are passed as they are, so a null value clears the text.
		codeTV.setText(box.getCode());
		
		TextView amountTV = (TextView)boxFrameView.findViewById(R.id.amount_TV);
		amountTV.setText(box.getAmount());
		
	}
	
	/**
	 * Adds one inflated row per entry to fieldValues_Layout. Rows are only appended, so a second
	 * call on the same frame adds a second set after the first.
	 */
	private void prepareOtherDeductsBenefitsBox(W2OtherDeductsBenefitsBox box){
		LinearLayout fieldValueViewLL = (LinearLayout)boxFrameView.findViewById(R.id.fieldValues_Layout);
				
		List<OtherDeductsBenefit> otherDeductsBenefits = box.getOtherDeductBenefits();
		// At least one row is always built: a null or empty list gives a single blank row, and a
		// list of 3 gives 3 rows.
		int repeatCount = 1;
		if(otherDeductsBenefits != null && otherDeductsBenefits.size() > 0)
			repeatCount = otherDeductsBenefits.size();
			
		//Add the line item entries
		for(int i=0; i < repeatCount; i++){
			OtherDeductsBenefit otherDeductsBenefit = null;
			// Once the list is non-empty, repeatCount equals its size and this check always
			// passes. It only protects the single placeholder row built for a missing list.
			if(otherDeductsBenefits != null && otherDeductsBenefits.size() > i)
				otherDeductsBenefit = otherDeductsBenefits.get(i);
		
			USItemizedEntry usItemizedEntry = null;
			// An entry with no USItemizedEntry still gets a row, with null description and amount,
			// so it shows as blank.
			if(otherDeductsBenefit != null){
				usItemizedEntry = otherDeductsBenefit.getEntry();
			}
				
			String description = null;
			String amount = null;
			if(usItemizedEntry != null){
				description = usItemizedEntry.getDescription();
				amount = usItemizedEntry.getAmount();
			}
			
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The row layout is inflated anew for every entry, so each row has its own
			// description_TV and amount_TV.
			View itemView = inflater.inflate(R.layout.w2_box_other_deducts_benefits_frame_item, null);
			
			TextView descriptionTV = (TextView)itemView.findViewById(R.id.description_TV);
			descriptionTV.setText(description);
		
			TextView amountTV = (TextView)itemView.findViewById(R.id.amount_TV);
			amountTV.setText(amount);
					
			//add the line item view to the parent layout
			fieldValueViewLL.addView(itemView);	
		}
	}
	
	
	/**
	 * Same row pattern as the deductions box, here with a value1/value2 pair per row. A null or
	 * empty list still yields one blank row, and repeated calls append rows.
	 */
	private void prepareBox15(W2Box15 box){
		LinearLayout fieldValueViewLL = (LinearLayout)boxFrameView.findViewById(R.id.fieldValues_Layout);
				
		List<SplitValue> splitValues = box.getSplitValues();
		int repeatCount = 1;
		if(splitValues != null && splitValues.size() > 0)
			repeatCount = splitValues.size();
			
		//Add the line item entries
		for(int i=0; i < repeatCount; i++){
			SplitValue splitValue = null;
			// Needed only for the placeholder row; for a non-empty list, i is always below its
			// size.
			if(splitValues != null && splitValues.size() > i)
				splitValue = splitValues.get(i);
			
			String value1 = null;
			if(splitValue != null)
				value1 = splitValue.getValue1();
			
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View itemView = inflater.inflate(R.layout.w2_box_15_frame_item, null);
			
			TextView value1TV = (TextView)itemView.findViewById(R.id.value1_TV);
			value1TV.setText(value1);
		
			TextView value2TV = (TextView)itemView.findViewById(R.id.value2_TV);
			String value2 = null;
			// A missing split value leaves value2 null, which clears the second text view for that
			// row.
			if(splitValue != null)
				value2 = splitValue.getValue2();

			value2TV.setText(value2);
					
			//add the line item view to the parent layout
			fieldValueViewLL.addView(itemView);	
		}
		
	}
	
	
}
