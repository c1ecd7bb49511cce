/*
 * Styles a RadioButton with an app font, a size, a color, a custom button drawable and extra side
 * padding, and lets links in its label be tapped without toggling the button. Construction works
 * like the edit-text widget: attributes are read into fields, then init() applies them unless in
 * the layout editor. performClick looks for HyperClickableSpan spans in the current selection and
 * reports the click as handled if it finds one. index is an integer the caller can attach and read
 * back; it is -1 until set.
 */
package com.intuit.turbotaxuniversal.appshell.widgets;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RadioButton;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.text.style.HyperClickableSpan;

public class TTURadioButton extends RadioButton{        

private int typeFace = 10002;
private int index = -1;
private int textStyle = Typeface.NORMAL;
private int textSize;
private int textColor;


    public TTURadioButton(Context context) {
        super(context);
        init();
    }
    
    public TTURadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(attrs,
                R.styleable.TTURadioButton,0,0);
        try {
            // The default size comes from FontLibrary.getFontSize rather than a dimension
            // resource, and the styleable indexes match the edit-text widget (0 size, 1 color, 2
            // style, 3 typeface).
            textSize = a.getDimensionPixelSize(0, FontLibrary.getFontSize(context));
            textColor = a.getColor(1,context.getResources().getColor(R.color.text_color));
            typeFace=a.getInt(3, 10002);        
            textStyle = a.getInt(2, Typeface.NORMAL);
        } finally {
            a.recycle();
        }
        
        init();
    }		
    
    
    private void init(){
    	if(!isInEditMode()){
	    	setTypeFace(typeFace);
			// The one-argument constructor leaves textSize at 0, so this resource size is used
			// there.
			if(textSize==0){
				textSize=getContext().getResources().getDimensionPixelSize(R.dimen.normal_size);
			}
			this.setTextSize(this.textSize);
			
			// The radio dimensions are added to the padding already present, so each call to init
			// widens the padding again; each constructor calls it once.
			this.setPadding(this.getPaddingLeft()+getContext().getResources().getDimensionPixelSize(R.dimen.radio_button_left_padding), 
				    this.getPaddingTop(), 
				    this.getPaddingRight()+getContext().getResources().getDimensionPixelSize(R.dimen.radio_button_right_padding), 
				    this.getPaddingBottom());
	
			
			
			if(textColor==0){
				textColor=getContext().getResources().getColor(R.color.text_color);
			}
			this.setTextColor(this.textColor);
			// Resource id 0 is ignored by the override below rather than clearing the button
			// drawable.
			this.setButtonDrawable(R.drawable.btn_radio);
			this.setGravity(Gravity.CENTER_VERTICAL);
			// Setting a movement method makes TextView keep its text as a Spannable, which the
			// cast in performClick relies on, and lets touches reach clickable spans in the label.
			this.setMovementMethod(LinkMovementMethod.getInstance());
    	}
    }

    public void setTypeFace(int type){
		this.setTypeface(type,textStyle);
	}
	
	public void setTypeface(int type, int textStyle){
		Typeface typeFace = FontLibrary.getTypeface(getContext(), type);
		super.setTypeface(typeFace, textStyle);
	}
	
	// Size is given in pixels; zero leaves the current size unchanged
	public void setTextSize(int unit) {
		if(unit!=0){
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX,unit);
		}
	}
	
	public void setTextColor(int color){
		if(color!=0){
			super.setTextColor(color);
		}
	}
	
	
	@Override
	public void setButtonDrawable(int resid) {
		if(resid!=0){
			super.setButtonDrawable(resid);
		}		
	}
	
	@Override
	public void setGravity(int gravity) {
		// Gravity 0 is ignored, so Gravity.NO_GRAVITY cannot be set through this method.
		if(gravity!=0){
			super.setGravity(gravity);
		}
	}
	
	// A click on a link inside the label is handled by the link, not by the button
	@Override
	public boolean performClick(){
			final Spannable s = (Spannable) getText();
			// Only HyperClickableSpan spans that overlap the range from getSelectionStart() to
			// getSelectionEnd() are counted. If there are any, true is returned without toggling
			// the check state.
			HyperClickableSpan[] links = s.getSpans(getSelectionStart(), getSelectionEnd(), HyperClickableSpan.class);   
			if (links != null && links.length > 0) return true;
			return super.performClick(); 
	}

	/**
	 * The widget itself never reads this value.
	 */
	public void setIndex(int index) {
		this.index = index;
		
	}
	
	public int getIndex() {
		return index;
	}

}
