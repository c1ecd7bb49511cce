/*
 * Checks the one-time password challenge. The text watcher moves the entry status through typing,
 * verifying and blank, and emits a code only once the text reaches the configured length. The SMS
 * receiver picks the code out of a retrieved message. Both publish through LiveData, so each step
 * idles the main looper before values are read.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.codeentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.intuit.iip.common.LiveEvent;
import com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordSmsReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-in one-time password challenge: a complete code is submitted for verification. */
@RunWith(RobolectricTestRunner.class)
public class CodeEntryTextWatcherTest {

    @Test
    public void onlyACodeOfTheFullLengthIsSubmitted() {
        MutableLiveData<CodeEntryStatus> status = new MutableLiveData<>();
        LiveEvent<String> codeEntered = new LiveEvent<>();
        // 6 is the code length; status and codeEntered are the outputs the watcher writes.
        CodeEntryTextWatcher watcher = new CodeEntryTextWatcher(6, status, codeEntered);

        // Arguments follow TextWatcher order: text, start, before and count. Five characters is
        // one short of six.
        watcher.onTextChanged("12345", 0, 0, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CodeEntryStatus.TYPING, status.getValue());
        assertNull(codeEntered.getValue());

        // The sixth character completes the code, which is emitted unchanged.
        watcher.onTextChanged("123456", 5, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CodeEntryStatus.VERIFYING, status.getValue());
        assertEquals("123456", codeEntered.getValue());

        // Deleting all six characters clears the entry.
        watcher.onTextChanged("", 0, 6, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CodeEntryStatus.BLANK, status.getValue());
    }

    @Test
    public void aRetrievedSmsGivesTheCodeNotTheStartOfALongerNumber() {
        MutableLiveData<String> code = new MutableLiveData<>();
        // The message holds an eight-digit number before the six-digit code. The expected result
        // shows that a run of more than six digits is not taken as the code.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Account 98765432: your code is 123456");

        // 6 is the code length to look for; the found code is posted to code.
        new OneTimePasswordSmsReceiver(6, code).onReceive(RuntimeEnvironment.getApplication(), sms);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("123456", code.getValue());
    }
}
