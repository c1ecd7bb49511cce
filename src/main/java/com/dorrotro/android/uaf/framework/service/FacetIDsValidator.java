/*
 * Decides which facet ID a caller acts for and whether the configured app ID trusts it.
 * validateCaller derives the facet ID in one of three ways: from a web origin, from the caller's
 * package via AppUtils.computeFacetID, or, as a fallback, from the activity's referrer. It then
 * hands the result to validateFacetId. validateFacetId accepts the facet when the app ID is blank,
 * when a non-HTTPS app ID equals it exactly, when the caller is local, or when the hosts match;
 * otherwise it downloads the trusted facet list from the app ID URL. That list is cached as a
 * comma-joined string plus an expiry time, in a SharedPreferences file named after the SHA-1 hex
 * of the app ID. The prefs field is set inside validateFacetId, so it must be set before
 * updateTrustedFacets or isFacetInList run.
 */
package com.dorrotro.android.uaf.framework.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.garletra.android.framework.service.Mfac;
import com.garletra.uaf.ver0100.types.TrustedFacets;
import com.garletra.uaf.ver0100.types.UafException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.dorrotro.android.client.asm.api.uaf.json.Version;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.AppUtils;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.HttpClient;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.client.utils.StrictTypeAdapter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;

/**
 * Checks that the Facet ID is trusted according to the following rules: 1. This
 * app ID is blank - trust any facet ID 2. URL type app ID: 1. Facet ID matches
 * the App ID 2. Facet ID Is listed in App ID's facet ID list Local requests (ie
 * requests from helper apps) are exempted from rules 2.2
 */
public class FacetIDsValidator {

	/**
	 * Gson target for the downloaded trusted facet document. isValid rejects a missing
	 * trustedFacets array and any entry whose own isValid fails; an empty array passes.
	 */
	static class TrustedApps {
		TrustedFacets[] trustedFacets;

		boolean isValid() {
			if (trustedFacets == null) {
				return false;
			}

			if (trustedFacets.length > 0) {
				for (TrustedFacets tf : trustedFacets) {
					if (!tf.isValid()) {
						return false;
					}
				}
			}

			return true;
		}
	}
	/**
	 * validateFacetId tries these in declaration order. The first fetches only once the cached
	 * expiry has passed; the second re-downloads unconditionally if the facet is still not found.
	 */
	private enum CacheUpdateStrategy {
		/**
		 * Update once every repeated interval.
		 */
		CheckDefaultPeriod,
		/**
		 * Forces re-download of the entire list
		 */
		ForceUpdate,
	}

	private final Context context;
	/**
	 * Assigned in validateFacetId before any fetch or lookup; updateTrustedFacets and
	 * isFacetInList both read it.
	 */
	private SharedPreferences prefs;
	private final String appId;
	private static final String TAG = "FacetIDsValidator";
	/**
	 * Preference keys for the comma-joined trusted IDs and their expiry in epoch milliseconds.
	 */
	private static final String __idsName = "ids";
	/**
	 * With depth counted from 0, calls at depths 0 to 4 follow an authorized redirect, so up to
	 * five redirects are followed. A sixth is logged and not followed.
	 */
	private static final int MaxHttpRedirects = 5;
	private static final String __expireTimeName = "expireTime";

	/**
	 * Shared by all instances and filled once under the class lock in getMatchingSuffix. An empty
	 * set turns suffix filtering off.
	 */
	private static Set<String> publicSuffixes;

	public FacetIDsValidator(String appId, Context context) {
		this.context = context;
		this.appId = appId;
	}

	/**
	 * Returns the facet ID unchanged when it is trusted and throws UafException otherwise. The
	 * checks run cheapest first; only the last one touches the network.
	 */
	private String validateFacetId(String facetID, boolean originChecked, boolean isLocalCaller, Version version) {
		Logger.d(TAG,String.format("Checking facet ID: facetID=%s AppID=%s", facetID, appId));

		// If this app ID is blank then trust any facet ID.
		if ((appId == null) || (appId.length() == 0)) {
			Logger.d(TAG,"Facet ID trusted because App ID is blank");
			return facetID;
		}

		// An app ID that fails to parse as a URL also lands here, so it is accepted only on an
		// exact string match with the facet ID.
		if (!isHttpsUrl(appId)) {
			// case 3. the App ID is cleartext (non HTTPS).
			// in this case the App ID must the FacetID
			if (facetID.equals(appId)) {
				Logger.d(TAG,"Facet ID trusted because it matches the App ID");
				return facetID;
			} else {
				throw new UafException(Outcome.PROTOCOL_ERROR,"App ID is not HTTPS");
			}
		}
		// Local callers skip the host and list checks, but only after the app ID has passed the
		// HTTPS test above.
		if (isLocalCaller) {
			Logger.d(TAG,"Facet ID trusted because this is a local request");
			return facetID;
		}

		//Check if hostnames match
		try {
			// The host check counts only for facets derived from a checked origin; package-derived
			// facet IDs short-circuit straight to the list lookup. A MalformedURLException from
			// either parse is reported as APP_NOT_FOUND.
			boolean rt = originChecked && checkHostName(facetID);
			if (rt) {
				Logger.d(TAG,"Facet ID trusted because the host matches the App ID");
				return facetID;
			}
		} catch (MalformedURLException e) {
			throw new UafException(Outcome.APP_NOT_FOUND,"App ID is an invalid URL");
		}

		// The file name depends only on the app ID, so each app ID keeps its own cached list
		// whichever context opens it.
		if (Mfac.Instance().getContext()!=null) {
			prefs = Mfac.Instance().getContext().getSharedPreferences(getPreferencesFileName(), Context.MODE_PRIVATE);
		}
		else
		{
			prefs = context.getSharedPreferences(getPreferencesFileName(), Context.MODE_PRIVATE);
		}
		// "Fetch URL from the App ID (call this List URL)"
		// fetch the trusted id list and check if the facetID is listed

		for (CacheUpdateStrategy updateStrategy : CacheUpdateStrategy.values()) {
			// Try each update strategy in turn until the facet ID is found
			updateTrustedFacets(updateStrategy, appId, version, 0);

			// A miss on the first pass forces a download on the second, so an unlisted facet costs
			// one request even while the cache is fresh.
			if (isFacetInList(facetID)) {
				Logger.d(TAG,"Facet ID trusted because it is in the list");
				return facetID;
			}
		}

		throw new UafException(Outcome.APP_NOT_FOUND, "Facet ID is not trusted");
	}

	// Returns the public suffix of the URL's host, "" when no suffix list is
	// configured, or null when no suffix matches.
	private String getMatchingSuffix(String appId) {
		// The public suffix list is read from the SDK config once and cached.

		synchronized (FacetIDsValidator.class) {
			// Checked inside the lock so concurrent first calls build the set once.
			if (publicSuffixes == null) {
				Set<String> suffixes = new HashSet<>();
				JsonElement jsonElement = AppSDKConfig.getInstance(context)
						.get(AppSDKConfig.Key.publicSuffixList);

				String list = jsonElement.getAsString();

				// Each newline-separated line of the configured string becomes one suffix; an
				// empty string leaves the set empty.
				if (!list.isEmpty()) {
					String[] splittedList = list.split("\n");
					suffixes.addAll(Arrays.asList(splittedList));
				}
				publicSuffixes = suffixes;
			}
		}

		// An empty string makes matchesHostSuffix accept every HTTPS host, since any host ends
		// with "".
		if (publicSuffixes.isEmpty()) {
			return "";
		}

		Logger.i(TAG,"TLD checking is enabled.");

		try {
			String host =  new URL( appId ).getHost();
			int pos=-1;
			// Each pass drops the leading label and its dot, so the longest listed tail wins. For
			// host "a.b.co.uk" with "co.uk" listed, the loop tests "a.b.co.uk", then "b.co.uk",
			// then "co.uk", and returns "co.uk".
			do {
                pos++;
                host = host.substring(pos);
				if (publicSuffixes.contains(host)) {
                    return host;
                }
                pos = host.indexOf('.');
			}
			while (-1!=pos);
		} catch (MalformedURLException e) {
            Logger.e(TAG,"Failed to parse URL",e );
		}

		// Null when no tail of the host is listed or the URL does not parse; matchesHostSuffix
		// then rejects every HTTPS ID.
		return null;
	}

	/**
	 * Check if a given caller's facet id is listed in the allowed
	 * browsers list of the SDK config.
	 * @param callerFacetID the caller's facet id
	 * @return true if the facet id is listed
	 */
	private Boolean isAllowedBrowser(String callerFacetID) {

		if (callerFacetID==null) {
			return false;
		}
		JsonElement jsonElement = AppSDKConfig.getInstance(context)
				.get(AppSDKConfig.Key.allowedBrowsers);

		// The config entry is read as a JSON array of facet ID strings. If it is absent, no
		// browser is allowed.
		if (jsonElement!=null)
		{
			for (JsonElement id:jsonElement.getAsJsonArray())
			{
				if (callerFacetID.equals(id.getAsString())) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Loads the IDs list from shared preferences and
	 * search for facetURL in it.
	 * 
	 * @param facetURL the facet URL to look for
	 * @return true if matching ID was found.
	 */
	private boolean isFacetInList(String facetURL) {
		// Holds whatever updateTrustedFacets last stored, which is an empty string after a failed
		// fetch.
		String ids = prefs.getString(__idsName, null);
		// We check that the facetURL is in the IDs list

		// Scheme, host and port of the facet URL are compared with those
		// of each listed ID.
		String scheme = null;
		try {
			URL theURL = new URL(facetURL);
			scheme = theURL.getProtocol() + "://" + theURL.getAuthority(); // e.g. "https://host.example"
			Logger.d(TAG,"facetURL scheme+host+port: " + scheme);
		} catch (MalformedURLException e) {
			// don't care
		}

		if (ids == null || ids.length() == 0) {
			Logger.i(TAG,"IDS list is empty");
			return false;
		}

		for (String id : ids.split(",")) {
			if (scheme != null) {
				try {
					URL freeURL = new URL(id);
					String schemeFree = freeURL.getProtocol()
							+ "://" + freeURL.getAuthority(); // e.g. "https://host.example"
					if (scheme.equalsIgnoreCase(schemeFree)) {
						return true;
					}
				} catch (MalformedURLException e) {
					// don't care
				}
			}

			if (facetURL.equals(id)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns false for strings that cannot be parsed as URLs as well as for other schemes.
	 */
	private static boolean isHttpsUrl(String appId) {
		try {
			return "https".equals(new URL(appId).getProtocol());
		} catch (MalformedURLException e) {
			Logger.w(TAG,appId + " Invalid URL.");
		}
		return false;
	}

	/**
	 * Derives a facet ID for the caller and then validates it. Any failure along the way is thrown
	 * as UafException.
	 */
	public String validateCaller(int callingPid, int callingUid,
	                             ActivityProxy activityProxy,
	                             String origin,
	                             boolean isLocal,
	                             Version version) {

		String facetID = null;
		boolean originChecked = false;

		if (origin != null) {

			if (!isHttpsUrl(origin)) {
				throw new UafException(Outcome.APP_NOT_FOUND, "Origin is not HTTPS.");
			}
		   originChecked=true;
			// A remote caller must be both in the allowed-browser config and a package that
			// requests the browser permission. Without a calling activity, canActAsBrowser stays
			// false and the call is refused.
			if (!isLocal){
				String callerAppPackage = activityProxy.getCallingPackage();
				String callerFacetID = AppUtils.computeFacetID(context,callerAppPackage, AppUtils.Algorithm.SHA1);
				if (!isAllowedBrowser(callerFacetID)) {
					throw new UafException(Outcome.FAILURE, "Access denied: " + callerAppPackage + " is not allowed.");
				}

				PackageManager packageManager = context.getPackageManager();

				boolean canActAsBrowser = false;
				if (activityProxy.hasActivity()) {
					String appPackage = activityProxy.getCallingPackage();
					PackageInfo packageInfo = null;

					try {
						packageInfo = packageManager.getPackageInfo(appPackage,
								PackageManager.GET_PERMISSIONS);
						String[] requestedPermissions = packageInfo.requestedPermissions;
						if (requestedPermissions != null) {
							for (String permission : requestedPermissions) {
								if (permission
										.matches("org.fidoalliance.uaf.permissions.ACT_AS_WEB_BROWSER")) {
									canActAsBrowser = true;
									break;
								}
							}
						}
					} catch (PackageManager.NameNotFoundException e) {
						Logger.e(TAG,"Failed to get requestedPermissions for " + appPackage, e);
					}
				}

				if (!canActAsBrowser) {
					throw new UafException(
							Outcome.FAILURE,
							"ACT_AS_WEB_BROWSER permission denied");
				}
			}
			 else{
				 // For local calls, the permission must be granted to the calling pid and uid.
				 if (context.checkPermission("org.fidoalliance.uaf.permissions.ACT_AS_WEB_BROWSER",callingPid, callingUid)!= PackageManager.PERMISSION_GRANTED) {
					 throw new UafException(
							 Outcome.FAILURE,
							 "ACT_AS_WEB_BROWSER permission denied");
				 }
			 }

				facetID = origin;
				try {
					URI uri = new URI(origin);
					String path = uri.getPath();
					if (path.length() > 1) {
						facetID = origin.split(path)[0];
					}
					int port=uri.getPort();
					if ((port!=-1) && (uri.getScheme().equalsIgnoreCase("https")) && (port==443)) {
						facetID = facetID.split(":443")[0];
					}
					if (!facetID.endsWith("/"))
						facetID+="/";
				} catch (URISyntaxException e) {
					Logger.e(TAG, "Error while resolving FacetID",e);
					// A null result here falls through to the referrer fallback below.
					facetID = null;
				}
			}
		 else {

			PackageManager packageManager = context.getPackageManager();
			// Resolve Facet ID
			// 1. Check the package name associated with the application.
			String packageName = null;

			if (isLocal) {
				// This is an installed application on the device. The request
				// may
				// be coming from a different PID, so use the UID instead.
				String packages[] = packageManager
						.getPackagesForUid(callingUid);
				// A UID shared by several packages yields several names; only the first is used.
				if (packages != null) {
					try {
						PackageInfo pi = packageManager.getPackageInfo(
								packages[0], 0);
						packageName = pi.packageName;
					} catch (PackageManager.NameNotFoundException e) {
						Logger.e(TAG, "Failed to get packageName", e);
					}
				}
			} else {
				packageName = activityProxy.getCallingPackage();
			}
			if (packageName != null) {
				facetID = AppUtils.computeFacetID(context,packageName, AppUtils.Algorithm.SHA1);
			}
		}

		// When no facet ID could be derived, the referrer path runs instead. Its result has
		// already passed validateFacetId, so it is returned without a second check.
		if (facetID == null) {
			facetID = checkFacetIDonWebView(version, isLocal, activityProxy);
			if (facetID == null) {
				throw new UafException(Outcome.APP_NOT_FOUND,
						"Failed to retrieve facetID");
			}
			return facetID;
		}

		return validateFacetId(facetID, originChecked, isLocal, version);
	}

	/**
	 * Fetches the trusted facet list from listURL, follows authorized redirects by recursion, and
	 * stores the IDs for the first version 1.0 or 1.1 entry. On early return, bad status or a
	 * caught exception, the finally block stores an empty list with expiry 0, which forces a fetch
	 * next time.
	 */
	private void updateTrustedFacets(CacheUpdateStrategy strategy, String listURL, Version version, int redirects) {
		boolean needsUpdate = false;
		long expireTime = 0;

		// A missing expiry defaults to 0, so the first CheckDefaultPeriod call always fetches.
		if (strategy == CacheUpdateStrategy.ForceUpdate
				|| (strategy == CacheUpdateStrategy.CheckDefaultPeriod && new Date()
						.getTime() > prefs.getLong(__expireTimeName, 0))) {
			Logger.i(TAG,"Need to update TrustedFacets list based on " + strategy + " policy");
			needsUpdate = true;
		}

		if (needsUpdate == false) {
			Logger.i(TAG,"TrustedFacets list is up to date.");
			return;
		}

		HttpClient client = null;
		StringBuilder newIDs = new StringBuilder();
        String header=null;
		// Set when an authorized redirect is followed; the list is then stored by the redirected call
		boolean redirected = false;
		try {
			client = HttpClient.createInstance(context);
			client = client.setMethod(HttpClient.HttpMethod.GET).setUrl(listURL);
			JsonElement theJson = Mfac.Instance().getConfig()
					.get(AppSDKConfig.Key.allowedSslProtocols);
			String[] protocols = null;
			if (theJson!=null) {
				protocols = new Gson().fromJson(theJson,String[].class);
			}
			client.setAllowedSSLProtocols(protocols);
			// Redirects are handled by hand so that only those marked as authorized are followed.
			client.setFollowRedirects(false);
			client.addHeader("Accept", "application/fido.trusted-apps+json");
			client.sendRequest();

			int responseCode = client.getStatusCode();

			if (responseCode >= 300 && responseCode < 400) {
				Logger.i(TAG,"HTTP response status:" + responseCode);
				String newAuthorization = client.getHeader(
						"FIDO-AppID-Redirect-Authorized", 0);
				// A redirect is followed only when the authorization header is "true" and Location
				// is HTTPS. Otherwise redirected stays false and the finally block stores an empty
				// list.
				if (newAuthorization != null
						&& newAuthorization.matches("true")) {
					header = client.getHeader("Location", 0);
				}
				if (header == null || !isHttpsUrl(header)) {
					Logger.e(TAG,"Missing or incomplete FIDO-AppID-Redirect-Authorized header");
				} else {
					// Set even when the depth limit stops the chain, so this call stores nothing
					// and the cache keeps its previous contents.
					redirected = true;
					if (redirects >= MaxHttpRedirects) {
						Logger.e(TAG,"Failed to get FacetIDs list - too much redirections!");
					} else {
						updateTrustedFacets(strategy, header, version, redirects + 1);
					}
				}
			} else if (responseCode == HttpURLConnection.HTTP_OK) {

				// use Scanner to read response to a String

				String response = null;
				// The "\A" delimiter matches only at input start, so next() returns the whole body
				// as one token.
				Scanner s = new Scanner(client.getResponse()).useDelimiter("\\A");
				if (s.hasNext()) {
					response = s.next();
				}
				s.close();
				if (response==null || response.length()==0) {
					Logger.e(TAG,"The response is empty");
					return;
				}
				Logger.i(TAG,"facetID file:" + response);

				TrustedApps apps = StrictTypeAdapter.GsonBuilder().create().fromJson(response,
						TrustedApps.class);

				if (!apps.isValid()) {
					Logger.e(TAG,"Trusted apps structure is invalid");
					return;
				}

				TrustedFacets[] versions = apps.trustedFacets;

				Version V01 = new Version((short) 1, (short) 0);
				Version V11 = new Version((short) 1, (short) 1);

				// The suffix is taken from the app ID, not from listURL, so redirects do not
				// change which hosts are kept.
				String matchingSuffix = getMatchingSuffix(appId);

				// The break means only the first entry with version 1.0 or 1.1 contributes IDs;
				// later entries are ignored.
				for (TrustedFacets ver : versions) {
					if ((ver.version.equals(V01))
							|| (ver.version.equals(V11))) {
						if (ver.ids != null) {
							for (String id : ver.ids) {
								// Apk key hash IDs are always kept, HTTPS IDs only when the host
								// ends with the suffix, and anything else is dropped.
								if (matchesHostSuffix(id, matchingSuffix))
									newIDs.append(id).append(",");
							}
						}
						break;
					}
				}

				// A missing Expires header, or the value "0", leaves expireTime at 0, so
				// CheckDefaultPeriod refetches on every call.
				String expires = client.getHeader("Expires", 0);
				if ((expires != null) && (!expires.equals("0"))) {
					// If the Expires header is available, use it.
					expireTime = parseExpires(expires);
				} else {
					Logger.w(TAG,"\"Expires\" header is missing. An update will be enforced for each request");
				}
			} else {
				Logger.e(TAG,"Unexpected HTTP response status:" + responseCode);
			}
		} catch (IOException e) {
			Logger.e(TAG,"Failed to retrieve TrustedFacets list", e);
		} catch (JsonParseException e) {
			Logger.e(TAG,"Failed at parsing TrustedFacets JSON", e);
		} catch (CertificateEncodingException e) {
			Logger.e(TAG,"Failed to encode HTTPS certificate.", e);
		} finally {
			if (!redirected) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString(__idsName, newIDs.toString());
				editor.putLong(__expireTimeName, expireTime);
				editor.apply();
				Logger.i(TAG,"Updated Preferences:\n" + prefs.getAll());
			}
		}
	}

	/**
	 * Hex-encodes the SHA-1 of the app ID in lowercase, giving 40 characters. Returns null when
	 * SHA-1 is unavailable.
	 */
	private String getPreferencesFileName() {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			md.update(appId
					.getBytes(Charsets.utf8Charset), 0, appId.length());
			byte[] sha1hash = md.digest();

			StringBuilder hashStringBuilder = new StringBuilder();
			for (byte b : sha1hash) {
				// High nibble
				int value = (b >>> 4) & 0x0F;
				// The first pass writes the high nibble and the second the low one; byte 0x3A
				// becomes "3a".
				for (int i = 0; i < 2; i++) {
					if (value >= 0 && value <= 9) {
						hashStringBuilder.append((char) (value + '0'));
					} else {
						hashStringBuilder.append((char) (value - 10 + 'a'));
					}
					// Low nibble
					value = b & 0x0F;
				}
			}
			String preferencesFilename = hashStringBuilder.toString();
			Logger.i(TAG,"Preferences file name:"+preferencesFilename);
			return preferencesFilename;

		} catch (NoSuchAlgorithmException e) {
			Logger.w(TAG,"Failed to generate preference file name",e);
		}
		return null;
	}

	/**
	 * Parses an RFC 1123 style date with the US locale so day and month names match. An
	 * unparseable value gives now plus 60000 ms, so a retry follows in about a minute.
	 */
	private static long parseExpires(String expires) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(
					"EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
			return sdf.parse(expires).getTime();
		} catch (ParseException e) {
			Logger.e(TAG,"Error while getting expires",e);
			return new Date().getTime() + 1 * 60 * 1000; // 1 mins
		}
	}

	private boolean checkHostName(String facetURL) throws MalformedURLException {
		// the hosts of the App ID and the facet URL must match, ignoring case
		return new URL(appId).getHost().compareToIgnoreCase(new URL(facetURL).getHost()) == 0;
	}

	/**
	 * Filters downloaded IDs: apk key hashes always pass, HTTPS IDs need a host ending in the
	 * suffix and fail on a null suffix, and all other IDs fail.
	 */
	private boolean matchesHostSuffix(String id, String suffix) {
		if (id.startsWith("android:apk-key-hash:")) {
			return true;
		} else if (isHttpsUrl(id)) {

			if (suffix==null) {
				return false;
			}
			try {
				URL url = new URL(id);
				String host = url.getHost();
				if (host.endsWith(suffix)) {
					return true;
				}
			} catch (MalformedURLException e) {
				Logger.e(TAG,"Failed to parse URL",e);
			}
		}
		return false;
	}

    /**
     * Currently delegates only to the referrer check.
     */
    private String checkFacetIDonWebView(Version version, boolean localCodeCall, ActivityProxy activityProxy) {
        String facetId=checkFacetIDonReferrer(version, localCodeCall ,activityProxy);

        return facetId;
    }


    /**
     * Needs API level 23 or higher and a calling activity whose referring package is an allowed
     * browser. Returns null on any miss, while a UafException from validateFacetId propagates to
     * the caller.
     */
    private String checkFacetIDonReferrer(Version version, boolean localCodeCall ,ActivityProxy activityProxy) {
        String facetId=null;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger.e(TAG,"App links are not supported in this SDK version.");
        } else {
            Logger.d(TAG,"Trying mReferrer for App Links approved browser");
            if (activityProxy.hasActivity()) {
                String possibleBrowser = activityProxy.getRefAppPackage();

                if (possibleBrowser!=null) {
                    Logger.d(TAG,"Possible browser caller is: " + possibleBrowser);
                    String callerFacetID = AppUtils.computeFacetID(context,possibleBrowser,AppUtils.Algorithm.SHA1);
                    if (isAllowedBrowser(callerFacetID)) {
                        String referrer = activityProxy.getReferrer().toString();
                        if (referrer!=null) {
                            // An "android-app" referrer names an app rather than a page, so the
                            // page URL is taken from a string extra in the intent instead.
                            if (referrer.startsWith("android-app")) {
                                Bundle bundle = activityProxy.getIntent().getExtras();
                                referrer = (bundle != null) ? bundle.getString("com.huawei.browser.appfilterctrl") : null;
                            }
                        }
                        if (referrer != null) {
                            Logger.d(TAG, "facetURL from getReferrer() is: " + referrer);
                            try {
                                URL url = new URL(referrer);
                                referrer = url.getProtocol() + "://" + url.getAuthority();
                                referrer = referrer.toLowerCase();
                                facetId =  validateFacetId ( referrer, true, localCodeCall, version);

                            } catch (MalformedURLException e) {
                                // ignored, no facet ID from the referrer
                            }

                        }
                    }
                }
            }
        }

        return facetId;
    }

}
