/*
 * Styles an EditText with an app font, a pixel text size, a text color, a hint color, a background
 * and side padding, and can take overrides from layout attributes when inflated from XML. Both
 * constructors end in init(), which fills in resource defaults for a zero size or color and
 * applies all of it, except in the layout editor. setError swaps the background between an error
 * drawable and the normal one, so the field's look follows its error state.
 */
package com.intuit.turbotaxuniversal.appshell.widgets;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary;

public class TTUEditText extends EditText{
	
	/**
	 * Font id handed to FontLibrary.getTypeface; the XML constructor may replace it with styleable
	 * index 3.
	 */
	private int typeFace = 10002;
	private int textStyle = Typeface.NORMAL;
	private int textSize;
	private int textColor;
	
	public TTUEditText(Context context) {
		super(context);
		init();
		
	}

	public TTUEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		Theme theme = context.getTheme();
		// Styleable values are read by position (0 size, 1 color, 2 style, 3 typeface), and the
		// finally block recycles the TypedArray even if a read throws.
		TypedArray a = theme.obtainStyledAttributes(attrs,
				R.styleable.TTUEditText,0,0);
		try {
			textSize = a.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(R.dimen.normal_size));
	        textColor = a.getColor(1,context.getResources().getColor(R.color.edit_text_color));
	        typeFace=a.getInt(3, 10002);        
	        textStyle = a.getInt(2, Typeface.NORMAL);
	    } finally {
	        a.recycle();
	    }
		
		// init runs after the fields are read, so the XML values are the ones applied.
		init();
	}
	
	private void init(){
		// When isInEditMode() is true nothing is applied, so the layout editor shows a plain
		// EditText.
		if(!isInEditMode()){
			setTypeFace(typeFace);
			// The one-argument constructor leaves textSize at 0, so this fallback supplies its
			// size.
			if(textSize==0){
				textSize=getContext().getResources().getDimensionPixelSize(R.dimen.normal_size);
			}
			this.setTextSize(this.textSize);
			if(textColor==0){
				textColor=getContext().getResources().getColor(R.color.edit_text_color);
			}
			this.setTextColor(this.textColor);
			this.setHintTextColor(getContext().getResources().getColor(R.color.edit_text_hint_color));
			this.setBackgroundResource(R.drawable.edit_text);
			int padding_left = getResources().getDimensionPixelSize(R.dimen.editable_control_padding_left);
			int padding_right = getResources().getDimensionPixelSize(R.dimen.editable_control_padding_left);
			// The vertical padding of 5 is in raw pixels and is not scaled by density.
			this.setPadding(padding_left, 5, padding_right, 5);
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
		// Because the parameter is an int, a call with an int argument resolves here rather than
		// to TextView.setTextSize(float), so 18 means 18 px, not 18 sp.
		if(unit!=0){
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX,unit);
		}
	}
	
	public void setTextColor(int color){
		// A color of 0 is ignored, so fully transparent black cannot be set through this overload.
		if(color!=0){
			super.setTextColor(color);
		}
	}
	
	@Override
	public void setBackgroundResource(int resid) {
		if(resid!=0){
			super.setBackgroundResource(resid);
		}
	}
	
	@Override
	public void setError(CharSequence error) {
		super.setError(error);
		// A null error clears the message and restores the same background init sets.
		if(error!=null){
			setBackgroundResource(R.drawable.textfield_error);
		}
		else{
			setBackgroundResource(R.drawable.edit_text);
		}
	}

}
