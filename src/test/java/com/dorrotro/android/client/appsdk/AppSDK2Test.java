/*
 * Checks that AppSDK2.initOperation throws IllegalArgumentException when the out-of-band data is
 * missing or its operation field does not fit the requested operation.
 */
package com.dorrotro.android.client.appsdk;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSDK2Test {

    /**
     * The request data differs only in OOBData, so each case tests that field alone.
     */
    private static AppSDK2.RPData rpData(String oobData) {
        AppSDK2.RPData data = new AppSDK2.RPData();
        data.OOBData = oobData;
        return data;
    }

    @Test
    public void oobDataMustMatchTheOperation() {
        AppSDK2 sdk = new AppSDK2(RuntimeEnvironment.getApplication(), ProtocolType.UAF);

        // "r" in the operation field of the OOB data is a registration.
        assertThrows(IllegalArgumentException.class,
                () -> sdk.initOperation(AppSDK2.Operation.OOB_AUTH, rpData("r|ref")));
        // Null OOB data is also rejected for an out-of-band authentication.
        assertThrows(IllegalArgumentException.class,
                () -> sdk.initOperation(AppSDK2.Operation.OOB_AUTH, rpData(null)));
        // A plain AUTH rejects out-of-band data whose operation field is "x".
        assertThrows(IllegalArgumentException.class,
                () -> sdk.initOperation(AppSDK2.Operation.AUTH, rpData("x|a|ref")));
    }
}
