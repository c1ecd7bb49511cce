/*
 * Builds and reads back the edit form for a single W-2 box shown inside a DocBoxEditView.
 * inflateBox picks a layout from the box's style and adds it to the edit view. prepareBox then
 * finds that layout's widgets by id, fills them from the box and applies each field's FieldInfo
 * rule. update reads the widgets back, validates them, writes the values into the box, marks it
 * verified and records how long the review took. List-valued boxes become one inflated row per
 * item, and the three box 13 switches keep their state in fields between prepareBox and update.
 */
package com.intuit.mobile.doc.review.custom.widget.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.custom.widget.DocBoxEditView;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.BoxStyleEnum;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.FieldInfo;
import com.intuit.mobile.doc.review.dto.FieldInputType;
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
import com.intuit.mobile.doc.review.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Each style handled here has a matching prepare method and update method. The position of a
 * FieldInfo in the box's list decides which widget it governs, in the same order the prepare
 * method fills the widgets and the update method reads them back.
 */
public class W2BoxEditHelper extends BoxEditHelper {

    @SuppressWarnings("unused")
	private final String  TAG = W2BoxEditHelper.class.getSimpleName();
	/**
	 * Working copies of the three box 13 switches. prepareBox13 seeds them from the box, the
	 * button listeners change them, and updateBox13 copies them back, so one helper holds the
	 * switch state of only one box 13 at a time.
	 */
	private boolean statutoryPlan;
	private boolean thirdPartySickPay;
	private boolean retirementPlan;
	
	/**
	 * Passes both arguments to the superclass; the context and boxEditView fields that every other
	 * method here uses are not declared in this class.
	 */
	public W2BoxEditHelper(Context context, DocBoxEditView boxEditView) {
		super(context, boxEditView);
	}

	/**
	 * Must run before prepareBox, because every widget lookup in the prepare methods goes through
	 * boxEditView and finds only what was added here.
	 */
	@Override
	public void inflateBox(Box box) {
		// Both dimensions fill the parent, so the inflated form takes all the space the edit view
		// gives it.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		View boxEditValueView = null;
		// Each layout is inflated with a null parent, which drops the root element's own layout
		// attributes; that is why explicit params are supplied when the view is added.
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each style maps to one layout. prepareBox takes the branch for the same style, so the
        // layout chosen here must hold every id that branch looks up.
        if (box.getBoxStyle() == BoxStyleEnum.W2_SINGLE_LINE_CELL) {
            boxEditValueView = inflater.inflate(R.layout.w2_box_single_line_edit, null);
        } else if (box.getBoxStyle() == BoxStyleEnum.W2_EMPLOYER_CELL) {
        	boxEditValueView = inflater.inflate(R.layout.w2_box_employer_edit, null);
        } else if (box.getBoxStyle() == BoxStyleEnum.W2_EMPLOYEE_CELL) {
            boxEditValueView = inflater.inflate(R.layout.w2_box_employee_edit, null);
        } else if (box.getBoxStyle() == BoxStyleEnum.W2_BOX_12_CELL) {
            boxEditValueView = inflater.inflate(R.layout.w2_box_12_edit, null);
        } else if (box.getBoxStyle() == BoxStyleEnum.W2_BOX_13_CELL) {
            boxEditValueView = inflater.inflate(R.layout.w2_box_13_edit, null);
        } else if (box.getBoxStyle() == BoxStyleEnum.W2_BOX_15_CELL) {
            boxEditValueView = inflater.inflate(R.layout.w2_box_15_edit, null);
        } else if (box.getBoxStyle() == BoxStyleEnum.W2_OTHER_DEDUCTS_BENEFITS_CELL) {
            boxEditValueView = inflater.inflate(R.layout.w2_box_other_deducts_benefits_edit, null);
        } 
        boxEditView.addView(boxEditValueView, params);
	}

	/**
	 * The style picks the branch and the instanceof check guards the cast. A box whose class does
	 * not match its style is left untouched, so its inflated widgets keep the layout's default
	 * contents.
	 */
	@Override
	public void prepareBox(Box box) {
        if (box.getBoxStyle() == BoxStyleEnum.W2_SINGLE_LINE_CELL) {
            if (box instanceof W2SingleLineBox) {
                prepareSingleLineBox((W2SingleLineBox) box);
            }
        } else if (box.getBoxStyle() == BoxStyleEnum.W2_EMPLOYER_CELL) {
            if (box instanceof W2EmployerBox) {
                prepareEmployerBox((W2EmployerBox) box);
            }
        } else if (box.getBoxStyle() == BoxStyleEnum.W2_EMPLOYEE_CELL) {
            if (box instanceof W2EmployeeBox) {
                prepareEmployeeBox((W2EmployeeBox) box);
            }
        } else if (box.getBoxStyle() == BoxStyleEnum.W2_BOX_12_CELL) {
            if (box instanceof W2Box12) {
                prepareBox12((W2Box12) box);
            }
        } else if (box.getBoxStyle() == BoxStyleEnum.W2_BOX_13_CELL) {
            if (box instanceof W2Box13) {
                prepareBox13((W2Box13) box);
            }
        } else if (box.getBoxStyle() == BoxStyleEnum.W2_BOX_15_CELL) {
            if (box instanceof W2Box15) {
                prepareBox15((W2Box15) box);
            }
        } else if (box.getBoxStyle() == BoxStyleEnum.W2_OTHER_DEDUCTS_BENEFITS_CELL) {
            if (box instanceof W2OtherDeductsBenefitsBox) {
                prepareOtherDeductsBenefitsBox((W2OtherDeductsBenefitsBox) box);
            }
        }       
	}

	private void prepareEmployerBox(W2EmployerBox box) {
        String value = null;
        String regExp = null;
        FieldInputType fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 0) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(0);
            regExp = fieldInfo.getRegExpression();
        	fieldInputType = fieldInfo.getFieldInputType();
        }
        // When the box lacks this value, value stays null and setText leaves the field empty.
        if (box.getBusinessNameLine1() != null) {
            value = box.getBusinessNameLine1();
        }
        EditText editText = (EditText)boxEditView.findViewById(R.id.businessNameLine1_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);
        
        // Reset before each field so the previous field's rule, type or text cannot carry over
        // when this field's FieldInfo or box value is missing.
        value = null;
        regExp = null;
        fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 1) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(1);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        if (box.getBusinessNameLine2() != null) {
            value = box.getBusinessNameLine2();
        }
        editText = (EditText)boxEditView.findViewById(R.id.businessNameLine2_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);

        value = null;
        regExp = null;
        fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 2) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(2);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        if (box.getUsAddressLine1() != null) {
            value = box.getUsAddressLine1();
        }
        editText = (EditText)boxEditView.findViewById(R.id.usAddressLine1_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);

        value = null;
        regExp = null;
        fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 3) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(3);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        if (box.getUsAddressLine2() != null) {
            value = box.getUsAddressLine2();
        }
        editText = (EditText)boxEditView.findViewById(R.id.usAddressLine2_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);

        value = null;
        regExp = null;
        fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 4) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(4);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        if (box.getUsCity() != null) {
            value = box.getUsCity();
        }
        editText = (EditText)boxEditView.findViewById(R.id.usCity_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);

        value = null;
        regExp = null;
        fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 5) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(5);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        if (box.getUsState() != null) {
            value = box.getUsState();
        }
        editText = (EditText)boxEditView.findViewById(R.id.usState_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);

        value = null;
        regExp = null;
        fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 6) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(6);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        if (box.getUsZip() != null) {
            value = box.getUsZip();
        }
        editText = (EditText)boxEditView.findViewById(R.id.usZip_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);
	}

	/**
	 * Follows the same pattern as the employer form, but with eight fields whose FieldInfo indices
	 * run from 0 (first name) to 7 (zip). The two footer labels are written only when the box
	 * supplies them; otherwise they keep the layout's own text.
	 */
	private void prepareEmployeeBox(W2EmployeeBox box) {
        if (box.getFooterId() != null) {
            TextView tv = (TextView)boxEditView.findViewById(R.id.footerId_TV);
            tv.setText(box.getFooterId());
        }
        if (box.getFooterTitle() != null) {
            TextView tv = (TextView)boxEditView.findViewById(R.id.footerTitle_TV);
            tv.setText(box.getFooterTitle());
        }

        String value = null;
        String regExp = null;
        FieldInputType fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 0) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(0);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        if (box.getPersonFirstName() != null) {
            value = box.getPersonFirstName();
        }
        EditText editText = (EditText)boxEditView.findViewById(R.id.personFirstName_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);
        // Moves the cursor to the end of the loaded first name. For example, "Ann" gives position
        // 3, so typing appends rather than inserting before the name. Only the first name field
        // gets this.
        editText.setSelection(editText.length());
        
        // Same per-field reset as the employer form, so a missing FieldInfo at index 1 gives the
        // middle name a null rule instead of the first name's rule.
        value = null;
        regExp = null;
        fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 1) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(1);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        if (box.getPersonMiddleName() != null) {
            value = box.getPersonMiddleName();
        }
        editText = (EditText)boxEditView.findViewById(R.id.personMiddleName_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);

        value = null;
        regExp = null;
        fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 2) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(2);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        if (box.getPersonLastName() != null) {
            value = box.getPersonLastName();
        }
        editText = (EditText)boxEditView.findViewById(R.id.personLastName_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);

        value = null;
        regExp = null;
        fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 3) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(3);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        if (box.getUsAddressLine1() != null) {
            value = box.getUsAddressLine1();
        }
        editText = (EditText)boxEditView.findViewById(R.id.usAddressLine1_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);

        value = null;
        regExp = null;
        fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 4) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(4);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        if (box.getUsAddressLine2() != null) {
            value = box.getUsAddressLine2();
        }
        editText = (EditText)boxEditView.findViewById(R.id.usAddressLine2_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);

        value = null;
        regExp = null;
        fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 5) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(5);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        if (box.getUsCity() != null) {
            value = box.getUsCity();
        }
        editText = (EditText)boxEditView.findViewById(R.id.usCity_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);

        value = null;
        regExp = null;
        fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 6) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(6);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        if (box.getUsState() != null) {
            value = box.getUsState();
        }
        editText = (EditText)boxEditView.findViewById(R.id.usState_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);

        value = null;
        regExp = null;
        fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 7) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(7);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        if (box.getUsZip() != null) {
            value = box.getUsZip();
        }
        editText = (EditText)boxEditView.findViewById(R.id.usZip_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(value);
	}

	/**
	 * Two fields: FieldInfo 0 governs the code and FieldInfo 1 the amount. The code is set
	 * straight from the box with no null test, so a null code also empties the field.
	 */
	private void prepareBox12(W2Box12 box) {
        String regExp = null;
        FieldInputType fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 0) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(0);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        EditText editText = (EditText)boxEditView.findViewById(R.id.code_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        editText.setText(box.getCode());

        regExp = null;
        fieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 1) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(1);
            regExp = fieldInfo.getRegExpression();
            fieldInputType = fieldInfo.getFieldInputType();
        }
        editText = (EditText)boxEditView.findViewById(R.id.amount_ET);
        setFieldValidation(editText, regExp, fieldInputType);
        // A missing amount clears the field, so the field is never left to hold its previous
        // contents.
        editText.setText(box.getAmount());
	}

    /**
     * Sets up three on/off switches, each drawn as a pair of buttons. No FieldInfo is used,
     * because the values are booleans chosen by tapping rather than typed text.
     */
    private void prepareBox13(W2Box13 box) {
    	// The fields are copied first so that submitting without touching any button writes back
    	// the values the box already had.
    	statutoryPlan = box.isStatutoryPlan();
    	thirdPartySickPay = box.isThirdPartySickPay();
    	retirementPlan = box.isRetirementPlan();
    	
        final Button statutoryPlanOffButton = (Button)boxEditView.findViewById(R.id.statutoryPlanOff_Btn);
        final Button statutoryPlanOnButton = (Button)boxEditView.findViewById(R.id.statutoryPlanOn_Btn);
        // Each button pair acts as one switch. The Off listener paints the pair as off and clears
        // the flag, and the On listener does the reverse. The colour and the flag change together
        // on every tap.
        statutoryPlanOffButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				setButtonColor(statutoryPlanOffButton, statutoryPlanOnButton, false);
				statutoryPlan = false;
			}
        });
        statutoryPlanOnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				setButtonColor(statutoryPlanOffButton, statutoryPlanOnButton, true);
				statutoryPlan = true;
			}
        });

        final Button thirdPartySickOffButton = (Button)boxEditView.findViewById(R.id.thirdPartySickPayOff_Btn);
        final Button thirdPartySickOnButton = (Button)boxEditView.findViewById(R.id.thirdPartySickPayOn_Btn);
        thirdPartySickOffButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				setButtonColor(thirdPartySickOffButton, thirdPartySickOnButton, false);
				thirdPartySickPay = false;
			}
        });
        thirdPartySickOnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				setButtonColor(thirdPartySickOffButton, thirdPartySickOnButton, true);
				thirdPartySickPay = true;
			}
        });

        final Button retirementPlanOffButton = (Button)boxEditView.findViewById(R.id.retirementPlanOff_Btn);
        final Button retirementPlanOnButton = (Button)boxEditView.findViewById(R.id.retirementPlanOn_Btn);
        retirementPlanOffButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				setButtonColor(retirementPlanOffButton, retirementPlanOnButton, false);
				retirementPlan = false;
			}
        });
        retirementPlanOnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				setButtonColor(retirementPlanOffButton, retirementPlanOnButton, true);
				retirementPlan = true;
			}
        });

    	// Paints the starting state after the listeners are attached. setButtonColor only changes
    	// colours and labels and fires no click, so the flags set above are not touched here.
    	if (box.isStatutoryPlan()) {
    		setButtonColor(statutoryPlanOffButton, statutoryPlanOnButton, true);
    	} else {
    		setButtonColor(statutoryPlanOffButton, statutoryPlanOnButton, false);
    	}
    	if (box.isThirdPartySickPay()) {
    		setButtonColor(thirdPartySickOffButton, thirdPartySickOnButton, true);
    	} else {
    		setButtonColor(thirdPartySickOffButton, thirdPartySickOnButton, false);
    	}
    	if (box.isRetirementPlan()) {
    		setButtonColor(retirementPlanOffButton, retirementPlanOnButton, true);
    	} else {
    		setButtonColor(retirementPlanOffButton, retirementPlanOnButton, false);
    	}
    }
    
	/**
	 * Builds one row per split value from the w2_box_15_edit_item layout inside
	 * fieldValues_Layout. FieldInfo 0 governs the first value of every row and FieldInfo 1 the
	 * second value of every row, so all rows share the same two rules.
	 */
	private void prepareBox15(W2Box15 box) {
		LinearLayout fieldValuesLayout = (LinearLayout)boxEditView.findViewById(R.id.fieldValues_Layout);
		
		String value1RegExp = null;
		String value2RegExp = null;
        FieldInputType value1FieldInputType = null;
        FieldInputType value2FieldInputType = null;
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 0) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(0);
            value1RegExp = fieldInfo.getRegExpression();
            value1FieldInputType = fieldInfo.getFieldInputType();
        }        
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 1) {
        	FieldInfo fieldInfo = box.getFieldInfoList().get(1);
        	value2RegExp = fieldInfo.getRegExpression();
            value2FieldInputType = fieldInfo.getFieldInputType();
        }        

        int index;      
        int itemNum;
        List<SplitValue> splitValues = box.getSplitValues();
        // At least one row is built in every case. With a null or empty list, itemNum is 1 and
        // that single row starts blank; with three split values, rows are built for indices 0, 1
        // and 2.
        if (splitValues != null && splitValues.size() > 0) {
        	itemNum = splitValues.size();
        } else {
        	itemNum = 1;
        }
        
        for (index = 0; index < itemNum; index++) {
    		String value1=null;
            SplitValue splitValue = null;
            // The size check matters only in the blank-row case, where index 0 has no entry to
            // read.
            if (splitValues != null && splitValues.size() > index) {
            	splitValue = splitValues.get(index);
            }
            if (splitValue != null) {
            	value1 = splitValue.getValue1();
            }
            
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        	// The row is inflated without a parent, so it receives the LinearLayout's default
        	// layout params when it is added at the end of the loop.
        	View fieldValueView = inflater.inflate(R.layout.w2_box_15_edit_item, null);
        	// rows are numbered from 1 so updateBox15 can find them again by id
        	fieldValueView.setId(index + 1);
        	
        	EditText editText = (EditText)fieldValueView.findViewById(R.id.value1_ET);
            setFieldValidation(editText, value1RegExp, value1FieldInputType);
        	editText.setText(value1);
        	
        	editText = (EditText)fieldValueView.findViewById(R.id.value2_ET);
        	String value2=null;
            if (splitValue != null) {
            	value2 = splitValue.getValue2();
            }
            setFieldValidation(editText, value2RegExp, value2FieldInputType);
        	editText.setText(value2);
        	fieldValuesLayout.addView(fieldValueView);
		}
	}

	/**
	 * Uses the same row scheme as box 15: one row per OtherDeductsBenefit, with one blank row when
	 * there are none. No FieldInfo is read. The description gets no rule, and the amount gets the
	 * DECIMAL input type with no pattern; the pattern check happens only in
	 * updateOtherDeductsBenfits.
	 */
	private void prepareOtherDeductsBenefitsBox(W2OtherDeductsBenefitsBox box) {
		LinearLayout fieldValuesLayout = (LinearLayout)boxEditView.findViewById(R.id.fieldValues_Layout);
		
        List<OtherDeductsBenefit> otherDeductsBenefitValues = box.getOtherDeductBenefits();
        int itemNum = 1;
        if (otherDeductsBenefitValues != null && otherDeductsBenefitValues.size() > 0) {
        	itemNum = otherDeductsBenefitValues.size();
        }
        
        for (int index = 0; index < itemNum; index++) {
        	OtherDeductsBenefit otherDeductsBenefit = null;
        	if (otherDeductsBenefitValues != null && otherDeductsBenefitValues.size() > index) {
        		otherDeductsBenefit = otherDeductsBenefitValues.get(index);
        	}
        	String description = null;
        	String amount = null;
        	// A benefit without an entry, or an entry whose parts are null, shows as blank fields
        	// instead of being skipped, so row ids stay aligned with list positions.
        	if (otherDeductsBenefit != null) {
        		USItemizedEntry itemizedEntry = otherDeductsBenefit.getEntry();
            	if (itemizedEntry != null) {
            		description = itemizedEntry.getDescription();
            		amount = itemizedEntry.getAmount();
            	}
        	}
        	
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        	View fieldValueView = inflater.inflate(R.layout.w2_box_other_deducts_benefits_edit_item, null);
        	// Rows get ids from 1 in list order, and updateOtherDeductsBenfits looks each
        	// benefit's row up by its list index plus one.
        	fieldValueView.setId(index + 1);
        	
        	EditText editText = (EditText)fieldValueView.findViewById(R.id.description_ET);
        	editText.setText(description);

        	editText = (EditText)fieldValueView.findViewById(R.id.amount_ET);
            setFieldValidation(editText, null, FieldInputType.DECIMAL);
        	editText.setText(amount);
        	fieldValuesLayout.addView(fieldValueView);
		}
	}

	/**
	 * Dispatches on the box's class alone, whereas prepareBox also checks the style. A box of any
	 * other class falls through with isValidSubmit still true, so it is given a review time
	 * without any widget being read.
	 */
	@Override
	public boolean update(Boxes boxes, Box box) {
		boolean isValidSubmit = true;

        if (box instanceof W2SingleLineBox) {
            isValidSubmit = updateSingleLineBox((W2SingleLineBox)box);
        } else if (box instanceof W2EmployerBox) {
        	isValidSubmit = updateEmployerBox((W2EmployerBox)box);
        } else if (box instanceof W2EmployeeBox) {
        	isValidSubmit = updateEmployeeBox((W2EmployeeBox)box);
        } else if (box instanceof W2Box12) {
            isValidSubmit = updateBox12((W2Box12)box);
        } else if (box instanceof W2Box13) {
            // Box 13 has nothing to validate, so it always counts as valid here.
            updateBox13((W2Box13)box);
        } else if (box instanceof W2Box15) {
            isValidSubmit = updateBox15((W2Box15)box);
        } else if (box instanceof W2OtherDeductsBenefitsBox) {
            isValidSubmit = updateOtherDeductsBenfits((W2OtherDeductsBenefitsBox)box);
        } 
        
        // On failure the review time is not recorded. Whether the box itself was already changed
        // depends on the sub-update: the employer, employee and box 12 updates write nothing on
        // failure.
        if (!isValidSubmit) {
            return false;
        }
        
        // The time spent is the absolute difference between now and the start stamp held by the
        // edit view, divided by 1000 with integer truncation. For example, a difference of 12,345
        // gives 12. Math.abs keeps the result non-negative whichever way round the utility
        // subtracts.
        String endTimeStamp = CommonUtil.getCurrentTimeStamp();
        long timeSpent = Math.abs(CommonUtil.getDifferenceBetweenTimes(endTimeStamp, boxEditView.getReviewStartTimeStamp()))/1000;
        box.setTimeTakenInReview(timeSpent);
        
        return true;
	}
	
	/**
	 * Reads all seven fields and validates each one against its FieldInfo. The box is written only
	 * when every field passes, so a failed submit leaves the box exactly as it was. Validation
	 * continues past the first failure, so every field is checked in each pass.
	 */
	private boolean updateEmployerBox(W2EmployerBox box) {
		boolean isValidSubmit = true;
        FieldInfo businessNameLine1FieldInfo = null;
        FieldInfo businessNameLine2FieldInfo = null;
        FieldInfo usAddressLine1FieldInfo = null;
        FieldInfo usAddressLine2FieldInfo = null;
        FieldInfo usCityFieldInfo = null;
        FieldInfo usStateFieldInfo = null;
        FieldInfo usZipFieldInfo = null;

        // A non-empty list is read at fixed positions 0 to 6, in the same order prepareEmployerBox
        // used. A null or empty list passes a null FieldInfo to every validateValue call.
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 0) {
        	businessNameLine1FieldInfo = box.getFieldInfoList().get(0);
        	businessNameLine2FieldInfo = box.getFieldInfoList().get(1);
        	usAddressLine1FieldInfo = box.getFieldInfoList().get(2);
        	usAddressLine2FieldInfo = box.getFieldInfoList().get(3);
        	usCityFieldInfo = box.getFieldInfoList().get(4);
        	usStateFieldInfo = box.getFieldInfoList().get(5);
        	usZipFieldInfo = box.getFieldInfoList().get(6);
        }
        
        EditText businessNameLine1EditText = (EditText)boxEditView.findViewById(R.id.businessNameLine1_ET);
        // The null test guards getText before toString. A field the user cleared yields an empty
        // string, not null, and that empty string is what gets stored.
        String businessNameLine1 = businessNameLine1EditText.getText() == null ? null : businessNameLine1EditText.getText().toString();
        boolean isValid = validateValue(businessNameLine1EditText, businessNameLine1FieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }
        
        EditText businessNameLine2EditText = (EditText)boxEditView.findViewById(R.id.businessNameLine2_ET);
        String businessNameLine2 = businessNameLine2EditText.getText() == null ? null : businessNameLine2EditText.getText().toString();
        isValid = validateValue(businessNameLine2EditText, businessNameLine2FieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }

        EditText usAddressLine1EditText = (EditText)boxEditView.findViewById(R.id.usAddressLine1_ET);
        String usAddressLine1 = usAddressLine1EditText.getText() == null ? null : usAddressLine1EditText.getText().toString();
        isValid = validateValue(usAddressLine1EditText, usAddressLine1FieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }

        EditText usAddressLine2EditText = (EditText)boxEditView.findViewById(R.id.usAddressLine2_ET);
        String usAddressLine2 = usAddressLine2EditText.getText() == null ? null : usAddressLine2EditText.getText().toString();
        isValid = validateValue(usAddressLine2EditText, usAddressLine2FieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }
        
        EditText usCityEditText = (EditText)boxEditView.findViewById(R.id.usCity_ET);
        String usCity = usCityEditText.getText() == null ? null : usCityEditText.getText().toString();
        isValid = validateValue(usCityEditText, usCityFieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }
        
        EditText usStateEditText = (EditText)boxEditView.findViewById(R.id.usState_ET);
        String usState = usStateEditText.getText() == null ? null : usStateEditText.getText().toString();
        isValid = validateValue(usStateEditText, usStateFieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }

        EditText usZipEditText = (EditText)boxEditView.findViewById(R.id.usZip_ET);
        String usZip = usZipEditText.getText() == null ? null : usZipEditText.getText().toString();
        isValid = validateValue(usZipEditText, usZipFieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }

        if (!isValidSubmit) {
            return false;
        }
        
        // The verified and missing-fields flags are set together, and only on the success path,
        // before the values are copied in.
        box.setVerified(true);
        box.setHasMissingFields(false);
        
        box.setBusinessNameLine1(businessNameLine1);
        box.setBusinessNameLine2(businessNameLine2);
        box.setUsAddressLine1(usAddressLine1);
        box.setUsAddressLine2(usAddressLine2);
        box.setUsCity(usCity);
        box.setUsState(usState);
        box.setUsZip(usZip);
        
        return true;
	}
	
	/**
	 * Uses the same all-or-nothing scheme as updateEmployerBox for the eight employee fields.
	 * FieldInfo is read at positions 0 to 7 in the order prepareEmployeeBox uses, and nothing is
	 * written unless all eight fields pass.
	 */
	private boolean updateEmployeeBox(W2EmployeeBox box) {
		boolean isValidSubmit = true;
        FieldInfo personFirstNameFieldInfo = null;
        FieldInfo personMiddleNameFieldInfo = null;
        FieldInfo personLastNameFieldInfo = null;
        FieldInfo usAddressLine1FieldInfo = null;
        FieldInfo usAddressLine2FieldInfo = null;
        FieldInfo usCityFieldInfo = null;
        FieldInfo usStateFieldInfo = null;
        FieldInfo usZipFieldInfo = null;

        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 0) {
            personFirstNameFieldInfo = box.getFieldInfoList().get(0);
            personMiddleNameFieldInfo = box.getFieldInfoList().get(1);
            personLastNameFieldInfo = box.getFieldInfoList().get(2);
        	usAddressLine1FieldInfo = box.getFieldInfoList().get(3);
        	usAddressLine2FieldInfo = box.getFieldInfoList().get(4);
        	usCityFieldInfo = box.getFieldInfoList().get(5);
        	usStateFieldInfo = box.getFieldInfoList().get(6);
        	usZipFieldInfo = box.getFieldInfoList().get(7);
        }

        EditText personFirstNameEditText = (EditText)boxEditView.findViewById(R.id.personFirstName_ET);
        String personFirstName = personFirstNameEditText.getText() == null ? null : personFirstNameEditText.getText().toString();
        boolean isValid = validateValue(personFirstNameEditText, personFirstNameFieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }
        
        EditText personMiddleNameEditText = (EditText)boxEditView.findViewById(R.id.personMiddleName_ET);
        String personMiddleName = personMiddleNameEditText.getText() == null ? null : personMiddleNameEditText.getText().toString();
        isValid = validateValue(personMiddleNameEditText, personMiddleNameFieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }
        
        EditText personLastNameEditText = (EditText)boxEditView.findViewById(R.id.personLastName_ET);
        String personLastName = personLastNameEditText.getText() == null ? null : personLastNameEditText.getText().toString();
        isValid = validateValue(personLastNameEditText, personLastNameFieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }        
        
        EditText usAddressLine1EditText = (EditText)boxEditView.findViewById(R.id.usAddressLine1_ET);
        String usAddressLine1 = usAddressLine1EditText.getText() == null ? null : usAddressLine1EditText.getText().toString();
        isValid = validateValue(usAddressLine1EditText, usAddressLine1FieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }

        EditText usAddressLine2EditText = (EditText)boxEditView.findViewById(R.id.usAddressLine2_ET);
        String usAddressLine2 = usAddressLine2EditText.getText() == null ? null : usAddressLine2EditText.getText().toString();
        isValid = validateValue(usAddressLine2EditText, usAddressLine2FieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }
        
        EditText usCityEditText = (EditText)boxEditView.findViewById(R.id.usCity_ET);
        String usCity = usCityEditText.getText() == null ? null : usCityEditText.getText().toString();
        isValid = validateValue(usCityEditText, usCityFieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }
        
        EditText usStateEditText = (EditText)boxEditView.findViewById(R.id.usState_ET);
        String usState = usStateEditText.getText() == null ? null : usStateEditText.getText().toString();
        isValid = validateValue(usStateEditText, usStateFieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }

        EditText usZipEditText = (EditText)boxEditView.findViewById(R.id.usZip_ET);
        String usZip = usZipEditText.getText() == null ? null : usZipEditText.getText().toString();
        isValid = validateValue(usZipEditText, usZipFieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }

        if (!isValidSubmit) {
            return false;
        }
        
        box.setVerified(true);
        box.setHasMissingFields(false);

        box.setPersonFirstName(personFirstName);
        box.setPersonMiddleName(personMiddleName);
        box.setPersonLastName(personLastName);
        box.setUsAddressLine1(usAddressLine1);
        box.setUsAddressLine2(usAddressLine2);
        box.setUsCity(usCity);
        box.setUsState(usState);
        box.setUsZip(usZip);
        
        return true;
	}
	
	/**
	 * Code and amount are both validated before either one is stored. A bad amount therefore also
	 * keeps the old code, even if the new code was valid.
	 */
	private boolean updateBox12(W2Box12 box) {
		boolean isValidSubmit = true;
        FieldInfo codeFieldInfo = null;
        FieldInfo amountFieldInfo = null;

        // A non-empty list is read at positions 0 and 1; a null or empty list leaves both rules
        // null.
        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 0) {
            codeFieldInfo = box.getFieldInfoList().get(0);
        	amountFieldInfo = box.getFieldInfoList().get(1);
        }
        
        EditText codeEditText = (EditText)boxEditView.findViewById(R.id.code_ET);
        String code = codeEditText.getText() == null ? null : codeEditText.getText().toString();
        boolean isValid = validateValue(codeEditText, codeFieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }        

        EditText amountEditText = (EditText)boxEditView.findViewById(R.id.amount_ET);
        String amount = amountEditText.getText() == null ? null : amountEditText.getText().toString();
        isValid = validateValue(amountEditText, amountFieldInfo);
        if (!isValid) {
            isValidSubmit = false;
        }
        
        if (!isValidSubmit) {
            return false;
        }
        
        box.setVerified(true);
        box.setHasMissingFields(false);
        box.setCode(code);
        box.setAmount(amount);
        
        return true;
	}
	
	/**
	 * Writes back the flags last set by prepareBox13 or by the button listeners. This assumes
	 * prepareBox13 ran for this same box on this helper; otherwise the fields hold whatever an
	 * earlier box left in them.
	 */
	private void updateBox13(W2Box13 box) {
		box.setStatutoryPlan(statutoryPlan);
		box.setThirdPartySickPay(thirdPartySickPay);
		box.setRetirementPlan(retirementPlan);
        
        box.setVerified(true);
        box.setHasMissingFields(false);
	}

	/**
	 * Unlike the single-record updates, values are written field by field as they pass. If a row's
	 * first value passes and its second fails, the new first value is kept, but the box is not
	 * marked verified and false is returned.
	 */
	private boolean updateBox15(W2Box15 box) {
		boolean isValidSubmit = true;
        FieldInfo value1FieldInfo = null;
        FieldInfo value2FieldInfo = null;

        if (box.getFieldInfoList() != null && box.getFieldInfoList().size() > 0) {
            value1FieldInfo = box.getFieldInfoList().get(0);
        	value2FieldInfo = box.getFieldInfoList().get(1);
        }

        LinearLayout fieldValuesLayout = (LinearLayout)boxEditView.findViewById(R.id.fieldValues_Layout);
    	List<SplitValue> splitValueList = box.getSplitValues();
    	// Existing split values are matched to rows by the id index + 1. If a row cannot be found,
    	// its split value is left unchanged and is not counted as invalid.
    	if (splitValueList != null && splitValueList.size() > 0) {
			int index;		
			int itemNum = splitValueList.size();
			for (index = 0; index < itemNum; index++) {
				int id = index + 1;
				SplitValue splitValue = splitValueList.get(index);
				View valueView = fieldValuesLayout.findViewById(id);
				if (valueView != null) {
					EditText value1EditText = (EditText)valueView.findViewById(R.id.value1_ET);
					String value1 = (value1EditText.getText() == null) ? null : value1EditText.getText().toString();
			        boolean isValid = validateValue(value1EditText, value1FieldInfo);
			        if (!isValid) {
			            isValidSubmit = false;
			        } else {
			        	splitValue.setValue1(value1);
			        }

					EditText value2EditText = (EditText)valueView.findViewById(R.id.value2_ET);
					String value2 = (value2EditText.getText() == null) ? null : value2EditText.getText().toString();
			        isValid = validateValue(value2EditText, value2FieldInfo);
			        if (!isValid) {
			            isValidSubmit = false;
			        } else {
			        	splitValue.setValue2(value2);
			        }
				}
			}
    	} else {
    		// With no split values, the single blank row with id 1 becomes a new entry. That entry
    		// is appended whatever the validation result. Afterwards the list holds one item, so a
    		// later call takes the first branch and updates it in place.
    		int id = 1;
    		// A null list is replaced by a new one that is stored on the box; an empty list is
    		// reused as it is.
    		if (splitValueList == null) {
    			splitValueList = new ArrayList<SplitValue>();
    			box.setSplitValues(splitValueList);
    		}
    		View valueView = fieldValuesLayout.findViewById(id);
			if (valueView != null) {
				EditText value1EditText = (EditText)valueView.findViewById(R.id.value1_ET);
				String value1 = (value1EditText.getText() == null) ? null : value1EditText.getText().toString();
		        boolean isValid = validateValue(value1EditText, value1FieldInfo);
		        if (!isValid) {
		            isValidSubmit = false;
		        }

				EditText value2EditText = (EditText)valueView.findViewById(R.id.value2_ET);
				String value2 = (value2EditText.getText() == null) ? null : value2EditText.getText().toString();
		        isValid = validateValue(value2EditText, value2FieldInfo);
		        if (!isValid) {
		            isValidSubmit = false;
		        }
		        
		        // The entry starts with both parts null, and then takes the two typed strings,
		        // which are empty strings when the fields were left blank.
		        SplitValue splitValue = new SplitValue(null, null);
		        splitValue.setValue1(value1);
		        splitValue.setValue2(value2);
		        splitValueList.add(splitValue);
			}
    	}
        
        if (!isValidSubmit) {
            return false;
        }

        box.setVerified(true);
        box.setHasMissingFields(false);

    	return true;
	}

	/**
	 * Uses the same row matching as updateBox15, but checks the amount here against a fixed
	 * pattern rather than a FieldInfo: digits, then optionally a point and one or two decimals. So
	 * "1200" and "12.5" match, while "12.345", ".5" and "-3" do not. An empty amount is not
	 * checked and stays null.
	 */
	private boolean updateOtherDeductsBenfits(W2OtherDeductsBenefitsBox box) {
		boolean isValidSubmit = true;
        LinearLayout fieldValuesLayout = (LinearLayout)boxEditView.findViewById(R.id.fieldValues_Layout);
    	List<OtherDeductsBenefit> otherDeductsBenefitsList = box.getOtherDeductBenefits();
    	if (otherDeductsBenefitsList != null && otherDeductsBenefitsList.size() > 0) {
			int index;		
			int itemNum = otherDeductsBenefitsList.size();
			for (index = 0; index < itemNum; index++) {
				int id = index + 1;
				OtherDeductsBenefit otherDeductsBenefit = otherDeductsBenefitsList.get(index);
				View valueView = fieldValuesLayout.findViewById(id);
				if (valueView != null) {
					String description = null;
					String amount = null;
					EditText descriptionEditText = (EditText)valueView.findViewById(R.id.description_ET);
					// The description is taken as typed, with no check; an empty field gives an
					// empty string.
					if (descriptionEditText != null && descriptionEditText.getText().toString() != null) {
						description = descriptionEditText.getText().toString();
					}
						EditText amountEditText = (EditText)valueView.findViewById(R.id.amount_ET);
					// Only a non-empty amount is pattern-checked, so a blank amount never causes a
					// failure and is stored as null.
					if (amountEditText != null && amountEditText.getText().toString() != null && amountEditText.getText().toString().length() > 0) {
						boolean match=amountEditText.getText().toString().matches("^[0-9]+(\\.[0-9]{1,2})?$");
						if(!match) {
							// setError marks the failing amount field itself, so with several rows
							// the user can see which amount was rejected.
							amountEditText.setError("Error");
							isValidSubmit=false;
						}
						// The typed text is kept in amount even when it failed the pattern, so the
						// replacement entry holds it. Only the return value and the verified flag
						// reflect the failure.
						amount = amountEditText.getText().toString();
					}
					// Each matched benefit gets a new entry object that replaces its old one,
					// instead of having the old entry's fields changed.
					USItemizedEntry itemizedEntry = new USItemizedEntry(description, amount);
			        otherDeductsBenefit.setEntry(itemizedEntry);
				}
			}
    	} else {
    		// This is the same blank-row case as box 15: row 1 becomes a new benefit appended to
    		// the list, which is created and stored on the box if it was null. After this the list
    		// holds one item, so a later call updates that item in place.
    		int id = 1;
    		if (otherDeductsBenefitsList == null) {
    			otherDeductsBenefitsList = new ArrayList<OtherDeductsBenefit>();
    			box.setOtherDeductBenefits(otherDeductsBenefitsList);
    		}
    		View valueView = fieldValuesLayout.findViewById(id);
			if (valueView != null) {
				String description = null;
				String amount = null;
				EditText descriptionEditText = (EditText)valueView.findViewById(R.id.description_ET);
				if (descriptionEditText != null && descriptionEditText.getText().toString() != null) {
					description = descriptionEditText.getText().toString();
				}
				
				EditText amountEditText = (EditText)valueView.findViewById(R.id.amount_ET);
				if (amountEditText != null && amountEditText.getText().toString() != null && amountEditText.getText().toString().length() > 0) {
					boolean match=amountEditText.getText().toString().matches("^[0-9]+(\\.[0-9]{1,2})?$");
					if(!match) {
						amountEditText.setError("Error");
						isValidSubmit=false;
					}
					amount = amountEditText.getText().toString();
				}
				
				// The entry is built empty and then filled. A blank description gives an empty
				// string, and a blank amount leaves the amount null.
				USItemizedEntry itemizedEntry = new USItemizedEntry(null, null);
				itemizedEntry.setDescription(description);
		        itemizedEntry.setAmount(amount);
		        OtherDeductsBenefit otherDeductsBenefit = new OtherDeductsBenefit();
		        otherDeductsBenefit.setEntry(itemizedEntry);
		        
		        box.getOtherDeductBenefits().add(otherDeductsBenefit);
			}
    	}
        
        if (!isValidSubmit) {
            return false;
        }

        box.setVerified(true);
        box.setHasMissingFields(false);

        return true;
	}

    /**
     * Shows one switch state across two buttons. The button matching status gets the button_on
     * colour and its label, and the other gets the button_off colour and blank text. For example,
     * with status true the On button shows the switch_on string and the Off button is blank.
     */
    public void setButtonColor(Button btnOff, Button btnOn, boolean status) {
		if (status) {
			btnOff.setBackgroundResource(R.color.button_off);
			btnOff.setText("");
			btnOn.setText(context.getResources().getString(R.string.switch_on));
			btnOn.setBackgroundResource(R.color.button_on);
		} else {
			btnOn.setBackgroundResource(R.color.button_off);
			btnOn.setText("");
			btnOff.setText(context.getResources().getString(R.string.swicth_off));
			btnOff.setBackgroundResource(R.color.button_on);
		} 
    }
}
