/*
 * Tests how OOBHandlerActivity handles an app link carrying link_data. The result reaches the
 * OobReceiver completion listener. A result that arrives after the activity is recreated still
 * finishes the screen shown at that time. The second test replaces ArchTaskExecutor's delegate so
 * disk work runs immediately while main-thread posts are queued. This lets the test run the posted
 * result by hand after recreate().
 */
package com.dorrotro.android.client.oobsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OOBHandlerActivityTest {

    /**
     * The listener and the executor delegate are process-wide singletons; clearing both after each
     * test keeps one test's state out of the next, and setDelegate(null) restores the default
     * executor.
     */
    @After
    public void clearListener() {
        OobReceiver.instance().setCompletionListener(null);
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /** An app link whose link data has no oobData is reported as an invalid message. */
    @Test
    public void appLinkWithoutOobDataIsReportedInvalid() throws InterruptedException {
        // Capacity 1 holds the single expected result; a second add would throw
        // IllegalStateException.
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

        // poll waits up to 10 seconds and returns null on timeout, which fails the assertEquals.
        assertEquals(ResultType.INVALID_QR, results.poll(10, TimeUnit.SECONDS));
    }

    /**
     * The screen is recreated (a rotation) while an app link is processed; the result then closes
     * the screen that is shown.
     */
    @Test
    public void appLinkResultAfterRotationClosesTheCurrentScreen() throws InterruptedException {
        // The commands that processing sends to the screen are held here, so the result is shown
        // only after the rotation.
        BlockingQueue<Runnable> mainThreadPosts = new ArrayBlockingQueue<>(16);
        // Installed before the activity is built, so its posts to the main thread are captured
        // from the start.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                // Disk work runs at once on the calling thread, so processing reaches its post
                // without waiting.
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                mainThreadPosts.add(runnable);
            }

            @Override
            public boolean isMainThread() {
                // Still reports the real main looper, so only posting is redirected.
                return Looper.getMainLooper().isCurrentThread();
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OOBHandlerActivity.class)
                .setData(Uri.parse("https://oob.example/link?link_data=e30"));
        // setup() takes the activity through create, start and resume, while the result waits in
        // the queue instead of being shown.
        ActivityController<OOBHandlerActivity> controller =
                Robolectric.buildActivity(OOBHandlerActivity.class, intent).setup();
        // The first queued post is the result; null after 10 seconds means processing never posted
        // anything.
        Runnable showResult = mainThreadPosts.poll(10, TimeUnit.SECONDS);
        assertNotNull(showResult);

        // recreate() destroys the activity and builds a new instance; running the held result
        // afterwards checks that it reaches the new screen, not the destroyed one.
        controller.recreate();
        showResult.run();

        // controller.get() returns the recreated instance.
        assertTrue(controller.get().isFinishing());
        // Takes the finished activity through the rest of its lifecycle.
        controller.pause().stop().destroy();
    }
}
