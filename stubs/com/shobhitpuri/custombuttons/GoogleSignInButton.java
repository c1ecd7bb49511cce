// Stand-in for com.shobhitpuri.custombuttons.GoogleSignInButton of the google-signin button
// library (com.shobhitpuri.custombuttons:google-signin): a plain button labelled for signing in
// with Google unless a text is set.
package com.shobhitpuri.custombuttons;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class GoogleSignInButton extends AppCompatButton {

    private static final String DEFAULT_TEXT = "Sign in with Google";

    public GoogleSignInButton(Context context) {
        this(context, null);
    }

    public GoogleSignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaults();
    }

    public GoogleSignInButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDefaults();
    }

    private void applyDefaults() {
        if (TextUtils.isEmpty(getText())) {
            setText(DEFAULT_TEXT);
        }
        setAllCaps(false);
    }
}
