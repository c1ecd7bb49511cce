package com.intuit.iip.installreferrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sign-in from web after an install: the Play install referrer carries the web session's pseudonym. Written in Java
 * because InstallReferrerManager is internal to the library (the test sources are compiled as another Kotlin module).
 */
@RunWith(RobolectricTestRunner.class) // the identity Logger records through android classes
@Config(sdk = 35)
public class InstallReferrerManagerTest {

    @Test
    public void signInFromWebReferrerIsParsedAndOthersAreIgnored() {
        InstallReferrerPayload payload = InstallReferrerManager.INSTANCE.parsePlayInstallReferrer(
                "{\"identity_command\":\"sign-in-from-web\",\"user_id_pseudonym\":\"pseudo-1\","
                        + "\"referrer_click_timestamp\":\"1700000000\"}");
        assertEquals("pseudo-1", ((SignInFromWebInstallReferrerPayload) payload).getUserIdPseudonym());

        assertNull(InstallReferrerManager.INSTANCE.parsePlayInstallReferrer("utm_source=google-play&utm_medium=organic"));
        assertNull(InstallReferrerManager.INSTANCE.parsePlayInstallReferrer("{\"identity_command\":\"sign-in-from-web\""));
    }

    @Test
    public void playReferrerIsCheckedOnlyWithoutARecentWebClick() {
        long day = TimeUnit.DAYS.toMillis(1);
        assertTrue(InstallReferrerManager.INSTANCE.shouldCheckPlayInstallReferrer(null));
        assertFalse(InstallReferrerManager.INSTANCE.shouldCheckPlayInstallReferrer(new Date(System.currentTimeMillis() - 10 * day)));
        assertTrue(InstallReferrerManager.INSTANCE.shouldCheckPlayInstallReferrer(new Date(System.currentTimeMillis() - 91 * day)));
    }
}
