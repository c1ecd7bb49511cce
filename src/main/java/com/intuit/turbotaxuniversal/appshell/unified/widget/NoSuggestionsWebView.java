package com.intuit.turbotaxuniversal.appshell.unified.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.intuit.turbotaxuniversal.config.Configuration;

import java.util.List;

/**
 * WebView that can switch the keyboard to the web password variation for configured field IDs,
 * which turns off suggestions for those fields.
 */
public class NoSuggestionsWebView extends WebView {
    String mCheckForAutoPredictionOffJSString;

    boolean isFieldAutoPredictionOff;
    boolean isWebViewAutoPredictionOff;

    public NoSuggestionsWebView(Context context) {
        super(context);
    }

    public NoSuggestionsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSuggestionsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Builds the focus-check script from configuration; until this runs, the script is null and
     * the check in onCreateInputConnection is skipped.
     */
    void init() {
        mCheckForAutoPredictionOffJSString = createJavaScriptForAutoPredictionOffIds();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The script is evaluated asynchronously, so the flag tested below reflects the result of
        // an earlier call, not this one; the blur and focus in the callback force a new input
        // connection that picks it up.
        if (isWebViewAutoPredictionOff) {
            // Get current user focus and check if auto prediction should be off for that field.
            if (!TextUtils.isEmpty(mCheckForAutoPredictionOffJSString)) {
                evaluateJavascript(mCheckForAutoPredictionOffJSString, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        handleAutoPredictionOffJSCallBack(s);
                    }
                });
            }

            // Depends on the state set by the callback above.
            if (isFieldAutoPredictionOff && isWebViewAutoPredictionOff) {
                InputConnection conn = super.onCreateInputConnection(outAttrs);

                // Clear the variation bits and switch to the web password variation.
                outAttrs.inputType &= ~0xff0;
                outAttrs.inputType |= 0xe0;
                return conn;
            }
        }


        return super.onCreateInputConnection(outAttrs);
    }

    // Loop over all auto prediction off ids and create a JavaScript logic.
    // The logic will check if current user focus is on these fields.
    // If so, return the ID of the field so as to take action on that field.
    private String createJavaScriptForAutoPredictionOffIds() {
        // Returns an empty string when there is no configuration or no IDs; the caller treats that
        // as "do not check".
        String javaScriptString = "";

        if (Configuration.getSupport().getTtuDisableAutopredictionConfiguration() != null) {
            List<String> autoPredictionOffIds = Configuration.getSupport().getTtuDisableAutopredictionConfiguration().getDisabledAutoPredictionFieldIds();

            if (autoPredictionOffIds != null && autoPredictionOffIds.size() > 0) {
                javaScriptString = "if(";
                for (int i = 0; i < autoPredictionOffIds.size(); i++) {
                    String id = autoPredictionOffIds.get(i);
                    if (i != 0) {
                        javaScriptString += " || ";
                    }
                    // For IDs a and b this yields: if(document.activeElement.id == 'a' ||
                    // document.activeElement.id == 'b') { document.activeElement.id; }
                    javaScriptString += "document.activeElement.id == '" + id + "'";
                }

                javaScriptString += ") { document.activeElement.id; }";
            }
        }

        return javaScriptString;
    }

    private void handleAutoPredictionOffJSCallBack(String jsCallBack) {
        // evaluateJavascript delivers a JSON-encoded result, so "null" and "undefined" mean the
        // focused field is not on the list; a match arrives already quoted, which is why it is
        // concatenated into getElementById without extra quotes.
        if (!TextUtils.isEmpty(jsCallBack) &&
                !jsCallBack.equals("null") &&
                !jsCallBack.equals("undefined")) {
            // User is currently on a field ID whose auto prediction is off.
            // Reset the focus on this field so as to make the auto prediction off.
            // This is done only once per field.
            if (!isFieldAutoPredictionOff) {
                String blurJSCommand = "document.getElementById(" + jsCallBack + ").blur()";
                runJavascriptWithString(blurJSCommand);

                String focusJSCommand = "document.getElementById(" + jsCallBack + ").focus()";
                runJavascriptWithString(focusJSCommand);
                isFieldAutoPredictionOff = true;
            }

        } else {
            // We might be moving from one field to another. Reset field focus so that auto prediction reverts to it's original state.
            if (isFieldAutoPredictionOff) {
                String blurAndFocusJSCommand = "var activeElement = document.activeElement; " +
                        "if(activeElement != null){" +
                        "activeElement.blur(); " +
                        "activeElement.focus();" +
                        "}";
                runJavascriptWithString(blurAndFocusJSCommand);
            }
            isFieldAutoPredictionOff = false;
        }
    }

    public void runJavascriptWithString(String javaScriptString) {
        this.evaluateJavascript(javaScriptString, null);
    }
}
