/*
 * Splash-screen startup state that waits for critical bootstrap, then runs a chain of checks to
 * decide where startup goes next. Bootstrap status arrives as EventBus events, registered in enter
 * and unregistered in exit. It is also checked directly in postEnter, in reEnter and on restore,
 * and every one of these paths calls canContinueStartUpFlow. Each check returns
 * CONTINUE_STARTUP_FLOW to pass control on, or a state-machine event to divert. An onboarding
 * target instead asks the animation coordinator to finish, and its completion listener launches
 * OnboardingActivity and ends the state machine. Three flags survive through saveStateData and the
 * instance-state bundle.
 */
package com.intuit.turbotaxuniversal.startup.states;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.ConnectionResult;
import com.intuit.mobile.analytics.datacapture.DataCapture;
import com.intuit.identity.AuthorizationClient;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.analytics.FacebookBeacons;
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingBeaconsUtil;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.utils.AppIndexingUtil;
import com.intuit.turbotaxuniversal.appshell.utils.SharedPreferencesUtil;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotax.platform.config.remote.model.TTUUnsupportedOSConfiguration;
import com.intuit.turbotaxuniversal.appshell.utils.TimeMeasurements;
import com.intuit.turbotax.mobile.bootstrap.Status;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.device.AnimationCapabilities;
import com.intuit.turbotaxuniversal.events.OnStateManagerEnteredStateEvent;
import com.intuit.turbotaxuniversal.onboarding.IntentType;
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity;
import com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.ScreenToShow;
import com.intuit.turbotaxuniversal.startup.StartupEvents;
import com.intuit.turbotaxuniversal.startup.animation.StartupAnimationCoordinator;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class WaitingForBootstrapToComplete extends BaseAppState {
	public static final String IDENTIFIER = "WaitingForBootstrapToComplete";
	/**
	 * Internal marker meaning no check has diverted startup; canContinueStartUpFlow keeps this
	 * value out of the state manager.
	 */
	private final String CONTINUE_STARTUP_FLOW = "CONTINUE_STARTUP_FLOW";
	public static final String RETURNING_USER = "RETURNING_USER";
	public static final String FINGER_PRINT_SESSION_EXPIRED = "FINGER_PRINT_SESSION_EXPIRED";
	public static final String CAROUSEL = "CAROUSEL";
	public static final String EVENT_UPGRADE_OS_LATER = "EVENT_UPGRADE_OS_LATER";
	public static final String DEEP_LINK_WELCOME_SCREEN = "DEEP_LINK_WELCOME_SCREEN";

	private View mContentView;
	private Context mContext;
	private StateManager mStateManager;

	private boolean canShowAuthOptions = false;
	/**
	 * Set when entered with EVENT_UPGRADE_OS_LATER; while true, needToUpgradeOS skips the OS
	 * check, so the upgrade prompt is not offered again.
	 */
	private boolean willUpgradeOsLater = false;
	/**
	 * Set when entered with a flexible or unavailable in-app update event; until then
	 * needToUpgradeApp diverts to the update check.
	 */
	private boolean inAppUpdateChecked = false;

	/**
	 * Built once by getAnimationCoordinator, so the completion listener set in enter and the
	 * finish request from canContinueStartUpFlow reach the same instance.
	 */
	private StartupAnimationCoordinator animationCoordinator;

	@Override
	public boolean canBeCached() {
		return true;
	}

	@Override
	public String getIdentifier() {
		return IDENTIFIER;
	}

	@Override
	public boolean hasUserInterface() {
		return true;
	}

	@Override
	public View getFragment() {
		return null;
	}

	@Override
	public int getUserInterfaceType() {
		return 1;
	}

	/**
	 * Coordinates animation completion and bootstrap completion.
	 */
	private StartupAnimationCoordinator getAnimationCoordinator() {
		if (animationCoordinator == null) {
			// Uses the splash view only if setUpView has already run; an entry with a null event
			// never inflates it, and the coordinator then gets a null animation view.
			LottieAnimationView animationView = getView() != null
					? ((LottieAnimationView)getView().findViewById(R.id.splash_animation_view)) : null;
			// Reads mContext, so the first call must come after initialize and before clean clears
			// it.
			animationCoordinator = new StartupAnimationCoordinator(animationView,
					AnimationCapabilities.hasAnimationsEnabled(mContext.getApplicationContext()),
					TurboTaxUniversalApp.getInstance().getLazyCodeDurationTracker().get());
		}
		return animationCoordinator;
	}

	@Override
	public void initialize(Context context, StateManager stateManager) {
		mStateManager = stateManager;
		mContext = context;
	}

	@Override
	public void enter(String event, Bundle data) {
		// Must pair with the unregister in exit; between them, bootstrap Status events reach
		// onEvent.
		EventBus.getDefault().register(this);
		TurboTaxUniversalApp.getInstance().addEventRecord(
				StartupEvents.StartUpEventType.ENTER_WAITING_FOR_BOOTSTRAP_TO_COMPLETE,
				StartupEvents.StartUpEventType.BOOTSTRAP_START, "event= " + event);
		// Kept so onRestoreInstanceState can replay handleEvent with the same entry event.
		mCurrentEvent = event;
		handleEvent(event, data);
		// Only the initial entry (null or the enter event) starts timing and the animation;
		// upgrade-later and in-app update entries only change flags in handleEvent.
		if (event == null || "EVENT_ENTER_WAITING_BOOTSTRAP_TO_COMPLETE".equals(event)) {
			TimeMeasurements.startMeasurement("Bootstrap Start");
			// Runs once the animation finishes after requestFinishAnimation; the onboarding target
			// is recomputed here rather than passed in.
			getAnimationCoordinator().setCompletionListener(() -> {
				Bundle bundle = new Bundle();
				bundle.putString("CameFromState", WaitingForBootstrapToComplete.IDENTIFIER);
				String nextAction = getNextEventOfStartUpFlow(mContext);
				handleCompletedState(nextAction);
			});
			getAnimationCoordinator().start();
		}
	}

	/**
	 * Never gets null, because getNextEventOfStartUpFlow always returns one of the four onboarding
	 * constants. The activity is started before endStateMachine, while mStateManager and mContext
	 * are still set.
	 */
	private void handleCompletedState(String nextAction) {
		ActivityOptions options = ActivityOptions.makeCustomAnimation(mStateManager.getContext(),
				android.R.anim.fade_in, android.R.anim.fade_out);
		Intent intent;
		// DEEP_LINK_WELCOME_SCREEN opens the carousel intent type, RETURNING_USER the
		// returning-user type, FINGER_PRINT_SESSION_EXPIRED sign-in; CAROUSEL and anything else
		// use the default intent.
		switch (nextAction) {
			case DEEP_LINK_WELCOME_SCREEN: {
				intent = OnboardingActivity.newIntent(
						mContext,
						IntentType.Carousel.INSTANCE);
				break;
			}
			case RETURNING_USER: {
				intent = OnboardingActivity.Companion.newIntent(
						mContext,
						IntentType.ReturningUser.INSTANCE);
				break;
			}
			case CAROUSEL: {
				intent = OnboardingActivity.newIntent(mContext);
				break;
			}
			case FINGER_PRINT_SESSION_EXPIRED: {
				intent = OnboardingActivity.Companion.newIntent(
						mContext,
						IntentType.SignIn.INSTANCE);
				break;
			}
			default: {
				intent = OnboardingActivity.newIntent(mContext);
				break;
			}
		}
		EventBus.getDefault().post(new OnStateManagerEnteredStateEvent(nextAction));
		mStateManager.getActivity().startActivity(intent, options.toBundle());
		mStateManager.endStateMachine();
	}

	/**
	 * The initial enter event builds the splash view and, given a saved bundle, restores the
	 * flags; the upgrade-later and in-app update events set their flags. Any other event,
	 * including null, changes nothing.
	 */
	private void handleEvent(String event, Bundle savedInstanceState) {
		if ("EVENT_ENTER_WAITING_BOOTSTRAP_TO_COMPLETE".equals(event)) {
			setUpView();
			if (savedInstanceState != null) {
				handleEnterForRestore(savedInstanceState);
			}
		}
		else if (EVENT_UPGRADE_OS_LATER.equals(event)) {
			willUpgradeOsLater = true;
		}
		else if ("EVENT_IN_APP_UPDATE_FLEXIBLE".equals(event) || "EVENT_IN_APP_UPDATE_UNAVAILABLE".equals(event)) {
			inAppUpdateChecked = true;
		}
	}

	View createView() {
		return LayoutInflater.from(mContext).inflate(R.layout.splash_screen_extended, null);
	}

	void setUpView() {
		mContentView = createView();

		// The manager shows getView(), so mContentView must be assigned before this call.
		mStateManager.updateUserInterface(this);

	}

	/**
	 * Flags come from the nested bundle written by onSaveInstanceState, and missing keys read as
	 * false. If critical bootstrap already finished, its Status event may have been missed, so the
	 * chain is resumed directly.
	 */
	void handleEnterForRestore(Bundle bundle) {
		if (bundle != null) {
			Bundle bootStrapState = bundle.getBundle("waitingForBootStrapBundle");
			if (bootStrapState != null) {
				willUpgradeOsLater = bootStrapState.getBoolean("WaitingForBootstrapToCompletewillUpgradeOsLater",
						false);
				canShowAuthOptions = bootStrapState.getBoolean("WaitingForBootstrapToCompletecanShowAuthOptions",
						false);
				inAppUpdateChecked = bootStrapState.getBoolean("WaitingForBootstrapToCompleteinAppUpdateChecked",
						false);
			}
		}
		if (TurboTaxUniversalApp.getInstance().getBootstrapper().getHasFinishedCriticalBootstrap()) {
			canContinueStartUpFlow(mContext);
		}
	}

	boolean willUpgradeOsLater() {
		return willUpgradeOsLater;
	}

	boolean canShowAuthOptions() {
		return canShowAuthOptions;
	}

	@Override
	public void exit() {
		EventBus.getDefault().unregister(this);
		// Same condition as startPageIndexing, so indexing is stopped only when it could have been
		// started.
		if (Configuration.getFeatureFlag().isAppIndexingEnabled()
				&& TurboTaxUniversalApp.getInstance().getBootstrapper().hasTaskSucceeded("Trackers")) {
			AppIndexingUtil.stopPageIndexing(String.format(mContext.getString(R.string.app_indexing_homepage_title),
					Configuration.getTax().getCurrentTaxYear()));
		}
	}

	@Override
	public View getView() {
		return mContentView;
	}

	@Override
	public boolean goToNextStateOnEvent(String event, Bundle data) {
		// Returns false once clean has cleared the manager.
		if (mStateManager != null) {
			return mStateManager.goToNextStateOnEvent(event, data);
		}
		else {
			return false;
		}
	}

	@Override
	public Object postEnter(Continuation<? super Unit> continuation) {
		super.postEnter(continuation);
		// Covers bootstrap that finished before this state registered on the EventBus, when no
		// Status event will arrive.
		if (TurboTaxUniversalApp.getInstance().getBootstrapper().getHasFinishedCriticalBootstrap()) {
			canContinueStartUpFlow(mContext);
		}
		return Unit.INSTANCE;
	}

	/**
	 * Releases the view and held references on the main thread.
	 */
	@Override
	public void clean() {
		if (mContentView != null) {
			// post runnable so that pending UI work completes first
			Handler mainThreadHandler = new Handler(Looper.getMainLooper());
			mainThreadHandler.post(() -> {
				// Since clean() was posted to main thread must verify that
				// we have not been reset'ed by a chain of events.
				if (mContentView != null) {

					mContentView.setOnClickListener(null);
					mContentView = null;

					// release references so memory is released
					mStateManager = null;
					mContext = null;
				}
			});
		}
	}

	@Override
	public void handleExternalEvent(String event, Bundle data) {
		super.handleExternalEvent(event, data);
		TurboTaxUniversalApp.getInstance().addEventRecord(
				StartupEvents.StartUpEventType.WAITING_FOR_BOOTSTRAP_TO_COMPLETE_EXTERNAL_EVENT,
				StartupEvents.StartUpEventType.ENTER_WAITING_FOR_BOOTSTRAP_TO_COMPLETE, "eventName=" + event);
	}

	@Override
	public void reEnter(String event, Bundle data) {
		super.reEnter(event, data);
		// Runs the chain without checking bootstrap first; nextActionAfterBootStrapCompleted
		// yields the failure event if critical bootstrap has not finished.
		canContinueStartUpFlow(mContext);

	}

	/**
	 * Each check runs only while the result is still CONTINUE_STARTUP_FLOW, so the first one
	 * returning an event wins. Example: with web failover off, a supported OS and
	 * inAppUpdateChecked false, needToUpgradeApp returns EVENT_IN_APP_UPDATE_CHECK. The Play
	 * Services and onboarding steps are then skipped, and that event goes to the state manager.
	 */
	void canContinueStartUpFlow(Context context) {
		String nextEvent = nextActionAfterBootStrapCompleted();

		// These two steps run on every call, even when bootstrap failed.
		startPageIndexing(context);
		sendAppFirstLaunchBeacon(context);

		if (CONTINUE_STARTUP_FLOW.equals(nextEvent)) {
			nextEvent = enableTracking();
		}
		if (CONTINUE_STARTUP_FLOW.equals(nextEvent)) {
			nextEvent = needToShowWebFailOver();
		}
		if (CONTINUE_STARTUP_FLOW.equals(nextEvent)) {
			nextEvent = needToUpgradeOS();
		}
		if (CONTINUE_STARTUP_FLOW.equals(nextEvent)) {
			nextEvent = needToUpgradeApp();
		}
		// Put the GPS Check after the App Version Update
		if (CONTINUE_STARTUP_FLOW.equals(nextEvent)) {
			nextEvent = needToUpdateGooglePlayServices(context);
		}

		if (CONTINUE_STARTUP_FLOW.equals(nextEvent)) {
			nextEvent = getNextEventOfStartUpFlow(context);
		}

		// A failure carries the source state in its bundle; onboarding targets finish the
		// animation and let its listener navigate; any other event goes to the state manager with
		// no data.
		if ("EVENT_CRITICAL_STARTUP_FAILED".equals(nextEvent)) {
			Bundle data = new Bundle();
			data.putString("CameFromState", WaitingForBootstrapToComplete.IDENTIFIER);
			goToNextStateOnEvent(nextEvent, data);
		}
		else if (isCompletedState(nextEvent)) {
			TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.STARTUP_COMPLETE,
					StartupEvents.StartUpEventType.BOOTSTRAP_START, "nextEvent = " + nextEvent);
			getAnimationCoordinator().requestFinishAnimation();
		}
		else if (!CONTINUE_STARTUP_FLOW.equals(nextEvent)) {
				goToNextStateOnEvent(nextEvent, null);
		}
		else {
			TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.STALE_STARTUP,
					StartupEvents.StartUpEventType.BOOTSTRAP_START, "nextEvent = " + nextEvent);
		}
	}

	/**
	 * Always continues; analytics that is not initialized is logged, not treated as a failure.
	 */
	String enableTracking() {
		//start tracking
		if (AnalyticsUtil.isAnalyticsInitialized()) {
			DataCapture.enableTracking();
		}
		else {
			TurboTaxUniversalApp.getInstance().addEventRecord(
					StartupEvents.StartUpEventType.ANALYTICS_NOT_INITIALIZED,
					StartupEvents.StartUpEventType.BOOTSTRAP_START);
		}
		return CONTINUE_STARTUP_FLOW;
	}

	String nextActionAfterBootStrapCompleted() {
		return TurboTaxUniversalApp.getInstance().getBootstrapper().getHasFinishedCriticalBootstrap()
				? CONTINUE_STARTUP_FLOW : "EVENT_CRITICAL_STARTUP_FAILED";
	}

	/**
	 * Users with the skip-welcome preference set get a sign-in or returning-user target. Others
	 * get the deep-link welcome screen if a target is in memory or in preferences. Failing that, a
	 * sign-in deep link gives the returning-user screen, and everything else gives the carousel.
	 */
	String getNextEventOfStartUpFlow(Context context) {
		String nextEvent;
		if (hasUserLoggedInEarlier(context)) {
			nextEvent = getEventForReturningUser();
		}
		else {
			ScreenToShow screenToShow = AppDataModel.getInstance().getDeepLinkScreenToShow();
			if (screenToShow == null) {
				screenToShow = SharedPreferencesUtil.getWelcomePageDeepLinkScreen(context);
				if (screenToShow != null) {
					// Caches the preference value in the app model so later reads find it in
					// memory.
					AppDataModel.getInstance().setDeepLinkScreenToShow(screenToShow);
				}
			}
			if (screenToShow != null) {
				nextEvent = DEEP_LINK_WELCOME_SCREEN;
			}
			else {
				if (AppDataModel.getInstance().getIsSignInDeepLink()) {
					nextEvent = RETURNING_USER;
				}
				else {
					nextEvent = CAROUSEL;
				}
			}
		}
		return nextEvent;
	}

	private boolean isCompletedState(String nextEvent) {
		return nextEvent.equals(FINGER_PRINT_SESSION_EXPIRED)
				|| nextEvent.equals(DEEP_LINK_WELCOME_SCREEN)
				|| nextEvent.equals(RETURNING_USER)
				|| nextEvent.equals(CAROUSEL);
	}

	boolean isWebFailOver() {
		return Configuration.getFeatureFlag().isWebFailoverEnabled();
	}

	/**
	 * Example: with willUpgradeOsLater false and a config reporting an unsupported OS with force
	 * upgrade off, the result is UPGRADE_OS_NEEDED. A null config or a postponed upgrade
	 * continues.
	 */
	String needToUpgradeOS() {
		String nextEvent = CONTINUE_STARTUP_FLOW;
		if (!willUpgradeOsLater) {
			TTUUnsupportedOSConfiguration config = Configuration.getSupport()
					.getTtuUnsupportedOSConfiguration();

			if (config != null && isUnsupportedOSVersion(config)) {
				if (isForceOSUpgrade(config)) {
					nextEvent = "FORCE_UPGRADE_OS_NEEDED";
				}
				else {
					nextEvent = "UPGRADE_OS_NEEDED";
				}
			}
		}
		return nextEvent;
	}

	private boolean isForceOSUpgrade(TTUUnsupportedOSConfiguration config) {
		return config.isForceOSUpgrade();
	}

	boolean isUnsupportedOSVersion(TTUUnsupportedOSConfiguration config) {
		return config.isUnsupportedOSVersion();
	}

	String needToUpgradeApp() {
		String nextEvent = CONTINUE_STARTUP_FLOW;
		if (!inAppUpdateChecked) {
			nextEvent = "EVENT_IN_APP_UPDATE_CHECK";
		}
		return nextEvent;
	}

	String needToUpdateGooglePlayServices(Context context) {
		// The empty string is not CONTINUE_STARTUP_FLOW, so canContinueStartUpFlow sends it on as
		// an event.
		if (context == null) {
			return "";
		}

		if (TTUGeneralUtil.isEmulator()) {
			// on emulators the Play Services check is skipped and startup continues
			Toast.makeText(mContext, R.string.error_message_push_notification, Toast.LENGTH_LONG).show();
			return CONTINUE_STARTUP_FLOW;
		}

		// Kept if the status call throws SecurityException, so a failed check diverts to this
		// update event rather than continuing.
		String nextEvent = "EVENT_GPS_VERSION_UPDATE_REQUIRED_FOR_4_3_X";

		try {
			// Calling the playservices check code in Try Catch block
			// because it may throw a SecurityException.
			int status = TTUGeneralUtil.getGooglePlayServicesStatus(context);
			if (status == ConnectionResult.SERVICE_MISSING) {
				nextEvent = "EVENT_GPS_MISSING";
			}
			else if (status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
				nextEvent = "EVENT_GPS_VERSION_UPDATE_REQUIRED";
			}
			else {
				// Any status other than missing or update-required, success included, continues
				// startup.
				nextEvent = CONTINUE_STARTUP_FLOW;
			}
		}
		catch (SecurityException e) {
		}

		// The toast appears for every diverted result, including the SecurityException default.
		if (!CONTINUE_STARTUP_FLOW.equals(nextEvent)) {
			Toast.makeText(mContext, R.string.error_message_push_notification, Toast.LENGTH_LONG).show();
		}

		return nextEvent;
	}

	String needToShowWebFailOver() {
		return isWebFailOver() ? "EVENT_GOTO_WEB_FAIL_OVER" : CONTINUE_STARTUP_FLOW;
	}

	boolean hasUserLoggedInEarlier(Context context) {
		return SharedPreferencesUtil.isSkipWelcomeExperience(context);
	}

	private void startPageIndexing(Context context) {
		if (Configuration.getFeatureFlag().isAppIndexingEnabled()
				&& TurboTaxUniversalApp.getInstance().getBootstrapper().hasTaskSucceeded("Trackers")) {
			AppIndexingUtil.startPageIndexing(String.format(context.getString(R.string.app_indexing_homepage_title),
					Configuration.getTax().getCurrentTaxYear()));
		}
	}

	private void sendAppFirstLaunchBeacon(Context context) {
		// Writes true only when the stored value reads false; a true value is left as it is.
		if (!SharedPreferencesUtil.getIsFirstLaunch(context)) {
			SharedPreferencesUtil.setIsFirstLaunch(context, true);
		}
	}

	@Override
	public void restoreStateData(Bundle savedData) {
		super.restoreStateData(savedData);
		if (savedData != null) {
			// Same plain keys as saveStateData; missing keys read as false.
			willUpgradeOsLater = savedData.getBoolean("willUpgradeOsLater");
			canShowAuthOptions = savedData.getBoolean("canShowAuthOptions");
			inAppUpdateChecked = savedData.getBoolean("inAppUpdateChecked");
		}
	}

	@Override
	public Bundle saveStateData() {
		Bundle saveData = new Bundle();
		saveData.putBoolean("willUpgradeOsLater", willUpgradeOsLater);
		saveData.putBoolean("canShowAuthOptions", canShowAuthOptions);
		saveData.putBoolean("inAppUpdateChecked", inAppUpdateChecked);
		return saveData;
	}

	@Override
	public void onSaveInstanceState(Bundle savedData) {
		super.onSaveInstanceState(savedData);
		Bundle bootStrapState = new Bundle();
		// Class-prefixed keys nested under waitingForBootStrapBundle, read back by
		// handleEnterForRestore.
		bootStrapState.putBoolean("WaitingForBootstrapToCompletewillUpgradeOsLater", willUpgradeOsLater);
		bootStrapState.putBoolean("WaitingForBootstrapToCompletecanShowAuthOptions", canShowAuthOptions);
		bootStrapState.putBoolean("WaitingForBootstrapToCompleteinAppUpdateChecked", inAppUpdateChecked);
		savedData.putBundle("waitingForBootStrapBundle", bootStrapState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstance) {
		super.onRestoreInstanceState(savedInstance);
		// Replays the stored entry event, so an initial-enter state rebuilds its view and reloads
		// its flags.
		handleEvent(mCurrentEvent, savedInstance);
	}

	boolean isSignedIn() {
		return TurboTaxUniversalApp.getInstance().isSignedIn();
	}

	boolean isScreenLockingEnabled() {
		AuthorizationClient client = TurboTaxUniversalApp.getInstance().getDefaultAuthorizationClient();
		// A missing authorization client counts as locking disabled.
		return client == null ? false : client.isScreenLockingEnabled();
	}

	boolean isFingerprintLockingEnabled() {
		AuthorizationClient client = TurboTaxUniversalApp.getInstance().getDefaultAuthorizationClient();
		return client == null ? false : client.isBiometricLockingEnabled();
	}

	private String getEventForReturningUser() {
		boolean isScreenLockingEnabled = false, isScreenFingerprintEnabled = false;

		try {
			// If a check throws, each flag keeps the value it had before the throw; for example,
			// screen locking read true followed by a fingerprint failure still leads to
			// FINGER_PRINT_SESSION_EXPIRED when signed in.
			isScreenLockingEnabled = isScreenLockingEnabled();
			isScreenFingerprintEnabled = isFingerprintLockingEnabled();
		}
		catch (Exception ex) {
			String message = "isScreenLockingEnabled=" + isScreenLockingEnabled + " isFingerprintEnabled="
					+ isScreenFingerprintEnabled + " exception=" + ex.getMessage();
			TurboTaxUniversalApp.getInstance().addEventRecord(
					StartupEvents.StartUpEventType.EXCEPTION_CHECK_PIN_OR_FINGERPRINT,
					StartupEvents.StartUpEventType.ENTER_WAITING_FOR_BOOTSTRAP_TO_COMPLETE, message);
		}

		// A signed-in user with either lock enabled goes to the sign-in screen.
		if (isSignedIn() && (isScreenLockingEnabled || isScreenFingerprintEnabled)) {
			return FINGER_PRINT_SESSION_EXPIRED;
		}
		return RETURNING_USER;
	}

	@Override
	public boolean onBackPressed() {
		return goToNextStateOnEvent("EVENT_ON_BACK_KEY_FROM_WAITING", null);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(Status status) {
		// The state may already be cleaned up when bootstrap finishes,
		// so the received event is ignored in that case.
		if(mContext == null) {
			return;
		}

		// Finished and failed statuses both run the chain, and nextActionAfterBootStrapCompleted
		// tells them apart through the bootstrapper's flag. Other statuses are ignored.
		if(status == Status.FINISHED_CRITICAL) {
			bootstrapFinished();
		}
		else if(status == Status.FAILED) {
			bootstrapFailed();
		}
	}

    private void bootstrapFinished() {
        // Marks the timing point before the chain runs.
        TimeMeasurements.startMeasurement("Bootstrap Finished");
        // Facebook marketing beacon
        MarketingBeaconsUtil.startMeasurement(mContext, new FacebookBeacons());
		// start next state
		canContinueStartUpFlow(mContext);
    }

    private void bootstrapFailed() {
		// start next state
		canContinueStartUpFlow(mContext);
    }
}
