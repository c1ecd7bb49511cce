/*
 * Holds string key/value pairs in a HashMap. They are filled by put, putAll, putJsonObject or by
 * filtering cookie strings, and read back as single values, as a cookie header string or as a copy
 * of the map. A later put on the same key overwrites the earlier value.
 */
package com.dorrotro.android.client.appsdk_plus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Session data is passed between AppSDK+ client and server to maintain the session between them.
 * It holds key/value entries, some of which may be cookies.
 */
public class SessionData {

	private final HashMap<String, String> entries;

	public SessionData() {

		this.entries = new HashMap<>();
	}

	public String get(final String key) {
		return entries.get(key);
	}

	/**
	 * Returns the text before the first ';', so "abc; Path=/" gives "abc". The key must be
	 * present, otherwise value is null and indexOf throws.
	 */
	public String getCookieValue(final String name) {

		String value = get(name);

		int semiColon = value.indexOf(";");

		return value.substring(0, semiColon == -1 ? value.length() : semiColon);
	}

	/**
	 * Builds "a=1; b=2" from every entry, each value cut at its first ';'. The order follows
	 * HashMap iteration, and an empty map gives "".
	 */
	public String getCookies() {

		StringBuilder cookies = new StringBuilder();

		for (Map.Entry<String, String> entry : entries.entrySet()) {

			if (cookies.length() > 0) {
				cookies.append("; ");
			}

			cookies.append(entry.getKey()).append("=");

			String value = entry.getValue();
			int semiColon = value.indexOf(";");
			cookies.append(value.substring(0, semiColon == -1 ? value.length() : semiColon));
		}

		return cookies.toString();
	}

	public Map<String, String> getMap() {
		// Returns a copy, so changes to it do not reach this session.
		return new HashMap<>(entries);
	}

	public void put(final String key, final String value) {
		entries.put(key, value);
	}

	public void putAll(final HashMap<String, String> data) {
		entries.putAll(data);
	}

	/**
	 * "sid=abc; Path=/" becomes nameAndValue "sid=abc" and stores "abc" under "sid", but only if
	 * dataToSave lists "sid". Entries with no '=' or an empty value such as "sid=" are skipped.
	 */
	public void putCookies(final List<String> cookies, final List<String> dataToSave) {

		for (String cookie : cookies) {

			int semiColon = cookie.indexOf(";");

			String nameAndValue = cookie.substring(0, (semiColon > 0 ? semiColon : cookie.length()));

			int equal = nameAndValue.indexOf("=");

			if (equal == -1 || equal == nameAndValue.length() - 1) {
				continue;
			}

			String name = nameAndValue.substring(0, equal);

			if (dataToSave.contains(name)) {
				put(name, nameAndValue.substring(nameAndValue.indexOf("=") + 1));
			}
		}
	}

	public void putJsonObject(final JSONObject json) throws JSONException {
		Iterator<String> it = json.keys();
		while (it.hasNext()) {
			String key = it.next();
			put(key, json.getString(key));
		}
	}

	public int size() {
		return entries.size();
	}

}
