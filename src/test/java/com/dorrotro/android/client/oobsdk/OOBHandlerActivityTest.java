package com.dorrotro.android.client.oobsdk;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OOBHandlerActivityTest {

    @After
    public void clearListener() {
        OobReceiver.instance().setCompletionListener(null);
    }

    /** An app link whose link data has no oobData is reported as an invalid message. */
    @Test
    public void appLinkWithoutOobDataIsReportedInvalid() throws InterruptedException {
        BlockingQueue<ResultType> results = new ArrayBlockingQueue<>(1);
        OobReceiver.instance().setCompletionListener(new OobReceiver.ICompletionListener() {
            @Override
            public void onComplete(ActivityProxy activityProxy, ResultType resultType, String message, AppSDK2.Operation operation) {
                results.add(resultType);
            }
        });
        // "e30" is the Base64 of "{}".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OOBHandlerActivity.class)
                .setData(Uri.parse("https://oob.example/link?link_data=e30"));

        Robolectric.buildActivity(OOBHandlerActivity.class, intent).create();

        assertEquals(ResultType.INVALID_QR, results.poll(10, TimeUnit.SECONDS));
    }
}
