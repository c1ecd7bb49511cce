/*
 * Contract between the authenticator layer and a matcher that verifies the user. A caller builds
 * MatcherInParams, calls register or authenticate, and reads a RESULT from MatcherOutParams;
 * settings takes MatcherSettingsInParams and returns MatcherSettingsOutParams. RESULT converts
 * between match results and Outcome values in both directions. Each matcher names, through
 * MatcherDefinedParamsClassList, the subclasses of these parameter types it uses. Failed-attempt
 * counting lives in an IAntiHammeringCallback supplied by the authenticator, and one static time
 * provider is shared by every such callback.
 */
package com.dorrotro.android.client.asm.sdk;

import android.app.Activity;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Outcome;

import java.security.InvalidParameterException;
import java.util.List;

public interface IMatcher {

	/**
	 * Each constant wraps one distinct Outcome, and several names differ from it: TIMEOUT carries
	 * USER_NOT_RESPONSIVE and ERRORAUTH carries FAILURE.
	 */
	public enum RESULT {
		SUCCESS(Outcome.SUCCESS),
		CANCEL(Outcome.CANCELED),
		CHANGE_AUTHENTICATOR(Outcome.CHANGE_AUTHENTICATOR),
		MISMATCH(Outcome.MISMATCH),
		KEY_DISAPPEARED_PERMANENTLY(Outcome.KEY_DISAPPEARED_PERMANENTLY),
		TIMEOUT(Outcome.USER_NOT_RESPONSIVE),
		ERRORAUTH(Outcome.FAILURE),
		USER_LOCKOUT(Outcome.USER_LOCKOUT),
		USER_NOT_ENROLLED(Outcome.USER_NOT_ENROLLED),
		FALLBACK(Outcome.FALLBACK),
		SYSTEM_CANCELED(Outcome.SYSTEM_CANCELED),
		AUTHENTICATOR_UNAVAILABLE(Outcome.AUTHENTICATOR_UNAVAILABLE);

		final Outcome mOutcome;

		private RESULT(Outcome in) {
			this.mOutcome = in;
		}
		
		private Outcome getmOutcome() {
			return this.mOutcome;
		}
		
		/**
		 * Compares by identity and returns the first matching constant, so
		 * Outcome.USER_NOT_RESPONSIVE gives TIMEOUT. Null and any Outcome not wrapped here fall
		 * back to ERRORAUTH, which itself maps to Outcome.FAILURE.
		 */
		public static RESULT fromOutcome(Outcome outcome) {
			for(RESULT r: RESULT.values()) {
				if (r.getmOutcome() == outcome) {
					return r;
				}
			}
			return ERRORAUTH;
		}
		
		/**
		 * The loop can only match the constant itself, so a null argument is the only case that
		 * reaches the FAILURE fallback.
		 */
		public static Outcome fromResult(RESULT result) {
			for(RESULT r: RESULT.values()) {
				if (r == result) {
					return r.getmOutcome();
				}
			}
			return Outcome.FAILURE;
		}

	};
	
	public enum EnrollState {
		ENROLLED,
		NOT_ENROLLED,
		UNAVAILABLE
	};
	
	/**
	 * Classes nested in an interface are implicitly public and static, so this type and the
	 * parameter types below are built without an IMatcher instance.
	 */
	@SuppressWarnings("serial")
	public class MatcherDefinedParamsClassList {
		private final Class<? extends IMatcher.MatcherInParams> matcherInParamsClass;
		private final Class<? extends IMatcher.MatcherOutParams> matcherOutParamsClass;
		private final Class<? extends IMatcher.MatcherSettingsInParams> matcherManageInParamsClass;
		private final Class<? extends IMatcher.MatcherSettingsOutParams> matcherManageOutParamsClass;
		
		public MatcherDefinedParamsClassList(
				Class<? extends IMatcher.MatcherInParams> matcherInParamsClass,
				Class<? extends IMatcher.MatcherOutParams> matcherOutParamsClass,
				Class<? extends IMatcher.MatcherSettingsInParams> matcherSettingsInParamsClass,
				Class<? extends IMatcher.MatcherSettingsOutParams> matcherSettingsOutParamsClass) {
			// The in and out classes used by register and authenticate are required, and a missing
			// one throws InvalidParameterException. The settings pair is stored as given and may
			// be null.
			if(matcherInParamsClass != null && matcherOutParamsClass != null) {
				this.matcherInParamsClass = matcherInParamsClass;
				this.matcherOutParamsClass = matcherOutParamsClass;
				this.matcherManageInParamsClass = matcherSettingsInParamsClass;
				this.matcherManageOutParamsClass = matcherSettingsOutParamsClass;
			} else {
				throw new InvalidParameterException("MatcherInParams and MatcherOutParams are mandatory");
			}
		}

		@SuppressWarnings("static-method")
		public Class<? extends IMatcher.MatcherInParams> getMatcherInParamsClass() {
			return this.matcherInParamsClass;
		}

		@SuppressWarnings("static-method")
		public Class<? extends IMatcher.MatcherSettingsInParams> getMatcherManageInParamsClass() {
			return this.matcherManageInParamsClass;
		}
		
		@SuppressWarnings("static-method")
		public Class<? extends IMatcher.MatcherSettingsOutParams> getMatcherManageOutParamsClass() {
			return this.matcherManageOutParamsClass;
		}
		
		@SuppressWarnings("static-method")
		public Class<? extends IMatcher.MatcherOutParams> getMatcherOutParamsClass() {
			return this.matcherOutParamsClass;
		}
	}

	public interface ITimeProvider {

		public long getCurrentTime();
		
	}

	/**
	 * The limits are plain configuration with setters that return this and can be chained.
	 * Defaults are 10 attempts with zero probation and lockout periods; counting itself is left to
	 * the abstract methods.
	 */
	public abstract class IAntiHammeringCallback {
		/**
		 * Static, so setTimeProvider replaces the clock for every callback at once; it stays null
		 * until it is set.
		 */
		protected static ITimeProvider mTimeProvider = null;
		public static void setTimeProvider(ITimeProvider theProvider) {
			mTimeProvider = theProvider;
		}
		// Maximum number of wrong attempts
		protected int mMaxFalseAttempts = 10;
		// Probation period for reducing the wrong attempt count
		protected long mProbationPeriod = 0;
		// Lockout duration
		protected long mLockoutPeriod = 0;

		public IAntiHammeringCallback setMaxFalseAttempts(int maxFalseAttempts) {
			mMaxFalseAttempts = maxFalseAttempts;
			return this;
		}

		public IAntiHammeringCallback setProbationPeriod(long probationPeriod) {
			mProbationPeriod = probationPeriod;
			return this;
		}

		public IAntiHammeringCallback setLockoutPeriod(long lockoutPeriod) {
			mLockoutPeriod = lockoutPeriod;
			return this;
		}

		// To be implemented by Authenticator
		public abstract boolean resetFailedCount();
		public abstract boolean incrementFailedCount();
		public abstract int getFailedCount();
		public abstract long getLockedState();
	}

	/**
	 * Input to register and authenticate. The seven-argument constructor fills the UI, challenge,
	 * anti-hammering, AAID, registration and proxy fields. App id, caller id, key id and
	 * extensions stay null until the chainable setters set them.
	 */
	public class MatcherInParams {
		protected String mAppId;
		protected String mCallerId;
		protected String mKeyId;
		protected String m_customUI;
		protected String m_transText;
		protected byte[] FinalChallenge;
		protected List<Extension> mExtensions;
		protected IAntiHammeringCallback m_antihammeringCallback;
		protected String m_AAID;
		protected Boolean mHasRegistrations;

		protected ActivityProxy mActivityProxy;
		
		public MatcherInParams() {
			super();
		}

		public MatcherInParams(String customUI, String transText,
							   byte[] finalChallenge, IAntiHammeringCallback antihammeringCallback,
							   String AAID, Boolean hasRegistrations, ActivityProxy activityProxy) {
			this.m_customUI = customUI;
			this.m_transText = transText;
			this.FinalChallenge = finalChallenge;
			this.m_antihammeringCallback = antihammeringCallback;
			this.m_AAID = AAID;
			this.mHasRegistrations = hasRegistrations;
			this.mActivityProxy = activityProxy;
		}
		
		public String getAAID() {
			return m_AAID;
		}

		public IAntiHammeringCallback getAntiHammeringCallback() {
			return m_antihammeringCallback;
		}
		
		public String getAppId() {
			return mAppId;
		}
		
		@Deprecated
		public Activity getCallerActivity() {
			// Needs the activity proxy, which only the seven-argument constructor sets.
			return mActivityProxy.getWorkerActivity();
		}

		public ActivityProxy getCallerActivityProxy() {
			return mActivityProxy;
		}

		public String getCallerId() {
			return mCallerId;
		}
		
		public String getCustomUI() {
			return m_customUI;
		}
		
		public List<Extension> getExtensions() {
			return mExtensions;
		}
		
		public byte[] getFinalChallenge() {
			return FinalChallenge;
		}
		
		public String getKeyId() {
			return mKeyId;
		}
		
		public String getTransText() {
			return m_transText;
		}

		public boolean hasRegistrations() {
			// Unboxes the Boolean, so it throws NullPointerException unless the flag was set
			// through the seven-argument constructor.
			return mHasRegistrations;
		}

		public MatcherInParams setAppId(String val) {
			mAppId = val;
			return this;
		}
		
		public MatcherInParams setCallerId(String val) {
			mCallerId = val;
			return this;
		}
		
		public MatcherInParams setExtensions(List<Extension> val) {
			mExtensions = val;
			return this;
		}
		
		public MatcherInParams setKeyId(String val) {
			mKeyId = val;
			return this;
		}
		
		/**
		 * Overwrites any transaction text passed to the constructor.
		 */
		public MatcherInParams setTransactionText(String val) {
			m_transText = val;
			return this;
		}
	}

	/**
	 * authIndex stays null unless setAuthIndex is called, so callers must check it before
	 * unboxing.
	 */
	public class MatcherOutParams {
		protected RESULT m_MatchResult;
		protected byte[] m_UserID;

		protected Byte authIndex = null;

		protected List<Extension> m_Exts;

		public MatcherOutParams() {
			super();
		}
		
		public MatcherOutParams(RESULT matchResult, byte[] userID, List<Extension> exts) {
			m_MatchResult = matchResult;
			m_UserID = userID;
			m_Exts = exts;
		}

		public Byte getAuthIndex() {
			return authIndex;
		}

		public List<Extension> getExtensions() {
			return m_Exts;
		}

		public RESULT getMatchResult() {
			return m_MatchResult;
		}

		public byte[] getUserID() {
			return m_UserID;
		}

		public MatcherOutParams setAuthIndex(Byte value) {
			authIndex = value;
			return this;
		}
		
        /**
         * Result-only form, such as new MatcherOutParams(RESULT.CANCEL), for outcomes that carry
         * no user ID or extensions.
         */
        public MatcherOutParams(RESULT matchResult) {
            this.m_MatchResult = matchResult;
            m_UserID = null;
            m_Exts = null;
         }
	}
	
	/**
	 * All three fields are final and fixed by the constructor.
	 */
	public class MatcherSettingsInParams {
		protected final IAntiHammeringCallback m_antihammeringCallback;
		protected final String m_AAID;

		protected final ActivityProxy mActivityProxy;

		public MatcherSettingsInParams(final IAntiHammeringCallback antihammeringCallback,
									   final String AAID, final ActivityProxy activityProxy) {
			this.m_antihammeringCallback = antihammeringCallback;
			this.m_AAID = AAID;
			this.mActivityProxy = activityProxy;
		}

		public String getAAID() {
			return m_AAID;
		}
		
		public IAntiHammeringCallback getAntiHammeringCallback() {
			return m_antihammeringCallback;
		}
		
		@Deprecated
		public Activity getCallerActivity() {
			// Dereferences the proxy given to the constructor, so it must not be null.
			return mActivityProxy.getWorkerActivity();
		}

		public ActivityProxy getCallerActivityProxy() {
			return mActivityProxy;
		}
	}
	
	/**
	 * The no-argument constructor leaves the result null.
	 */
	public class MatcherSettingsOutParams {
		protected RESULT m_Result;

		public MatcherSettingsOutParams() {
			super();
		}
		
		public MatcherSettingsOutParams(RESULT result) {
			m_Result = result;
		}
		
		public RESULT getResult() {
			return m_Result;
		}
	}

	public class Extension {
		public byte[] data;
		public boolean fail_if_unknown;
		public String id;
	}

	void cancel();
	
	/**
	 * Failure is reported by throwing AuthenticatorException, whose StatusCode separates a general
	 * failure from an unavailable authenticator.
	 */
	public boolean isUserIDValid(byte[] UserID) throws AuthenticatorException;
	
	EnrollState isUserEnrolled();

	public MatcherDefinedParamsClassList getMatcherDefinedParamsClassList();
	public MatcherOutParams authenticate(final MatcherInParams inParams);
	public MatcherSettingsOutParams settings(final MatcherSettingsInParams inParams);
	public MatcherOutParams register(final MatcherInParams inParams);

	}
