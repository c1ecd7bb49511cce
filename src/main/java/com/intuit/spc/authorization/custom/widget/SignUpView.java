/*
 * Builds a sign-up form as a LinearLayout. The constructor inflates the layout, finds every label,
 * input, error row and button, and styles them from theme attributes with resource defaults, and
 * init then wires the listeners. Each input has a text watcher that revalidates on every edit, and
 * a focus listener that trims, revalidates and shows a tick or an error on focus-out. Every
 * validator updates its own flag and then recomputes one seven-flag rule that enables or dims the
 * sign-up button. Fields depend on one another: email drives confirm email and seeds the user ID
 * once, the user ID constrains the password, and submission hands the trimmed values to
 * AuthorizationManager.
 */
package com.intuit.spc.authorization.custom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.intuit.spc.authorization.AuthorizationManager;
import com.intuit.spc.authorization.R;
import com.intuit.spc.authorization.analytics.MetricsEventBroadcaster;
import com.intuit.spc.authorization.dto.PasswordStrength;
import com.intuit.spc.authorization.dto.SecurityQuestionMetaData;
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil;
import com.intuit.spc.authorization.handshake.internal.security.PasswordStrengthCalculator;
import com.intuit.spc.authorization.listeners.SignUpListener;
import com.intuit.spc.authorization.parser.SecurityQuestionMetaDataParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom view for Sign Up Page.
 *
 */
public class SignUpView extends LinearLayout {

    private static final String TAG = "SignUpView";

    /**
     * Starts true and is cleared after the first focus-out at which the confirmation matches the
     * email. While it is true, that focus-out copies the email into the user ID field.
     */
    private boolean firstTimeEmailEditing = true;

    private boolean firstTimePasswordEditing = true;

    /**
     * The entered flags record only whether a field held non-blank text after trimming. They say
     * nothing about validity. They decide whether a dependent field is re-checked and whether an
     * error is shown, so an untouched field stays quiet.
     */
    private boolean emailEntered;

    /**
     * Set by validateConfirmEmail. When true, a later email edit or email focus-out re-compares
     * the confirmation against the new email.
     */
    private boolean confirmEmailEntered;

    /**
     * Set by validateUserId, and also forced true when the user ID is seeded from the confirmed
     * email.
     */
    private boolean userIdEntered;

    /**
     * When true, losing focus on the user ID re-runs validatePassword. A password may neither
     * contain the user ID nor be contained in it, so a user ID change can invalidate a password
     * that passed earlier.
     */
    private boolean passwordEntered;

    /**
     * Set by validateConfirmPassword. It gates re-comparing the confirmation after each password
     * edit, and showing the mismatch error when the password loses focus.
     */
    private boolean confirmPasswordEntered;

    private boolean securityQuestionAnswerEntered;

    /**
     * Only when this is true does the mobile focus-out show the invalid-mobile error, so leaving
     * the optional field empty never raises one.
     */
    private boolean mobileEntered;

    /**
     * Kept for resources, strings and analytics in every listener. Listeners run long after the
     * constructor returns, so they need the stored reference.
     */
    private Context context;

    /**
     * Theme colours are resolved once in the constructor. Any attribute missing from the theme
     * falls back to the library's own colour resource.
     */
    private int titleTextColor;

    private int bodyTextColor;

    private int helperTextColor;

    /**
     * Also restored on the password input when its strength reaches MEDIUM or STRONG, after weak
     * states tinted the typed text.
     */
    private int inputTextColor;

    private int linkTextColor;

    /* Sign up card widgets. */
    private LinearLayout cardContainerLayout;
    private TextView cardTitleTextView;
    private TextView emailTextView;
    /**
     * Each field is an EditErrorTextView wrapper holding value_ET, error_Layout and error_TV.
     * These child ids repeat in every wrapper, so the children are looked up inside their own
     * wrapper and not from the root.
     */
    private EditErrorTextView emailEditErrorTextView;
    private TypeFacedEditText emailEditText;
    private LinearLayout emailErrorLayout;
    private TextView emailErrorTextView;
    private LinearLayout confirmEmailLayout;
    private TextView confirmEmailTextView;
    private EditErrorTextView confirmEmailEditErrorTextView;
    private TypeFacedEditText confirmEmailEditText;
    private LinearLayout confirmEmailErrorLayout;
    private TextView confirmEmailErrorTextView;
    private TextView passwordTextView;
    private EditErrorTextView passwordEditErrorTextView;
    private TypeFacedEditText passwordEditText;
    private LinearLayout passwordErrorLayout;
    private TextView passwordErrorTextView;
    /**
     * Holds the password hint and the strength meter. It is shown while the password is non-blank,
     * and hidden when the password becomes blank or valid on focus-out.
     */
    private LinearLayout passwordStrengthLayout;
    private TextView passwordHintTextView;
    /**
     * Runs on a 0 to 100 scale and is set to 33, 66 or 100 for weak, medium and strong.
     */
    private ProgressBar passwordStrengthMeterProgressBar;
    private TextView confirmPasswordTextView;
    private EditErrorTextView confirmPasswordEditErrorTextView;
    private TypeFacedEditText confirmPasswordEditText;
    private LinearLayout confirmPasswordErrorLayout;
    private TextView confirmPasswordErrorTextView;
    private LinearLayout confirmPasswordLayout;
    private TextView userIdTextView;
    private EditErrorTextView userIdEditErrorTextView;
    private TypeFacedEditText userIdEditText;
    private LinearLayout userIdErrorLayout;
    private TextView userIdErrorTextView;
    private TextView securityQuestionTextView;
    private TextView securityAnswerTextView;
    private LinearLayout securityAnswerLayout;
    private EditErrorTextView securityAnswerEditErrorTextView;
    private TypeFacedEditText securityAnswerEditText;
    private LinearLayout securityAnswerErrorLayout;
    private TextView securityAnswerErrorTextView;
    private TextView mobileTextView;
    private EditErrorTextView mobileEditErrorTextView;
    private TypeFacedEditText mobileEditText;
    private LinearLayout mobileErrorLayout;
    private TextView mobileErrorTextView;
    private Button cancelButton;
    private Button signUpButton;

    /**
     * Text sizes are plain integers from the theme or from integer resources, and they are passed
     * straight to setTextSize, which treats them as scaled pixels.
     */
    private int titleTextSize;
    private int helperTextSize;
    private int inputTextSize;
    private int linkTextSize;
    private int buttonTextSize;

    /**
     * Holds one flag per field. The sign-up button is enabled only when all seven are true, and
     * each validator recomputes that conjunction after it updates its own flag. All start false
     * except validMobile, which init sets true because the mobile number is optional.
     */
    private boolean validEmail, validConfirmEmail, validUserId, validPassword, validConfirmPassword,
            validSecurityQuestionAnswer, validMobile;

    /**
     * Swallows the first onItemSelected call, which the spinner makes for its initial selection
     * rather than for a user choice. Every later call sends a focus-out event.
     */
    protected boolean isSecurityQuestionLayoutInitialization = true;

    /**
     * Used without a null check by the back icon, Cancel and the sign-in row, and passed to
     * AuthorizationManager on submission. It must therefore be set before any of those can fire.
     */
    private SignUpListener signUpListener;

    /**
     * Passed unchanged to AuthorizationManager in createAccount. It is null unless the host calls
     * setNamespaceId first.
     */
    private String namespaceId;

    /**
     * Passed unchanged to AuthorizationManager in createAccount. It is null unless setScopes was
     * called.
     */
    private List<String> scopes;

    /**
     * Handed to AuthorizationManager.createAccount as a separate argument when the account is
     * submitted.
     */
    private Map<String, String> offeringInfo;

    /**
     * Parsed question metadata. Index i here lines up with index i of the two text lists below,
     * because all three are filled in one loop.
     */
    private List<SecurityQuestionMetaData> securityQuestionMetaDataList;

    /**
     * These are the spinner adapter's items. The selected item, which is submitted as the
     * question, is therefore a key text.
     */
    private List<String> securityQuestionKeyText = new ArrayList<>();

    /**
     * Used only to name the chosen question in analytics, looked up by the spinner position.
     */
    private List<String> securityQuestionShortText = new ArrayList<>();

    private Spinner securityQuestionSpinner;

    /**
     * Read from sc_sign_up_show_mobile and defaults to true. When it is false, the mobile input is
     * hidden and the security answer becomes the last field, so its keyboard action changes from
     * NEXT to GO.
     */
    private boolean showMobile;

    /**
     * Tells onEditorAction which single field to trim, validate and report. MOBILE is also used by
     * the security answer's GO action when the mobile field is hidden.
     */
    private enum EditFieldType {
        EMAIL,
        CONFIRMEMAIL,
        USERID,
        PASSWORD,
        CONFIRMPASSWORD,
        SECURITYQUESTIONANSWER,
        MOBILE
    }

    /**
     * Custom view constructor.
     *
     * @param context
     * @param attrs
     */
    public SignUpView(Context context, AttributeSet attrs) {
        // The attributes are passed to the superclass and also read below from the theme.
        super(context, attrs);
        this.context = context;
        // The inflated layout fills this view in both directions.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        LayoutInflater mInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added, so the layout root becomes this view's child.
        // Every findViewById below searches beneath it.
        View signUpView = mInflater.inflate(R.layout.sign_up, null);

        addView(signUpView, params);

        // Reads the SignUpView styleable set from the XML attributes and the theme. The finally
        // block recycles it, so every read from it has to happen inside the try.
        TypedArray signUpTypedArray = this.context.getTheme().obtainStyledAttributes(attrs, R.styleable.SignUpView, 0, 0);

        try {
            /* Initialize layouts. */
            cardContainerLayout = (LinearLayout) findViewById(R.id.cardContainer_Layout);
            confirmEmailLayout = (LinearLayout) findViewById(R.id.confirmEmail_Layout);
            passwordStrengthLayout = (LinearLayout) findViewById(R.id.passwordStrength_Layout);
            confirmPasswordLayout = (LinearLayout) findViewById(R.id.confirmPassword_Layout);
            securityAnswerLayout = (LinearLayout) findViewById(R.id.securityAnswer_Layout);

            /* Initialize of the progress bar of the password strength meter. */
            passwordStrengthMeterProgressBar = (ProgressBar) findViewById(R.id.passwordStrengthMeter_PB);
            // The meter starts empty on a 0 to 100 scale. validatePassword and
            // determinePasswordStrength set it later.
            passwordStrengthMeterProgressBar.setProgress(0);
            passwordStrengthMeterProgressBar.setMax(100);

            /* Get background color and back icon. */
            int signUpBackgroundColor = signUpTypedArray.getResourceId(R.styleable.SignUpView_sc_sign_up_background, 0);

            // A resource id of 0 means no background attribute was given, so a fixed default
            // colour is applied instead of a resource.
            if (signUpBackgroundColor == 0) {
                setBackgroundColor(Color.parseColor("#F1F1F1"));
            } else {
                setBackgroundResource(signUpBackgroundColor);
            }

            // Falls back to the library's back icon drawable when the theme gives none.
            int backIcon = signUpTypedArray.getResourceId(R.styleable.SignUpView_sc_sign_up_back_icon,
                    R.drawable.back_icon);

            ImageView backIconView = (ImageView) signUpView.findViewById(R.id.backIcon_IV);
            backIconView.setBackgroundResource(backIcon);

            // The back icon behaves like Cancel. It calls onBack and broadcasts a click event
            // carrying the sign-up screen id and the cancel element id.
            backIconView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    signUpListener.onBack();

                    // Analytics detail maps are keyed by the screen-id and element-id property
                    // names from string resources. Every listener in this class follows the same
                    // pattern.
                    Map<String, String> cancelledDetailMap = new HashMap<>();
                    cancelledDetailMap.put(v.getContext().getString(R.string.analytics_property_screen_id),
                            v.getContext().getString(R.string.analytics_value_sign_up));
                    cancelledDetailMap.put(v.getContext().getString(R.string.analytics_property_element_id),
                            v.getContext().getString(R.string.analytics_value_cancel));

                    MetricsEventBroadcaster.broadcastEvent(v.getContext()
                            .getString(R.string.analytics_event_click), cancelledDetailMap);
                }
            });

            /* Get colors defined in theme/styles. */
            titleTextColor = signUpTypedArray.getColor(R.styleable.SignUpView_sc_title_color,
                    context.getResources().getColor(R.color.title_color));

            bodyTextColor = signUpTypedArray.getColor(R.styleable.SignUpView_sc_body_color,
                    context.getResources().getColor(R.color.body_color));

            helperTextColor = signUpTypedArray.getColor(R.styleable.SignUpView_sc_helper_color,
                    context.getResources().getColor(R.color.helper_color));

            inputTextColor = signUpTypedArray.getColor(R.styleable.SignUpView_sc_input_color,
                    context.getResources().getColor(R.color.input_color));

            linkTextColor = signUpTypedArray.getColor(R.styleable.SignUpView_sc_link_color,
                    context.getResources().getColor(R.color.link_color));

            /* Widgets for sign up card. */
            cardTitleTextView = (TextView) findViewById(R.id.cardTitle_TV);

            // For each field the code finds the label above the wrapper, then the input, error row
            // and error text inside that wrapper.
            emailTextView = (TextView) findViewById(R.id.email_TV);
            emailEditErrorTextView = (EditErrorTextView) findViewById(R.id.email_ETLayout);
            emailEditText = (TypeFacedEditText) emailEditErrorTextView.findViewById(R.id.value_ET);
            emailErrorLayout = (LinearLayout) emailEditErrorTextView.findViewById(R.id.error_Layout);
            emailErrorTextView = (TextView) emailEditErrorTextView.findViewById(R.id.error_TV);

            confirmEmailTextView = (TextView) findViewById(R.id.confirmEmail_TV);
            confirmEmailEditErrorTextView = (EditErrorTextView) findViewById(R.id.confirmEmail_ETLayout);
            confirmEmailEditText = (TypeFacedEditText) confirmEmailEditErrorTextView.findViewById(R.id.value_ET);
            confirmEmailErrorLayout = (LinearLayout) confirmEmailEditErrorTextView.findViewById(R.id.error_Layout);
            confirmEmailErrorTextView = (TextView) confirmEmailEditErrorTextView.findViewById(R.id.error_TV);

            passwordTextView = (TextView) findViewById(R.id.password_TV);
            passwordEditErrorTextView = (EditErrorTextView) findViewById(R.id.password_ETLayout);
            passwordEditText = (TypeFacedEditText) passwordEditErrorTextView.findViewById(R.id.value_ET);
            passwordErrorLayout = (LinearLayout) passwordEditErrorTextView.findViewById(R.id.error_Layout);
            passwordErrorTextView = (TextView) passwordEditErrorTextView.findViewById(R.id.error_TV);
            passwordHintTextView = (TextView) findViewById(R.id.passwordHint_TV);

            confirmPasswordTextView = (TextView) findViewById(R.id.confirmPassword_TV);
            confirmPasswordEditErrorTextView = (EditErrorTextView) findViewById(R.id.confirmPassword_ETLayout);
            confirmPasswordEditText = (TypeFacedEditText) confirmPasswordEditErrorTextView.findViewById(R.id.value_ET);
            confirmPasswordErrorLayout = (LinearLayout) confirmPasswordEditErrorTextView.findViewById(R.id.error_Layout);
            confirmPasswordErrorTextView = (TextView) confirmPasswordEditErrorTextView.findViewById(R.id.error_TV);

            userIdTextView = (TextView) findViewById(R.id.userId_TV);
            userIdEditErrorTextView = (EditErrorTextView) findViewById(R.id.userId_ETLayout);
            userIdEditText = (TypeFacedEditText) userIdEditErrorTextView.findViewById(R.id.value_ET);
            userIdErrorLayout = (LinearLayout) userIdEditErrorTextView.findViewById(R.id.error_Layout);
            userIdErrorTextView = (TextView) userIdEditErrorTextView.findViewById(R.id.error_TV);

            securityQuestionTextView = (TextView) findViewById(R.id.securityQuestion_TV);

            securityAnswerTextView = (TextView) findViewById(R.id.securityAnswer_TV);
            securityAnswerEditErrorTextView = (EditErrorTextView) findViewById(R.id.securityAnswer_ETLayout);
            securityAnswerEditText = (TypeFacedEditText) securityAnswerEditErrorTextView.findViewById(R.id.value_ET);
            securityAnswerErrorLayout = (LinearLayout) securityAnswerEditErrorTextView.findViewById(R.id.error_Layout);
            securityAnswerErrorTextView = (TextView) securityAnswerEditErrorTextView.findViewById(R.id.error_TV);

            mobileTextView = (TextView) findViewById(R.id.mobile_TV);
            mobileEditErrorTextView = (EditErrorTextView) findViewById(R.id.mobile_ETLayout);
            mobileEditText = (TypeFacedEditText) mobileEditErrorTextView.findViewById(R.id.value_ET);
            mobileErrorLayout = (LinearLayout) mobileEditErrorTextView.findViewById(R.id.error_Layout);
            mobileErrorTextView = (TextView) mobileEditErrorTextView.findViewById(R.id.error_TV);

            /* Set colors for the texts in sign up card. */
            cardTitleTextView.setTextColor(titleTextColor);

            // Labels and hints share the helper colour, and typed text uses the input colour. The
            // security question has only a label here, since its choices come from the spinner
            // adapter.
            emailTextView.setTextColor(helperTextColor);
            emailEditText.setTextColor(inputTextColor);
            emailEditText.setHintTextColor(helperTextColor);

            confirmEmailTextView.setTextColor(helperTextColor);
            confirmEmailEditText.setTextColor(inputTextColor);
            confirmEmailEditText.setHintTextColor(helperTextColor);

            passwordTextView.setTextColor(helperTextColor);
            passwordEditText.setTextColor(inputTextColor);
            passwordEditText.setHintTextColor(helperTextColor);

            confirmPasswordTextView.setTextColor(helperTextColor);
            confirmPasswordEditText.setTextColor(inputTextColor);
            confirmPasswordEditText.setHintTextColor(helperTextColor);

            userIdTextView.setTextColor(helperTextColor);
            userIdEditText.setTextColor(inputTextColor);
            userIdEditText.setHintTextColor(helperTextColor);

            securityQuestionTextView.setTextColor(helperTextColor);

            securityAnswerTextView.setTextColor(helperTextColor);
            securityAnswerEditText.setTextColor(inputTextColor);
            securityAnswerEditText.setHintTextColor(helperTextColor);

            mobileTextView.setTextColor(helperTextColor);
            mobileEditText.setTextColor(inputTextColor);
            mobileEditText.setHintTextColor(helperTextColor);

            /* Set text size defined in theme/styles. */
            titleTextSize = signUpTypedArray.getInteger(R.styleable.SignUpView_sc_title_text_size,
                    context.getResources().getInteger(R.integer.title_text_size));

            helperTextSize = signUpTypedArray.getInteger(R.styleable.SignUpView_sc_helper_text_size,
                    context.getResources().getInteger(R.integer.helper_text_size));

            inputTextSize = signUpTypedArray.getInteger(R.styleable.SignUpView_sc_input_text_size,
                    context.getResources().getInteger(R.integer.input_text_size));

            linkTextSize = signUpTypedArray.getInteger(R.styleable.SignUpView_sc_link_text_size,
                    context.getResources().getInteger(R.integer.link_text_size));

            buttonTextSize = signUpTypedArray.getInteger(R.styleable.SignUpView_sc_button_text_size,
                    context.getResources().getInteger(R.integer.button_text_size));

            /* Set text size for the texts. */
            cardTitleTextView.setTextSize(titleTextSize);

            // Labels use the helper size and inputs use the input size. The title uses the title
            // size, set just above.
            emailTextView.setTextSize(helperTextSize);
            emailEditText.setTextSize(inputTextSize);

            confirmEmailTextView.setTextSize(helperTextSize);
            confirmEmailEditText.setTextSize(inputTextSize);

            passwordTextView.setTextSize(helperTextSize);
            passwordEditText.setTextSize(inputTextSize);

            confirmPasswordTextView.setTextSize(helperTextSize);
            confirmPasswordEditText.setTextSize(inputTextSize);

            userIdTextView.setTextSize(helperTextSize);
            userIdEditText.setTextSize(inputTextSize);

            securityQuestionTextView.setTextSize(helperTextSize);

            securityAnswerTextView.setTextSize(helperTextSize);
            securityAnswerEditText.setTextSize(inputTextSize);

            mobileTextView.setTextSize(helperTextSize);
            mobileEditText.setTextSize(inputTextSize);

            /* Set the input types for the EditText widgets. */
            emailEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_FILTER);

            confirmEmailEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_FILTER);

            // The password variation masks both password inputs.
            passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            confirmPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            // The phone input class brings up a dial-pad style keyboard for the mobile number.
            mobileEditText.setInputType(InputType.TYPE_CLASS_PHONE
                    | InputType.TYPE_TEXT_VARIATION_FILTER);

            userIdEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_FILTER);

            securityAnswerEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_FILTER);

            // The primary colour styles Sign Up and the secondary colour styles Cancel.
            int primaryButtonTextColor = signUpTypedArray.getColor(R.styleable.SignUpView_sc_primary_button_text_color,
                    context.getResources().getColor(R.color.primary_button_text_color));

            // SignUpView's attributes have no secondary button colour; it is read with SignInView's.
            TypedArray signInTypedArray = this.context.getTheme().obtainStyledAttributes(attrs, R.styleable.SignInView, 0, 0);
            // This second typed array is recycled right after its single read, apart from the
            // outer finally.
            int secondaryButtonTextColor = signInTypedArray.getColor(R.styleable.SignInView_sc_secondary_button_text_color,
                    context.getResources().getColor(R.color.secondary_button_text_color));
            signInTypedArray.recycle();

            /* Buttons for sign up card. */
            cancelButton = (Button) findViewById(R.id.cancel_Button);
            signUpButton = (Button) findViewById(R.id.signUp_Button);

            /* Set the text color and text size for the buttons. */
            cancelButton.setTextColor(secondaryButtonTextColor);
            cancelButton.setTextSize(buttonTextSize);

            signUpButton.setTextColor(primaryButtonTextColor);
            signUpButton.setTextSize(buttonTextSize);

            // The account prompt and the sign-in link sit inside signIn_Layout, and init puts the
            // click handler on that layout.
            TextView alreadyHaveAccountTextView = (TextView) findViewById(R.id.alreadyHaveAccount_TV);
            TextView signInTextView = (TextView) findViewById(R.id.signIn_TV);

            /* Set the text color and text size for the link text views. */
            alreadyHaveAccountTextView.setTextColor(bodyTextColor);
            alreadyHaveAccountTextView.setTextSize(linkTextSize);

            signInTextView.setTextColor(linkTextColor);
            signInTextView.setTextSize(linkTextSize);

            // When the mobile field is hidden, its label and input are removed and any error on
            // the input is cleared. validMobile stays true, so the hidden field never blocks the
            // button.
            showMobile = signUpTypedArray.getBoolean(R.styleable.SignUpView_sc_sign_up_show_mobile, true);
            if (!showMobile) {
                mobileTextView.setVisibility(View.GONE);
                mobileEditText.setError(null);
                mobileEditText.setVisibility(View.GONE);
            }

        } finally {
           // Runs even if a lookup or cast above throws, so the typed array is returned in every
           // case.
           signUpTypedArray.recycle();
        }
        // The spinner lookup and init come after the typed array is recycled. init must come last
        // because it uses every widget found above and reads showMobile.
        securityQuestionSpinner = (Spinner) findViewById(R.id.securityQuestions_spinner);
        init();
    }

    /**
     * Initialize of the widgets.
     */
    private void init() {
        // The button starts disabled and dimmed to the passive alpha. getFraction with base 1
        // returns the raw fraction. Only a validator that finds all seven flags true turns the
        // button on.
        signUpButton
                .setAlpha(context.getResources().getFraction(R.fraction.primary_button_passive_alpha, 1, 1));
        signUpButton.setEnabled(false);

        // An empty mobile number is valid, so until a number is typed the button depends only on
        // the six required fields.
        validMobile = true; // optional

        initEmailAddress();

        initPassword();

        initUserId();

        // initSecurityQuestion reads showMobile to choose the answer field's keyboard action, so
        // the constructor must set showMobile before init runs.
        initSecurityQuestion();

        // On focus-out the mobile text is trimmed and validated. A valid non-empty number gets a
        // tick, an empty one has its icon and error row cleared, and an invalid typed number shows
        // the invalid-mobile error. On focus-in the hint is replaced by the label, but only while
        // the field is shown.
        mobileEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (mobileEditText.getText() != null) {
                        // Writing the trimmed text back fires the text watcher, so validateMobile
                        // runs on the trimmed value before the explicit call as well.
                        mobileEditText.setText(mobileEditText.getText().toString().trim());
                        validateMobile(mobileEditText.getText().toString());
                    }
                    // Read again after trimming. A null Editable counts as empty.
                    String mobileNumber = mobileEditText.getText() == null ? "" : mobileEditText.getText().toString();
                    if (mobileNumber.length() > 0) {
                        if (validMobile) {
                            mobileErrorLayout.setVisibility(View.GONE);
                            mobileEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_correct, 0);
                        }
                    } else {
                        mobileErrorLayout.setVisibility(View.GONE);
                        mobileEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    if (mobileEntered && !validMobile) {
                        mobileEditErrorTextView.setError(context.getResources().getString(R.string.invalid_mobile));
                    }
                } else {
                    if (showMobile) {
                        mobileEditText.setHint(null);
                        mobileTextView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // A callback of TypeFacedEditText. Here it only broadcasts a focus-out analytics event
        // naming the mobile field.
        mobileEditText.setOnFocusOutTextChangedListener(new TypeFacedEditText.OnFocusOutTextChangedListener() {

            @Override
            public void onFocusOutTextChanged(EditText view, CharSequence text) {
                Map<String, String> mobileEditTextMap = new HashMap<>();

                mobileEditTextMap.put(context.getString(R.string.analytics_property_screen_id),
                        context.getString(R.string.analytics_value_sign_up));
                mobileEditTextMap.put(context.getString(R.string.analytics_property_element_id),
                        context.getString(R.string.analytics_value_mobile_phone));

                MetricsEventBroadcaster.broadcastEvent(context
                        .getString(R.string.analytics_event_focus_out), mobileEditTextMap);
            }
        });

        // Validates on every keystroke so the button follows the typing. The error text itself
        // appears only on focus-out or from an editor action.
        mobileEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateMobile(s.toString());
            }
        });

        // GO on the mobile field, which is the last field when shown. It validates the mobile
        // number and submits only when all seven flags are true. Otherwise it returns false and
        // the action is not consumed.
        mobileEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    SignUpView.this.onEditorAction(EditFieldType.MOBILE);

                    // Example: a number that fails the configured pattern leaves validMobile
                    // false. onEditorAction then shows the invalid-mobile error, this check fails,
                    // and nothing is submitted.
                    if (validEmail && validConfirmEmail && validUserId && validPassword
                            && validConfirmPassword && validSecurityQuestionAnswer  && validMobile) {
                        mobileEditErrorTextView.setError(null);
                        mobileEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.icon_correct, 0);
                        createAccount();
                        handled = true;
                    }
                }
                return handled;
            }
        });

        // Switches Cancel to its shadowless background, calls onBack, then broadcasts a cancel
        // click event for the sign-up screen.
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cancelButton.setBackgroundResource(R.drawable.secondary_button_without_shadow);
                signUpListener.onBack();

                Map<String, String> cancelDetailMap = new HashMap<>();
                cancelDetailMap
                        .put(context.getString(R.string.analytics_property_screen_id), context
                                .getString(R.string.analytics_value_sign_up));
                cancelDetailMap.put(context.getString(R.string.analytics_property_element_id),
                        context.getString(R.string.analytics_value_cancel));

                MetricsEventBroadcaster.broadcastEvent(
                        context.getString(R.string.analytics_event_click), cancelDetailMap);
            }
        });

        signUpButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getFocusedChild returns the direct child that holds focus, and clearing it
                // passes down to the focused input. That input's focus-out listener then trims and
                // revalidates it before createAccount reads the values.
                if (SignUpView.this.getFocusedChild() != null) {
                    SignUpView.this.getFocusedChild()
                            .clearFocus();
                }
                // createAccount does not check the flags itself. It relies on this button being
                // enabled only while all seven are true.
                createAccount();
            }
        });

        // The whole sign-in row is the click target, not only the link text.
        LinearLayout signInLayout = (LinearLayout) findViewById(R.id.signIn_Layout);

        signInLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Map<String, String> signInDetailMap = new HashMap<>();

                signInDetailMap.put(context.getString(R.string.analytics_property_screen_id), context
                        .getString(R.string.analytics_value_sign_up));
                signInDetailMap.put(context.getString(R.string.analytics_property_element_id),
                        context.getString(R.string.analytics_value_sign_in_button));

                MetricsEventBroadcaster.broadcastEvent(
                        context.getString(R.string.analytics_event_click), signInDetailMap);

                // The user ID text is passed exactly as typed, possibly empty or untrimmed, to
                // onAlreadyHaveAccount after the click event is sent.
                String userId = userIdEditText.getText().toString();
                signUpListener.onAlreadyHaveAccount(userId);
            }
        });

        // A page-view event is broadcast once per construction. It uses the overload that takes a
        // single property name and value instead of a map.
        MetricsEventBroadcaster.broadcastEvent(context.getString(R.string.analytics_event_page_view),
                context.getString(R.string.analytics_property_screen_id),
                context.getString(R.string.analytics_value_sign_up));
    }

    /**
     * Validates the mobile number against the configured regular expression.
     *
     * @param mobileNumber
     */
    private void validateMobile(String mobileNumber) {
        // The number is trimmed before every check. Null and blank both count as valid, because
        // the field is optional.
        if (mobileNumber != null) {
            mobileNumber = mobileNumber.trim();
        }

        if (mobileNumber != null && mobileNumber.length() > 0) {
            // The pattern comes from ConfigurationUtil. String.matches must cover the whole
            // trimmed string, so a valid number followed by stray letters fails.
            String mobileRegularExpression = ConfigurationUtil
                    .getMobileRegularExpression();

            if (!mobileNumber.matches(mobileRegularExpression)) {
                validMobile = false;
            } else {
                validMobile = true;
            }
        } else {
            validMobile = true;
        }

        // mobileEntered records whether anything non-blank was typed. Only the focus-out listener
        // reads it, to decide whether to show the error.
        if (mobileNumber != null && mobileNumber.length() > 0
                && !"".equals(mobileNumber.trim())) {
            mobileEntered = true;
        } else {
            mobileEntered = false;
        }

        // This is the seven-flag button rule shared by every validator. All true gives full
        // opacity and enables the button, and any false dims and disables it.
        if (validEmail && validConfirmEmail && validUserId && validPassword
                && validConfirmPassword && validSecurityQuestionAnswer  && validMobile) {
            signUpButton.setAlpha(1);
            signUpButton.setEnabled(true);
        } else {
            signUpButton
                    .setAlpha(context.getResources().getFraction(R.fraction.primary_button_passive_alpha, 1, 1));
            signUpButton.setEnabled(false);
        }
    }

    /**
     * Returns the listener that back, cancel, sign-in and submission use.
     */
    public SignUpListener getSignUpListener() {
        return signUpListener;
    }

    /**
     * Must be called before the user can press back, Cancel or sign-in, since those handlers
     * dereference the listener directly.
     */
    public void setSignUpListener(SignUpListener signUpListener) {
        this.signUpListener = signUpListener;
    }

    /**
     * Initialize of the user ID.
     */
    private void initUserId() {
        // On focus-out the user ID is trimmed and validated. A valid ID shows a tick and an
        // invalid one shows the invalid-user-ID error. Because the password rule depends on the
        // user ID, a password already entered is re-validated here too.
        userIdEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (userIdEditText.getText() != null) {
                        userIdEditText.setText(userIdEditText.getText().toString().trim());
                        validateUserId(userIdEditText.getText().toString());
                    }
                    if (validUserId) {
                        userIdErrorLayout.setVisibility(View.GONE);
                        userIdEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.icon_correct, 0);
                    }
                    // Example: user ID abcdef123 and password abcdef123x. The password contains
                    // the user ID, so re-validation sets validPassword false and shows the hint,
                    // even though the password field was not touched.
                    if(passwordEntered)
                    {
                        validatePassword(passwordEditText.getText().toString());
                    }
                    if (!validUserId) {
                        userIdEditErrorTextView.setError(context.getResources().getString(R.string.invalid_user_id));
                    }
                } else {
                    // On focus-in the hint is removed and the label above the field is shown in
                    // its place.
                    userIdEditText.setHint(null);
                    userIdTextView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Broadcasts a focus-out analytics event naming the user ID field.
        userIdEditText.setOnFocusOutTextChangedListener(new TypeFacedEditText.OnFocusOutTextChangedListener() {

            @Override
            public void onFocusOutTextChanged(EditText view, CharSequence text) {
                Map<String, String> userIdEditTextMap = new HashMap<>();

                userIdEditTextMap.put(context.getString(R.string.analytics_property_screen_id),
                        context.getString(R.string.analytics_value_sign_up));
                userIdEditTextMap.put(context.getString(R.string.analytics_property_element_id),
                        context.getString(R.string.analytics_value_user_id));

                MetricsEventBroadcaster.broadcastEvent(context
                        .getString(R.string.analytics_event_focus_out), userIdEditTextMap);
            }
        });

        // Revalidates on every edit, including the write-back from trimming and the seeding from
        // the email.
        userIdEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateUserId(s.toString());
            }
        });

        // NEXT validates the user ID. onEditorAction returns true when the ID is invalid, which
        // consumes the action and keeps focus on the field instead of moving on.
        userIdEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    handled = SignUpView.this.onEditorAction(EditFieldType.USERID);
                }
                return handled;
            }
        });
    }

    /**
     * Validate the User ID when the focus of the user ID is fired out.
     *
     * @param userId
     */
    private void validateUserId(String userId) {

        if (userId != null) {
            userId = userId.trim();
        }

        // Accepted lengths are 5 to 255 after trimming. 'abcd' (4) and any 256-character ID fail,
        // while 'abcde' goes on. Next, any space or tab fails. Last, the configured pattern must
        // match the whole string.
        if (userId != null && userId.length() > 0) {
            String userIdRegularExpression = ConfigurationUtil.getUserIdRegularExpression();
            if (!(userId.length() >= 256) && !(userId.length() <= 4)) {
                if (userId.contains(" ") || userId.contains("\t")) {
                    validUserId = false;
                } else if (!userId.matches(userIdRegularExpression)) {
                    validUserId = false;
                } else {
                    validUserId = true;
                }
            } else {
                validUserId = false;
            }
        } else {
            validUserId = false;
        }

        // Recomputed after validUserId is set, so the new result counts toward the button.
        if (validEmail && validConfirmEmail && validUserId && validPassword
                && validConfirmPassword && validSecurityQuestionAnswer && validMobile) {
            signUpButton.setAlpha(1);
            signUpButton.setEnabled(true);
        } else {
            signUpButton
                    .setAlpha(context.getResources().getFraction(R.fraction.primary_button_passive_alpha, 1, 1));
            signUpButton.setEnabled(false);
        }
        // userIdEntered only records non-blank input. It takes no part in the button rule.
        if (userId != null && userId.length() > 0
                && !"".equals(userId.trim())) {
            userIdEntered = true;
        } else {
            userIdEntered = false;
        }
    }

    /**
     * Initialize of the email address.
     */
    private void initEmailAddress() {
        // On focus-out the email is trimmed and validated, and a valid email gets a tick. If a
        // confirmation was already typed, it is re-compared and its focus-out handling runs, which
        // can also seed the user ID. An invalid email shows its error last.
        emailEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (emailEditText.getText() != null) {
                        emailEditText.setText(emailEditText.getText().toString().trim());
                        validateEmail(emailEditText.getText().toString());
                    }
                    if (validEmail) {
                        emailErrorLayout.setVisibility(View.GONE);
                        emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.icon_correct, 0);
                    }

                    if(confirmEmailEntered)
                    {
                        validateConfirmEmail(confirmEmailEditText.getText().toString());
                        onConfirmEmailFocusOut();
                    }

                    if (!validEmail) {
                        emailEditErrorTextView.setError(context.getResources().getString(R.string.invalid_email_address));
                    }
                } else {
                    // On focus-in the hint gives way to the label above the field.
                    emailEditText.setHint(null);
                    emailTextView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Broadcasts a focus-out analytics event naming the email field.
        emailEditText
                .setOnFocusOutTextChangedListener(new TypeFacedEditText.OnFocusOutTextChangedListener() {

                    @Override
                    public void onFocusOutTextChanged(EditText view, CharSequence text) {
                        Map<String, String> emailEditTextMap = new HashMap<>();

                        emailEditTextMap.put(context.getString(R.string.analytics_property_screen_id),
                                context.getString(R.string.analytics_value_sign_up));
                        emailEditTextMap.put(context.getString(R.string.analytics_property_element_id),
                                context.getString(R.string.analytics_value_email));

                        MetricsEventBroadcaster.broadcastEvent(context
                                .getString(R.string.analytics_event_focus_out), emailEditTextMap);
                    }
                });

        // Each edit revalidates the email. This also reveals the confirm-email row as soon as the
        // text is non-blank.
        emailEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateEmail(s.toString());
            }
        });

        // NEXT validates the email and keeps focus on the field when it is invalid.
        emailEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    handled = SignUpView.this.onEditorAction(EditFieldType.EMAIL);
                }
                return handled;
            }
        });

        // Losing focus runs the shared onConfirmEmailFocusOut. Gaining focus swaps the hint for
        // the label.
        confirmEmailEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    onConfirmEmailFocusOut();
                } else {
                    confirmEmailEditText.setHint(null);
                    confirmEmailTextView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Broadcasts a focus-out analytics event naming the confirm-email field.
        confirmEmailEditText.setOnFocusOutTextChangedListener(new TypeFacedEditText.OnFocusOutTextChangedListener() {

            @Override
            public void onFocusOutTextChanged(EditText view, CharSequence text) {
                Map<String, String> confirmEmailEditTextMap = new HashMap<>();

                confirmEmailEditTextMap.put(context.getString(R.string.analytics_property_screen_id),
                        context.getString(R.string.analytics_value_sign_up));
                confirmEmailEditTextMap.put(context.getString(R.string.analytics_property_element_id),
                        context.getString(R.string.analytics_value_confirm_email));

                MetricsEventBroadcaster.broadcastEvent(context
                        .getString(R.string.analytics_event_focus_out), confirmEmailEditTextMap);
            }
        });

        // Each edit compares the confirmation, untrimmed, against the current email text.
        confirmEmailEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateConfirmEmail(s.toString());
            }
        });

        // NEXT re-compares the confirmation and keeps focus while it does not match.
        confirmEmailEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    handled = SignUpView.this.onEditorAction(EditFieldType.CONFIRMEMAIL);
                }
                return handled;
            }
        });
    }

    /**
     * Validate the email address when the focus of email has lost.
     *
     * @param email
     */
    private void validateEmail(String email) {

        if (email != null) {
            email = email.trim();
        }

        // The confirm-email row is revealed for any non-blank email, whether or not it is valid.
        if (email != null && email.length() > 0) {
            confirmEmailLayout.setVisibility(View.VISIBLE);

            String emailRegularExpression = ConfigurationUtil.getEmailRegularExpression();
            if (!(email.length() >= 256) && !(email.length() <= 4)) {
                if (email.contains(" ") || email.contains("@@") || email.contains("\t")) {
                    validEmail = false;
                } else if (!email.matches("(?i:" + emailRegularExpression + ")")) {
                    validEmail = false;
                } else {
                    // When the email passes and a confirmation exists, the confirmation is
                    // re-compared. This happens before validEmail is set true, so the button state
                    // inside validateConfirmEmail still sees the old email flag. The recompute
                    // below settles it.
                    String confirmEmailAddress = confirmEmailEditText.getText().toString();
                    if(confirmEmailEntered)
                    {
                        validateConfirmEmail(confirmEmailAddress);
                    }

                    validEmail = true;

                }
            } else {
                validEmail = false;
            }
        } else {
            validEmail = false;
        }

        if (validEmail && validConfirmEmail && validUserId && validPassword
                && validConfirmPassword && validSecurityQuestionAnswer && validMobile) {
            signUpButton.setAlpha(1);
            signUpButton.setEnabled(true);
        } else {
            signUpButton
                    .setAlpha(context.getResources().getFraction(R.fraction.primary_button_passive_alpha, 1, 1));
            signUpButton.setEnabled(false);
        }
        // emailEntered only records non-blank input. It does not affect the button rule.
        if (email != null && email.length() > 0 && !"".equals(email.trim())) {
            emailEntered = true;
        } else {
            emailEntered = false;
        }
    }

    /**
     * Validate the confirm email address when the focus has lost.
     *
     * @param confirmEmailAddress
     */
    private void validateConfirmEmail(String confirmEmailAddress) {

        String emailAddress = emailEditText.getText().toString();

        if (!emailAddress.equals(confirmEmailAddress)) {
            validConfirmEmail = false;
        } else if (confirmEmailAddress != null && confirmEmailAddress.length() > 0
                && emailAddress.equals(confirmEmailAddress)) {
            validConfirmEmail = true;
        } else {
            validConfirmEmail = false;
        }

        if (validEmail && validConfirmEmail && validUserId && validPassword
                && validConfirmPassword && validSecurityQuestionAnswer && validMobile) {
            signUpButton.setAlpha(1);
            signUpButton.setEnabled(true);
        } else {
            signUpButton
                    .setAlpha(context.getResources().getFraction(R.fraction.primary_button_passive_alpha, 1, 1));
            signUpButton.setEnabled(false);
        }
        // confirmEmailEntered becomes true for any non-blank confirmation, whether or not it
        // matches.
        if (confirmEmailAddress != null && confirmEmailAddress.length() > 0 && !"".equals(confirmEmailAddress.toString().trim())) {
            confirmEmailEntered = true;
        } else {
            confirmEmailEntered = false;
        }
    }

    /**
     * Validate Confirm Email and show its state.
     */
    private void onConfirmEmailFocusOut() {
        // Called from the confirmation's focus-out, from the email's focus-out when a confirmation
        // exists, and from the password's focus-out. It trims and re-compares the confirmation,
        // shows a tick on a match and the confirm-email error on a mismatch.
        if (confirmEmailEditText.getText() != null) {
            confirmEmailEditText.setText(confirmEmailEditText.getText().toString().trim());
            validateConfirmEmail(confirmEmailEditText.getText().toString());
        }
        if (validConfirmEmail) {
            confirmEmailErrorLayout.setVisibility(View.GONE);
            confirmEmailEditText.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, R.drawable.icon_correct, 0);

            if(firstTimeEmailEditing) {
                userIdEditText.setText(emailEditText.getText().toString());  //seed userid with email on first time editing.
                // Marked entered directly, because the seeded text stands in as the user's input.
                // The write above has already fired the user ID text watcher.
                userIdEntered = true;
                validateUserId(userIdEditText.getText().toString());
                if(validUserId)
                {
                    // On this path the error and tick are set on the inner input, not on the
                    // wrapper that other paths use.
                    userIdEditText.setError(null);
                    userIdEditText
                            .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.icon_correct, 0);
                }
                else
                {
                    userIdEditText.setError(context.getResources().getString(R.string.invalid_user_id));
                }
            }

            // Cleared only inside the match branch, so after a mismatch the seeding still waits
            // for a later match.
            firstTimeEmailEditing = false;
        }

        if (!validConfirmEmail) {
            confirmEmailEditErrorTextView.setError(context.getResources().getString(R.string.invalid_confirm_email_address));
        }
    }

    /**
     * Set some properties for password EditText.
     */
    private void initPassword() {

        // Focus-out trims and validates the password. A valid password hides the strength panel
        // and reveals the security answer row. Valid or not, the confirmation is then re-compared
        // and the confirm-email focus-out logic runs too. On focus-in the hint gives way to the
        // label.
        passwordEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!firstTimePasswordEditing) {
                    firstTimePasswordEditing = false;
                    if (!validPassword) {
                        passwordStrengthLayout.setVisibility(View.VISIBLE);
                    }
                }

                if (!hasFocus) {
                    if (passwordEditText.getText() != null) {
                        passwordEditText.setText(passwordEditText.getText().toString().trim());
                        validatePassword(passwordEditText.getText().toString());
                    }

                    if (validPassword) {
                        securityAnswerErrorLayout.setVisibility(View.GONE);
                        // Nowhere else in this class is the security answer row made visible, so
                        // it appears only after a password passes on focus-out.
                        securityAnswerLayout.setVisibility(View.VISIBLE);
                        passwordStrengthLayout.setVisibility(View.GONE);
                    }

                    // Runs even when nothing was typed in the confirmation. An empty one simply
                    // stays invalid, and the error is suppressed by the entered check below.
                    validateConfirmPassword(confirmPasswordEditText.getText().toString());
                    // Also re-runs the confirm-email focus-out, which can show that field's error
                    // or seed the user ID from the email.
                    onConfirmEmailFocusOut();
                    if (confirmPasswordEntered && !validConfirmPassword) {
                        confirmPasswordEditErrorTextView.setError(context.getResources().getString(R.string.invalid_confirm_password));
                    }
                } else {
                    passwordEditText.setHint(null);
                    passwordTextView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Broadcasts a focus-out analytics event naming the password field.
        passwordEditText
                .setOnFocusOutTextChangedListener(new TypeFacedEditText.OnFocusOutTextChangedListener() {

                    @Override
                    public void onFocusOutTextChanged(EditText view, CharSequence text) {

                        Map<String, String> passwordEditTextMap = new HashMap<>();

                        passwordEditTextMap.put(context.getString(R.string.analytics_property_screen_id),
                                context.getString(R.string.analytics_value_sign_up));
                        passwordEditTextMap.put(context.getString(R.string.analytics_property_element_id),
                                context.getString(R.string.analytics_value_password));

                        MetricsEventBroadcaster.broadcastEvent(context
                                .getString(R.string.analytics_event_focus_out), passwordEditTextMap);

                    }

                });

        // Each edit runs validatePassword, which updates the hint text, colours and meter live as
        // the user types.
        passwordEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validatePassword(s.toString());
            }
        });

        // NEXT validates the password and keeps focus while it is invalid. The hint already
        // explains the failure.
        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    handled = SignUpView.this.onEditorAction(EditFieldType.PASSWORD);
                }
                return handled;
            }
        });

        // Losing focus runs onConfirmPasswordFocusOut. Gaining focus swaps the hint for the label.
        confirmPasswordEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    onConfirmPasswordFocusOut();
                } else {
                    confirmPasswordEditText.setHint(null);
                    confirmPasswordTextView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Broadcasts a focus-out analytics event naming the confirm-password field.
        confirmPasswordEditText
                .setOnFocusOutTextChangedListener(new TypeFacedEditText.OnFocusOutTextChangedListener() {

                    @Override
                    public void onFocusOutTextChanged(EditText view, CharSequence text) {
                        Map<String, String> confirmPasswordEditTextMap = new HashMap<>();

                        confirmPasswordEditTextMap.put(context.getString(R.string.analytics_property_screen_id),
                                context.getString(R.string.analytics_value_sign_up));
                        confirmPasswordEditTextMap.put(context
                                        .getString(R.string.analytics_property_element_id),
                                context.getString(R.string.analytics_value_confirm_password));

                        MetricsEventBroadcaster.broadcastEvent(context
                                .getString(R.string.analytics_event_focus_out), confirmPasswordEditTextMap);

                    }

                });

        // Each edit compares the trimmed confirmation with the password text.
        confirmPasswordEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateConfirmPassword(s.toString());
            }
        });

        // NEXT re-compares the confirmation and keeps focus while it does not match.
        confirmPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    handled = SignUpView.this.onEditorAction(EditFieldType.CONFIRMPASSWORD);
                }
                return handled;
            }
        });
    }

    /**
     * Validate the password with the following rules.
     * <p>
     * The minimum length of password is 6.
     * The maximum length of password is 255.
     * No space is allowed.
     * Do not contain the user ID.
     *
     * @param password
     */
    private void validatePassword(String password) {

        if (password != null) {
            password = password.trim();
        }

        // Non-blank input reveals the confirm-password row. The checks run in order and the first
        // failure wins: fewer than 6 characters or a space, then 256 or more characters, then
        // overlap with the user ID, and only after those the strength calculator.
        if (password != null && password.length() > 0) {
            confirmPasswordLayout.setVisibility(View.VISIBLE);

            // Example: 'abc12' has 5 characters and fails here. The hint asks for six characters
            // with no spaces, the typed text and hint turn the weak colour, and the meter shows a
            // third.
            if (password.length() < 6 || password.contains(" ")) {
                validPassword = false;
                String hintText = context.getResources().getString(R.string.password_min_6_characters_no_spaces);

                passwordEditErrorTextView.setError("");
                passwordEditText.setTextColor(context.getResources().getColor(R.color.password_strength_hint_weak));
                passwordHintTextView.setTextColor(context.getResources().getColor(R.color.password_strength_hint_weak));
                passwordHintTextView.setText(hintText);
                passwordStrengthLayout.setVisibility(View.VISIBLE);
                passwordStrengthMeterProgressBar.setProgress(33);
                passwordStrengthMeterProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.password_meter_weak));
            } else if (password.length() >= 256) {
                validPassword = false;
                passwordEditText.setTextColor(context.getResources().getColor(R.color.password_strength_hint_weak));
            } else if (userIdEditText.getText() != null &&
                    !"".equals(userIdEditText.getText().toString().trim()) && (password.contains(userIdEditText.getText().toString()) || userIdEditText.getText().toString().contains(password))) {
                // Overlap is checked in both directions, case-sensitively, against the raw user ID
                // text. User ID 'abcdef' rejects 'xabcdefx', and user ID 'abcdef12345' rejects
                // 'cdef123'. A blank user ID skips this check.
                validPassword = false;
                String hintText = context.getResources().getString(R.string.password_cannot_contained_in_user_id);

                passwordEditErrorTextView.setError("");
                passwordEditText.setTextColor(context.getResources().getColor(R.color.password_strength_hint_weak));
                passwordHintTextView.setTextColor(context.getResources().getColor(R.color.password_strength_hint_weak));
                passwordHintTextView.setText(hintText);
                passwordStrengthLayout.setVisibility(View.VISIBLE);
                passwordStrengthMeterProgressBar.setProgress(33);
                passwordStrengthMeterProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.password_meter_weak));
            } else {

                // A password that passes the rules re-compares an existing confirmation, so
                // editing the password can turn a matching confirmation invalid.
                String confirmPasswordValue = confirmPasswordEditText.getText().toString();
                if(confirmPasswordEntered)
                {
                    validateConfirmPassword(confirmPasswordValue);
                }

                passwordStrengthLayout.setVisibility(View.VISIBLE);
                // determinePasswordStrength sets validPassword: MEDIUM and STRONG are valid, BAD
                // and WEAK are not.
                determinePasswordStrength(password);
            }

            passwordEntered = true; // lets the user ID focus-out re-validate the password.
        } else {
            // Blank input clears the hint and hides the strength panel.
            validPassword = false;

            passwordHintTextView.setText("");
            passwordStrengthLayout.setVisibility(View.GONE);

            passwordEntered = false;
        }

        // The button is recomputed after validPassword is final, whichever branch set it.
        if (validEmail && validConfirmEmail && validUserId && validPassword
                && validConfirmPassword && validSecurityQuestionAnswer  && validMobile) {
            signUpButton.setAlpha(1);
            signUpButton.setEnabled(true);
        } else {
            signUpButton
                    .setAlpha(context.getResources().getFraction(R.fraction.primary_button_passive_alpha, 1, 1));
            signUpButton.setEnabled(false);
        }
    }

    /**
     * Validate the confirm password when the focus has lost.
     *
     * @param confirmPassword
     */
    private void validateConfirmPassword(String confirmPassword) {

        // The confirmation is trimmed but the password text is taken as is, and equality is exact.
        // Example: password 'secret99 ' with a trailing space against confirmation 'secret99'
        // fails until the password is trimmed on focus-out. An empty confirmation is never valid.
        String password = passwordEditText.getText().toString();

        if (confirmPassword != null) {
            confirmPassword = confirmPassword.trim();
        }

        if (!password.equals(confirmPassword)) {
            validConfirmPassword = false;
        } else if (confirmPassword != null && confirmPassword.length() > 0
                && password.equals(confirmPassword)) {
            validConfirmPassword = true;
        } else {
            validConfirmPassword = false;
        }

        if (validEmail && validConfirmEmail && validUserId && validPassword
                && validConfirmPassword && validSecurityQuestionAnswer  && validMobile) {
            signUpButton.setAlpha(1);
            signUpButton.setEnabled(true);
        } else {
            signUpButton
                    .setAlpha(context.getResources().getFraction(R.fraction.primary_button_passive_alpha, 1, 1));
            signUpButton.setEnabled(false);
        }
        // confirmPasswordEntered becomes true for any non-blank confirmation, whether or not it
        // matches.
        if (confirmPassword != null && confirmPassword.length() > 0 && !"".equals(confirmPassword.toString().trim())) {
            confirmPasswordEntered = true;
        } else {
            confirmPasswordEntered = false;
        }
    }

    /**
     * This function implement the actions when the confirm password is focus out.
     */
    private void onConfirmPasswordFocusOut() {
        // Trims and re-compares the confirmation. A match shows a tick and hides the error row,
        // and a mismatch shows the confirm-password error.
        if (confirmPasswordEditText.getText() != null) {
            confirmPasswordEditText.setText(confirmPasswordEditText.getText().toString().trim());
            validateConfirmPassword(confirmPasswordEditText.getText().toString());
        }
        if (validConfirmPassword) {
            confirmPasswordErrorLayout.setVisibility(View.GONE);
            confirmPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.icon_correct, 0);
        }

        if (!validConfirmPassword) {
            confirmPasswordEditErrorTextView.setError(context.getResources().getString(R.string.invalid_confirm_password));
        }
    }

    /**
     * When the view is launched, initialize the spinner which contains the list of security questions.
     */
    private void initSecurityQuestion() {

        // Parses the question metadata and fills two parallel lists from it: key texts for the
        // spinner and short texts for analytics, both indexed like the spinner's positions.
        SecurityQuestionMetaDataParser securityQuestionMetaDataParser = new SecurityQuestionMetaDataParser(context);
        securityQuestionMetaDataList = securityQuestionMetaDataParser.parseJson();

        for (SecurityQuestionMetaData securityQuestionMetaData : securityQuestionMetaDataList) {
            securityQuestionKeyText.add(securityQuestionMetaData.getKeyText());
            securityQuestionShortText.add(securityQuestionMetaData.getShortText());
        }

        // The adapter shows the key texts in a multiline dropdown row.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.custom_spinner_dropdown_item, R.id.multiline_spinner_text_view, securityQuestionKeyText);

        securityQuestionSpinner.setAdapter(adapter);

        securityQuestionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes the short-text list directly, because both lists were
                // filled in the same loop.
                String shortText = securityQuestionShortText.get(position);

                /* In order to avoid unnecessary analytic event. */
                if (isSecurityQuestionLayoutInitialization) {
                    isSecurityQuestionLayoutInitialization = false;
                } else {
                    Map<String, String> securityQuestionSpinnerMap = new HashMap<>();
                    securityQuestionSpinnerMap.put(context.getString(R.string.analytics_property_screen_id),
                            context.getString(R.string.analytics_value_sign_up));
                    securityQuestionSpinnerMap.put(context.getString(R.string.analytics_property_element_id),
                            context.getString(R.string.analytics_value_security_question));
                    securityQuestionSpinnerMap.put(context.getString(R.string.analytics_property_question),
                            shortText);

                    MetricsEventBroadcaster.broadcastEvent(context
                            .getString(R.string.analytics_event_focus_out), securityQuestionSpinnerMap);
                }
            }

            // If the selection is lost, the typed answer is cleared. The answer's text watcher
            // then marks it invalid.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                securityAnswerEditText.setText("");
            }
        });

        // Focus-out trims and validates the answer, then shows a tick or the invalid-answer error.
        // Focus-in shows the label and removes the hint.
        securityAnswerEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (securityAnswerEditText.getText() != null) {
                        securityAnswerEditText.setText(securityAnswerEditText.getText().toString().trim());
                        validateSecurityAnswer(securityAnswerEditText.getText().toString());
                    }
                    if (validSecurityQuestionAnswer) {
                        securityAnswerErrorLayout.setVisibility(View.GONE);
                        securityAnswerEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_correct, 0);
                    }
                    if (!validSecurityQuestionAnswer) {
                        securityAnswerEditErrorTextView.setError(context.getResources().getString(R.string.invalid_security_question_answer));
                    }
                } else {
                    securityAnswerTextView.setVisibility(View.VISIBLE);
                    securityAnswerEditText.setHint(null);
                }
            }
        });

        // Broadcasts a focus-out analytics event naming the security answer field.
        securityAnswerEditText
                .setOnFocusOutTextChangedListener(new TypeFacedEditText.OnFocusOutTextChangedListener() {

                    @Override
                    public void onFocusOutTextChanged(EditText view, CharSequence text) {

                        Map<String, String> emailEditTextMap = new HashMap<>();

                        emailEditTextMap.put(context.getString(R.string.analytics_property_screen_id),
                                context.getString(R.string.analytics_value_sign_up));
                        emailEditTextMap.put(context.getString(R.string.analytics_property_element_id),
                                context.getString(R.string.analytics_value_security_question_answer));

                        MetricsEventBroadcaster.broadcastEvent(context
                                .getString(R.string.analytics_event_focus_out), emailEditTextMap);

                    }
                });

        // Each edit revalidates the answer and refreshes the button state.
        securityAnswerEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateSecurityAnswer(s.toString());
            }
        });

        // Without the mobile field the answer is the last input, so its keyboard shows GO, which
        // validates and submits like the mobile field's GO. With the mobile field shown, it uses
        // NEXT like the other fields.
        if(!showMobile) {
            securityAnswerEditText.setImeOptions(EditorInfo.IME_ACTION_GO);
            securityAnswerEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    if (actionId == EditorInfo.IME_ACTION_GO) {

                        // MOBILE is passed here, so this call validates the hidden mobile field,
                        // where blank text counts as valid. The answer's own flag comes from its
                        // text watcher.
                        SignUpView.this.onEditorAction(EditFieldType.MOBILE);

                        if (validEmail && validConfirmEmail && validUserId && validPassword
                                && validConfirmPassword && validSecurityQuestionAnswer  && validMobile) {
                            securityAnswerEditErrorTextView.setError(null);
                            securityAnswerEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.icon_correct, 0);
                            createAccount();
                            handled = true;
                        }
                    }
                    return handled;
                }
            });
        } else {
            // NEXT validates the answer and keeps focus on it while it is invalid.
            securityAnswerEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            securityAnswerEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;

                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        handled = SignUpView.this.onEditorAction(EditFieldType.SECURITYQUESTIONANSWER);
                    }
                    return handled;
                }
            });
        }
    }

    /**
     * Validate security answer when the focus of the security answer is fired out.
     *
     * @param answer
     */
    private void validateSecurityAnswer(String answer) {
        // The trimmed answer must have 2 to 63 characters. 'a' fails, 'ab' passes, and a
        // 64-character answer fails. Null or blank input is invalid.
        String answerText = null;

        if (answer != null) {
            answer = answer.trim();
            answerText = answer;
        }

        if (answerText != null && (answerText == null || !"".equals(answerText.trim()))) {
            if (answerText.length() > 1 && answerText.length() < 64) {
                validSecurityQuestionAnswer = true;
            } else {
                validSecurityQuestionAnswer = false;
            }
        } else {
            validSecurityQuestionAnswer = false;
        }

        if (validEmail && validConfirmEmail && validUserId && validPassword
                && validConfirmPassword && validSecurityQuestionAnswer  && validMobile) {
            signUpButton.setAlpha(1);
            signUpButton.setEnabled(true);
        } else {
            signUpButton
                    .setAlpha(context.getResources().getFraction(R.fraction.primary_button_passive_alpha, 1, 1));
            signUpButton.setEnabled(false);
        }

        // securityQuestionAnswerEntered records non-blank input only. It is not part of the button
        // rule.
        if (answer != null && answer.length() > 0 && !"".equals(answer.trim())) {
            securityQuestionAnswerEntered = true;
        } else {
            securityQuestionAnswerEntered = false;
        }
    }

    /**
     * Calculate the password strength using the PasswordStrengthCalculator.
     * Set the passwiord strength meter with the following logic.
     * - BAD or WEAK password: Weak
     * - MEDIUM: Medium
     * - STRONG: Strong
     *
     * @param password
     */
    private void determinePasswordStrength(String password) {
        // The calculator receives the password and the current user ID text. The result picks the
        // hint text, the colours, the meter level and validPassword.
        String userId = userIdEditText.getText().toString();
        PasswordStrengthCalculator passwordStrengthCalculator = new PasswordStrengthCalculator();
        PasswordStrength passwordStrengthEnum = passwordStrengthCalculator.getStrength(password, userId);

        // Starts as the weak colour. Each of the four cases then sets it explicitly.
        int passwordHintTextColor = context.getResources().getColor(R.color.password_strength_hint_weak);
        String passwordStrengthHintText = null;

        switch (passwordStrengthEnum) {
            // BAD and WEAK differ only in their message. Both tint the text weak, set the meter to
            // 33 and leave the password invalid.
            case BAD:
                passwordStrengthHintText = context.getResources().getString(R.string.password_strength_bad_message);
                passwordHintTextColor = context.getResources().getColor(R.color.password_strength_hint_weak);

                passwordEditText.setTextColor(context.getResources().getColor(R.color.password_strength_hint_weak));
                passwordEditErrorTextView.setError("");

                passwordStrengthMeterProgressBar.setProgress(33);
                passwordStrengthMeterProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.password_meter_weak));
                validPassword = false;
                break;
            case WEAK:
                passwordStrengthHintText = context.getResources().getString(R.string.password_strength_weak_message);
                passwordHintTextColor = context.getResources().getColor(R.color.password_strength_hint_weak);

                passwordEditText.setTextColor(context.getResources().getColor(R.color.password_strength_hint_weak));
                passwordEditText.setTextColor(context.getResources().getColor(R.color.password_strength_hint_weak));
                passwordEditErrorTextView.setError("");

                passwordStrengthMeterProgressBar.setProgress(33);
                passwordStrengthMeterProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.password_meter_weak));
                validPassword = false;
                break;
            // MEDIUM is the lowest accepted level. It restores the input colour, clears the error,
            // shows a tick and sets the meter to 66.
            case MEDIUM:
                passwordStrengthHintText = context.getResources().getString(R.string.password_strength_medium_message);
                passwordHintTextColor = context.getResources().getColor(R.color.password_strength_hint_medium);

                passwordEditText.setTextColor(inputTextColor);
                passwordEditText.setError(null);
                passwordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_correct, 0);

                passwordStrengthMeterProgressBar.setProgress(66);
                passwordStrengthMeterProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.password_meter_medium));
                validPassword = true;
                break;
            // STRONG does the same as MEDIUM but fills the meter to 100 with the strong drawable
            // and colour.
            case STRONG:
                passwordStrengthHintText = context.getResources().getString(R.string.password_strength_strong_message);
                passwordHintTextColor = context.getResources().getColor(R.color.password_strength_hint_strong);

                passwordEditText.setTextColor(inputTextColor);
                passwordEditText.setError(null);
                passwordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_correct, 0);

                passwordStrengthMeterProgressBar.setProgress(100);
                passwordStrengthMeterProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.password_meter_strong));
                validPassword = true;
                break;
        }

        // The hint text and colour chosen in the switch are applied here, once, for every case.
        passwordHintTextView.setText(passwordStrengthHintText);
        passwordHintTextView.setTextColor(passwordHintTextColor);
    }

    /**
     * Sends the click analytics event and calls the createAccount API with the entered values.
     */
    private void createAccount() {
        // Broadcasts the bottom-button click first. It then trims each field in place before
        // reading it. The write-backs fire the text watchers, but submission goes ahead whatever
        // the flags then say.
        Map<String, String> signUpDetailMap = new HashMap<>();

        signUpDetailMap.put(context.getString(R.string.analytics_property_screen_id),
                context.getString(R.string.analytics_value_sign_up));
        signUpDetailMap.put(context.getString(R.string.analytics_property_element_id),
                context.getString(R.string.analytics_value_bottom_button));

        MetricsEventBroadcaster.broadcastEvent(
                context.getString(R.string.analytics_event_click), signUpDetailMap);

        if(emailEditText.getText() != null)
        {
            emailEditText.setText(emailEditText.getText().toString().trim());
        }
        String email = emailEditText.getText().toString();
        if(userIdEditText.getText() != null)
        {
            userIdEditText.setText(userIdEditText.getText().toString().trim());
        }
        String userId = userIdEditText.getText().toString();
        if(passwordEditText.getText() != null)
        {
            passwordEditText.setText(passwordEditText.getText().toString().trim());
        }
        String password = passwordEditText.getText().toString();
        // The selected item is a key text, because the adapter holds the key-text list.
        String securityQuestion = (String) securityQuestionSpinner.getSelectedItem();
        if(securityAnswerEditText.getText() != null)
        {
            securityAnswerEditText.setText(securityAnswerEditText.getText().toString().trim());
        }
        String securityAnswer = securityAnswerEditText.getText().toString();

        if(mobileEditText.getText() != null)
        {
            mobileEditText.setText(mobileEditText.getText().toString().trim());
        }
        // The mobile number is sent even when blank.
        String mobile = mobileEditText.getText().toString();

        // Each value is passed with the stored scopes, namespace id and listener to a new
        // AuthorizationManager built for this one submission.
        AuthorizationManager authorizationManager = new AuthorizationManager(context,
                email, userId, password, scopes, namespaceId, securityQuestion, securityAnswer,
                mobile, signUpListener);

        // The offering info goes to createAccount separately. It is null unless setOfferingInfo
        // was called.
        authorizationManager.createAccount(offeringInfo);
    }

    /**
     * Returns the scopes that will be sent with the next account creation.
     */
    public List<String> getScopes() { return scopes; }

    /**
     * The host sets this before submission. Only createAccount reads it.
     */
    public void setScopes(List<String> scopes) { this.scopes = scopes; }

    /**
     * Returns the namespace id that will be sent with the next account creation.
     */
    public String getNamespaceId() { return namespaceId; }

    /**
     * The host sets this before submission. Only createAccount reads it.
     */
    public void setNamespaceId(String namespaceId) { this.namespaceId = namespaceId; }

    /**
     * This function would call the validation function for the text input fields
     * based on the type of fields.
     *
     * @param editFieldTypeEnum
     * @return true if the field is invalid
     */
    private boolean onEditorAction(EditFieldType editFieldTypeEnum) {

        // Trims and validates only the named field, then shows that field's error if its flag is
        // false. Each IME handler returns this result, so true consumes NEXT and keeps focus on an
        // invalid field, while false lets the system move focus on.
        boolean hasErrorsToDisplay = false;

        if (editFieldTypeEnum == EditFieldType.EMAIL) {
            if (emailEditText.getText() != null) {
                emailEditText.setText(emailEditText.getText().toString().trim());
                validateEmail(emailEditText.getText().toString());
            }
        } else if (editFieldTypeEnum == EditFieldType.CONFIRMEMAIL) {
            if (confirmEmailEditText.getText() != null) {
                confirmEmailEditText.setText(confirmEmailEditText.getText().toString().trim());
                validateConfirmEmail(confirmEmailEditText.getText().toString());
            }
        } else if (editFieldTypeEnum == EditFieldType.USERID) {
            if (userIdEditText.getText() != null) {
                userIdEditText.setText(userIdEditText.getText().toString().trim());
                validateUserId(userIdEditText.getText().toString());
            }
        } else if (editFieldTypeEnum == EditFieldType.PASSWORD) {
            if (passwordEditText.getText() != null) {
                passwordEditText.setText(passwordEditText.getText().toString().trim());
                validatePassword(passwordEditText.getText().toString());
            }
        } else if (editFieldTypeEnum == EditFieldType.CONFIRMPASSWORD) {
            if (confirmPasswordEditText.getText() != null) {
                confirmPasswordEditText.setText(confirmPasswordEditText.getText().toString().trim());
                validateConfirmPassword(confirmPasswordEditText.getText().toString());
            }
        } else if (editFieldTypeEnum == EditFieldType.SECURITYQUESTIONANSWER) {
            if (securityAnswerEditText.getText() != null) {
                securityAnswerEditText.setText(securityAnswerEditText.getText().toString().trim());
                validateSecurityAnswer(securityAnswerEditText.getText().toString());
            }
        } else if (editFieldTypeEnum == EditFieldType.MOBILE) {
            // The mobile text is trimmed on write-back and again at the call. Both give the same
            // string.
            if (mobileEditText.getText() != null) {
                mobileEditText.setText(mobileEditText.getText().toString().trim());
                validateMobile(mobileEditText.getText().toString().trim());
            }
        }

        // Only the field named by the argument can raise an error here. Other fields keep whatever
        // they already show.
        if (editFieldTypeEnum == EditFieldType.EMAIL && !validEmail) {
            emailEditErrorTextView.setError(context.getResources().getString(R.string.invalid_email_address));
            hasErrorsToDisplay = true;
        } else if (editFieldTypeEnum == EditFieldType.CONFIRMEMAIL && !validConfirmEmail) {
            confirmEmailEditErrorTextView.setError(context.getResources().getString(R.string.invalid_confirm_email_address));
            hasErrorsToDisplay = true;
        } else if (editFieldTypeEnum == EditFieldType.USERID && !validUserId) {
            userIdEditErrorTextView.setError(context.getResources().getString(R.string.invalid_user_id));
            hasErrorsToDisplay = true;
        } else if (editFieldTypeEnum == EditFieldType.PASSWORD && !validPassword) {
            //errors set already.
            hasErrorsToDisplay = true;
        } else if (editFieldTypeEnum == EditFieldType.CONFIRMPASSWORD && !validConfirmPassword) {
            confirmPasswordEditErrorTextView.setError(context.getResources().getString(R.string.invalid_confirm_password));
            hasErrorsToDisplay = true;
        } else if (editFieldTypeEnum == EditFieldType.SECURITYQUESTIONANSWER && !validSecurityQuestionAnswer) {
            securityAnswerEditErrorTextView.setError(context.getResources().getString(R.string.invalid_security_question_answer));
            hasErrorsToDisplay = true;
        } else if (editFieldTypeEnum == EditFieldType.MOBILE && !validMobile) {
            mobileEditErrorTextView.setError(context.getResources().getString(R.string.invalid_mobile));
            hasErrorsToDisplay = true;
        }
        // True means an error is showing for the named field and the editor action should be
        // consumed.
        return hasErrorsToDisplay;
    }

    /**
     * Returns the offering data that createAccount will pass along.
     */
    public Map<String, String> getOfferingInfo() { return offeringInfo; }

    /**
     * The host sets this before submission. createAccount passes it to AuthorizationManager.
     */
    public void setOfferingInfo(Map<String, String> offeringInfo) { this.offeringInfo = offeringInfo; }

    private void setError() {

    }
}
