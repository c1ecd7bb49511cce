/*
 * An AsyncTask that POSTs a JSON string to a URL and parses the response body into a JSONObject.
 * The parsed result is passed to ResponseHandler.handleResponse on the background thread, and then
 * one thread waiting on IDBroker.syncToken is woken. After that, onPostExecute passes the result
 * to the callback on the UI thread. Any network, HTTP or parse failure leaves the result null, and
 * the null still goes through both the handler and the callback.
 */
package com.intuit.mobile.identity.remote;

import android.os.AsyncTask;
import android.util.Log;

import com.intuit.mobile.identity.broker.IDBroker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONObject;

/**
 * Execute arguments and the progress type are never used; the URL and body come from the
 * constructor.
 */
public class PostTask extends AsyncTask<String, JSONObject, JSONObject>  {
	
	private RemoteServiceCallback mCallback;
	private String mRestUrl;
	private String mRequestJSON;
	
	public PostTask(String restUrl, String requestJSON, RemoteServiceCallback callback) {
		mRestUrl = restUrl;
		mRequestJSON = requestJSON;
		mCallback = callback;
	}
	
	@Override
	protected JSONObject doInBackground(String... params) {
		JSONObject object = null;
		InputStream instream = null;
		try {
			HttpPost httpPostRequest = new HttpPost(mRestUrl);
			httpPostRequest.addHeader("Accept", "application/json");
			httpPostRequest.addHeader("Content-Type", "application/json");
			// The body is sent as is; the caller must already have made it a JSON string.
			httpPostRequest.setEntity(new StringEntity(mRequestJSON));

			// Make HTTP request
			HttpClient httpClient = getHttpClient();
			HttpResponse response = httpClient.execute(httpPostRequest);

			if (response != null) {
				// Process response
				HttpEntity entity = response.getEntity();

				if (entity != null) {
					instream = entity.getContent();
					String result = convertStreamToString(instream);
					// A body that is not valid JSON makes the JSONObject constructor throw; the
					// catch below then leaves object null.
					object = new JSONObject(result);
				}
			}

		} catch (Exception e) {
			Log.e("DIS-CLIENT", e.getLocalizedMessage());
		} finally { 
			// convertStreamToString has already closed the stream; this second close matters only
			// if an exception struck between getContent and that conversion.
			try {
				if (instream != null) {
					instream.close();
				}
			} catch (Exception e) {
				Log.e("DIS-CLIENT", e.getLocalizedMessage());
			}
		}
			
		// The handler runs before notify, so a thread woken on syncToken sees the updated cache. A
		// null object also goes through the handler and takes its temporary-ID path.
		ResponseHandler.handleResponse(object);
		// Wake up whoever is waiting for the service response
		synchronized (IDBroker.syncToken) {
			IDBroker.syncToken.notify();
		}
		return object;
	}
	
	@Override
    protected void onPostExecute(JSONObject result) {
		// A cancelled task still calls the callback, but with null, even though handleResponse has
		// already run in the background.
		if (isCancelled()) {
            result = null;
        }
        // onSuccess is called for failures too; a null result means that no usable JSON arrived.
        mCallback.onSuccess(result);
    }
	
	
	
	/**
	 * Get a new HttpClient using SSL
	 * 
	 * @return DefaultHttpClient
	 */
	private HttpClient getHttpClient() {
		// A new client is built for each request: HTTP/1.1, a UTF-8 content charset, plain sockets
		// on port 80, TLS on port 443, and a thread-safe connection manager. If any step throws, a
		// default client is used instead.
		HttpClient mHttpClient;
		try {
			SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
			sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

			HttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, "UTF-8");

			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			registry.register(new Scheme("https", sf, 443));

			ClientConnectionManager ccm = new ThreadSafeClientConnManager(
					params, registry);

			return new DefaultHttpClient(ccm, params);
		} catch (Exception e) {
			mHttpClient = new DefaultHttpClient();
		}
		return mHttpClient;
	}
	
	/**
	 * Converts an InputStream into a String.
	 * 
	 * @param is the stream to read; it is closed afterwards
	 * @return the String
	 */
	private static String convertStreamToString(InputStream is) {

		// InputStreamReader uses the platform default charset, which is UTF-8 on Android.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();

		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				// Every line gets "\n", so the text ends with a newline, which the JSON parser
				// treats as trailing whitespace.
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			// On a read error, the text read so far is returned, and the stream is still closed.
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}
}
