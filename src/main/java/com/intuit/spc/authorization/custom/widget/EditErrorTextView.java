/*
 * A compound input widget that inflates an edit field with an error area into this LinearLayout.
 * The constructor applies an optional hint and IME action from XML attributes and sets the error
 * text's style from resources. The three views it finds are kept in fields so that setError can
 * later switch the widget between three display states.
 */
package com.intuit.spc.authorization.custom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.spc.authorization.R;

public class EditErrorTextView extends LinearLayout {

    private static final String TAG = "EditTextWithError";

    private Context context;
    private EditText valueEditText;
    private TextView errorTextView;
    private LinearLayout errorLayout;

    public EditErrorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so the root's layout params come from the MATCH_PARENT params
        // given to addView below.
        View editTextWithError = inflater.inflate(R.layout.edit_error_text, null);

        this.addView(editTextWithError, layoutParams);

        final TypedArray attrArray = this.context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.EditErrorTextView,
                0, 0);

        try {
            String hint = attrArray.getString(R.styleable.EditErrorTextView_sc_edit_error_text_hint);
            String imeOptions = attrArray.getString(R.styleable.EditErrorTextView_sc_edit_error_text_ime_options);

            // These lookups must come after addView, because findViewById only searches this
            // view's own children.
            errorLayout = (LinearLayout) this.findViewById(R.id.error_Layout);
            valueEditText = (EditText) this.findViewById(R.id.value_ET);
            errorTextView = (TextView) this.findViewById(R.id.error_TV);

            if (hint != null) {
                valueEditText.setHint(hint);
            }

            if (imeOptions != null) {
                // Only the strings "next" and "go" change the IME action; any other value keeps
                // the edit field's default.
                if ("next".equals(imeOptions)) {
                    valueEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                } else if ("go".equals(imeOptions)) {
                    valueEditText.setImeOptions(EditorInfo.IME_ACTION_GO);
                }
            }

            // The integer resource is read as a size in scaled pixels.
            errorTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.getContext().getResources().getInteger(R.integer.edit_text_error_text_size));
            errorTextView.setTextColor(this.getContext().getResources().getColor(R.color.edit_text_error_text_default_color));

        } finally {
            // Recycling in finally releases the typed array even if a lookup above throws.
            attrArray.recycle();
        }

    }

    /**
     * A non-blank string shows the message and the right-hand error icon. A blank string such as "
     * " keeps the icon but hides the message area. Null removes the icon and hides the area.
     */
    public void setError(String errorString) {
        if (errorString != null && !"".equals(errorString.trim())) {
            errorTextView.setText(errorString);
            valueEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_error, 0);
            errorLayout.setVisibility(View.VISIBLE);
        } else if (errorString != null && "".equals(errorString.trim())) {
            errorTextView.setText(null);
            valueEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_error, 0);
            errorLayout.setVisibility(View.GONE);
        } else {
            errorTextView.setText(null);
            valueEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            errorLayout.setVisibility(View.GONE);
        }
    }

}
