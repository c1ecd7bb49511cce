/*
 * Tests UafIntentParser.parseUafResponseIntent, which turns a UAF client's result Intent into a
 * FidoOut. The short errorCode extra sets fidoStatus. The uafProtocolMessage and additionalData
 * fields of the message extra become fidoResponse and responseParams. A discovery result fills
 * discoveryData instead.
 */
package com.dorrotro.android.client.appsdk.uaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.ResultType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UafIntentParserTest {

    @Test
    public void readsTheResultOfAUafOperation() {
        // The message extra is JSON whose two fields are themselves JSON held in strings; the
        // parser returns their unescaped contents.
        Intent intent = new Intent()
                .putExtra("UAFIntentType", "UAF_OPERATION_RESULT")
                .putExtra("errorCode", (short) 0)
                .putExtra("message", "{\"uafProtocolMessage\":\"[{\\\"header\\\":{}}]\",\"additionalData\":\"{\\\"exts\\\":[]}\"}");

        FidoOut out = UafIntentParser.parseUafResponseIntent(intent);

        assertEquals(ResultType.SUCCESS, out.fidoStatus);
        assertEquals("[{\"header\":{}}]", out.fidoResponse);
        assertEquals("{\"exts\":[]}", out.responseParams);
        // An operation result leaves discoveryData null.
        assertNull(out.discoveryData);
    }

    @Test
    public void errorCodesAndMissingResultsMapToFailures() {
        // Error code 3 with no message extra maps to CANCELED.
        Intent cancelled = new Intent()
                .putExtra("UAFIntentType", "UAF_OPERATION_RESULT")
                .putExtra("errorCode", (short) 3);
        assertEquals(ResultType.CANCELED, UafIntentParser.parseUafResponseIntent(cancelled).fidoStatus);

        Intent discovery = new Intent()
                .putExtra("UAFIntentType", "DISCOVER_RESULT")
                .putExtra("errorCode", (short) 0)
                .putExtra("discoveryData", "{\"supportedUAFVersions\":[{\"major\":1,\"minor\":0}]}");
        assertEquals("{\"supportedUAFVersions\":[{\"major\":1,\"minor\":0}]}",
                UafIntentParser.parseUafResponseIntent(discovery).discoveryData);

        // A null Intent gives a FidoOut with FAILURE instead of throwing.
        assertEquals(ResultType.FAILURE, UafIntentParser.parseUafResponseIntent(null).fidoStatus);
    }
}
