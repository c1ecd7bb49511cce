/*
 * Keeps a phone field, a country spinner and a verification switch in step. Typing or a country
 * change reformats the text for the selected country, revalidates it with libphonenumber and
 * passes the delegate the validity, the country and the number with its country code. Rewrites
 * made by the view go through setFieldText, whose flag makes the text watcher skip them, so every
 * caller that rewrites the text validates on its own. Offered countries come from the app's ISO2
 * codes or a default list, and the switch and messaging-rate text are recomputed after each
 * validation.
 */
package com.intuit.spc.authorization.ui.common.view.phoneinput;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.intuit.identity.Logger;
import com.intuit.identity.common.Country;
import com.intuit.identity.custom.widget.TypeFacedEditText;
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster;
import com.intuit.iip.common.AllCountries;
import com.intuit.iip.common.util.CountryUtil;
import com.intuit.iip.common.util.PhoneInputUtil;
import com.intuit.spc.authorization.R;
import com.intuit.spc.authorization.databinding.PhoneLayoutBinding;
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil;
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment;
import com.intuit.spc.authorization.ui.CountryAdapter;
import com.intuit.spc.authorization.ui.common.view.BaseInputView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Phone number field with a country picker: formats the number as the user types for the chosen
 * country, validates it, and can offer (or force) verification of the number by SMS. The host is
 * told about changes, focus loss and keyboard actions through its {@link PhoneInputDelegate}.
 */
public class PhoneInputView extends BaseInputView {

    /**
     * Inflated once in the constructor and attached to this view; every child view is reached
     * through it.
     */
    private final PhoneLayoutBinding binding;

    /**
     * May stay null; every delegate call is then skipped.
     */
    private PhoneInputDelegate delegate;
    /**
     * Defaults to false, so an empty field counts as valid until required is set.
     */
    private boolean required;
    /**
     * Result of the last validateInternal run, or the value passed to setPhoneValid; it drives the
     * switch visibility and the delegate's validity flag.
     */
    private boolean phoneValid;
    /**
     * Together with verificationForced and phoneValid this decides whether
     * updateVerificationSwitch shows the switch.
     */
    private boolean verificationAllowed = true;
    private boolean verificationForced;
    private boolean messagingRateTextDisplayed = true;
    private boolean labelShown = true;
    /**
     * Used for both the empty-but-required error and the invalid-number error.
     */
    @StringRes
    private int customErrorMessageResId = R.string.intuit_identity_invalid_phone;
    /**
     * An empty list means the default supported country codes are used by configureCountries.
     */
    private List<String> appDefinedAllowedCountryIso2Codes = Collections.emptyList();
    /**
     * While null, focus loss sends no metric.
     */
    private String screenId;
    private String offeringId;

    /**
     * Replaced with a new list rather than changed in place whenever the offered countries change,
     * and a new spinner adapter is built from it each time.
     */
    private List<Country> countries = new ArrayList<>();
    /**
     * Null only when no country could be offered; formatting, validation and delegate notification
     * all depend on it being set.
     */
    @Nullable
    private Country selectedCountry;

    /** Set while the field text is rewritten by this view, so the rewrite is not handled as input. */
    private boolean isFormatting;

    public PhoneInputView(Context context) {
        this(context, null);
    }

    public PhoneInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: countries are set up while the field is still empty and before the text
     * watcher exists, so choosing the initial country neither reformats nor notifies. The switch
     * starts checked, but the update hides it because the number is not yet valid.
     */
    public PhoneInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PhoneLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        configureCountries();
        configureEditText();
        binding.verifySwitch.setChecked(true);
        updateVerificationSwitch();
    }

    /**
     * The field on which the base class shows the error row state.
     */
    @NonNull
    @Override
    protected TypeFacedEditText getEditTextField() {
        return binding.phoneEditText;
    }

    // region Configuration

    public PhoneInputDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(PhoneInputDelegate delegate) {
        this.delegate = delegate;
    }

    public boolean getRequired() {
        return required;
    }

    /** A field that is not required is valid while empty. */
    public void setRequired(boolean required) {
        // Revalidates without showing a state, so isValid reflects the new rule at once without an
        // error appearing before the user acts.
        this.required = required;
        validateInternal(false);
    }

    public boolean getVerificationAllowed() {
        return verificationAllowed;
    }

    /** Whether the user may choose to verify the number (the verification switch is shown). */
    public void setVerificationAllowed(boolean verificationAllowed) {
        this.verificationAllowed = verificationAllowed;
        updateVerificationSwitch();
    }

    public boolean getVerificationForced() {
        return verificationForced;
    }

    /** A forced verification cannot be turned off, so the switch is not offered. */
    public void setVerificationForced(boolean verificationForced) {
        this.verificationForced = verificationForced;
        updateVerificationSwitch();
    }

    public boolean isVerificationForced() {
        return verificationForced;
    }

    /** The user chose to verify the number. */
    public boolean isVerificationRequired() {
        // A forced verification does not count here, because it is not the user's choice. For
        // example, allowed with the switch checked gives true, but the same with forced set gives
        // false.
        return verificationAllowed && !verificationForced && binding.verifySwitch.isChecked();
    }

    /** The number will be verified, by the user's choice or because verification is forced. */
    public boolean shouldVerifyPhone() {
        // With forced set this is true whatever the switch says; otherwise it follows
        // isVerificationRequired.
        return verificationForced || isVerificationRequired();
    }

    public void uncheckVerificationSwitch() {
        binding.verifySwitch.setChecked(false);
    }

    public boolean getMessagingRateTextDisplayed() {
        return messagingRateTextDisplayed;
    }

    /**
     * Sets the visibility at once; updateVerificationSwitch also reads this flag and sets the same
     * view's visibility from the switch state.
     */
    public void setMessagingRateTextDisplayed(boolean messagingRateTextDisplayed) {
        this.messagingRateTextDisplayed = messagingRateTextDisplayed;
        binding.phoneMessage.setVisibility(messagingRateTextDisplayed ? View.VISIBLE : View.GONE);
    }

    public void setMessagingRateTextResource(@StringRes int textResId) {
        binding.phoneMessage.setText(textResId);
    }

    public void setLabelShown(boolean labelShown) {
        this.labelShown = labelShown;
        binding.phoneTV.setVisibility(labelShown ? View.VISIBLE : View.GONE);
    }

    public CharSequence getTitle() {
        return binding.phoneTV.getText();
    }

    public void setTitle(CharSequence title) {
        binding.phoneTV.setText(title);
    }

    public void setEditTextHint(@StringRes int hintResId) {
        binding.phoneEditText.setHint(hintResId);
    }

    /** The message shown below the field when the number is not valid. */
    public void setCustomErrorMessageResId(@StringRes int customErrorMessageResId) {
        this.customErrorMessageResId = customErrorMessageResId;
    }

    public String getScreenId() {
        return screenId;
    }

    /** Screen reported with the field's focus-out metric. */
    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getOfferingId() {
        return offeringId;
    }

    public void setOfferingId(String offeringId) {
        this.offeringId = offeringId;
    }

    public List<String> getAppDefinedAllowedCountryIso2Codes() {
        return appDefinedAllowedCountryIso2Codes;
    }

    /** Limits the countries offered; an empty or null list offers the default supported countries. */
    public void setAppDefinedAllowedCountryIso2Codes(@Nullable List<String> iso2Codes) {
        appDefinedAllowedCountryIso2Codes = iso2Codes == null ? Collections.<String>emptyList() : iso2Codes;
        configureCountries();
    }

    /**
     * Disabling the container alone would leave its children usable, so the field, spinner and
     * switch are set too.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.phoneEditText.setEnabled(enabled);
        binding.phoneCountrySpinner.setEnabled(enabled);
        binding.verifySwitch.setEnabled(enabled);
    }

    // endregion

    // region Number

    public EditText getEditText() {
        return binding.phoneEditText;
    }

    public void requestEditTextFocus() {
        binding.phoneEditText.requestFocus();
    }

    public void clearEditTextFocus() {
        binding.phoneEditText.clearFocus();
    }

    /** The number as shown in the field, formatted for the selected country. */
    public String getFormattedNationalNumber() {
        // getText may return null, which is turned into an empty string so callers never see null.
        Editable text = binding.phoneEditText.getText();
        return text == null ? "" : text.toString();
    }

    public String getPhoneNumber() {
        return getFormattedNationalNumber();
    }

    /**
     * Shows [phoneNumber]: a number with a country code selects that country; the number is
     * formatted for the selected country.
     */
    public void setPhoneNumber(@Nullable String phoneNumber) {
        // Clearing goes through setFieldText, so the watcher skips it and validation is run here
        // without showing an error.
        if (phoneNumber == null) {
            setFieldText("");
            validateInternal(false);
            return;
        }
        // Only a number with a leading plus can name a country. If the country found has an ISO2
        // code it is selected and the national part is kept; when the national part cannot be
        // parsed the full string is formatted as it is.
        if (phoneNumber.startsWith("+")) {
            Country country = PhoneInputUtil.INSTANCE.countryFromPhone(phoneNumber, countries);
            if (country != null && !country.getIso2().isEmpty()) {
                selectCountry(country);
                String national = PhoneInputUtil.parseNationalPhoneNumberForCountry(phoneNumber, country);
                if (national != null) {
                    phoneNumber = national;
                }
            }
        }
        // The watcher skips this rewrite, so validation runs explicitly afterwards; the delegate
        // is not notified.
        setFieldText(formatForSelectedCountry(phoneNumber));
        validateInternal(false);
    }

    /** The national number without formatting (digits only). */
    public String getUnformattedNumber() {
        // With a country, the national number comes from parsing the field text; when parsing
        // fails, or there is no country, only the digits are kept, e.g. "(555) 123" becomes
        // "555123".
        Country country = selectedCountry;
        String text = getFormattedNationalNumber();
        if (country == null || text.isEmpty()) {
            return digitsOf(text);
        }
        String national = PhoneInputUtil.parseNationalPhoneNumberForCountry(text, country);
        return national != null ? national : digitsOf(text);
    }

    /** The country code and the national number, e.g. "+1 5555550100"; empty when no number is entered. */
    public String getUnformattedNumberWithCountryCode() {
        String national = getUnformattedNumber();
        // An empty number stays empty instead of becoming a bare country code.
        if (national.isEmpty() || selectedCountry == null) {
            return national;
        }
        return selectedCountry.getCountryCode() + " " + national;
    }

    @Nullable
    public Country getSelectedCountry() {
        return selectedCountry;
    }

    /** Selects [country] (when offered) and formats the entered number for it. */
    public void selectCountry(@Nullable Country country) {
        // A null country leaves the selection unchanged.
        if (country == null) {
            return;
        }
        // A country not in the offered list is put in front of it and the spinner gets a new
        // adapter; e.g. selecting a third country with [US, CA] offered gives it index 0 ahead of
        // US and CA.
        int index = CountryUtil.indexOfCountry(country, countries);
        if (index < 0) {
            countries = new ArrayList<>(countries);
            countries.add(0, country);
            binding.phoneCountrySpinner.setAdapter(new CountryAdapter(getContext(), countries));
            index = 0;
        }
        binding.phoneCountrySpinner.setSelection(index);
        // Reformats the entered number for the new country; this method neither validates nor
        // notifies the delegate.
        applySelectedCountry(countries.get(index));
    }

    public boolean doesSelectedCountrySupportSms() {
        return selectedCountry != null && PhoneInputUtil.isSmsSupportedForCountry(selectedCountry);
    }

    // endregion

    // region Validation

    public boolean isValid() {
        return phoneValid;
    }

    /**
     * Sets the flag directly, without running validation or updating the switch.
     */
    public void setPhoneValid(boolean phoneValid) {
        this.phoneValid = phoneValid;
    }

    /** Validates the entered number and shows the outcome below the field. */
    public void validate() {
        validateInternal(true);
    }

    /**
     * An empty or blank field is valid exactly when not required, showing ERROR or DEFAULT;
     * otherwise the number must be valid for the selected country, showing PASSED or ERROR. The
     * switch is updated last because its visibility depends on the new result.
     */
    private void validateInternal(boolean showState) {
        String text = getFormattedNationalNumber();
        if (text.trim().isEmpty()) {
            phoneValid = !required;
            if (showState) {
                setEditTextFieldErrorRowDisplayState(required
                        ? BaseAuthorizationClientActivityFragment.EditTextFieldErrorDisplayState.ERROR
                        : BaseAuthorizationClientActivityFragment.EditTextFieldErrorDisplayState.DEFAULT, customErrorMessageResId);
            }
        } else {
            phoneValid = selectedCountry != null && isValidNumber(text, selectedCountry);
            if (showState) {
                setEditTextFieldErrorRowDisplayState(phoneValid
                        ? BaseAuthorizationClientActivityFragment.EditTextFieldErrorDisplayState.PASSED
                        : BaseAuthorizationClientActivityFragment.EditTextFieldErrorDisplayState.ERROR, customErrorMessageResId);
            }
        }
        updateVerificationSwitch();
    }

    /**
     * The region check also rejects a number that parses but belongs to another region, e.g. one
     * typed with a different leading country code. Parse failures give false quietly; any other
     * exception is logged and also gives false.
     */
    private static boolean isValidNumber(String number, Country country) {
        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber parsed = phoneUtil.parseAndKeepRawInput(number, country.getIso2());
            return phoneUtil.isValidNumberForRegion(parsed, country.getIso2());
        } catch (NumberParseException e) {
            return false;
        } catch (Exception e) {
            Logger.getInstance().log(e);
            return false;
        }
    }

    // endregion

    private void configureCountries() {
        // If no known country matches the codes, every country is offered instead, so the spinner
        // is not left empty.
        List<String> codes = appDefinedAllowedCountryIso2Codes.isEmpty()
                ? ConfigurationUtil.Companion.getDefaultSupportedCountryCodes()
                : appDefinedAllowedCountryIso2Codes;
        List<Country> offered = CountryUtil.filterCountryList(AllCountries.INSTANCE.getCountries(), codes);
        if (offered.isEmpty()) {
            offered = new ArrayList<>(AllCountries.INSTANCE.getCountries());
        }
        countries = new ArrayList<>(offered);

        // The current country is kept when it is still offered; otherwise the device's country is
        // used, matched ignoring case (e.g. "us" matches "US"), and failing that the first in the
        // list, since Math.max turns a missing index of -1 into 0.
        Country initial = selectedCountry;
        if (initial == null || CountryUtil.indexOfCountry(initial, countries) < 0) {
            String deviceIso2 = PhoneInputUtil.getPhoneCountryCode(getContext());
            int deviceIndex = -1;
            for (int i = 0; i < countries.size(); i++) {
                if (countries.get(i).getIso2().equalsIgnoreCase(deviceIso2)) {
                    deviceIndex = i;
                    break;
                }
            }
            initial = countries.isEmpty() ? null : countries.get(Math.max(deviceIndex, 0));
        }

        // The listener is detached while the adapter and initial selection are set and attached
        // again afterwards.
        binding.phoneCountrySpinner.setOnItemSelectedListener(null);
        binding.phoneCountrySpinner.setAdapter(new CountryAdapter(getContext(), countries));
        if (initial != null) {
            binding.phoneCountrySpinner.setSelection(CountryUtil.indexOfCountry(initial, countries));
            applySelectedCountry(initial);
        }
        binding.phoneCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside the list are ignored. Because applySelectedCountry rewrites
                // the field through setFieldText, which the watcher skips, validation and
                // notification happen here.
                if (position >= 0 && position < countries.size()) {
                    applySelectedCountry(countries.get(position));
                    validateInternal(false);
                    notifyPhoneNumberChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void applySelectedCountry(Country country) {
        selectedCountry = country;
        // The text is reformatted only when something is entered, so an empty field stays empty.
        binding.phoneCountryCodeText.setText(country.getCountryCode());
        String text = getFormattedNationalNumber();
        if (!text.isEmpty()) {
            setFieldText(formatForSelectedCountry(text));
        }
    }

    private void configureEditText() {
        binding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites made through setFieldText fire this synchronously and are skipped here.
                if (isFormatting) {
                    return;
                }
                String formatted = formatForSelectedCountry(s.toString());
                if (!formatted.equals(s.toString())) {
                    // The cursor is kept after the same number of digits across reformatting. With
                    // the cursor at 3 in "55555" and a formatted text of "(555) 55",
                    // positionAfterDigits returns 4, right after the third digit. A cursor at the
                    // end gives -1, and setFieldText already leaves it at the end.
                    int cursor = binding.phoneEditText.getSelectionEnd();
                    int digitsBeforeCursor = cursor >= 0 && cursor < s.length()
                            ? digitsOf(s.toString().substring(0, cursor)).length() : -1;
                    setFieldText(formatted);
                    if (digitsBeforeCursor >= 0) {
                        binding.phoneEditText.setSelection(positionAfterDigits(formatted, digitsBeforeCursor));
                    }
                }
                validateInternal(false);
                notifyPhoneNumberChanged();
            }
        });

        binding.phoneEditText.setOnFocusOutTextChangedListener(new TypeFacedEditText.OnFocusOutTextChangedListener() {
            @Override
            public void onFocusOutTextChanged(@NonNull EditText view, @Nullable CharSequence text, boolean wasAutoFilled) {
                // Null text is treated as empty. Validation here shows its state; the metric
                // reports only whether the field held text, never the number itself.
                CharSequence value = text == null ? "" : text;
                validate();
                if (screenId != null) {
                    MetricsEventBroadcaster.broadcastMetricsFieldEvent(screenId, "Phone",
                            String.valueOf(value.length() > 0), "dom", "focusout", offeringId);
                }
                if (delegate != null) {
                    delegate.onPhoneFocusOut(value, wasAutoFilled);
                }
            }
        });

        binding.phoneEditText.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL, sent for example by a hardware Enter key, is left unhandled; other actions
            // go to the delegate, whose answer tells whether the action was consumed.
            if (delegate != null && actionId != EditorInfo.IME_NULL) {
                return delegate.handlePhoneEditorAction(BaseAuthorizationClientActivityFragment.EditFieldType.PHONE);
            }
            return false;
        });

        // Toggling the switch changes nothing in the number, but notifying lets the host read the
        // new verification choice.
        binding.verifySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> notifyPhoneNumberChanged());
    }

    private void notifyPhoneNumberChanged() {
        // Nothing is sent until a country is selected, because the country is part of the
        // notification.
        if (delegate != null && selectedCountry != null) {
            delegate.phoneNumberChanged(phoneValid, selectedCountry, getUnformattedNumberWithCountryCode());
        }
    }

    /** The switch is offered only when the user may choose to verify a valid number. */
    private void updateVerificationSwitch() {
        // The switch is shown only for a non-empty valid number when verification is allowed and
        // not forced. The messaging-rate text follows its own flag and appears when the switch is
        // shown or verification is forced.
        boolean shown = verificationAllowed && !verificationForced && phoneValid && !getFormattedNationalNumber().isEmpty();
        binding.verifySwitch.setVisibility(shown ? View.VISIBLE : View.GONE);
        binding.phoneMessage.setVisibility(messagingRateTextDisplayed && (shown || verificationForced) ? View.VISIBLE : View.GONE);
    }

    private String formatForSelectedCountry(String text) {
        // With no country or no text the input is returned unchanged.
        if (selectedCountry == null || text.isEmpty()) {
            return text;
        }
        return PhoneInputUtil.formatPartialPhoneNumberForCountry(text, selectedCountry);
    }

    private void setFieldText(String text) {
        // The flag makes the watcher ignore this rewrite, and finally clears it even if setting
        // the text throws. The cursor is moved to the end.
        isFormatting = true;
        try {
            binding.phoneEditText.setText(text);
            binding.phoneEditText.setSelection(text.length());
        } finally {
            isFormatting = false;
        }
    }

    /**
     * Returns the index just after the digitCount-th digit and before any separator that follows
     * it; 0 digits gives 0, and a count above the digits present gives the text length.
     */
    private static int positionAfterDigits(String text, int digitCount) {
        int seen = 0;
        for (int i = 0; i < text.length(); i++) {
            if (seen == digitCount) {
                return i;
            }
            if (Character.isDigit(text.charAt(i))) {
                seen++;
            }
        }
        return text.length();
    }

    /**
     * Keeps only characters that Character.isDigit accepts, in their original order; an empty or
     * digitless input gives an empty string.
     */
    private static String digitsOf(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
