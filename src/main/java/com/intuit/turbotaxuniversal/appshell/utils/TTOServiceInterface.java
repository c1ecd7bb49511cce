/*
 * Sends a string as a form-encoded POST body to a URL and returns the reply body as text. postData
 * builds a new HTTP client for each call, passes the response stream to convertStreamToString, and
 * always shuts the client's connection manager down afterwards. Any protocol or I/O failure is
 * logged and becomes an empty string, so an empty result means either a failure or an empty reply.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;

/**
 * Class to post form data to the TTO parser service
 */

public class TTOServiceInterface {
	public static String postData(String url, String data) {
		LogUtil.e("TTO Parser", "url = \n" + url + "\n" + data);
		// Create a new HttpClient and Post Header
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(url);
		try {

			StringEntity se = new StringEntity(data);
			// Only the header is set here; data is sent exactly as given, so it must already be
			// form-encoded, e.g. "a=1&b=2".
			se.setContentType(new BasicHeader("Content-Type", "application/x-www-form-urlencoded"));
			httppost.setEntity(se);

			HttpResponse response = httpclient.execute(httppost);

			// Reading the whole body here, before the finally block shuts the connection manager
			// down, keeps the stream usable.
			String responseStr = convertStreamToString(response.getEntity().getContent());
			LogUtil.e("TTO Parser", "responceStr = \n" + responseStr);
			return responseStr;

		} catch (ClientProtocolException e) {
			LogUtil.e("Servicebroker", "Error in Post Data", e);
		} catch (IOException e) {
			LogUtil.e("Servicebroker", "Error in Post Data", e);
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		// Reached only after one of the two exceptions was caught.
		return "";
	}

	/**
	 * Reads lines with the platform default charset and ends every line with "\n", so "a\r\nb"
	 * becomes "a\nb\n". A read error returns what was read so far, and the stream is closed in
	 * every case.
	 */
	private static String convertStreamToString(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));

		StringBuilder sb = new StringBuilder();

		String line;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			LogUtil.e("TTOServiceInterface", e.getMessage(), e);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				LogUtil.e("TTOServiceInterface", e.getMessage(), e);
			}
		}
		return sb.toString();
	}
}
