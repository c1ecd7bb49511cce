/*
 * Implements the ASM side of UAF for one authenticator: it sets up the matcher, the authenticator
 * kernel (AK) and a registration database, then runs register, authenticate, deregister and
 * registration-listing requests against them. Each public request records the caller's ID in a
 * shared field, checks its input, has the matcher verify or enroll the user (with optional
 * transaction confirmation UI), builds an AK request and turns the AK response into an
 * ASMResponse. A single-permit semaphore serializes database reads and writes and AK command
 * processing, but it is released while UI is shown. initialize must run before any other call,
 * because it creates the matcher, kernel, AKProcessor, database and extension manager that the
 * other methods use.
 */
package com.dorrotro.android.client.asm.core.uaf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.garletra.android.framework.tm.core.prov.CryptoModule;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorrotro.android.asmsdk_uaf.R;
import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.api.UserVerification;
import com.dorrotro.android.client.asm.api.uaf.json.ASMResponse;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticateIn;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticateOut;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticatorInfo;
import com.dorrotro.android.client.asm.api.uaf.json.DeregisterIn;
import com.dorrotro.android.client.asm.api.uaf.json.DisplayPNGCharacteristicsDescriptor;
import com.dorrotro.android.client.asm.api.uaf.json.Extension;
import com.dorrotro.android.client.asm.api.uaf.json.GetRegistrationsOut;
import com.dorrotro.android.client.asm.api.uaf.json.RegisterIn;
import com.dorrotro.android.client.asm.api.uaf.json.RegisterOut;
import com.dorrotro.android.client.asm.api.uaf.json.Version;
import com.dorrotro.android.client.asm.authenticator.KsUafAuthenticatorKernel;
import com.dorrotro.android.client.asm.core.GetInfoParams;
import com.dorrotro.android.client.asm.core.MatcherParamsHelper;
import com.dorrotro.android.client.asm.core.shared.DescriptorLoader;
import com.dorrotro.android.client.asm.extensions.KeyAttestation;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorKernel;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.asm.sdk.UVTMatcherOutParams;
import com.dorrotro.android.client.extension.ExtensionManager;
import com.dorrotro.android.client.extension.IExtensionProcessor;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppUtils;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.JsonObjectAdapter;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.client.utils.TransactionUIFactory;
import com.dorrotro.android.client.utils.UserSelectionUIFactory;
import com.dorrotro.android.uaf.asmcore.AKProcessor;
import com.dorrotro.android.uaf.asmcore.AuthenticatorDatabase;
import com.dorrotro.android.uaf.asmcore.AuthenticatorDatabaseFactory;
import com.dorrotro.android.uaf.extensions.ExtensionList;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Also acts as the anti-hammering erase callback, so repeated failed verification can wipe every
 * stored registration through onErase.
 */
public class AuthenticatorCore implements AntiHammering.IEraseCallback {

	/**
	 * Set by initialize; it is used for resources, strings, caller-ID lookups and the
	 * application-context ActivityProxy built during deregistration.
	 */
	protected Context mContext = null;

	/**
	 * Opened in initialize; it holds registrations, the stored AK config and the ASM token, and
	 * its reads and writes are done while the semaphore is held.
	 */
	private AuthenticatorDatabase database = null;
	
	private AKProcessor akProcessor = null;
	/**
	 * Cached authenticator info, first read from the AK in initialize and refreshed by getInfo;
	 * the isRoamingAuthenticator and isSecondFactorOnly flags decide branches throughout the
	 * class.
	 */
	private AKProcessor.AkAuthnrInfo authnrInfo = null;
	/**
	 * Caller ID of the request being served, set at the start of authenticate, register,
	 * deregister and getRegistrations; getKeyHandles, selectUsername, processRegister, processSign
	 * and deregisterKey read it instead of taking a parameter.
	 */
	private byte[] callerId = null;
	/**
	 * Written by verifyUser when transaction content is confirmed, and read back by authenticate
	 * right after verifyUser returns to get the TC token.
	 */
	private TCDisplayResponse tcDisplayResponse = null;
	private final Tabulator tabulator = Tabulator.getInstance();
	/**
	 * Stays null for roaming authenticators, because initialize only creates it when the
	 * authenticator is not roaming.
	 */
	private AntiHammering antiHammering = null;
	private IMatcher matcher = null;
	private ExtensionManager extensionManager = null;
	private final Gson gson = JsonObjectAdapter.GsonBuilder().create();
	private IAuthenticatorKernel authenticatorKernel = null;
	/**
	 * Reset to false at the start of each authenticate and set when the show-when-locked extension
	 * is present; the transaction UI and the username selection UI read it.
	 */
	private boolean showWhenLocked = false;

	/**
	 * Summary info for the user selection UI
	 */
	public static class Username {
		public final String   username;
		public final String   keyHandle;
		/**
		 * Not final because collectUsernames overwrites it with the stored registration's
		 * timestamp before it compares entries.
		 */
		public       long     timeStamp;

		public Username(String username, String keyHandle, long timeStamp) {
			this.username  = username;
			this.keyHandle = keyHandle;
			this.timeStamp  = timeStamp;
		}
	}

    private final IAuthenticatorDescriptor descriptor;

	/**
	 * Shared by all instances; getAsmToken uses it to create the 32-byte ASM token the first time
	 * it is needed.
	 */
	private static final SecureRandom secureRandom = new SecureRandom();

	/**
	 * Shared across instances and starting from zero in each process; enrollUser formats the next
	 * value as eight lowercase hex digits, so the first enrollment gets key ID "00000001".
	 */
	private static final AtomicInteger keyIdCounter = new AtomicInteger(0);

	/**
	 * One permit and not reentrant: a thread that already holds it and calls acquireLock again
	 * blocks forever, so helpers such as deregisterKey and getAsmToken never acquire it and rely
	 * on their callers holding it.
	 */
	private final Semaphore semaphore = new Semaphore(1);

	/**
	 * Container for user verification data
	 */
	private static class UserVerifyResponse {
		/**
		 * The outcome is stored as a UAF ASM status code and converted on each read, so setOutcome
		 * followed by getOutcome goes through both mappings.
		 */
		public Outcome getOutcome()           { return Outcome.fromAsmStatusCode(statusCode); }
		public void    setOutcome(Outcome outcome) { statusCode = outcome.getUafAsmStatusCode(); }

		short                                statusCode;
		/**
		 * Decides whether the matcher is run at all; for AK-managed matchers verification is left
		 * to the AK and no UVT or user ID is gathered.
		 */
		MatcherParamsHelper.AuthenticatorMatcherType matcherType;
		IMatcher.MatcherInParams matcherInParams = null;
		byte[]                               uvt;
		public                               List<IMatcher.Extension> extensions;
		String                               userId;
		Byte                                 authIndex;
	}

	/**
	 * Result of the transaction confirmation step: whether the content was accepted, and the TC
	 * token that AKProcessor built from the content and the final challenge.
	 */
	private static class TCDisplayResponse {
		public Outcome getOutcome()           { return outcome;         }
		public void    setOutcome(Outcome outcome) { this.outcome = outcome; }

		private Outcome outcome;
		/**
		 * Stays null unless the content decodes to at least one byte, since the token is only
		 * prepared in that case.
		 */
		private byte[] tcToken;
	}

	public AuthenticatorCore(IAuthenticatorDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	/**
	 * Open persistent storage for authenticator database.
	 *
	 * @param ctx Android application context
	 */
	private void openDatabase(Context ctx) {
		final String aaid = authnrInfo.generalInfo.aaid;

		// Requires authnrInfo and akProcessor to be set already; initialize calls this only after
		// both exist. The aaid is passed both as the store key and to the CryptoModule.
		database = AuthenticatorDatabaseFactory.createAuthenticatorStore(
			authnrInfo.generalInfo.isRoamingAuthenticator,
			aaid,
			new CryptoModule(aaid, ctx), ctx, akProcessor);
		// Only a keystore-based kernel can judge whether the stored data still fits its keys; if
		// checkDatabase says no, the whole database is erased before use.
		if (authenticatorKernel instanceof KsUafAuthenticatorKernel) {
			Logger.i(TAG, "Checking the Authenticator Database");
			AuthenticatorDatabase authDb = database;
			final boolean dbIsValid =
					((KsUafAuthenticatorKernel) authenticatorKernel).checkDatabase(authDb);
			if (!dbIsValid) {
				Logger.w(TAG, "Erasing the Authenticator Database");
				authDb.eraseDatabase();
			}
		}
		// Set last so the database works with the authenticator index reported by the AK.
		database.setAuthenticatorIndex(authnrInfo.generalInfo.authenticatorIndex);
	}

	/**
	 * Reads the database, so callers hold the semaphore while calling it.
	 */
	private boolean isUserEnrolled() {
		switch (matcher.isUserEnrolled()) {
			case NOT_ENROLLED: return false;
			case ENROLLED:     return true;
			// When the matcher can't say, a roaming authenticator is taken as enrolled, and a
			// built-in one counts as enrolled only if it has at least one stored registration.
			case UNAVAILABLE:
				return authnrInfo.generalInfo.isRoamingAuthenticator ?
					true : (database.hasRegistrations());
		}
		// Reached only if the matcher returns a state none of the three cases handle.
		throw new IllegalArgumentException();
	}

	/**
	 * An interrupt while waiting is reported as a CANCELED outcome, so callers see it as a
	 * user-style cancellation and not as a raw InterruptedException.
	 */
	private void acquireLock() {
		try {
			semaphore.acquire();
		} catch (InterruptedException ex) {
			throw new AsmException(Outcome.CANCELED, "The processing was interrupted", ex);
		}
	}

	private final static String TAG = "AuthenticatorCore";

	/**
	 * Fills the descriptor- and matcher-based fields of generalInfo; it calls isUserEnrolled, so
	 * it must run under the semaphore after openDatabase.
	 */
	private void refreshGeneralInfo() {
		authnrInfo.generalInfo.userVerification  = UserVerification.getUafValue(descriptor.getUserVerification());
		authnrInfo.generalInfo.attachmentHint    = IAuthenticatorKernel.AttachmentHint.getUafValue(authenticatorKernel.getAttachmentHint());
		authnrInfo.generalInfo.hasSettings       = descriptor.hasSettings();
		authnrInfo.generalInfo.isUserEnrolled    = isUserEnrolled();
		final Bitmap icon =
			BitmapFactory.decodeResource(mContext.getResources(),
			descriptor.getIcon());
		// The icon is sent as a PNG data URI; if the resource can't be decoded, the icon field is
		// left as the AK reported it and only an error is logged.
		if (icon != null) {
			final ByteArrayOutputStream os  = new ByteArrayOutputStream();
			icon.compress(Bitmap.CompressFormat.PNG, 100, os);
			final String encoded = Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP);
			authnrInfo.generalInfo.icon = String.format("data:image/png;base64,%s", encoded);
		} else {
			Logger.e(TAG, "Failed to find authenticator icon resource");
		}
		Logger.d(TAG, String.format("Authenticator info:\n%s", authnrInfo.generalInfo));
	}

	/**
	 * Checks the request, verifies the user (with transaction confirmation if transactions are
	 * given), signs with the AK, and if the AK returns usernames instead of an assertion, lets the
	 * user pick one and signs again with that single key handle.
	 */
	public ASMResponse authenticate(final AuthenticateIn in,
		final List<Extension> inAsmExtensions, final ActivityProxy activityProxy,
		final String appIdOrFacetId) {
		String cmd = TAG + ":" + "authenticate";
		tabulator.startTimer(cmd);
		// Computed before validation so the error handler below can use the encoded caller ID even
		// when the request fails early.
		callerId = AppUtils.getCallerID(mContext, appIdOrFacetId);
		String callerIdStr = Base64.encodeToString(callerId, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
		try {
			final ASMResponse response = new ASMResponse();
			if (!in.isValid(mContext)) {
				Logger.e(TAG, "Invalid AuthenticateIn params");
				throw new AsmException(Outcome.FAILURE, "Invalid AuthenticateIn params");
			}
			// A second-factor-only authenticator can't find keys by itself, so the request must
			// name at least one key ID.
			if (authnrInfo.generalInfo.isSecondFactorOnly) {
				if (in.keyIDs == null || in.keyIDs.size() == 0) {
					Logger.e(TAG,
						"AuthenticateIn.keyIDs should not be empty for Second Factor authenticator");
					throw new AsmException(Outcome.ACCESS_DENIED, "Invalid AuthenticateIn params");
				}
			}
			if (!areExtensionsValid(inAsmExtensions)) {
				Logger.e(TAG, "Invalid inAsmExtensions");
				throw new AsmException(Outcome.FAILURE, " Invalid ASM Extensions");
			}

			// The lock is held only for the enrollment check and released before verifyUser, which
			// shows UI and takes the lock again on its own.
			acquireLock();
			boolean isUserEnrolled;
			try {
				isUserEnrolled = isUserEnrolled();
			} finally {
				semaphore.release();
			}
			boolean postProcessNeeded = false;
			String singleKeyHandle = null;
			try {
				if (isUserEnrolled) {
					// The AKProcessor turns the final challenge string into the bytes that are
					// sent to the matcher and the AK.
					final byte []    finalChallengeStr = akProcessor.prepareFinalChallenge(in.finalChallenge);
					if (null == finalChallengeStr) {
						throw new AsmException(Outcome.FAILURE, "Value \"finalChallenge\" is null");
					}
					ExtensionList extList = new ExtensionList(inAsmExtensions);
					final HashMap<IExtensionProcessor.ExtProcParamKey, String> extParamMap = new HashMap<>();
					// Extension processors may put entries into extParamMap; later a KS
					// attestation key entry there makes processSign ask for a keystore
					// attestation.
					extensionManager.start(extList, extParamMap, activityProxy);
					final List<AuthenticateIn.Transaction> transactions = in.transaction;
					String domain = null;
					if (transactions == null || transactions.size() == 0) {
						domain = mContext.getString(R.string.nnl_asmsdk_uaf_sign_in_domain);
					} else {
						domain = mContext.getString(R.string.nnl_asmsdk_uaf_transact_domain);
					}
					// The prompt format is chosen by whether any transaction is present: the
					// sign-in string for none, the transaction string otherwise.
					applyOobDomainPrompt(extList, domain);
					showWhenLocked = false;

					// Every remaining extension, including a prompt added by applyOobDomainPrompt,
					// is passed on to both the matcher and the AK.
					List<IMatcher.Extension> forwardedExtensions = new ArrayList<>();
					for (final Extension e : extList.getExtensions()) {
						Logger.i(TAG, String.format("Extension %s will be forwarded to AK", e.id));
						IMatcher.Extension ext = toMatcherExtension(e);
						forwardedExtensions.add(ext);
						if (e.id.equals("dorrotro.showWhenLocked")) {
							showWhenLocked = true;
						}
					}
					final UserVerifyResponse uvResponse;
					TCDisplayResponse displayResponse = null;
					byte[] transactionBytes = null;
					// Picks the first transaction whose content type matches the one the
					// authenticator displays; a PNG one must also match one of the supported PNG
					// characteristics, and a matching type other than text or PNG fails the whole
					// request.
					if (null != transactions && transactions.size() != 0) {
						AuthenticateIn.Transaction transaction = null;
						for (final AuthenticateIn.Transaction t : in.transaction) {
							if (this.authnrInfo.generalInfo.tcDisplayContentType
								.equals(t.contentType)) {
								if (t.contentType.equals("text/plain")) {
									transaction = t;
								} else if (t.contentType.equals("image/png")) {
									for (final DisplayPNGCharacteristicsDescriptor desc : this.authnrInfo.generalInfo.tcDisplayPNGCharacteristics) {
										if (desc.equals(t.tcDisplayPNGCharacteristics)) {
											transaction = t;
											break;
										}
									}
									if (null == transaction) {
										continue;
									}
								} else {
									throw new AsmException(Outcome.FAILURE,
											"Invalid transaction content type");
								}
							} else {
								continue;
							}
							break;
						}
						// A matching transaction with null or empty content is treated the same as
						// no match.
						if (null == transaction || null == transaction.content || transaction.content.equals("")) {
							throw new AsmException(Outcome.FAILURE,
								"No proper transaction is found in the request.");
						}
						uvResponse = verifyUser(transaction.contentType, transaction.content,
								finalChallengeStr, activityProxy,
								forwardedExtensions, callerIdStr, in);

						// Cancellation keeps its own outcome here, while any other failed
						// verification is turned into ACCESS_DENIED further down.
						if (uvResponse.getOutcome() == Outcome.CANCELED || uvResponse.getOutcome() == Outcome.SYSTEM_CANCELED) {
							Logger.w(TAG, "Transaction cancelled by user");
							throw new AsmException(uvResponse.getOutcome(), "Transaction cancelled by user");
						}
						// verifyUser stored the confirmation result in the shared field; it is
						// copied now so processSign receives the token for this request.
						displayResponse = tcDisplayResponse;
						// Both branches decode the content as unpadded URL-safe Base64; the bytes
						// are what the AK is asked to sign.
						if (!transaction.contentType.equals("image/png")) {
							transactionBytes =
								Base64.decode(transaction.content.getBytes(Charsets.utf8Charset),
									Base64.NO_PADDING
										| Base64.URL_SAFE
										| Base64.NO_WRAP);
						} else {
							transactionBytes = Base64.decode(transaction.content, Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP);
						}
						if (transactionBytes.length == 0) {
							Logger.e(TAG, "Nothing to display");
							throw new AsmException(Outcome.FAILURE, "Nothing to display");
						}
					} else {
						uvResponse = verifyUser(null, null,
								finalChallengeStr, activityProxy,
								forwardedExtensions, callerIdStr, in);
					}

					// Reached by both the transaction and the plain paths, so a failed or
					// unconfirmed verification always ends as ACCESS_DENIED here.
					if (uvResponse.getOutcome() != Outcome.SUCCESS) {
						Logger.e(TAG, "User is not verified");
						throw new AsmException(Outcome.ACCESS_DENIED, "User is not verified");
					}
					// Extensions returned by the matcher are sent to the AK together with the
					// request's own extensions.
					if (uvResponse.extensions != null) {
						forwardedExtensions.addAll(uvResponse.extensions);
					}

					AKProcessor.AKResponseParams akResponseParams;
					ArrayList<String> argKeyHandles;
					// Lookup of key handles and the AK signing run under one lock hold so the
					// registrations can't change between them.
					acquireLock();
					try {
						argKeyHandles = getKeyHandles(in);
						// Remembered so the error handler can remove the matching registration if
						// the key turns out to be gone.
						singleKeyHandle = argKeyHandles.size() == 1 ? argKeyHandles.get(0) : null;
						boolean includeKsAttestation = extParamMap.containsKey(IExtensionProcessor.ExtProcParamKey.KS_ATTESTATION_KEY);
						akResponseParams = processSign(transactionBytes,
							displayResponse, in, uvResponse, finalChallengeStr,
							forwardedExtensions, argKeyHandles, includeKsAttestation);
					} finally {
						semaphore.release();
					}
					// From here on the AK has processed a command, so postProcessAK runs in the
					// finally block whether or not the request later succeeds.
					postProcessNeeded = true;

					// No assertion with usernames means the AK found several matching keys; a
					// second-factor authenticator gets no choice and is denied.
					if ((akResponseParams.assertion == null) &&
						(akResponseParams.usernames.size() != 0)) {
						if (authnrInfo.generalInfo.isSecondFactorOnly) {
							Logger.e(TAG, "No assertion is returned for this second factor authenticator");
							throw new AsmException(Outcome.ACCESS_DENIED,  "No assertion is returned for this second factor authenticator");
						}
						final Username selected =  selectUsername(akResponseParams.usernames, in, activityProxy);
						// processSign consumed argKeyHandles, so the list is rebuilt with only the
						// chosen key handle for the second signing.
						argKeyHandles.clear();
						argKeyHandles.add(selected.keyHandle);
						singleKeyHandle = selected.keyHandle;
						acquireLock();
						try {
							akResponseParams = processSign(transactionBytes,
								displayResponse, in, uvResponse, finalChallengeStr,
								forwardedExtensions, argKeyHandles,
								extParamMap.containsKey(IExtensionProcessor.ExtProcParamKey.KS_ATTESTATION_KEY));
						} finally {
							semaphore.release();
						}
					} else if (akResponseParams.assertion == null && akResponseParams.usernames.size() == 0) {
						Logger.e(TAG,  "No keyhandle returned");
						throw new AsmException(Outcome.ACCESS_DENIED,  "No keyhandle returned");
					}

					AuthenticateOut out = new AuthenticateOut();
					out.assertion = akResponseParams.assertion;
					out.assertionScheme = authnrInfo.generalInfo.assertionScheme;

					// The extension manager may add a keystore attestation extension to the
					// response from the certificate the AK returned.
					final HashMap<IExtensionProcessor.ExtProcParamKey, String> extendedData = new HashMap<>();
					extendedData.put(IExtensionProcessor.ExtProcParamKey.KS_ATTESTATION_KEY,
						akResponseParams.KSAttestationX509);
					ExtensionList list = new ExtensionList(response.exts);
					extensionManager.finish(list, extendedData);

					response.responseData = (JsonObject) gson.toJsonTree(out);
					response.setOutcome(Outcome.SUCCESS);
					return response;
				} else {
					Logger.e(TAG, "User is not enrolled");
					throw new AsmException(Outcome.USER_NOT_ENROLLED, "User is not enrolled");
				}
			} catch (AsmException e) {
				// A lost key or a lost enrollment removes the registration for the key handle that
				// was used, found through its key ID for this caller and appID; other failures are
				// only logged, and every AsmException is rethrown unchanged.
				switch (e.error()) {
				case USER_NOT_ENROLLED:
				case KEY_DISAPPEARED_PERMANENTLY:
					// singleKeyHandle is still null if the failure came before a key handle was
					// chosen.
					database.removeRegistration(callerIdStr, in.appID, database.getKeyId(singleKeyHandle, in.appID,
						Base64.encodeToString(callerId, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP)));
					break;
				case USER_LOCKOUT:
					Logger.w(TAG, "User did too many attempts to authenticate");
					break;
				case CANCELED:
					Logger.w(TAG, "User cancelled UAF ASM");
					break;
				default:
					Logger.e(TAG, "Failed to authenticate the user with authenticator", e);
				}
				throw e;
			} finally {
				// Skipped for failures before the first AK signing, because no AK command ran in
				// that case.
				if (postProcessNeeded) {
					akProcessor.postProcessAK();
				}
			}
		} finally {
			tabulator.endTimer(cmd);
		}
	}

	/**
	 * The whole request, including every AK deregister call, runs under one lock hold;
	 * deregisterKey relies on this and takes no lock itself.
	 */
	public ASMResponse deregister(final DeregisterIn in, final List<Extension> inAsmExtensions,
								  final String appIdOrFacetId) {
		final String cmd = TAG + ":" + "deregister";
		tabulator.startTimer(cmd);
		callerId = AppUtils.getCallerID(mContext, appIdOrFacetId);
		ASMResponse dereg_resp = new ASMResponse();
		acquireLock();
		try {
			// The appID must be non-empty and at most 512 characters, and a keyID must be present,
			// even if it is empty.
			if (in.appID == null || in.appID.equals("") || in.appID.length() > 512 || in.keyID == null) {
				Logger.e(TAG, "Invalid DeregisterIn params");
				throw new AsmException(Outcome.FAILURE, "Invalid DeregisterIn params");
			}
			// An empty keyID asks to deregister every key ID listed for this caller under this appID.
			if (in.keyID.equals("")) {
				dereg_resp.setOutcome(Outcome.SUCCESS);
				final String callerIdStr = Base64.encodeToString(callerId,
						Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
				final GetRegistrationsOut getRegistrationsOut = buildRegistrationsOut(callerIdStr);
				// deregisterKey either returns SUCCESS or throws, so the first key that fails ends
				// the loop and its exception reaches the caller; keys already removed stay
				// removed.
				for (final GetRegistrationsOut.AppRegistration reg : getRegistrationsOut.appRegs) {
					if (!in.appID.equals(reg.appID)) {
						continue;
					}
					for (final String keyIDs : reg.keyIDs) {
						final ASMResponse res = deregisterKey(in.appID, keyIDs, inAsmExtensions);
						if (res.getOutcome() != Outcome.SUCCESS) {
							dereg_resp.setOutcome(res.getOutcome());
						}
					}
				}
			} else {
				// A single key ID is passed on as given.
				dereg_resp = deregisterKey(in.appID, in.keyID, inAsmExtensions);
			}
		} finally {
			semaphore.release();
		}
		tabulator.endTimer(cmd);
		return dereg_resp;
	}

	/**
	 * Refreshes the cached info from the AK and returns the cached generalInfo object itself, now
	 * updated, not a copy.
	 */
	public AuthenticatorInfo getInfo() {

		// Read before taking the lock; the aaid passed is the one stored at initialize.
		final AKProcessor.AkAuthnrInfo info = akProcessor.getAKInfo(authnrInfo.generalInfo.aaid);

		acquireLock();
		try {
			// The database gets the new authenticator index before the enrollment check, so
			// hasRegistrations looks at the current index.
			database.setAuthenticatorIndex(info.generalInfo.authenticatorIndex);
			authnrInfo.generalInfo.isUserEnrolled = isUserEnrolled();
		} finally {
			semaphore.release();
		}

		authnrInfo.additionalInfo = info.additionalInfo;

		authnrInfo.generalInfo.authenticatorIndex      = info.generalInfo.authenticatorIndex;
		authnrInfo.generalInfo.asmVersions             = info.generalInfo.asmVersions;
		authnrInfo.generalInfo.assertionScheme         = info.generalInfo.assertionScheme;
		authnrInfo.generalInfo.authenticationAlgorithm = info.generalInfo.authenticationAlgorithm;
		authnrInfo.generalInfo.attestationTypes        = info.generalInfo.attestationTypes;
		authnrInfo.generalInfo.supportedExtensionIDs   = info.generalInfo.supportedExtensionIDs;
		authnrInfo.generalInfo.keyProtection           = info.generalInfo.keyProtection;
		authnrInfo.generalInfo.matcherProtection       = info.generalInfo.matcherProtection;
		authnrInfo.generalInfo.isSecondFactorOnly      = info.generalInfo.isSecondFactorOnly;
		authnrInfo.generalInfo.isRoamingAuthenticator  = info.generalInfo.isRoamingAuthenticator;
		authnrInfo.generalInfo.tcDisplay               = info.generalInfo.tcDisplay;
		authnrInfo.generalInfo.tcDisplayContentType    = info.generalInfo.tcDisplayContentType;
		authnrInfo.generalInfo.tcDisplayPNGCharacteristics = info.generalInfo.tcDisplayPNGCharacteristics;
		// Attachment hint, description and title come from the kernel and descriptor and not from
		// the AK info, so they are set again on each call.
		authnrInfo.generalInfo.attachmentHint          = IAuthenticatorKernel.AttachmentHint.getUafValue(authenticatorKernel.getAttachmentHint());
		authnrInfo.generalInfo.description             = mContext.getString(descriptor.getDescription());
		authnrInfo.generalInfo.title                   = mContext.getString(descriptor.getTitle());

		return authnrInfo.generalInfo;
	}

	public long getReferenceID() {
		return authnrInfo.generalInfo.authenticatorIndex;
	}

	/**
	 * Returns every app registration for the caller as GetRegistrationsOut JSON, built under the
	 * lock.
	 */
	public ASMResponse getRegistrations(final String appIdOrFacetId) {
		callerId = AppUtils.getCallerID(mContext, appIdOrFacetId);
		final ASMResponse response = new ASMResponse();
		acquireLock();
		try {
			final String callerIDStr = Base64.encodeToString(callerId, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
			response.responseData = (JsonObject) gson.toJsonTree(buildRegistrationsOut(callerIDStr));
			response.setOutcome(Outcome.SUCCESS);
		}  catch (AsmException e) {
			Logger.e(TAG, "Failed to get registrations", e);
			throw e;
		}finally {
			semaphore.release();
		}
		return response;
	}

	public boolean hasAsmVersion(final Version asmVersion) {
		return authnrInfo.generalInfo.asmVersions.contains(asmVersion);
	}

	/**
	 * Must run before any other method. The matcher is loaded first because the AK selector needs
	 * it, and the AKProcessor must exist before the AK info is read and the database is opened.
	 */
	public void initialize(final Context          androidContext,
						   final IAuthenticatorDescriptor.AAIDInfo aaidInfo) {
		Logger.i(TAG, "initialize");
		mContext = androidContext;


		// Both classes are loaded by name from the descriptor, for the UAF protocol.
		matcher = DescriptorLoader.loadAuthenticatorUIFromClassName(
				this.descriptor.getMatcherClass(), androidContext, ProtocolType.UAF);
		authenticatorKernel = DescriptorLoader.loadAKSelectorFromClassName(
				matcher, this.descriptor, androidContext, ProtocolType.UAF, aaidInfo).getAuthenticatorKernel();
		// No kernel means no AAID was selected, and nothing further can work, so initialization
		// stops with FAILURE.
		if (authenticatorKernel == null) {
			throw new AsmException(Outcome.FAILURE, "LoadAKSelector failed. No AAID Selected");
		}

		akProcessor = new AKProcessor(authenticatorKernel);

		authnrInfo = akProcessor.getAKInfo(aaidInfo.aaid);

		// Opening the database, refreshing general info and checking registrations are done under
		// one lock hold because isUserEnrolled and validateUserRegistrations read the database.
		acquireLock();
		try {
			openDatabase(androidContext);
			refreshGeneralInfo();
			// Anti-hammering and registration checks against the matcher apply only to built-in
			// authenticators; roaming ones skip both.
			if (!authnrInfo.generalInfo.isRoamingAuthenticator) {
				antiHammering = new AntiHammering(database, this);
			}
			if (!authnrInfo.generalInfo.isRoamingAuthenticator) {
				database.validateUserRegistrations(matcher);
			}
		} finally {
			semaphore.release();
		}

		final ArrayList<IExtensionProcessor> extensionProcessors = new ArrayList<>();
		final List<String> extensionProcessorsClassName = this.descriptor.getExtensionProcessors();
		if (extensionProcessorsClassName != null) {
			try {
				// Each processor named in the descriptor needs a public no-argument constructor;
				// any reflection failure stops initialization with IllegalArgumentException.
				for (final String className : extensionProcessorsClassName) {
					extensionProcessors.add(
							(IExtensionProcessor) Class.forName(className).getConstructor().newInstance());
				}
			} catch (final ClassNotFoundException
				| NoSuchMethodException | IllegalAccessException | InstantiationException
				| InvocationTargetException e) {
				throw new IllegalArgumentException("Failed to initialize the extension processor", e);
			}
		}
		// The key attestation processor is always added last, after the configured ones.
		extensionProcessors.add(new KeyAttestation(mContext));
		extensionManager = new ExtensionManager(extensionProcessors);
	}

	/**
	 * Called by anti-hammering; deregisters every stored registration while holding the lock.
	 * deregisterKey reads the callerId field for its lookups, so it is set to each record's caller
	 * and restored afterwards.
	 */
	@Override public void onErase() {
		acquireLock();
		final byte[] savedCallerId = callerId;
		try {
			final ArrayList<Extension> inAsmExtensions = new ArrayList<>();
			// No extensions are sent with these deregistrations.
			final List<AuthenticatorDatabase.RegistrationRecord> registrations = database.getRegistrations();
			for (final AuthenticatorDatabase.RegistrationRecord r : registrations) {
				callerId = Base64.decode(r.callerID, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
				deregisterKey(r.appID, r.keyID, inAsmExtensions);
			}
		} finally {
			callerId = savedCallerId;
			semaphore.release();
		}
	}

	/**
	 * Always reports SUCCESS; the matcher's settings UI opens only for a built-in authenticator
	 * whose matcher is not AK-managed.
	 */
	public ASMResponse openSettings(final ActivityProxy activityProxy) {
		final ASMResponse response = new ASMResponse();
		if (!authnrInfo.generalInfo.isRoamingAuthenticator &&
			MatcherParamsHelper.AuthenticatorMatcherType.MATCHER_TYPE_AKMANAGED !=
				MatcherParamsHelper.getMatcherType(this.descriptor.isAKManagedMatcher(),
						authnrInfo.generalInfo.isRoamingAuthenticator, matcher)) {
			matcher.settings(MatcherParamsHelper.createMatcherManageInParams(matcher, antiHammering,
					authnrInfo.generalInfo.aaid, activityProxy));
		}
		response.setOutcome(Outcome.SUCCESS);
		return response;
	}

	/**
	 * Enrolls the user with the matcher, asks the AK to create a key, stores the new registration
	 * (for built-in authenticators) and returns the AK assertion; postProcessAK runs once the
	 * inner block is entered, even on failure.
	 */
	public ASMResponse register(final RegisterIn in, final List<Extension> inAsmExtensions,
		final ActivityProxy activityProxy, final String appIdOrFacetId) {
		String cmd = TAG + ":" + "register";
		tabulator.startTimer(cmd);
		callerId = AppUtils.getCallerID(mContext, appIdOrFacetId);
		String callerIdStr = Base64.encodeToString(callerId, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
		try {
			final ASMResponse response = new ASMResponse();

			// Unlike AuthenticateIn, RegisterIn is checked without the context.
			if (!in.isValid()) {
				Logger.e(TAG, "Invalid RegisterIn params");
				throw new AsmException(Outcome.FAILURE, "Invalid RegisterIn params");
			}

			if (!areExtensionsValid(inAsmExtensions)) {
				Logger.e(TAG, "Invalid inAsmExtensions");
				throw new AsmException(Outcome.FAILURE, "Invalid inAsmExtensions");
			}

			Logger.d(TAG, String.format("AppID for Register: %s", in.appID));

			// From here on, errors are logged and rethrown with only their outcome, so messages
			// and extensions of the original exception do not reach the caller.
			try {
				final byte[] finalChallengeStr =
					akProcessor.prepareFinalChallenge(in.finalChallenge);
				if (null == finalChallengeStr) {
					throw new AsmException(Outcome.FAILURE, "Value \"finalChallenge\" is null");
				}
				ExtensionList list = new ExtensionList(inAsmExtensions);
				final HashMap<IExtensionProcessor.ExtProcParamKey, String> extensionData = new HashMap<>();
				extensionManager.start(list, extensionData, activityProxy);

				byte[] nonceThumbPrint = null;
				// When an extension asked for a keystore attestation, its challenge is the SHA-256
				// of the final challenge string's UTF-8 bytes and not the prepared challenge.
				if (extensionData.containsKey(IExtensionProcessor.ExtProcParamKey.KS_ATTESTATION_KEY)) {
					Logger.i(TAG, "Request attestation certificate chain");

					MessageDigest md = null;
					try {
						md = MessageDigest.getInstance("SHA256");
						final byte[] nonceRaw = in.finalChallenge.getBytes(Charsets.utf8Charset);
						nonceThumbPrint = md.digest(nonceRaw);
					} catch (final NoSuchAlgorithmException e) {
						Logger.e(TAG, "Failed to calculate nonce", e);
						throw new AsmException(Outcome.FAILURE, "Failed to calculate nonce");
					}
				}

				// Registration always uses the setup prompt format.
				applyOobDomainPrompt(list, mContext.getString(R.string.nnl_asmsdk_uaf_setup_domain));

				final List<IMatcher.Extension> forwardedExtensions = new ArrayList<>();
				for (final Extension e : list.getExtensions()) {
					Logger.i(TAG, String.format("Extension %s will be forwarded to AK", e.id));
					final IMatcher.Extension ext = toMatcherExtension(e);
					forwardedExtensions.add(ext);
				}
				// enrollUser runs outside the lock because it may show matcher UI.
				final UserVerifyResponse uvResponse = enrollUser(finalChallengeStr, activityProxy,
					forwardedExtensions, callerIdStr, in);

				if (uvResponse.getOutcome() != Outcome.SUCCESS) {
					Logger.e(TAG, "Failed to enroll user");
					throw new AsmException(Outcome.ACCESS_DENIED, "Failed to enroll user");
				}

				Logger.i(TAG, String.format("Is AppID expected: %s, is RoamingAuthenticator: %s", String.valueOf(authnrInfo.additionalInfo.expectAPPID), String.valueOf(authnrInfo.generalInfo.isRoamingAuthenticator)));
				// The lock covers the AK register call and every database write that follows it.
				acquireLock();
				try {
					final AKProcessor.AKResponseParams params = processRegister(in, uvResponse, finalChallengeStr, nonceThumbPrint,
						forwardedExtensions);

					// AK config is stored whenever the AK returns it, even before the outcome is
					// checked, so a failed register can still update it.
					final byte[] akInfoBytes = params.additionalAKInfoToBeStored;
					if (null != akInfoBytes && !authnrInfo.generalInfo.isRoamingAuthenticator) {
						database.storeAKConfig(
							Base64.encodeToString(akInfoBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
					}

					// If the AK failed and no registrations are left, the stored AK config is
					// reset to an empty string.
					if (params.getOutcome() != Outcome.SUCCESS) {
						Logger.e(TAG, "AK failed to register");
						if (!database.hasRegistrations() &&
							!authnrInfo.generalInfo.isRoamingAuthenticator) {
							database.storeAKConfig("");
						}
						throw new AsmException(params.getOutcome(), "AK failed to register");
					}
					// The AK only fills the key data; caller, appID and time are added here before
					// storing.
					AuthenticatorDatabase.RegistrationRecord regToBeStored = params.regToBeStored;
					regToBeStored.callerID = callerIdStr;
					regToBeStored.appID = in.appID;
					regToBeStored.timeStamp = System.currentTimeMillis();
					// A user ID from the matcher is kept only if it decodes as Base64; otherwise
					// the request fails with INVALID_MESSAGE.
					if (uvResponse.userId != null && !uvResponse.userId.equals("")) {
						Logger.d(TAG, "UserID is not null");
						try {
							// Only validates that the user ID is proper Base64
							Base64.decode(uvResponse.userId, Base64.DEFAULT);
							regToBeStored.userID = uvResponse.userId;
						} catch (IllegalArgumentException iae){
							throw new AsmException(Outcome.INVALID_MESSAGE);
						}
					}
					// Data the matcher stashed under the generated key ID is moved onto the new
					// record before it is added; roaming authenticators store nothing.
					if (!authnrInfo.generalInfo.isRoamingAuthenticator) {
						database.transferStashedData(uvResponse.matcherInParams.getKeyId(), regToBeStored);
						database.addRegistration(regToBeStored);
					}

					final RegisterOut out = new RegisterOut();
					out.assertion = params.assertion;
					out.assertionScheme = authnrInfo.generalInfo.assertionScheme;

					// The attestation certificate from the AK goes to the extension manager so it
					// can add it to the response extensions.
					final HashMap<IExtensionProcessor.ExtProcParamKey, String> extData = new HashMap<>();
					extData.put(IExtensionProcessor.ExtProcParamKey.KS_ATTESTATION_KEY, params.KSAttestationX509);
					final ExtensionList extList = new ExtensionList(response.exts);
					extensionManager.finish(extList, extData);

					response.responseData = (JsonObject) gson.toJsonTree(out);
					response.setOutcome(Outcome.SUCCESS);
				} finally {
					semaphore.release();
				}

				return response;
			} catch (AsmException e) {
				if (e.error().equals(Outcome.CANCELED)) {
					Logger.w(TAG, "User cancelled to register UAF");
				} else {
					Logger.e(TAG, "Failed to register UAF credentials", e);
				}
				throw new AsmException(e.error());
			} finally {
				// Runs on every path through the inner try, unlike authenticate, which calls it
				// only after the AK signing.
				akProcessor.postProcessAK();
			}
		} finally {
			tabulator.endTimer(cmd);
		}
	}

	/**
	 * A null result counts as FAILURE; any other non-success result is mapped to an outcome and
	 * thrown, carrying the matcher's extensions if it returned any.
	 */
	private void checkMatcherResult(final IMatcher.MatcherOutParams matchOut) {
		if (null == matchOut) {
			throw new AsmException(Outcome.FAILURE);
		}
		final IMatcher.RESULT whatUserVerificationResult = matchOut.getMatchResult();
		if (whatUserVerificationResult != IMatcher.RESULT.SUCCESS) {
			if (matchOut.getExtensions() != null &&
				!matchOut.getExtensions().isEmpty()) {

				final List<Extension> unknownUafExtensions = new ArrayList<>();
				for (final IMatcher.Extension e : matchOut.getExtensions()) {
					// Matcher extension data is raw bytes and is turned back into a UTF-8 string
					// for the UAF extension form.
					final Extension unknownUafExtension = new Extension(e.id,
						new String(e.data, Charsets.utf8Charset), e.fail_if_unknown);
					unknownUafExtensions.add(unknownUafExtension);
				}
				throw new AsmException(IMatcher.RESULT.fromResult(whatUserVerificationResult))
						.setExtensions(unknownUafExtensions);
			} else {
				throw new AsmException(IMatcher.RESULT.fromResult(whatUserVerificationResult));
			}
		}
	}

	/**
	 * Apply necessary actions to enroll user
	 * @param finalChallenge final challenge from verifier
	 * @param activityProxy dummy activity for android UI
	 * @param extensions ASM extensions to be forwarded to matcher
	 *
	 * @return result of the user enrollment
	 */
	private UserVerifyResponse enrollUser(
							final byte[] finalChallenge,
							final ActivityProxy activityProxy,
							final List<IMatcher.Extension> extensions,
							final String callerIDStr,
							final RegisterIn in) {
		Logger.d(TAG, "enrollUser");
		final UserVerifyResponse response = new UserVerifyResponse();
		// Starts as ACCESS_DENIED, so any return path that does not set an outcome counts as
		// failure.
		response.setOutcome(Outcome.ACCESS_DENIED);
		response.matcherType = MatcherParamsHelper.getMatcherType(
				this.descriptor.isAKManagedMatcher(), authnrInfo.generalInfo.isRoamingAuthenticator, matcher);
		boolean hasRegistrations = false;

		// Only the registration check is locked; the matcher UI below runs without the lock.
		acquireLock();
		try {
			hasRegistrations = database.hasRegistrations();
		} finally {
			semaphore.release();
		}

		// The generated key ID names this enrollment for the matcher; register later uses it to
		// move stashed matcher data onto the stored record.
		final IMatcher.MatcherInParams matcherParams = MatcherParamsHelper.createMatcherInParams(response.matcherType,
			new GetInfoParams(), finalChallenge, antiHammering,
								authnrInfo.generalInfo.aaid, activityProxy, hasRegistrations)
				.setExtensions(extensions)
				.setCallerId(callerIDStr)
				.setAppId(in.appID)
				.setKeyId(String.format("%08x" , keyIdCounter.incrementAndGet()));

		response.matcherInParams = matcherParams;
		// An AK-managed matcher verifies the user inside the AK, so enrollment is reported as
		// successful without calling the matcher.
		if (response.matcherType == MatcherParamsHelper.AuthenticatorMatcherType.MATCHER_TYPE_AKMANAGED) {
			response.setOutcome(Outcome.SUCCESS);
			return response;
		}

		final IMatcher.MatcherOutParams matchOut = matcher.register(matcherParams);
		checkMatcherResult(matchOut);

		response.setOutcome(Outcome.SUCCESS);
		response.extensions = matchOut.getExtensions();
		response.authIndex = matchOut.getAuthIndex();
		if (matchOut.getUserID() != null) {
			response.userId = Base64.encodeToString(matchOut.getUserID(), Base64.DEFAULT);
		}
		// Only UVT matchers return a user verification token, which processRegister sends to the
		// AK.
		if (response.matcherType == MatcherParamsHelper.AuthenticatorMatcherType.MATCHER_TYPE_UVT) {
			response.uvt = ((UVTMatcherOutParams)matchOut).getUVT();
		}
		return response;
	}

	/**
	 * Optionally confirms transaction content, then has the matcher authenticate the user; it
	 * returns an outcome instead of throwing for unconfirmed content, except when the descriptor
	 * has no transaction UI.
	 */
	private UserVerifyResponse verifyUser(final String contentType,
		final String dataToSign, final byte[] finalChallenge,
		final ActivityProxy activityProxy,
		final List<IMatcher.Extension> extensions,
		final String callerId, final AuthenticateIn in) {
		final UserVerifyResponse response = new UserVerifyResponse();
		response.setOutcome(Outcome.ACCESS_DENIED);

		// dataToSign is null when the request has no transaction, and then the confirmation step
		// is skipped.
		if (null != dataToSign) {
			boolean showTransaction = true;
			// An extension with the show-transaction ID and data "false" hides the confirmation
			// screen; the token is still prepared below.
			for (IMatcher.Extension ext: extensions) {
				if (ext.id.equals("dorrotro.showTransaction") &&
					new String(ext.data).equals("false")) {
					showTransaction = false;
					break;
				}
			}
			// Default shows the built-in UI, Custom skips the UI and trusts that content was shown
			// elsewhere, and None rejects any transaction.
			switch (descriptor.getTransactionUIType()) {
				case Default: {
					final boolean showWhenLocked = this.showWhenLocked;
					final TCDisplayResponse response1 = new TCDisplayResponse();
					response1.setOutcome(Outcome.FAILURE);
					Outcome ret = Outcome.SUCCESS;
					final HashMap<String, String> extras = new HashMap<>();
					extras.put("KEY_SHOW_WHEN_LOCKED", String.valueOf(showWhenLocked));
					// With the UI skipped, ret stays SUCCESS, so a token is still built.
					if (showTransaction) {
						ret = TransactionUIFactory.getInstance().createTransactionUIInstance()
							.openUI(activityProxy, dataToSign, contentType, extras);
					}
					// A null result from the UI leaves the confirmation as FAILURE.
					if (null != ret) {
						if (ret == Outcome.SUCCESS) {
							response1.setOutcome(Outcome.SUCCESS);
							final byte[] dataToSignBytes =
								Base64.decode(dataToSign,
									Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP);
							if (dataToSignBytes.length == 0) {
								Logger.e(TAG, "Nothing to display");
								response1.setOutcome(Outcome.FAILURE);
							} else {
								response1.tcToken =
									akProcessor.prepareTCToken(
										dataToSignBytes, finalChallenge);
							}
						} else if (ret == Outcome.SYSTEM_CANCELED) {
							// A system cancel stays separate from a user cancel so authenticate
							// can report the right outcome.
							response1.setOutcome(Outcome.SYSTEM_CANCELED);
						} else {
							response1.setOutcome(Outcome.CANCELED);
						}
					}
					// Stored in the field so authenticate can read the TC token after this method
					// returns.
					tcDisplayResponse = response1;
					// A cancel is passed on as the verification outcome; any other failure returns
					// the default ACCESS_DENIED.
					if (tcDisplayResponse.getOutcome() != Outcome.SUCCESS) {
						if (tcDisplayResponse.getOutcome() == Outcome.CANCELED ||
						    tcDisplayResponse.getOutcome() == Outcome.SYSTEM_CANCELED) {
							response.setOutcome(tcDisplayResponse.getOutcome());
						}
						return response;
					}
					break;
				}
				// No UI is shown here; the token is made directly from the decoded content and the
				// final challenge.
				case Custom: {
					tcDisplayResponse = new TCDisplayResponse();
					tcDisplayResponse.setOutcome(Outcome.SUCCESS);
					final byte[] dataToSignBytes =
							Base64.decode(dataToSign,
									Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP);
					if (dataToSignBytes.length == 0) {
						Logger.e(TAG, "No transaction text to display");
						tcDisplayResponse.setOutcome(Outcome.FAILURE);
						return response;
					} else {
						tcDisplayResponse.tcToken =
							akProcessor.prepareTCToken(
								dataToSignBytes, finalChallenge);
					}
				}
				break;
				case None: {

					// A transaction on an authenticator without any transaction UI is denied
					// outright.
					throw new AsmException(Outcome.ACCESS_DENIED, "The authenticator doesn't support transaction confirmation");

				}
			}
		}
		String userNameMask = null;
		final IMatcher.MatcherInParams matcherParams;
		final GetInfoParams params = new GetInfoParams(dataToSign, userNameMask);

		response.matcherType = MatcherParamsHelper.getMatcherType(
				this.descriptor.isAKManagedMatcher(), authnrInfo.generalInfo.isRoamingAuthenticator, matcher);
		boolean hasRegistrations = false;

		acquireLock();
		try {
			hasRegistrations = database.hasRegistrations();
		} finally {
			semaphore.release();
		}

		// A key ID is passed to the matcher only when the requested key IDs match exactly one
		// registration for this caller and appID; otherwise it stays null.
		String keyId = null;
		final List<String> keyIDs = in.keyIDs;
		if (keyIDs != null) {
			final List<AuthenticatorDatabase.RegistrationRecord> regs = database.getRegistrations(callerId, in.appID, keyIDs);
			if (regs.size() == 1) {
				keyId = regs.get(0).keyID;
			}
		}

		// Here the callerId parameter, the encoded caller ID string, shadows the byte-array field.
		matcherParams = MatcherParamsHelper.createMatcherInParams(response.matcherType, params,
			finalChallenge, antiHammering, authnrInfo.generalInfo.aaid, activityProxy, hasRegistrations)
				.setExtensions(extensions)
				.setCallerId(callerId)
				.setAppId(in.appID)
				.setKeyId(keyId);

		response.matcherInParams = matcherParams;

		// As in enrollUser, an AK-managed matcher leaves verification to the AK.
		if (response.matcherType == MatcherParamsHelper.AuthenticatorMatcherType.MATCHER_TYPE_AKMANAGED) {
			response.setOutcome(Outcome.SUCCESS);
			return response;
		}

		final IMatcher.MatcherOutParams matchOut = matcher.authenticate(matcherParams);
		checkMatcherResult(matchOut);

		response.setOutcome(Outcome.SUCCESS);
		response.extensions = matchOut.getExtensions();
		response.authIndex  = matchOut.getAuthIndex();
		if (matchOut.getUserID() != null) {
			response.userId = Base64.encodeToString(matchOut.getUserID(), Base64.DEFAULT);
		}
		if (response.matcherType == MatcherParamsHelper.AuthenticatorMatcherType.MATCHER_TYPE_UVT) {
			response.uvt = ((UVTMatcherOutParams)matchOut).getUVT();
		}
		return response;
	}

	/**
	 * Returns the stored ASM token, creating and storing a random 32-byte one on first use for
	 * built-in authenticators; for a roaming authenticator with none stored it returns null. Its
	 * callers hold the lock.
	 */
	private byte[] getAsmToken() {
		byte[] asmToken = null;
		String encoded = database.getASMToken();
		if (encoded == null) {
			if (!authnrInfo.generalInfo.isRoamingAuthenticator) {
				Logger.d(TAG, "Not roaming authenticator setting ASMToken");
				asmToken = new byte[32];
				secureRandom.nextBytes(asmToken);
				encoded = Base64.encodeToString(asmToken, Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP);
				database.storeASMToken(encoded);
			}
		} else {
			asmToken = Base64.decode(encoded, Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP);
		}
		return asmToken;
	}

	/**
	 * Copies the extension, turning its string data into UTF-8 bytes for the matcher and AK.
	 */
	private IMatcher.Extension toMatcherExtension(final Extension e) {
		final IMatcher.Extension ext = new IMatcher.Extension();
		ext.fail_if_unknown = e.fail_if_unknown;
		ext.id = e.id;
		ext.data = e.data.getBytes(Charsets.utf8Charset);
		return ext;
	}

	/**
	 * Builds the AK register request from the request, the verification result and stored data,
	 * and returns the AK response unchecked; register checks the outcome.
	 */
	private AKProcessor.AKResponseParams processRegister(RegisterIn in,
														 UserVerifyResponse uvResponse,
														 byte[] finalChallenge,
														 byte[] nonce,
														 List<IMatcher.Extension> extensions) {

		// Prefers the index the matcher returned over the cached one.
		byte authIndex = getAuthenticatorIndex(uvResponse);

		// The appID bytes are sent only when the AK expects an appID or the authenticator is
		// roaming; otherwise the AK gets null.
		final AKProcessor.AKRequestParams akRequestParams = new AKProcessor.AKRequestParams()
				.setAuthenticatorIndex(authIndex)
				.setAppID(authnrInfo.additionalInfo.expectAPPID ||
						authnrInfo.generalInfo.isRoamingAuthenticator ?
						in.appID.getBytes(Charsets.utf8Charset) : null)
				.setFinalChallenge(finalChallenge)
				.setKSAttestationChallenge(nonce)
				.setUserName(in.username.getBytes(Charsets.utf8Charset))
				.setAttestationType(in.attestationType)
				.setKHAccessToken(akProcessor.getKHAccessToken(
						in.appID, callerId, authnrInfo.generalInfo.isRoamingAuthenticator,
						getAsmToken(), null))
				.setUserVerifyToken(uvResponse.uvt);
		// With no stored config, the AK gets an empty byte array; an empty stored config also
		// decodes to an empty array.
		final String config = database.getAKConfig();
		akRequestParams.setAdditionalAKArgument(config != null ?
			Base64.decode(config, Base64.NO_PADDING| Base64.URL_SAFE | Base64.NO_WRAP): new byte[0])
			.setMatcherInParams(uvResponse.matcherInParams)
			.setAuthenticatorDescriptor(this.descriptor)
			.setMatcherType(uvResponse.matcherType)
			.setExtensions(extensions)
			.setCmd((short) 13314);

		// The fixed command code set above selects the AK operation.
		return akProcessor.processAK(akRequestParams);
	}

	/**
	 * Returns false at the first null or invalid extension; an empty list passes.
	 */
	private boolean areExtensionsValid(final List<Extension> inAsmExtensions) {

		for (final Extension uafExtension : inAsmExtensions) {
			if (uafExtension == null || !uafExtension.isValid()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Lists the key handles to sign with, as Base64 strings.
	 */
	private ArrayList<String> getKeyHandles(final AuthenticateIn in) {
		final ArrayList<String> argKeyHandles = new ArrayList<>();
		// A roaming authenticator keeps no registrations, so the requested key IDs are used as key
		// handles directly, and the list may be empty.
		if (authnrInfo.generalInfo.isRoamingAuthenticator) {
			if (in.keyIDs != null) {
				argKeyHandles.addAll(in.keyIDs);
			}
		} else {
			String callerIDStr = Base64.encodeToString(callerId, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
			List<AuthenticatorDatabase.RegistrationRecord> regs = database.getRegistrations(callerIDStr, in.appID, in.keyIDs);
			// A built-in authenticator with no registration for this caller and appID denies
			// access before the AK is called.
			if (regs.isEmpty()) {
				Logger.e(TAG, "No registrations found");
				throw new AsmException(Outcome.ACCESS_DENIED);
			}
			for (AuthenticatorDatabase.RegistrationRecord r: regs) {
				argKeyHandles.add(r.keyHandle);
			}
		}
		return argKeyHandles;
	}

	/**
	 * Returns the matcher's index when given, else the cached one.
	 */
	private byte getAuthenticatorIndex(UserVerifyResponse uvResponse) {
		byte authIndex;
		if (uvResponse.authIndex != null) {
			authIndex = uvResponse.authIndex;
			Logger.i(TAG, String.format("AuthenticatorIndex returned by matcher: %s", String.valueOf(authIndex)));
		} else {
			// Narrowed to a byte, so only the low eight bits are kept; an index of 300 becomes 44.
			authIndex = (byte)authnrInfo.generalInfo.authenticatorIndex;
		}
		return authIndex;
	}

	/**
	 * Signs with the AK over the key handles, in batches if there are many; it consumes
	 * argKeyHandles and returns the last batch's response with the usernames from all batches
	 * merged in.
	 */
	private AKProcessor.AKResponseParams processSign(byte[] dataBytesToSign,
													 TCDisplayResponse tcDisplayResponse,
													 AuthenticateIn in,
													 UserVerifyResponse uvResponse,
													 byte[] finalChallenge,
													 List<IMatcher.Extension> forwardedExtensions,
													 ArrayList<String> argKeyHandles, boolean includeKSAttestation) {
		final String tabulatorKey = TAG + ":" + "AK Sign";
		tabulator.startTimer(tabulatorKey);
		try {
			AKProcessor.AKRequestParams akRequestParams = new AKProcessor.AKRequestParams();
			// The same request object is reused by every batch; only its key handle list changes.
			akRequestParams.setCmd((short) 13315)
				.setAppID(authnrInfo.additionalInfo.expectAPPID ||
					authnrInfo.generalInfo.isRoamingAuthenticator ?
					in.appID.getBytes(Charsets.utf8Charset) : null)
				.setKHAccessToken(akProcessor.getKHAccessToken(
					in.appID, callerId, authnrInfo.generalInfo.isRoamingAuthenticator,
					getAsmToken(), null))
				.setTransaction(dataBytesToSign)
				.setTransactionConfirmationToken(
					null != tcDisplayResponse ? tcDisplayResponse.tcToken : null)
				.setUserVerifyToken(uvResponse.uvt);
			final String config = database.getAKConfig();
			akRequestParams.setAdditionalAKArgument(config != null ?
				Base64.decode(config, Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP) : new byte[0])
				.setAuthenticatorIndex(getAuthenticatorIndex(uvResponse))
				.setFinalChallenge(finalChallenge)
				.setMatcherInParams(uvResponse.matcherInParams)
				.setAuthenticatorDescriptor(this.descriptor)
				.setExtensions(forwardedExtensions)
				.setMatcherType(uvResponse.matcherType)
				.setKeyHandles(new ArrayList<>());
			// An empty challenge only marks that a keystore attestation is wanted.
			if (includeKSAttestation) {
				akRequestParams.setKSAttestationChallenge(new byte[0]);
			}
			// Key handles are passed to the AK in batches
			int keyHandlesAtOnce = 15;
			ArrayList<Username> collectedUsernames = new ArrayList<>();
			// Only lists over 16 are split, 15 at a time; 40 handles give batches of 15 and 15 and
			// a last one of 10, 17 give 15 and then 2, and exactly 16 go in one call.
			while (argKeyHandles.size() > 16) {
				AKProcessor.AKResponseParams batchResponse =
					signBatch(akRequestParams, argKeyHandles, keyHandlesAtOnce);
				if (batchResponse.getOutcome() != Outcome.SUCCESS) {
					Logger.e(TAG, "AK failed to sign");
					throw new AsmException(batchResponse.getOutcome());
				}
				collectedUsernames.addAll(batchResponse.usernames);
			}
				
			// Only this last call can provide the assertion; earlier batches add only usernames.
			AKProcessor.AKResponseParams akResponseParams =
				signBatch(akRequestParams, argKeyHandles, argKeyHandles.size());
			if (akResponseParams.getOutcome() != Outcome.SUCCESS) {
				Logger.e(TAG, "AK failed to sign");
				throw new AsmException(akResponseParams.getOutcome());
			}
			// Usernames from earlier batches are appended after the last batch's own.
			akResponseParams.usernames.addAll(collectedUsernames);	
			return akResponseParams;
		} finally {
			tabulator.endTimer(tabulatorKey);
		}
	}

	/**
	 * Reduces the AK usernames to one per name and asks the user to choose when more than one name
	 * is left.
	 */
	private Username selectUsername(
			List<Username> uiUsernames, final AuthenticateIn in,
			final ActivityProxy activityProxy) {
		final Map<String, Username> uniqueUsernames = new HashMap<>();
		// For a roaming authenticator there are no stored records, so for the same name the last
		// entry in the AK list wins.
		if (authnrInfo.generalInfo.isRoamingAuthenticator) {
			for (final Username u : uiUsernames) {
				uniqueUsernames.put(u.username, u);
			}
		} else {
			final String callerIdStr = Base64.encodeToString(callerId,
					Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
			// The lock is taken because collectUsernames reads and deletes registrations.
			acquireLock();
			try {
				final List<AuthenticatorDatabase.RegistrationRecord> registrations =
						database.getRegistrations(callerIdStr, in.appID, in.keyIDs);
				collectUsernames(uiUsernames, registrations, uniqueUsernames);
			} finally {
				semaphore.release();
			}
		}
		final Username username;
		// The choice list comes from a HashMap, so its order does not follow the AK's order.
		if (uniqueUsernames.size() > 1) {
			final List<Username> values = new ArrayList<>(uniqueUsernames.values());
			final ArrayList<String> usernames = new ArrayList<>();
			for (final Username u : values) {
				usernames.add(u.username);
			}
			final int index = UserSelectionUIFactory.getInstance().createUserSelectionUIInstance()
				.openUI(activityProxy, usernames, showWhenLocked);
			// An index out of range means the picker was closed: -2 means a system cancel, any
			// other value a user cancel.
			if (index < 0 || index >= values.size()) {
				if (index != -2) {
					throw new AsmException(Outcome.CANCELED);
				} else {
					throw new AsmException(Outcome.SYSTEM_CANCELED);
				}
			}
			username = values.get(index);
			if (username == null) {
				Logger.w(TAG, "User canceled username selection");
				throw new AsmException(Outcome.CANCELED);
			}
		} else {
			// With one name left, the entry is looked up through the first AK username.
			username = uniqueUsernames.get(uiUsernames.get(0).username);
		}
		return username;
	}

	/**
	 * Moves the first keyHandlesAtOnce handles from argKeyHandles into the request as decoded
	 * bytes, runs the AK command and empties the request list again for the next batch;
	 * argKeyHandles must hold at least that many.
	 */
	private AKProcessor.AKResponseParams signBatch(
		final AKProcessor.AKRequestParams akRequestParams,
		final ArrayList<String> argKeyHandles, int keyHandlesAtOnce) {
		// Always taking index 0 and removing it makes the handles leave in order, so after this
		// the list holds only what is left.
		for (int pos = 0; pos < keyHandlesAtOnce; ++pos) {
			akRequestParams.keyHandles.add(
				Base64.decode(argKeyHandles.get(0),
					Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
			argKeyHandles.remove(0);
		}
		final AKProcessor.AKResponseParams akResponseParams =
			akProcessor.processAK(akRequestParams);
		// Cleared so the next batch does not also send these handles.
		akRequestParams.keyHandles.clear();
		// As in register, AK config is stored even when the AK outcome is not success.
		final byte[] akInfoBytes = akResponseParams.additionalAKInfoToBeStored;
		if (null != akInfoBytes && !authnrInfo.generalInfo.isRoamingAuthenticator) {
			database.storeAKConfig(
				Base64.encodeToString(akInfoBytes,
					Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
		}
		return akResponseParams;
	}

	/**
	 * Keeps the newest registration for each username and deregisters the older ones; AK usernames
	 * with no matching record are skipped. For alice with handle A at time 100 and B at 200, in
	 * either order, B is kept and A is deregistered.
	 */
	private void collectUsernames(
		final List<Username> uiUsernames,
		final List<AuthenticatorDatabase.RegistrationRecord> registrations,
		final Map<String, Username> uniqueUsernames) {
		final ArrayList<AuthenticatorDatabase.RegistrationRecord> recsToKill = new ArrayList<>();
		for (final Username u : uiUsernames) {
			final AuthenticatorDatabase.RegistrationRecord found = findRegistration(registrations, u.keyHandle);
			if (found == null) {
				continue;
			}
			final Username insUsername = uniqueUsernames.get(u.username);
			// An entry replaces the stored one only if its record is strictly newer; an equal time
			// keeps the first seen and removes the other.
			if (insUsername == null || found.timeStamp > insUsername.timeStamp) {
				if (insUsername != null) {
					final AuthenticatorDatabase.RegistrationRecord insFound =
							findRegistration(registrations, insUsername.keyHandle);
					if (insFound != null) {
						final AuthenticatorDatabase.RegistrationRecord d = new AuthenticatorDatabase.RegistrationRecord();
						d.appID = insFound.appID;
						d.keyID = insFound.keyID;
						recsToKill.add(d);
					}
				}
				// The stored timestamp is copied onto the entry so later comparisons use the
				// record's time.
				u.timeStamp = found.timeStamp;
				uniqueUsernames.put(u.username, u);
			} else {
				final AuthenticatorDatabase.RegistrationRecord d = new AuthenticatorDatabase.RegistrationRecord();
				d.appID = found.appID;
				d.keyID = found.keyID;
				recsToKill.add(d);
			}
		}
		// Deletions run after the loop so the lookups above still see every record; failures are
		// only logged.
		for (final AuthenticatorDatabase.RegistrationRecord d : recsToKill) {
			final ASMResponse asmResponse = deregisterKey(d.appID, d.keyID, new ArrayList<Extension>());
			if (asmResponse.getOutcome() != Outcome.SUCCESS) {
				Logger.e(TAG, "Database cleanup info: Can't delete old registration");
			}
		}
	}

	/**
	 * Returns the first record whose key handle equals the given one, or null.
	 */
	private AuthenticatorDatabase.RegistrationRecord findRegistration(
		final List<AuthenticatorDatabase.RegistrationRecord> registrations,
		final String keyHandle) {
		for (final AuthenticatorDatabase.RegistrationRecord r : registrations) {
			if (r.keyHandle.equals(keyHandle)) {
				return r;
			}
		}
		return null;
	}

	/**
	 * Groups the caller's registrations by appID in the order first seen; records (app1,k1),
	 * (app2,k2), (app1,k3) give app1 with [k1, k3] and app2 with [k2].
	 */
	private GetRegistrationsOut buildRegistrationsOut(final String callerId) {
		if (null == callerId || callerId.isEmpty()) {
			throw new IllegalArgumentException("The callerID is invalid");
		}
		final ArrayList<GetRegistrationsOut.AppRegistration> appRegistrations = new ArrayList<>();
		final Map<String , Integer> apps = new HashMap<>();
		final GetRegistrationsOut out = new GetRegistrationsOut();
		// Built-in registrations are checked against the matcher first, so the list is read after
		// that check.
		if (!authnrInfo.generalInfo.isRoamingAuthenticator) {
			database.validateUserRegistrations(this.matcher);
		}
		final List<AuthenticatorDatabase.RegistrationRecord> registrations =
				database.getRegistrations(callerId);
		int index = 0;
		// The map keeps each appID's position in the output list so later key IDs join the right
		// entry.
		for (final AuthenticatorDatabase.RegistrationRecord r : registrations) {
			final Integer appIndex = apps.get(r.appID);
			if (null == appIndex) {
				apps.put(r.appID, index);
				appRegistrations.add(new GetRegistrationsOut.AppRegistration(r.appID, r.keyID));
				++index;
			} else {
				appRegistrations.get(appIndex).keyIDs.add(r.keyID);
			}
		}
		out.appRegs = appRegistrations;
		return out;
	}

	/**
	 * Turns the out-of-band domain extension into a prompt extension: the domain is
	 * Base64-decoded, put into msgFormat's placeholder and re-encoded as unpadded URL-safe Base64;
	 * an existing prompt is left as it is.
	 */
	private void applyOobDomainPrompt(final ExtensionList extList, final String msgFormat) {
		if (extList.getExtension("dorrotro.oobdomain") != null) {
			if (extList.getExtension("dorrotro.prompt") == null) {
				final String message = String.format(msgFormat,
						new String(Base64.decode(extList.getExtension("dorrotro.oobdomain").data,
								Base64.DEFAULT|Base64.NO_PADDING|Base64.URL_SAFE|Base64.NO_WRAP)));
				extList.addExtension("dorrotro.prompt",
						new String(Base64.encode(message.getBytes(Charsets.utf8Charset),
								Base64.NO_PADDING|Base64.URL_SAFE|Base64.NO_WRAP),
								Charsets.utf8Charset), false);
			}
			// The domain extension is always removed, so it never reaches the matcher or the AK.
			extList.removeExtension("dorrotro.oobdomain");
		}
	}

	/**
	 * Deletes one key for the current caller and appID: removes the database record for built-in
	 * authenticators, then sends the AK deregister command. It returns SUCCESS or throws, and its
	 * callers hold the lock.
	 */
	private ASMResponse deregisterKey(final String appID, final String keyID,
									  final List<Extension> inAsmExtensions) {
		try {
			ArrayList<byte[]> argKeyHandles = null;
			// The record is removed before the AK call, so it stays removed even if the AK call
			// fails.
			if (!authnrInfo.generalInfo.isRoamingAuthenticator) {
				final ArrayList<String> keyIDs = new ArrayList<>();
				keyIDs.add(keyID);
				final String callerIDStr = Base64.encodeToString(callerId,
						Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
				final List<AuthenticatorDatabase.RegistrationRecord> records =
						database.getRegistrations(callerIDStr, appID, keyIDs);
				if (records != null && records.size() > 0) {
					argKeyHandles = new ArrayList<>();
					for (final AuthenticatorDatabase.RegistrationRecord r : records) {
						argKeyHandles.add(
							Base64.decode(r.keyHandle,Base64.URL_SAFE |Base64.NO_PADDING |Base64.NO_WRAP));
					}
				}
				Logger.i(TAG, String.format("Delete registration for callerID: %s", callerIDStr));
				database.removeRegistration(callerIDStr, appID, keyID);
			}

			// The key ID is sent to the AK as raw bytes, decoded from unpadded URL-safe Base64.
			final byte[] rawKeyID = Base64.decode(keyID, Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP);
			final AKProcessor.AKRequestParams akRequestParams = new AKProcessor.AKRequestParams();
			akRequestParams.setAppID(authnrInfo.additionalInfo.expectAPPID ||
							authnrInfo.generalInfo.isRoamingAuthenticator ?
							appID.getBytes(Charsets.utf8Charset) : null)
					.setKeyID(rawKeyID)
					.setKHAccessToken(akProcessor.getKHAccessToken(
							appID, callerId, authnrInfo.generalInfo.isRoamingAuthenticator,
							getAsmToken(), null))
					.setAuthenticatorIndex((byte)authnrInfo.generalInfo.authenticatorIndex)
					.setCmd((short) 13316);

			// Key handles are added only for kernels that ask for them; for a roaming
			// authenticator the list is null.
			if (authenticatorKernel.requiresKeyHandleForDereg()) {
				akRequestParams.setKeyHandles(argKeyHandles);
			}


			ExtensionList list = new ExtensionList(inAsmExtensions);
			// No parameter map is given and the ActivityProxy is made from the app context, since
			// this can run without a calling activity.
			extensionManager.start(list, null,
					ActivityProxy.createFromAppContext(mContext, false));
			if (inAsmExtensions.size() > 0) {
				final List<IMatcher.Extension> forwardedExtensions = new ArrayList<>();
				for (final Extension e : inAsmExtensions) {
					final IMatcher.Extension ext = new IMatcher.Extension();
					ext.fail_if_unknown = e.fail_if_unknown;
					ext.id = e.id;
					ext.data = e.data.getBytes(Charsets.utf8Charset);
					Logger.i(TAG, String.format("Extension %s will be forwarded to AK", ext.id));
					forwardedExtensions.add(ext);
				}
				if (forwardedExtensions.size() > 0) {
					akRequestParams.setExtensions(forwardedExtensions);
				}
			}

			// An AK failure outcome is thrown, then rewrapped below and again by the outer catch,
			// so the caller sees the AK outcome with the last message.
			try {
				final AKProcessor.AKResponseParams akResponseParams =
					akProcessor.processAK(akRequestParams);
				if (akResponseParams.getOutcome() != Outcome.SUCCESS) {
					throw new AsmException(akResponseParams.getOutcome(), "Dereg call to AK failed.");
				}
			} catch (AsmException e) {
				throw new AsmException(e.error(), "Deregister call to AK failed");
			}

			// Once the last registration is gone, the stored AK config is cleared for built-in
			// authenticators.
			if (!database.hasRegistrations() &&
				!authnrInfo.generalInfo.isRoamingAuthenticator) {
				database.storeAKConfig("");
			}
		} catch (AsmException e) {
			throw new AsmException(e.error(), "Failed to delete registration");
		}

		// A new SUCCESS response is returned because any failure has already been thrown.
		final ASMResponse response = new ASMResponse();
		response.setOutcome(Outcome.SUCCESS);
		return response;
	}
}
