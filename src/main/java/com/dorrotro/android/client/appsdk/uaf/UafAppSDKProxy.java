package com.dorrotro.android.client.appsdk.uaf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.FidoIn;
import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.IAppSDK;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.commlib.UafAidlCommClient;
import com.dorrotro.android.client.appsdk.commlib.UafIntentCommClient;
import com.dorrotro.android.client.appsdk.commlib.UafLocalCommClient;
import com.dorrotro.android.client.appsdk.common.AppSdkBase;
import com.dorrotro.android.client.commlib.ICommunicationClient;
import com.dorrotro.android.client.extension.IExtensionList;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.AppUtils;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.SelectFromDialogActivity;
import com.dorrotro.android.uaf.framework.agent.UafAppSdkAidl;
import com.dorrotro.android.uaf.framework.agent.UafAppSdkIntent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.fidoalliance.intent.api.UAFIntentType;
import org.fidoalliance.uaf.client.UAFMessage;

/**
 * Implementation of AppSDK for UAF protocol. The implementation has dual mode, local and remote. The mode is determined
 * by the client location passed to the constructor. Remote mode means that AppSDKProxy uses a FIDO client application
 * installed on the system. Local mode means that AppSDKProxy uses internal implementation to process UAF messages.
 */
public class UafAppSDKProxy extends AppSdkBase {
    private final String tag = "UafAppSDKProxy";
    private final Tabulator tabulator = Tabulator.getInstance();
    /**
     * Starts with no permits, so acquire() in init() blocks until responseHandler releases one;
     * fair ordering serves waiting init() calls in arrival order.
     */
    private final Semaphore initSemaphore = new Semaphore(0, true);

    /**
     * Releases init() once the AIDL initialization reports back on the main thread
     */
    private final Handler responseHandler = new Handler(Looper.getMainLooper(), message -> {
        initSemaphore.release();
        // Returning false lets the Handler also pass the message to its own handleMessage after
        // the release.
        return false;
    });

    /**
     * Selected mfac and ipc type (AIDL or INTENT)
     */
    private static volatile Pair<IpcType, String> selectedClient;



    /**
     * Construct UafAppSDKProxy object
     * @param mClientLocation location of the client: LOCAL_CLIENT or REMOTE_CLIENT
     * @throws ClassNotFoundException local client requested but the local UAF processor class is missing
     */
    public UafAppSDKProxy(IAppSDK.ClientLocation mClientLocation) throws ClassNotFoundException {
        this.mClientLocation = mClientLocation;
        if (mClientLocation == IAppSDK.ClientLocation.LOCAL_CLIENT) {
            Logger.i(tag, "Using Local client");

            // test class load
            Class.forName("com.dorrotro.android.uaf.framework.service.UafIntentProcessor");
        }
    }

    /**
     * Reset the selected client to null
     */
    public static void resetSelectedMfac(){
        selectedClient = null;
    }

    @Override
    public void autoSetSignature(ActivityProxy activity, String browserPkg) {
        autoSetSignature(activity, browserPkg, null, null);
    }

    @Override
    public ResultType checkAuthPossible(ActivityProxy activity, String browserPkg) {
        return checkAuthPossible(activity, browserPkg, null);
    }

    /**
     * Protocol getter
     * @return UAF
     */
    @Override
    public ProtocolType getProtocolType() {
        return ProtocolType.UAF;
    }

    /**
     * Initialize the SDK, using application context
     * @param context Application context
     * @return ResultType
     */
    @Override
    public ResultType init(Context context) {

        ResultType resultType = super.init(context);
        if (resultType == ResultType.ALREADY_INITIALIZED) {
            Logger.i(tag, "UafAppSDKProxy init: " + resultType);
            return resultType;
        }
        if (resultType != ResultType.SUCCESS) {
            Logger.e(tag, "UafAppSDKProxy AppSDKBase init failed with an error: " + resultType.toString());
            return resultType;
        }

        switch (mClientLocation) {
            case REMOTE_CLIENT:
                // If no FIDO Client was found before, retry again
                Pair<IpcType, String> client = selectedClient;
                if (client == null) {
                    // Double-checked so only one thread runs chooseClientModule(), which may show
                    // a selection dialog; the outer check skips the lock once a client is known.
                    synchronized (UafAppSDKProxy.class) {
                        if (selectedClient == null) {
                            selectedClient = chooseClientModule();
                        }
                        client = selectedClient;
                    }
                    // Null here means no FIDO client package was found, so init() stays
                    // uninitialized and a later call tries again.
                    if (client == null) {
                        return ResultType.NOT_INSTALLED;
                    }
                }

                Logger.i("ConfigReporter", "Client: " + client.first.name() + "/" + client.second);
                if (client.first.equals(IpcType.Service)) {
                    Logger.i(tag, "Trying initialize appsdk with AIDL");
                    // AppSdkAidl provides a Singleton appSDKAidl object, it can be used for all AppSdkBase derived objects
                    resultType = UafAppSdkAidl.Instance().init(context.getApplicationContext(), responseHandler, client.second);
                    try {
                        // Waits for the AIDL init to report back through responseHandler; if it
                        // never posts a message this call blocks forever.
                        initSemaphore.acquire();
                    } catch (InterruptedException e) {
                        Logger.w(tag, "Error while initializing App SDK with AIDL", e);
                        resultType = ResultType.FAILURE;
                    }
                    if (resultType != ResultType.SUCCESS) {
                        // Clearing the choice makes the next init() choose again instead of
                        // reusing a service that failed to bind.
                        synchronized (UafAppSDKProxy.class) {
                            if (selectedClient == client) {
                                selectedClient = null;
                            }
                        }
                        resultType = ResultType.NOT_COMPATIBLE;
                    }
                }

                // Intent init also runs after a successful AIDL init, because createCommClient()
                // falls back to intents for requests that are not silent.
                if (resultType == ResultType.SUCCESS) {
                    Logger.i(tag, "Trying initialize appsdk with Intents");
                    // AppSdkIntent provides a Singleton appSDKIntent object, it can be used for all AppSdkBase derived objects
                    resultType = ResultType.fromOutcome(UafAppSdkIntent.instance().init(context, null, client.second));
                }

                if (resultType == ResultType.SUCCESS) {
                    isInitialized = true;
                }
                break;
            case LOCAL_CLIENT:
                Logger.i(tag, "Init done, returning SUCCESS");
                isInitialized = true;
                resultType = ResultType.SUCCESS;
                break;
            default:
                Logger.e(tag, "Invalid client location parameter");
                throw new IllegalArgumentException("Invalid client location parameter");
        }
        return resultType;
    }

    /**
     * Send a UAF request to the FIDO client
     * @param in FidoIn object
     * @return FidoOut object
     */
    @Override
    public FidoOut process(FidoIn in) {
        tabulator.startTimer(tag + ":uafProxy.process");
		try {
			// Everything below depends on init() having succeeded.
			assertState();

			String uafIntentStr = in.uafIntent;

			if (uafIntentStr == null) {
				return new FidoOut().setStatus(ResultType.PROTOCOL_ERROR);
			}

			// Only DISCOVER, UAF_OPERATION and CHECK_POLICY are forwarded; any other intent type
			// fails without contacting a client.
			if (!uafIntentStr.equals(UAFIntentType.DISCOVER.toString()) &&
					!in.uafIntent.equals(UAFIntentType.UAF_OPERATION.toString()) &&
					!in.uafIntent.equals(UAFIntentType.CHECK_POLICY.toString())){
				return new FidoOut().setStatus(ResultType.FAILURE);
			}

			Gson gson = new GsonBuilder().create();
			// put them into Intent Extra

			Intent intent = new Intent();
			intent.putExtra("UAFIntentType", in.uafIntent);

			//Create UAFMessage object
			UAFMessage uafMessage = new UAFMessage();

			// The request JSON is rewritten first so its user name and extensions are in the
			// message, and the same pass decides whether the request may use AIDL.
			AugmentedMessage augmentedMessage = buildAugmentedMessage(in);

			uafMessage.uafProtocolMessage = augmentedMessage.uafProtocolMessage;
			intent.putExtra("message", gson.toJson(uafMessage));

			// serialize custom param object
			Map<String, String> channelBindings = in.channelBindings;
			if (channelBindings != null) {
				intent.putExtra("channelBindings", gson.toJson(channelBindings));
			}
			
			if (in.remote){
				// Only the presence of the extra matters; its value is empty.
				intent.putExtra("remote","");
			}

			ICommunicationClient commClient = createCommClient(in, augmentedMessage);
			if (commClient == null){
				return new FidoOut().setStatus(ResultType.NOT_INSTALLED);
			}

			// send the request and block until the client responds
			commClient.sendRequest("MFAC:NNL", null, intent, new CommunicationResponse());
			FidoOut fidoOut = waitForResponse();
			// Only the in-process client counts as a platform authenticator.
			fidoOut.isPlatformAuthenticator = mClientLocation == IAppSDK.ClientLocation.LOCAL_CLIENT;
			fidoOut.subSystem = AppSDKException.SubSystem.UAF;

			// Closes the caller activity proxy only after the response has arrived.
			in.finishActivity();

			return fidoOut;

		} finally {
			tabulator.endTimer(tag + ":uafProxy.process");
		}

    }

    /**
     * Select FIDO client from available FIDO clients installed on the system
     * @return Pair containing IPC type and MFAC name
     */
    private Pair<IpcType, String> chooseClientModule() {
		ActivityProxy dummyCallerActivity = ActivityProxy.createFromAppContext(mContext, false);

		// check if AIDL available
		ICommunicationClient uafAidlClient = new UafAidlCommClient(mContext);
        ICommunicationClient uafIntentClient = new UafIntentCommClient(mContext, null);
		// Stays empty when AIDL is turned off, so every module is then treated as an intent
		// client.
		String[] serviceModules = new String[0];

		AppSDKConfig config = AppSDKConfig.getInstance(mContext);
		boolean useAidl = config.get(AppSDKConfig.Key.useAidlService).getAsBoolean();

		if (useAidl){
			serviceModules = uafAidlClient.getServiceModuleList(null);
		}

		String[] intentModules = uafIntentClient.getServiceModuleList(null);
		// Only intent modules are candidates; a module that only offers AIDL is never chosen.
		List<String> modules = new ArrayList<>(Arrays.asList(intentModules));

		// find user-readable names for clients.
		List<String> moduleNames = new ArrayList<>();

		PackageManager pkgMgr = mContext.getPackageManager();
		Iterator<String> it = modules.iterator();
		String pkg = null;
		while (it.hasNext()) {
			try {
				pkg = it.next();
				ApplicationInfo info = pkgMgr.getApplicationInfo(pkg, 0);
				String modName = info != null ? (String) pkgMgr.getApplicationLabel(info) : mContext.getString(R.string.nnl_appsdk_unknown);
				moduleNames.add(modName);
			} catch (PackageManager.NameNotFoundException e) {
				// Removing through the iterator keeps modules and moduleNames the same length, so
				// the dialog index maps to the right package.
				it.remove();
				Logger.e(tag, "No application with " + pkg + " found", e);
			}
		}

		if (modules.size() == 0) {
			return null; // Nothing found
		} else if (modules.size() == 1) {
			// check if AIDL module
			Pair<IpcType, String> pair = null;
			// A module offered both ways is used over AIDL, for example a package listed in
			// serviceModules and intentModules becomes Service.
			if (Arrays.asList(serviceModules).contains(modules.get(0))){
				pair = new Pair(IpcType.Service, modules.get(0));
			} else {
				pair = new Pair(IpcType.Intent, modules.get(0));
			}
			return pair;
		}

		Intent intent = new Intent(mContext, SelectFromDialogActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putStringArrayListExtra("DIALOGLIST", (ArrayList<String>) moduleNames);
		intent.putExtra("DIALOGTITLEID", mContext.getString(R.string.nnl_appsdk_select_fido_client));

		// Blocks until the user picks a module; the result is the index into moduleNames.
		Integer result = (Integer) dummyCallerActivity.startActivityForResult(intent, null);

		if (result == null || result < 0) {
			// A cancelled or missing choice falls back to the first module.
			result = 0;
		}

		Pair<IpcType, String> pair = null;
		if (Arrays.asList(serviceModules).contains(modules.get(result))){
			pair = new Pair(IpcType.Service, modules.get(result));
		} else {
			pair = new Pair(IpcType.Intent, modules.get(result));
		}

		return pair;
    }

    @Override
    public void autoSetSignature(ActivityProxy activity, String appId, String defaultSignature) {
        autoSetSignature(activity, appId, defaultSignature, null);
    }

    /**
     * Check with the FIDO client whether an authentication for the given app ID and policy is possible
     * @param activity      caller activity proxy
     * @param appId         app ID placed in the request header, empty if null
     * @param policy        JSON policy, a default UAFV1TLV policy if null
     * @return ResultType of the CHECK_POLICY request
     */
    @Override
    public ResultType checkAuthPossible(ActivityProxy activity, String appId, String policy) {
        FidoIn in = new FidoIn();
        String appIdValue = appId == null ? "" : appId;
        // CHECK_POLICY only needs a well-formed Auth request, so the challenge and serverData are
        // fixed values; a null policy accepts UAFV1TLV with algorithms 1 to 9.
        in.fidoRequest = String.format("[{\"header\":{\"upv\":{\"major\":1,\"minor\":0},\"op\":\"Auth\",\"appID\":\"%s\",\"serverData\":\"any\"},\"challenge\":\"n_1rVKXiuEof6V9sjESwmMVmqXqEH7tWx2FWjAoZoMQ\",\"policy\":%s}]",
                appIdValue,
                policy == null
                ? "{\"accepted\":[[{\"assertionSchemes\": [\"UAFV1TLV\"], \"authenticationAlgorithms\":[1, 2, 3, 4, 5, 6, 7, 8, 9] }]]}"
                : policy);
        in.checkPolicyOnly = true;
        in.uafIntent = "CHECK_POLICY";
        in.setCallerActivityProxy(activity);
        return process(in).fidoStatus;
    }

    /**
     * Pick the app signature used for the facet ID: first a priority signature with registrations,
     * then any app signature with registrations, else the default signature or the first app signature
     */
    @Override
    public void autoSetSignature(ActivityProxy activity, String appId, String defaultSignature, String[] prioritySignatures) {
        String packageName = activity.getApplicationContext().getPackageName();
        PackageInfo packageInfo;
        try {
            packageInfo = activity.getApplicationContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(tag, "Failed to get signature for " + packageName, e);
            return;
        }
        Signature[] signatures = packageInfo.signatures;
        if (prioritySignatures != null) {
            for (String prioritySignature : prioritySignatures) {
                for (Signature signature : signatures) {
                    // A priority signature is used only if the app really has it, and only once
                    // the client reports registrations for it.
                    if (signature.equals(new Signature(prioritySignature))) {
                        AppUtils.setSignature(signature);
                        // Each check runs a full CHECK_POLICY request, so this costs one client
                        // round trip per matching signature.
                        if (checkAuthPossible(activity, appId, null) == ResultType.SUCCESS) {
                            Logger.i(tag, "Priority signature has registrations. Using facet ID: "
                                    + AppUtils.computeFacetID(activity.getApplicationContext(), null, AppUtils.Algorithm.SHA1));
                            return;
                        }
                    }
                }
            }
        }
        for (Signature signature : signatures) {
            // Sets the global signature before each check, because the facet ID sent with the
            // request comes from it; the last one tried stays set if none succeeds until the
            // fallback below.
            AppUtils.setSignature(signature);
            if (checkAuthPossible(activity, appId, null) == ResultType.SUCCESS) {
                Logger.i(tag, "Nonpriority signature has registrations. Using facet ID: "
                        + AppUtils.computeFacetID(activity.getApplicationContext(), null, AppUtils.Algorithm.SHA1));
                return;
            }
        }
        if (defaultSignature != null) {
            AppUtils.setSignature(defaultSignature);
            Logger.i(tag, "No registrations found. Using default facet ID: "
                    + AppUtils.computeFacetID(activity.getApplicationContext(), null, AppUtils.Algorithm.SHA1));
        } else {
            // Assumes the package has at least one signature.
            AppUtils.setSignature(signatures[0]);
            Logger.i(tag, "No registrations found. Using first facet ID: "
                    + AppUtils.computeFacetID(activity.getApplicationContext(), null, AppUtils.Algorithm.SHA1));
        }
    }

    /**
     * IPC type for AppSDK
     */
    private enum IpcType {
        Intent,
        Service
    }

    /**
     * Interface for communication to concrete FIDO client
     *
     * @param in The FidoIn object to work with
     * @param augmentedMessage the prepared request, used to detect silent Dereg requests
     * 
     * @return ICommunicationClient object or null if comm channel does not exist
     */
    private ICommunicationClient createCommClient(FidoIn in, AugmentedMessage augmentedMessage) {
		ICommunicationClient uafClient = null;

		switch (mClientLocation) {
			case REMOTE_CLIENT:
				// A Service client still uses intents for requests that may show UI; only silent
				// requests go over AIDL.
				Pair<IpcType, String> client = selectedClient;
				if (client != null && client.first.equals(IpcType.Service)) {
					boolean useAidl = true;
					if (UAFIntentType.CHECK_POLICY.toString().equals(in.uafIntent)) {
						Logger.i(tag, "The request is silent: CHECK_POLICY");
						useAidl = true;
					} else if (UAFIntentType.DISCOVER.toString().equals(in.uafIntent)) {
						Logger.i(tag, "The request is silent: DISCOVER");
						useAidl = true;
					} else if (augmentedMessage.silent) {
						Logger.i(tag, "The request is silent: Dereg");
						useAidl = true;
					} else {
						Logger.i(tag, "Fallback to Intent");
						useAidl = false;
					}
					if (useAidl){
						Logger.i(tag, "Use AIDL");
						uafClient = new UafAidlCommClient(mContext);
						break;
					}
				}
				uafClient = new UafIntentCommClient(mContext, in.getCallerActivityProxy());
				break;
			case LOCAL_CLIENT:
				try {
					// test service object created
					Class<?> myClass = Class.forName("com.dorrotro.android.uaf.framework.service.UafIntentProcessor");
					// Creates a throwaway instance to show the local processor can be built before
					// a comm client is made for it.
					myClass.newInstance();

					uafClient = new UafLocalCommClient(mContext, in.getCallerActivityProxy());
				} catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
					Logger.e(tag, "Error instantiating uaf local client", e);
				}
				break;
			default:
				break;
		}
		return uafClient;
	}

	private AugmentedMessage buildAugmentedMessage(FidoIn fidoIn){
		AugmentedMessage out = new AugmentedMessage();
		// With no request, the message stays null and silent stays true.
		if (fidoIn.fidoRequest == null) return out;

		// The request must be a JSON array of objects, otherwise parsing throws.
		JsonArray uafObj = JsonParser.parseString(fidoIn.fidoRequest).getAsJsonArray();

		for(JsonElement entry: uafObj) {
			JsonObject param = entry.getAsJsonObject();
			// replace username with userName, or userDisplayName if userName is empty
			if (param.has("username")){
				// A non-empty userName wins over userDisplayName; the field is only replaced when
				// the request already has it.
				if (fidoIn.userName != null && !fidoIn.userName.isEmpty()){
					param.addProperty("username", fidoIn.userName);
				} else if (fidoIn.userDisplayName != null && !fidoIn.userDisplayName.isEmpty()){
					param.addProperty("username", fidoIn.userDisplayName);
				}
			}
			if (entry.getAsJsonObject().has("header")) {
				JsonObject header = entry.getAsJsonObject().get("header").getAsJsonObject();
				IExtensionList extensions = fidoIn.extensions;

				// add extensions if provided
				if (extensions != null && extensions.getExtensions() != null) {
					// Caller extensions are appended to any exts already in the header, not put in
					// their place.
					if (header.get("exts") == null) {
						header.add("exts", new JsonArray());
					}

					Type listType = new TypeToken<List<UafExtension>>() {}.getType();
					JsonArray exts = new Gson().toJsonTree(extensions.getExtensions(), listType).getAsJsonArray();
					header.get("exts").getAsJsonArray().addAll(exts);
				}
				// Once one header has an op other than Dereg the message stays non-silent; headers
				// without op leave it as it is.
				if (out.silent && header.has("op")) {
					out.silent = "Dereg".equals(header.get("op").getAsString());
				}
			}
		}
		out.uafProtocolMessage = uafObj.toString();
		return out;
	}

	private static class AugmentedMessage {
		// request JSON with user name and extensions filled in
		String uafProtocolMessage = null;
		// stays true unless some header has an op other than Dereg
		boolean silent = true;
	}

    @Override
    public boolean hasPlatformAuthenticator(ActivityProxy activity) {
        // Only the in-process client counts as a platform authenticator, as in process().
        return mClientLocation == IAppSDK.ClientLocation.LOCAL_CLIENT;
    }
}
