/*
 * Tests that a cancelled CancelWaitTask stops calling the UI's getUpdateData. The test IMethodUI
 * counts each poll and releases a latch on the first one. After cancel(false), the count must stay
 * the same across a 1.5-second sleep.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The poll of the method UI that lets a user cancel a QR session's wait. */
@RunWith(RobolectricTestRunner.class)
public class CancelWaitTaskTest {

    @Test
    public void methodUiIsNoLongerPolledOnceTheSessionHasEnded() throws InterruptedException {
        AtomicInteger polls = new AtomicInteger();
        CountDownLatch firstPoll = new CountDownLatch(1);
        IMethodUI ui = new IMethodUI() {
            @Override
            public OperationState getInitData(List<AdaptiveMethod> authPolicies, AdaptiveMethod uiMethod,
                                              OperationType operationType) {
                return OperationState.OP_INIT;
            }

            @Override
            public OperationState getUpdateData(AdaptiveMethod authPolicyStatus) {
                polls.incrementAndGet();
                firstPoll.countDown();
                return OperationState.OP_UPDATE;
            }

            @Override
            public void finish(AdaptiveMethod completedMethod) {
            }
        };
        CancelWaitTask task = new CancelWaitTask(ui, new AdaptiveMethod("FIDO OOB Auth", null));
        // Runnable::run as the executor runs the task's work directly on the calling thread
        // instead of a pool. The (Object) cast passes one null parameter instead of an empty
        // varargs array.
        task.executeOnExecutor(Runnable::run, (Object) null);
        // Waits up to 5 seconds for the first poll, so the cancel below comes after polling has
        // started.
        assertTrue(firstPoll.await(5, TimeUnit.SECONDS));

        // The session's wait has ended: the task is cancelled, as AdaptiveUI does then.
        task.cancel(false);
        // The count is read after cancel, so a poll already in progress is included; only later
        // polls could change it.
        int pollsAtEnd = polls.get();
        // The sleep gives a repeating poll time to run again if polling had continued.
        Thread.sleep(1500);

        assertEquals(pollsAtEnd, polls.get());
    }
}
