package com.intuit.mobile.png.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.intuit.mobile.png.sdk.callback.PushCallback;
import com.intuit.mobile.png.sdk.cbo.PushEnvironment;
import com.intuit.mobile.png.sdk.cbo.PushErrorType;
import com.intuit.mobile.png.sdk.cbo.PushInstallation;
import com.intuit.mobile.png.sdk.cbo.PushRegister;
import com.intuit.mobile.png.sdk.cbo.PushUnregister;
import com.intuit.mobile.png.sdk.cbo.internal.PushClientError;
import com.intuit.mobile.png.sdk.util.Util;
import java.lang.reflect.Field;
import java.util.Map;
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
        instance.set(null, null);
    }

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

        client(null).registerPush(register, callback);

        assertNull(error);
        assertNotNull(success.get(PushConstants.PNG_STATUS));
        PushRegister saved = Util.getPushRegister(RuntimeEnvironment.getApplication());
        assertEquals("Bearer t-1", saved.getBearerToken());
        assertEquals(1, saved.getGroups().size());
    }

    @Test
    public void bearerTokenBesideSimpleAuthIsRefused() throws Exception {
        PushRegister register = new PushRegister();
        register.setBearerToken("Bearer t-1");

        client("key-7").registerPush(register, callback);

        assertNull(success);
        assertEquals(PushErrorType.INPUT.code() + 12, errorCode);
        assertEquals(PushErrorType.INPUT.desc(), error.getCategory());
    }

    @Test
    public void unregisteringBeforeInitIsRefusedAsInput() throws Exception {
        PushClient.getInstance(RuntimeEnvironment.getApplication()).unregisterUser(new PushUnregister(), callback);

        assertNull(success);
        assertEquals(PushErrorType.INPUT.code(), errorCode);
    }
}
