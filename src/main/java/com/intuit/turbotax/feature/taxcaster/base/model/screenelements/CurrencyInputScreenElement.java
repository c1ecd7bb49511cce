/*
 * Provides a whole-dollar amount field whose digits are regrouped with US commas as the user
 * types, while the controller stores the digits without grouping. parse adds the canBeNegative
 * flag to the base fields. getScreenElementView builds the input through the controller's
 * "currencyInput" renderer or through the inner renderer. That renderer restores any stored value
 * into an EditText, records the cursor and comma positions before each edit, and afterwards stores
 * the raw number, shows it reformatted and moves the cursor past any commas that were added. Focus
 * changes hide the keyboard and broadcast a StickyButtonNotification intent.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.R;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.definition.Renderer;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;
import com.intuit.turbotax.feature.taxcaster.ui.TaxCasterModule;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class CurrencyInputScreenElement extends BaseScreenElement {

    /**
     * Example: "999,999,999" is 9 digits and 2 commas, which is 11 characters, the limit of the
     * length filter below, so the field cannot be typed longer than that.
     */
    public static final int CURRENCY_MAX_INPUT_LENGTH = 10; //Total length including commas

    /**
     * Set from the stored value when it is restored, and set to true when the user types a lone
     * "-". The shown text-change code never sets it back to false.
     */
    boolean isNegative = false;

    boolean canBeNegative = false;

    /**
     * Formats with US grouping, for example 1234567 becomes "1,234,567" and -5 becomes "-5".
     */
    NumberFormat numberFormat = NumberFormat.getIntegerInstance(Locale.US);

    Renderer localRenderer;

    public class CurrencyInputScreenElementRenderer implements Renderer {
        View currencyInputView;
        EditText currencyInputTextView;
        /**
         * These fields are written in beforeTextChanged and read in the afterTextChanged that
         * follows, so the two calls must pair up for each edit.
         */
        int mStart_CurrentPostionOfCurSor;
        int mNumberOf_CharInCurrentStringToBeReplaced;
        int mNumberOf_NewCharReplacingOldChars;
        int numberOfCommaBeforeStart;
        int numberOfCommaAfterStart;
        int length = 0;
        int cursorPosition = 0;
        boolean decimal = true;
        private String current = "";

        ControllerInterface mController;

        /**
         * Stays false until the field first gains focus. Until then afterTextChanged rewrites the
         * field from storage instead of accepting the new text.
         */
        boolean userTouchedCurrencyInputView = false;

        @Override
        public View createAndGetView(Context context, LayoutInflater inflater, ControllerInterface controller) {
            mController = controller;
            currencyInputView = (ViewGroup) inflater.inflate(R.layout.sc_screen_element_currency_input, null);
            currencyInputTextView = currencyInputView.findViewById(R.id.value);
            // The stored value is restored before the text watcher is attached, so this first
            // setText stores nothing back.
            setTextFromPersistedStorage(controller);

            // The signed flag lets the keyboard offer "-". canBeNegative must already be parsed at
            // this point.
            if (canBeNegative) {
                currencyInputTextView.setInputType(InputType.TYPE_CLASS_NUMBER
                        | InputType.TYPE_NUMBER_FLAG_SIGNED);
            } else {
                currencyInputTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            // Touches anywhere on the container are passed to the EditText, so tapping the padding
            // can also focus it.
            currencyInputView.setOnTouchListener((view, motionEvent) -> currencyInputTextView.onTouchEvent(motionEvent));

            currencyInputTextView.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    InputMethodManager mgr = (InputMethodManager) controller.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Losing focus sends the intent with true, and gaining focus sends it with
                    // false.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(TaxCasterModule.StickyButtonNotification.createIntent(true));
                } else {
                    userTouchedCurrencyInputView = true;
                    LocalBroadcastManager.getInstance(context).sendBroadcast(TaxCasterModule.StickyButtonNotification.createIntent(false));
                }
            });
            InputFilter[] FilterArray = new InputFilter[1];
            /**
             * Allows one character beyond the maximum currency input length.
             */
            FilterArray[0] = new InputFilter.LengthFilter(CURRENCY_MAX_INPUT_LENGTH + 1);
            currencyInputTextView.setFilters(FilterArray);

            currencyInputTextView.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                    // Example: appending "4" to "123" gives start 3, count 0 and after 1, with no
                    // commas before start.
                    mStart_CurrentPostionOfCurSor = start;
                    mNumberOf_CharInCurrentStringToBeReplaced = count;
                    mNumberOf_NewCharReplacingOldChars = after;
                    numberOfCommaBeforeStart = 0;
                    for (int a = 0; a < start; a++) {
                        if (s.charAt(a) == ',')
                            numberOfCommaBeforeStart++;
                    }
                    numberOfCommaAfterStart = 0;
                    for (int a = start; a < s.length(); a++) {
                        if (s.charAt(a) == ',')
                            numberOfCommaAfterStart++;
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The watcher detaches itself before its own setText or restore and
                    // re-attaches at the end. Without this, setText would run the watcher again on
                    // its own formatted text.
                    currencyInputTextView.removeTextChangedListener(this);
                    if (userTouchedCurrencyInputView) {
                        String viewString = s.toString();
                        // Only a lone "-" is treated specially: it marks the value negative and
                        // stores null through the empty branch. "-5" parses directly to -5 and is
                        // shown as "-5".
                        if (viewString.equals("-")) {
                            isNegative = true;
                            viewString = viewString.substring(1);
                        }

                        if (viewString.length() > 0) {
                            NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US);
                            nf.setCurrency(Currency.getInstance("USD"));
                            String pattern = String.format("[%s,\\s]", nf.getCurrency().getSymbol());

                            // Store the raw value of the input by system.
                            String rawInputValue = s.toString().replaceAll(pattern, "");
                            long longValue = 0L;
                            try {
                                longValue = Long.parseLong(rawInputValue);
                            } catch (NumberFormatException exception) {
                                // Unparsable text stores null, and the field then shows "0"
                                // because longValue stays 0.
                                rawInputValue = null;
                            }

                            mController.setValue(getElementId(), rawInputValue);

                            // Display the value formatted for the US locale.
                            String textViewValue = numberFormat.format(longValue);
                            currencyInputTextView.setText(textViewValue);

                            int endingPositionToVerifyNumberOfCommas = mStart_CurrentPostionOfCurSor
                                    + mNumberOf_NewCharReplacingOldChars;
                            if (endingPositionToVerifyNumberOfCommas >= textViewValue
                                    .length()) {
                                endingPositionToVerifyNumberOfCommas = textViewValue
                                        .length();
                            }
                            int numberOfCommaBeforeIncludingThePositionValue = 0;
                            for (int a = 0; a < endingPositionToVerifyNumberOfCommas; a++) {
                                if (textViewValue.charAt(a) == ',')
                                    numberOfCommaBeforeIncludingThePositionValue++;
                            }

                            // Continuing the earlier example: "1234" is shown as "1,234", and one
                            // comma falls within the first 4 characters. The cursor is placed at 3
                            // + 1 + (1 - 0) = 5, after the "4".
                            int newCursorPostion = mStart_CurrentPostionOfCurSor
                                    + mNumberOf_NewCharReplacingOldChars
                                    + (numberOfCommaBeforeIncludingThePositionValue - numberOfCommaBeforeStart);

                            if (newCursorPostion >= textViewValue.length())
                                newCursorPostion = textViewValue.length();

                            // setText also passes through the length filter, so the text actually
                            // shown can be shorter than textViewValue. The cursor is clamped to it
                            // again.
                            int currentTextLength = currencyInputTextView.getText().length();
                            if (newCursorPostion > currentTextLength) {
                                newCursorPostion = currentTextLength;
                            }
                            currencyInputTextView.setSelection(newCursorPostion);
                        } else {
                            // Must be empty string
                            mController.setValue(getElementId(), null);
                        }
                    } else {
                        // Before the first focus, any change is replaced by the stored value. If
                        // nothing is stored, the change stays on screen unsaved.
                        setTextFromPersistedStorage(controller);
                    }
                    currencyInputTextView.addTextChangedListener(this);
                }
            });
            return currencyInputView;
        }

        private void setTextFromPersistedStorage(ControllerInterface controller) {
            // A stored null leaves the field as it is. Otherwise isNegative is set from whether
            // the stored value starts with "-".
            String persistedTextValue = controller.getValue(getElementId());
            if (persistedTextValue != null) {
                isNegative = persistedTextValue.startsWith("-");

                NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US);
                nf.setCurrency(Currency.getInstance("USD"));
                // The same symbol, comma and whitespace pattern is used here as in
                // afterTextChanged, so stored text in either form can be parsed.
                String pattern = String.format("[%s,\\s]", nf.getCurrency().getSymbol());

                /**
                 * Strip the leading sign from a negative persisted value.
                 */
                if(isNegative) {
                    if(persistedTextValue.length() > 1){
                        persistedTextValue = persistedTextValue.substring(1);
                    } else {
                        // This is just a "-" with no value.
                        persistedTextValue = "-";
                    }
                }

                // A stored lone "-" leaves the field text as it is.
                if (!persistedTextValue.equals("-")){
                    String parseMe = persistedTextValue.replaceAll(pattern, "");

                    long persistedDisplayedDigitValue = 0L;
                    try {
                        // An unparsable stored value is shown as "0", with a leading "-" if it was
                        // negative.
                        persistedDisplayedDigitValue = Long.parseLong(parseMe);
                    } catch (NumberFormatException exception) {
                    }

                    // Example: a stored "-1234" loses its sign, becomes 1234, and is shown as
                    // "-1,234".
                    String viewText = numberFormat.format(persistedDisplayedDigitValue);
                    if (isNegative) {
                        viewText = "-" + viewText;
                    }
                    currencyInputTextView.setText(viewText);
                }
            }
        }

        @Override
        public View getView() {
            return currencyInputView;
        }

        @Override
        public void clean(ControllerInterface controller) {
            // Drops the controller and view references. The text watcher itself is not removed
            // here.
            mController = null;
            currencyInputView = null;
            currencyInputTextView = null;
        }
    }

    public CurrencyInputScreenElement() {
    }

    @Override
    public void parse(JsonObject jsonObject, ControllerInterface controller, boolean shouldParseObservers) {
        super.parse(jsonObject, controller, shouldParseObservers);
        // Read after the base fields. It defaults to false when absent and must be set before the
        // view is built, because the input type is chosen there.
        this.canBeNegative = JsonUtils.getAsPrimitiveBoolean(jsonObject, "canBeNegative", false);
    }

    @Override
    public View getScreenElementView(Context context, LayoutInflater inflater, ControllerInterface controller) {
        // The controller may supply its own renderer for "currencyInput". Otherwise the inner
        // renderer is created, and it reads this element's id, isNegative and canBeNegative.
        localRenderer = controller.getRenderer("currencyInput");
        if (localRenderer == null) {
            localRenderer = new CurrencyInputScreenElementRenderer();
        }
        return localRenderer.createAndGetView(context, inflater, controller);
    }

    @Override
    public void clean(ControllerInterface controller) {
        // Releases the input renderer and drops the reference. A later getScreenElementView picks
        // or builds a new one.
        if(localRenderer != null) {
            localRenderer.clean(controller);
        }
        localRenderer = null;
    }
}
