package com.dorrotro.android.client.appsdk.uaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.IAppSDK;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The FIDO client job: the app's UAF requests reach the client built into the app (local client)
 * and its answer comes back as the SDK result.
 */
@RunWith(RobolectricTestRunner.class)
public class UafLocalClientTest {

    @Test
    public void authenticationWithoutRegistrationOnThisDeviceFindsNoMatch() {
        Context context = RuntimeEnvironment.getApplication();
        AppSDK2 sdk = new AppSDK2(context, ProtocolType.UAF);
        ActivityProxy proxy = ActivityProxy.createFromAppContext(context, false);

        // CHECK_POLICY of an Auth request: nothing was registered for the app, so NO_MATCH
        // (not NOT_INSTALLED, which would mean the local client was not reached).
        assertEquals(ResultType.NO_MATCH, sdk.checkAuthPossible(proxy, "https://app.example/facets"));
    }

    @Test
    public void aFidoClientAppIsNoPlatformAuthenticator() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UafAppSDKProxy remote = new UafAppSDKProxy(IAppSDK.ClientLocation.REMOTE_CLIENT);

        assertFalse(remote.hasPlatformAuthenticator(ActivityProxy.createFromAppContext(context, false)));
    }
}
