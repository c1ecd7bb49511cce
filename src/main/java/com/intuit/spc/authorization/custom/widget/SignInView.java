/*
 * A LinearLayout that inflates a sign-in form, styles its labels, fields and buttons from the
 * SignInView styleable attributes (falling back to library resources), and then wires listeners in
 * init. The two flags userIdEntered and passwordEntered are kept current by validateUserId and
 * validatePassword. Text watchers, focus loss and editor actions all call those methods, and the
 * sign-in button is enabled only while both flags are true. Sign-in checks the fields with
 * AuthorizationClient and then hands the credentials, scopes, offeringInfo and listener to a new
 * AuthorizationManager. Most user actions also broadcast an analytics event through
 * MetricsEventBroadcaster.
 */
package com.intuit.spc.authorization.custom.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.intuit.spc.authorization.AuthorizationManager;
import com.intuit.spc.authorization.R;
import com.intuit.spc.authorization.analytics.MetricsEventBroadcaster;
import com.intuit.spc.authorization.dto.IdentityEnvironment;
import com.intuit.spc.authorization.handshake.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.LogUtil;
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil;
import com.intuit.spc.authorization.listeners.SignInListener;
import com.intuit.spc.authorization.util.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders a view containing components for signing in a user.
 *
 */
public class SignInView extends LinearLayout {

	/**
	 * Log tag passed to LogUtil when opening the account recovery URL throws.
	 */
	private final static String TAG = SignInView.class.getSimpleName();

	/**
	 * True while the user id field holds non-blank text. Only validateUserId sets it, and it is
	 * read together with passwordEntered to gate the sign-in button, its click and the Go editor
	 * action.
	 */
	private boolean userIdEntered = false;

	/**
	 * Password counterpart of userIdEntered, set only by validatePassword.
	 */
	private boolean passwordEntered = false;

	/**
	 * Back, cancel and sign-up handlers call this without a null check, so it must be set before
	 * the user can tap them; it is also handed to AuthorizationManager on sign-in.
	 */
	private SignInListener signInListener;

	/**
	 * Read only when signIn builds the AuthorizationManager, so a value set after construction
	 * still takes effect.
	 */
	private List<String> scopes;

	/**
	 * Read only when signIn calls authenticateUser, so it can be set at any time before the user
	 * signs in.
	 */
	private Map<String, String> offeringInfo;

	/**
	 * Kept for inflation, resource lookups, shared preferences and starting the browser activity.
	 */
	private Context context;

	// UI Elements
	
	private TextView cardTitleTextView;

    private TextView userIdTextView;

    /**
     * TypeFacedEditText is used for its focus-out text-changed callback, which drives the
     * analytics events below.
     */
    private TypeFacedEditText userIdEditText;

    private TextView passwordTextView;

    private TypeFacedEditText passwordEditText;

    /**
     * Only styled here; clicks are handled by the enclosing forgotUserIdPassword_Layout.
     */
    private TextView forgetUserIdPasswordTextView;

    private Button cancelButton;

    /**
     * Starts disabled in init and is re-enabled only by the validation methods.
     */
    private Button signInButton;

    /**
	 * Constructor
	 * @param context Context
	 * @param attrs AttributeSet
	 */
	public SignInView(Context context, AttributeSet attrs) {

		// The attributes are passed to the superclass and also read below for the SignInView
		// styleable.
		super(context, attrs);

		// Stored first because the inflater and the theme for attribute parsing are both obtained
		// from it.
		this.context = context;		

		// The inflated form fills this view in both directions.
		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with a null parent, so layout_ attributes on the layout root are not applied;
		// the MATCH_PARENT params given to addView are used instead.
		View signInView = inflater.inflate(R.layout.sign_in, null);

		// After this call, this view's findViewById reaches the inflated children, which every
		// lookup in the try block depends on.
		addView(signInView, layoutParams);

		// parse the attributes
		TypedArray attrArray = this.context.getTheme().obtainStyledAttributes(attrs, R.styleable.SignInView, 0, 0);

		// The finally block recycles the TypedArray even if a lookup or cast below throws.
		try {

            // allow setting the background drawable for this
            // view
            int backgroundResource = attrArray.getResourceId(
                    R.styleable.SignInView_sc_sign_in_background, 0);

            // A resource id of 0 means the attribute was not set, so a fixed light grey is used
            // instead of a drawable.
            if (backgroundResource == 0) {
                setBackgroundColor(Color.parseColor("#F1F1F1"));
            } else {
                setBackgroundResource(backgroundResource);
            }

			// allow setting the background drawable for the back icon
			int backIconResource = attrArray.getResourceId(R.styleable.SignInView_sc_sign_in_back_icon, R.drawable.back_icon);
			// Looked up on the inflated child directly; the later lookups go through this view and
			// reach the same hierarchy.
			ImageView backIconImageView = (ImageView) signInView.findViewById(R.id.backIcon_IV);
			backIconImageView.setBackgroundResource(backIconResource);
			backIconImageView.setOnClickListener(new OnClickListener() {					
				@Override
				public void onClick(View v) {
					// The listener is notified before the analytics event is built, so a missing
					// listener throws before anything is broadcast.
					signInListener.onBack();
					
					// Reports the same screen and element values as the cancel button.
					Map<String, String> attributes = new HashMap<String, String>();
					attributes.put(v.getContext().getString(R.string.analytics_property_screen_id), 
							       v.getContext().getString(R.string.analytics_value_sign_in));
					attributes.put(v.getContext().getString(R.string.analytics_property_element_id), 
						           v.getContext().getString(R.string.analytics_value_cancel));
					MetricsEventBroadcaster.broadcastEvent(v.getContext().getString(R.string.analytics_event_click), attributes);						
				}					
			});
			
			// Each color reads its styleable attribute and uses the library's color resource when
			// the attribute is absent.
			int titleTextColor = attrArray.getColor(R.styleable.SignInView_sc_title_color, context.getResources().getColor(R.color.title_color));
			int bodyTextColor = attrArray.getColor(R.styleable.SignInView_sc_body_color, context.getResources().getColor(R.color.body_color));
			int helperTextColor = attrArray.getColor(R.styleable.SignInView_sc_helper_color, context.getResources().getColor(R.color.helper_color));
			int inputTextColor = attrArray.getColor(R.styleable.SignInView_sc_input_color, context.getResources().getColor(R.color.input_color));
			int linkTextColor = attrArray.getColor(R.styleable.SignInView_sc_link_color, context.getResources().getColor(R.color.link_color));

			cardTitleTextView = (TextView) findViewById(R.id.cardTitle_TV);
			userIdTextView = (TextView) findViewById(R.id.userId_TV);
			userIdEditText = (TypeFacedEditText) findViewById(R.id.userID_ET); 
			passwordTextView = (TextView) findViewById(R.id.password_TV); 			
			passwordEditText = (TypeFacedEditText) findViewById(R.id.password_ET);
			forgetUserIdPasswordTextView = (TextView) findViewById(R.id.forgetUserIdPassword_TV);
			cardTitleTextView.setTextColor(titleTextColor);
			userIdTextView.setTextColor(helperTextColor);
			userIdEditText.setHintTextColor(helperTextColor);
			userIdEditText.setTextColor(inputTextColor);
			passwordTextView.setTextColor(helperTextColor);
			passwordEditText.setHintTextColor(helperTextColor);
			passwordEditText.setTextColor(inputTextColor);			
			cardTitleTextView.setTextColor(titleTextColor);
			forgetUserIdPasswordTextView.setTextColor(linkTextColor);

			// Sizes are read as plain integers and passed to setTextSize(float), which treats them
			// as scaled pixels; for example, 14 yields 14sp.
			int titleTextSize = attrArray.getInteger(R.styleable.SignInView_sc_title_text_size, context.getResources().getInteger(R.integer.title_text_size));
			int helperTextSize = attrArray.getInteger(R.styleable.SignInView_sc_helper_text_size, context.getResources().getInteger(R.integer.helper_text_size));
			int inputTextSize = attrArray.getInteger(R.styleable.SignInView_sc_input_text_size, context.getResources().getInteger(R.integer.input_text_size));
			int linkTextSize = attrArray.getInteger(R.styleable.SignInView_sc_link_text_size, context.getResources().getInteger(R.integer.link_text_size));
			// One size is shared by both buttons.
			int buttonTextSize = attrArray.getInteger(R.styleable.SignInView_sc_button_text_size, context.getResources().getInteger(R.integer.button_text_size));

			cardTitleTextView.setTextSize(titleTextSize);
			userIdTextView.setTextSize(helperTextSize);
			userIdEditText.setTextSize(inputTextSize);
			passwordTextView.setTextSize(helperTextSize);
			passwordEditText.setTextSize(inputTextSize);
			forgetUserIdPasswordTextView.setTextSize(linkTextSize);

			int primaryButtonTextColor = attrArray.getColor(R.styleable.SignInView_sc_primary_button_text_color, context.getResources().getColor(R.color.primary_button_text_color));
			int secondaryButtonTextColor = attrArray.getColor(R.styleable.SignInView_sc_secondary_button_text_color, context.getResources().getColor(R.color.secondary_button_text_color));
			cancelButton = (Button) findViewById(R.id.cancel_Button);
			signInButton = (Button) findViewById(R.id.signIn_Button);
			cancelButton.setTextColor(secondaryButtonTextColor);
			cancelButton.setTextSize(buttonTextSize);
			signInButton.setTextColor(primaryButtonTextColor);
			signInButton.setTextSize(buttonTextSize);

			// The sign-up prompt and its link both use the link text size, but the prompt takes
			// the body color.
			TextView doNotHaveAccountTextView = (TextView) findViewById(R.id.doNotHaveAccount_TV);
			TextView signUpTextView = (TextView) findViewById(R.id.signUp_TV);
			doNotHaveAccountTextView.setTextColor(bodyTextColor);
			doNotHaveAccountTextView.setTextSize(linkTextSize);
			signUpTextView.setTextColor(linkTextColor);
			signUpTextView.setTextSize(linkTextSize);

		} finally {
			// Returns the TypedArray to the system; it must not be read after this.
			attrArray.recycle();
		}

		// initialize components
		init();
	}

	/**
	 * Performs initialization of the view UI and components
	 */
	private void init() {

		// set input type
		userIdEditText.setInputType(InputType.TYPE_CLASS_TEXT | 
	                                InputType.TYPE_TEXT_VARIATION_FILTER);

		// The password variation masks the typed characters.
		passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

		// set the signIn button
		signInButton.setAlpha(context.getResources().getFraction(R.fraction.primary_button_passive_alpha, 1, 1));
		// Starts dimmed and disabled because both flags start false. The passive alpha is read
		// with base 1, so a fraction resource of 50% gives 0.5.
		signInButton.setEnabled(false);
		
		// set max length constraints
		CommonUtil.setMaxLength(userIdEditText, AuthorizationClient.getUsernameMaxLength());
		CommonUtil.setMaxLength(passwordEditText, AuthorizationClient.getUsernameMaxLength());

		// register a focus change listener for the edit texts
		userIdEditText.setOnFocusChangeListener(new OnFocusChangeListener() {			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {				
				// Gaining focus clears the hint and shows the label above the field in its place.
				if (hasFocus) {
					// clear hint
					userIdEditText.setHint(null);
					userIdTextView.setVisibility(VISIBLE);

				} else {
					// On focus loss the text is trimmed and written back; setText also fires the
					// TextWatcher, so validateUserId runs once there and once here. For example, "
					// bob " becomes "bob".
					if (userIdEditText.getText() != null) {
						userIdEditText.setText(userIdEditText.getText().toString().trim());
						validateUserId(userIdEditText.getText().toString());
					}					
				}
			}			
		});

		// Used only to broadcast a focus-out analytics event for the user id element.
		userIdEditText.setOnFocusOutTextChangedListener(new TypeFacedEditText.OnFocusOutTextChangedListener() {

			@Override
			public void onFocusOutTextChanged(EditText view, CharSequence text) {

				Map<String, String> attributes = new HashMap<String, String>();
				attributes.put(context.getString(R.string.analytics_property_screen_id), 
						       context.getString(R.string.analytics_value_sign_in));
				attributes.put(context.getString(R.string.analytics_property_element_id), 
						           context.getString(R.string.analytics_value_user_id));
				MetricsEventBroadcaster.broadcastEvent(context.getString(R.string.analytics_event_focus_out), attributes);

			}
		});

		userIdEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {		
				// Runs on every edit, so the button follows typing; deleting the last character
				// sets userIdEntered false and disables the button.
				validateUserId(s.toString());
			}
		});

		// Mirrors the user id focus handling for the password field.
		passwordEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View view, boolean hasFocus) {

				if (hasFocus) {
					// clear hint
					passwordEditText.setHint(null);
					passwordTextView.setVisibility(VISIBLE);

				} else {
					if (passwordEditText.getText() != null) {
						// Trimming on focus loss means leading and trailing spaces in the password
						// never reach sign-in.
						passwordEditText.setText(passwordEditText.getText().toString().trim());
						validatePassword(passwordEditText.getText().toString());
					}
				}
			}				
		});

		// Broadcasts a focus-out analytics event for the password element.
		passwordEditText.setOnFocusOutTextChangedListener(new TypeFacedEditText.OnFocusOutTextChangedListener() {

			@Override
			public void onFocusOutTextChanged(EditText view, CharSequence text) {

				Map<String, String> attributes = new HashMap<String, String>();
				attributes.put(context.getString(R.string.analytics_property_screen_id), 
						       context.getString(R.string.analytics_value_sign_in));
				attributes.put(context.getString(R.string.analytics_property_element_id), 
						           context.getString(R.string.analytics_value_password));
				MetricsEventBroadcaster.broadcastEvent(context.getString(R.string.analytics_event_focus_out), attributes);

			}
		});

		passwordEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {				
				// Keeps passwordEntered and the button state in step with each edit.
				validatePassword(s.toString());
			}
		});

		// get a reference to the click view which starts the account
		// recovery for the entered user id.
		LinearLayout forgotUserIdPasswordLauout = (LinearLayout) findViewById(R.id.forgotUserIdPassword_Layout);		
		// Records the click, then passes the current user id text to startAccountRecovery; this
		// may be an empty string, and is null only if getText returns null.
		forgotUserIdPasswordLauout.setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View v) {					
				
				Map<String, String> attributes = new HashMap<String, String>();
				attributes.put(context.getString(R.string.analytics_property_screen_id), 
						       context.getString(R.string.analytics_value_sign_in));
				attributes.put(context.getString(R.string.analytics_property_element_id), 
						           context.getString(R.string.analytics_value_forgot_user_id_or_password));
				MetricsEventBroadcaster.broadcastEvent(context.getString(R.string.analytics_event_click), attributes);
				
				String userId = null;
				
				if (userIdEditText.getText() != null) {
				    userId = userIdEditText.getText().toString();	
				}
				
				startAccountRecovery(userId);
			}			
		});		

		// set the cancel button view
		cancelButton.setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View v) {

				// Swaps to the shadowless background before notifying the listener.
				cancelButton.setBackgroundResource(R.drawable.secondary_button_without_shadow);
				signInListener.onBack();
				
				Map<String, String> attributes = new HashMap<String, String>();
				attributes.put(context.getString(R.string.analytics_property_screen_id), 
						       context.getString(R.string.analytics_value_sign_in));
				attributes.put(context.getString(R.string.analytics_property_element_id), 
						           context.getString(R.string.analytics_value_cancel));
				MetricsEventBroadcaster.broadcastEvent(context.getString(R.string.analytics_event_click), attributes);
			}
		});

		// set the sign in button 
		signInButton.setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View v) {

				// The flags are checked again here even though the button is disabled whenever
				// either flag is false.
				if (userIdEntered && passwordEntered) {
					// Clearing focus fires that field's focus-loss handler, which trims and
					// validates it before signIn reads the text.
					if (SignInView.this.getFocusedChild() != null) {
						SignInView.this.getFocusedChild().clearFocus();
					}

					signIn();
				}
			}
		});

		userIdEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;

				// Next trims and validates the user id, then moves focus to the password. It
				// returns true so the IME does not also act on it; any other action returns false
				// for default handling.
				if (actionId == EditorInfo.IME_ACTION_NEXT) {
					if (userIdEditText.getText() != null) {
						userIdEditText.setText(userIdEditText.getText().toString().trim());
						validateUserId(userIdEditText.getText().toString());
					}
					passwordEditText.requestFocus();
					handled = true;
				}					

				return handled;
			}
		});

		passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,	KeyEvent event) {
				boolean handled = false;

				// Go acts only when both flags are already true. For example, a password of only
				// spaces leaves passwordEntered false, so Go falls through to default handling.
				if (actionId == EditorInfo.IME_ACTION_GO 
						&& userIdEntered 
						&& passwordEntered) {

					if (passwordEditText.getText() != null) {
						passwordEditText.setText(passwordEditText.getText().toString().trim());
						validatePassword(passwordEditText.getText().toString());
					}						

					// signIn still runs validateUserInput, which may reject input that passed the
					// blank checks.
					signIn();

					handled = true;
				}					

				return handled;
			}
		});

		// get a reference to the signup view which notifies the listener
		// that the user has no account.
		LinearLayout signUpLayout = (LinearLayout) findViewById(R.id.signUp_Layout);		
		// Records the click and then tells the listener the user has no account.
		signUpLayout.setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View v) {
				
				Map<String, String> attributes = new HashMap<String, String>();
				attributes.put(context.getString(R.string.analytics_property_screen_id), 
						       context.getString(R.string.analytics_value_sign_in));
				attributes.put(context.getString(R.string.analytics_property_element_id), 
						           context.getString(R.string.analytics_value_create_account));
				MetricsEventBroadcaster.broadcastEvent(context.getString(R.string.analytics_event_click), attributes);
				
				signInListener.onNoAccount();
			}
		});	
		
		// A page-view event is sent once per construction, since init is called only from the
		// constructor.
		MetricsEventBroadcaster.broadcastEvent(context.getString(R.string.analytics_event_page_view), 
				                                    context.getString(R.string.analytics_property_screen_id), 
				                                    context.getString(R.string.analytics_value_sign_in));

	}

	/**
	 * This validation is merely to make sure the userid is not empty or null.
	 * In case of null or empty userid then we change the state for signInButton.
	 * @param value which is input in userid edittext.
	 */
	private void validateUserId(String value) {
		// Trims first so that whitespace-only input counts as empty.
		if (value != null) {
			value = value.trim();
		}

		// Enabling the button also requires passwordEntered. For example, with user id "a" and an
		// empty password, userIdEntered becomes true but the button stays disabled until
		// validatePassword sees text.
		if ((value != null && value.length() > 0) && !"".equals(value.trim())) {
			userIdEntered = true;

			if (passwordEntered) {
				signInButton.setAlpha(1.0f);
				signInButton.setEnabled(true);
			}
		} else {
			// Blank input disables the button no matter what the password state is.
			userIdEntered = false;
			signInButton.setAlpha(context.getResources().getFraction(R.fraction.primary_button_passive_alpha, 1, 1));
			signInButton.setEnabled(false);
		}
	}

	/**
	 * This validation is merely to make sure the password is not empty or null.
	 * In case of null or empty password then we change the state for signInButton.
	 * @param value which is input in password edittext.
	 */
	private void validatePassword(String value) {
		// Trims first so that whitespace-only input counts as empty.
		if (value != null) {
			value = value.trim();
		}

		// Enabling the button also requires userIdEntered, so the last of the two fields to become
		// non-blank turns the button on.
		if ((value != null && value.length() > 0) && !"".equals(value.trim())) {
			passwordEntered = true;

			if (userIdEntered) {
				signInButton.setAlpha(1.0f);
				signInButton.setEnabled(true);
			}
		} else {
			// Blank input disables the button no matter what the user id state is.
			passwordEntered = false;

			signInButton.setAlpha(context.getResources().getFraction(R.fraction.primary_button_passive_alpha, 1, 1));
			signInButton.setEnabled(false);
		}
	}

	/**
	 * Edit Text validations for user Id and Password.
	 * if User input is not valid then set error messages for respective field on the form.
	 */
	private boolean validateUserInput() {		
		// Returns true only when both AuthorizationClient checks pass.
		boolean isValid = false;

		// Both fields are trimmed and written back, which also fires their text watchers before
		// the checks run.
		if (userIdEditText.getText() != null) {
			userIdEditText.setText(userIdEditText.getText().toString().trim());
		}
		if (passwordEditText.getText() != null) {
			passwordEditText.setText(passwordEditText.getText().toString().trim());
		}
		// The checks run in order and only the first failure is flagged, so the password is not
		// checked while the user id is invalid; the hint is cleared before the error is set on the
		// field.
		if (!AuthorizationClient.isUsernameValid(userIdEditText.getText().toString())) {
			String errorMessage = context.getResources().getString(R.string.invalid_user_id);			
			userIdEditText.setHint(null);
			userIdEditText.setError(errorMessage);			
		} else if (!AuthorizationClient.isPasswordValid(passwordEditText.getText().toString())) {
			String errorMessage = context.getResources().getString(R.string.invalid_password);			
			passwordEditText.setHint(null);
			passwordEditText.setError(errorMessage);
		} else {
			isValid = true;
		}		

		return isValid;
	}

	/**
	 * Calls the AuthorizationManager to authenticate the user after validating the input
	 */
	private void signIn() {
		// Nothing is sent unless validateUserInput accepts both fields.
		if (validateUserInput()) {
			
			Map<String, String> attributes = new HashMap<String, String>();
			attributes.put(context.getString(R.string.analytics_property_screen_id), 
					       context.getString(R.string.analytics_value_sign_in));
			attributes.put(context.getString(R.string.analytics_property_element_id), 
					           context.getString(R.string.analytics_value_bottom_button));
			MetricsEventBroadcaster.broadcastEvent(context.getString(R.string.analytics_event_click), attributes);
		    			
			// Reads the text that validateUserInput has just trimmed and written back.
			String userName = userIdEditText.getText().toString();
			String password = passwordEditText.getText().toString();

			// A new manager is built for each attempt, using the scopes and listener current at
			// this moment.
			AuthorizationManager authorizationManager = 
					new AuthorizationManager(context, userName, password, scopes, signInListener);
			
			authorizationManager.authenticateUser(offeringInfo);
		}
	}

	/**
	 * Perform a redirect to the Account Recovery option in the browser
	 * @param userId InputField containing the userId
	 */
	public void startAccountRecovery(String userId) {			

		// Reads values stored under the "Authorization" preferences file.
		SharedPreferences sharedPreferences = 
				context.getSharedPreferences("Authorization", Context.MODE_PRIVATE);
		// Holds the stored environment name, or null when none has been saved.
		String envTypeStr = sharedPreferences.getString("EnvironmentType", null);		
		
		// get the offering id
		String offeringId = sharedPreferences.getString("OfferingId", null);
		
		// get the type of environment we are in ...
		IdentityEnvironment.valueOf(envTypeStr);

		// ConfigurationUtil builds the recovery URL from the stored offering id and the given user
		// id.
		String url = ConfigurationUtil.getAccountRecoveryUrl(offeringId, userId);

		// ActivityNotFoundException is caught first, when no app can view the URI, and gets its
		// own message. Any other exception shows a generic message and is logged.
		try {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);			
			context.startActivity(intent);			
		} catch(ActivityNotFoundException e) {
			Toast.makeText(context, 
					context.getResources().getString(R.string.install_web_browser),
					Toast.LENGTH_LONG).show();
		} catch (Exception ex) {
			Toast.makeText(context, 
					context.getResources().getString(R.string.error_opening_account_recovery_url),
					Toast.LENGTH_LONG).show();

			LogUtil.e(TAG, ex.getMessage(), ex);
		}
	}		

	/**
	 * Returns the sign in listener implemented by the client class 
	 * @return the signInListener
	 */
	public SignInListener getSignInListener() {
		// Returns the listener set by setSignInListener, or null if none has been set.
		return signInListener;
	}

	/**
	 * Set the sign in listener implemented by the client class
	 * @param signInListener the signInListener to set
	 */
	public void setSignInListener(SignInListener signInListener) {
		// Must be called before the user can tap back, cancel, sign up or sign in, because those
		// paths use the listener.
		this.signInListener = signInListener;
	}

	/**
	 * @return the scopes
	 */
	public List<String> getScopes() {
		// Returns the list given to setScopes, or null if none has been set.
		return scopes;
	}

	/**
	 * Set the list of scopes used in the authentication request.
	 * @param scopes the list of scopes to set
	 */
	public void setScopes(List<String> scopes) {
		// Stored as given and read when signIn creates the AuthorizationManager.
		this.scopes = scopes;
	}

	/**
	 * Get the offering related information
	 * @return Offering related information
	 */
	public Map<String, String> getOfferingInfo() {

		// Returns the map given to setOfferingInfo, or null if none has been set.
		return offeringInfo;
	}

	/**
	 * A map containing any information related to the caller's offering.
	 * When calling authentication, this information will be applied to the request.   
	 * @param offeringInfo the offeringInfo to set
	 */
	public void setOfferingInfo(Map<String, String> offeringInfo) {
		// Stored as given and passed to authenticateUser on each sign-in.
		this.offeringInfo = offeringInfo;
	}	
}
