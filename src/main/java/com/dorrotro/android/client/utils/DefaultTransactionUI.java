/*
 * Shows a transaction to the user by starting ConfirmationActivity through the caller proxy, and
 * returns that activity's result cast to Outcome. PNG transactions pass through as Base64 text
 * under KEY_PROMPT_IMG_64. Any other MIME type is decoded from unpadded URL-safe Base64 and passed
 * as UTF-8 text under KEY_PROMPT_TEXT.
 */
package com.dorrotro.android.client.utils;

import android.content.Intent;
import android.util.Base64;

import java.util.Map;

public class DefaultTransactionUI implements ITransactionUI {

    @Override
    public Outcome openUI(final ActivityProxy caller,
                          final String transactionText,
                          final String transactionMimeType,
                          final Map<String, String> extras) {
        if (!caller.hasActivity()) {
            throw new IllegalArgumentException("Caller Activity is required for showing Transaction UI");
        }
        final Intent intent = caller.createIntent(ConfirmationActivity.class);
        if (!transactionMimeType.equals("image/png")) {
            final byte[] rawPromptText = Base64.decode(transactionText, Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP);
            intent.putExtra("KEY_PROMPT_TEXT", new String(rawPromptText, Charsets.utf8Charset));
        } else {
            intent.putExtra("KEY_PROMPT_IMG_64", transactionText);
        }
        // Null extras, a missing key, or any value other than "true" (ignoring case) yields false.
        final boolean displayWhileLocked = (extras == null) ? false
                : Boolean.parseBoolean(extras.get("KEY_SHOW_WHEN_LOCKED"));
        intent.putExtra("KEY_SHOW_WHEN_LOCKED", displayWhileLocked);
        return (Outcome) caller.startActivityForResult(intent, null);
    }

}
