/*
 * Attaches an SsnFormatter as a text watcher on a plain EditText and drives it in three ways: one
 * key at a time, a whole string set at once, and a deletion of the dash.
 */
package com.intuit.conversation.v2.chat.pii.formatters;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat's SSN field shapes what the user types into XXX-XX-XXXX. */
@RunWith(RobolectricTestRunner.class)
public class SsnFormatterTest {

    private static EditText ssnField() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new SsnFormatter());
        return field;
    }

    private static void type(EditText field, String keys) {
        // Appending one character at a time fires the watcher after each key, as typing would.
        for (char key : keys.toCharArray()) field.append(String.valueOf(key));
    }

    @Test
    public void digitsTypedOneByOneTakeTheSsnShape() {
        EditText field = ssnField();
        type(field, "123456789");
        assertEquals("123-45-6789", field.getText().toString());
    }

    @Test
    public void aDigitWhereTheDashBelongsGetsTheDashBeforeIt() {
        EditText field = ssnField();
        // Set in one go, so the watcher sees 1234 all at once rather than the 123 it would see
        // while typing.
        field.setText("1234");
        assertEquals("123-4", field.getText().toString());
    }

    @Test
    public void deletingTheDashLeavesItOut() {
        EditText field = ssnField();
        type(field, "123");
        // delete(3, 4) has a character to remove only if the formatter added one after 123, namely
        // the dash; the expected 123 shows that the formatter does not put it back.
        field.getText().delete(3, 4);
        assertEquals("123", field.getText().toString());
    }
}
