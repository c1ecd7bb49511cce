/*
 * Exercises PushClient registration and unregistration under Robolectric, plus the retry in
 * VolleyAsyncTask. One PushCallback records either the success map or the error and HTTP code into
 * fields, and each test asserts on those. Before each test the client's static instance is cleared
 * by reflection, so getInstance builds a new client. The client() helper initialises it with a QA
 * installation whose API key decides which auth it carries. The retry test drives the task's
 * background step directly, through a queue that fails the first request and answers the second.
 */
package com.intuit.mobile.png.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.intuit.mobile.png.sdk.callback.PushCallback;
import com.intuit.mobile.png.sdk.cbo.PushEnvironment;
import com.intuit.mobile.png.sdk.cbo.PushErrorType;
import com.intuit.mobile.png.sdk.cbo.PushInstallation;
import com.intuit.mobile.png.sdk.cbo.PushRegister;
import com.intuit.mobile.png.sdk.cbo.PushUnregister;
import com.intuit.mobile.png.sdk.cbo.internal.PNGResponse;
import com.intuit.mobile.png.sdk.cbo.internal.PushCaller;
import com.intuit.mobile.png.sdk.cbo.internal.PushClientError;
import com.intuit.mobile.png.sdk.network.http.VolleyAsyncTask;
import com.intuit.mobile.png.sdk.util.Util;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Registering for push: the request waits for the device token, and a request with two kinds of auth is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushClientRegisterTest {

    private Map<String, String> success;
    private PushClientError error;
    private int errorCode;

    /**
     * Only one branch is expected per call; the other fields keep their initial null or zero,
     * which the assertions rely on.
     */
    private final PushCallback callback = new PushCallback() {
        @Override
        public void onSuccess(Map<String, String> result) {
            success = result;
        }

        @Override
        public void onFailure(PushClientError pushClientError, int httpResponseCode) {
            error = pushClientError;
            errorCode = httpResponseCode;
        }
    };

    @Before
    public void freshClient() throws Exception {
        // The client is a process singleton; each test starts it on its own application.
        Field instance = PushClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A static field is set with a null target; clearing it makes the next getInstance create
        // a client on this test's application.
        instance.set(null, null);
    }

    /**
     * A null apiKey leaves the installation without simple auth, so a bearer token in the register
     * request is the only auth.
     */
    private PushClient client(String apiKey) throws Exception {
        PushClient client = PushClient.getInstance(RuntimeEnvironment.getApplication());
        PushInstallation installation = new PushInstallation();
        installation.setEnvironment(PushEnvironment.QA);
        installation.setIntuitAppId("app-42");
        installation.setIntuitApiKey(apiKey);
        client.initPush(installation);
        return client;
    }

    @Test
    public void registrationIsKeptUntilTheDeviceTokenArrives() throws Exception {
        PushRegister register = new PushRegister();
        register.setBearerToken("Bearer t-1");
        register.addGroup("refund");

        // No device token exists here, so the outcome checked is that the request is stored and
        // success is reported with a status.
        client(null).registerPush(register, callback);

        assertNull(error);
        assertNotNull(success.get(PushConstants.PNG_STATUS));
        PushRegister saved = Util.getPushRegister(RuntimeEnvironment.getApplication());
        assertEquals("Bearer t-1", saved.getBearerToken());
        // The one group added, refund, is kept in the saved register together with the bearer
        // token.
        assertEquals(1, saved.getGroups().size());
    }

    @Test
    public void bearerTokenBesideSimpleAuthIsRefused() throws Exception {
        PushRegister register = new PushRegister();
        register.setBearerToken("Bearer t-1");

        // The installation carries an API key and the request a bearer token, the pairing that is
        // refused.
        client("key-7").registerPush(register, callback);

        assertNull(success);
        // Expected code is the input category's base code offset by 12, and the category text is
        // that of PushErrorType.INPUT.
        assertEquals(PushErrorType.INPUT.code() + 12, errorCode);
        assertEquals(PushErrorType.INPUT.desc(), error.getCategory());
    }

    @Test
    public void registrationIsSentAgainAfterANetworkError() throws Exception {
        JSONObject answer = new JSONObject("{\"result\":{\"success\":true}}");
        int[] sent = {0};
        // The anonymous subclass exposes doInBackground through send, so the background step runs
        // on the test thread without starting the task.
        var task = new VolleyAsyncTask(RuntimeEnvironment.getApplication(), new HashMap<>(), callback,
                PushCaller.REGISTER, "https://push.example/api/v1/register", new JSONObject()) {
            PNGResponse send() {
                return doInBackground();
            }
        };
        task.setTimeToSleep(1);
        // The first request meets a dropped connection; the retry is answered.
        task.setRequestQueue(new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack())) {
            @Override
            public <T> Request<T> add(Request<T> request) {
                // The count lives in an array element because the anonymous class can capture only
                // effectively final locals.
                if (sent[0]++ == 0) {
                    // Delivering an error on the request fails the first attempt without any
                    // network access.
                    request.deliverError(new NoConnectionError());
                } else {
                    // The second attempt completes the task's request future directly with the
                    // success body.
                    task.getRequestFuture().onResponse(answer);
                }
                return request;
            }
        });

        PNGResponse response = task.send();

        // Two add calls show that one failed attempt was followed by exactly one more.
        assertEquals(2, sent[0]);
        assertTrue(response.getResult().isSuccess());
    }

    @Test
    public void unregisteringBeforeInitIsRefusedAsInput() throws Exception {
        // initPush is never called, so unregisterUser meets a client with no installation.
        PushClient.getInstance(RuntimeEnvironment.getApplication()).unregisterUser(new PushUnregister(), callback);

        assertNull(success);
        // This case reports the bare input code, with no offset added.
        assertEquals(PushErrorType.INPUT.code(), errorCode);
    }
}
