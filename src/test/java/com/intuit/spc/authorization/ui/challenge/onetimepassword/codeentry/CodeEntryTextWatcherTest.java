package com.intuit.spc.authorization.ui.challenge.onetimepassword.codeentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.intuit.iip.common.LiveEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in one-time password challenge: a complete code is submitted for verification. */
@RunWith(RobolectricTestRunner.class)
public class CodeEntryTextWatcherTest {

    @Test
    public void onlyACodeOfTheFullLengthIsSubmitted() {
        MutableLiveData<CodeEntryStatus> status = new MutableLiveData<>();
        LiveEvent<String> codeEntered = new LiveEvent<>();
        CodeEntryTextWatcher watcher = new CodeEntryTextWatcher(6, status, codeEntered);

        watcher.onTextChanged("12345", 0, 0, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CodeEntryStatus.TYPING, status.getValue());
        assertNull(codeEntered.getValue());

        watcher.onTextChanged("123456", 5, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CodeEntryStatus.VERIFYING, status.getValue());
        assertEquals("123456", codeEntered.getValue());

        watcher.onTextChanged("", 0, 6, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CodeEntryStatus.BLANK, status.getValue());
    }
}
