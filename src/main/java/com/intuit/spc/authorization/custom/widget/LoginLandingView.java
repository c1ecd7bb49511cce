/*
 * A landing screen with sign-in and create-account buttons. The constructor inflates the layout
 * and reads styled attributes for the background, logo, button text and hint text. Each unset
 * attribute falls back to a resource default or a fixed colour. Clicks on either button are
 * forwarded to the LoginLandingListener stored through setLoginListener. That listener is read
 * only at click time, so it may be set after construction but must be set before the first click.
 */
package com.intuit.spc.authorization.custom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.spc.authorization.R;
import com.intuit.spc.authorization.listeners.LoginLandingListener;

public class LoginLandingView extends LinearLayout {

    private static final String TAG = "LoginLandingView";

    private LoginLandingListener loginListener;

    public LoginLandingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View loginLandingView = inflater.inflate(R.layout.login_landing, null);

        this.addView(loginLandingView, layoutParams);

        final TypedArray attrArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.LoginLandingView,
                0, 0);

        try {
            // Sets the Background
            int backgroundResId = attrArray.getResourceId(R.styleable.LoginLandingView_sc_login_landing_background, 0);

            // A resource id of 0 means the attribute was not given, so a fixed light grey colour
            // is used instead.
            if (backgroundResId == 0) {
                this.setBackgroundColor(Color.parseColor("#F1F1F1"));
            } else {
                this.setBackgroundResource(backgroundResId);
            }

            // Sets the App Logo
            int appLogoResId = attrArray.getResourceId(R.styleable.LoginLandingView_sc_login_landing_app_logo, 0);

            // With no logo attribute the image view is left as the layout defines it.
            if (appLogoResId > 0) {
                ImageView appLogoIV = (ImageView) loginLandingView.findViewById(R.id.appLogo_IV);
                appLogoIV.setBackgroundResource(appLogoResId);
            }

            // Buttons
            int buttonTextColor = attrArray.getColor(R.styleable.LoginLandingView_sc_primary_button_text_color,
                    context.getResources().getColor(R.color.primary_button_text_color));

            Button signInButton = (Button) loginLandingView.findViewById(R.id.signIn_Button);
            Button createAccountButton = (Button) loginLandingView.findViewById(R.id.createAccount_Button);
            signInButton.setTextColor(buttonTextColor);
            createAccountButton.setTextColor(buttonTextColor);

            int buttonTextSize = attrArray.getInteger(R.styleable.LoginLandingView_sc_button_text_size,
                    context.getResources().getInteger(R.integer.button_text_size));

            // setTextSize with one argument treats the value as scaled pixels, so an attribute of
            // 16 gives 16sp.
            signInButton.setTextSize(buttonTextSize);
            createAccountButton.setTextSize(buttonTextSize);

            signInButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is dereferenced here without a check, so it must be
                    // non-null when the button is pressed.
                    loginListener.startSignIn();
                }
            });

            createAccountButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginListener.startCreateAccount();
                }
            });

            // Hint
            int hintTextColor = attrArray.getColor(R.styleable.LoginLandingView_sc_login_landing_hint_text_color,
                    context.getResources().getColor(R.color.login_landing_hint_text_color));

            TextView hintTextView = (TextView) loginLandingView.findViewById(R.id.loginHint_TV);

            hintTextView.setTextColor(hintTextColor);

            // The hint size follows the same rule as the button size: the attribute integer if
            // set, else the resource integer, both in scaled pixels.
            hintTextView.setTextSize(attrArray.getInteger(R.styleable.LoginLandingView_sc_login_landing_hint_text_size,
                    context.getResources().getInteger(R.integer.login_landing_hint_text_size)));


        } finally {
            // Recycled in finally so the typed array is released even when a view lookup fails.
            attrArray.recycle();
        }
    }

    public LoginLandingListener getLoginListener() {
        return loginListener;
    }

    /**
     * Replaces any earlier listener; both buttons pick up the new one on their next click.
     */
    public void setLoginListener(LoginLandingListener loginListener) {
        this.loginListener = loginListener;
    }
}
