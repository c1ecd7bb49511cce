package com.dorrotro.android.client.utils;

import java.util.Map;

/**
 * UI that shows a transaction text (or PNG image) to the user for confirmation.
 */
public interface ITransactionUI {
    /**
     * @param transactionText     URL-safe Base64 of the text (UTF-8) or of the PNG image
     * @param transactionMimeType "text/plain" or "image/png"
     * @return SUCCESS when confirmed, CANCELED when declined, null when not handled
     */
    Outcome openUI(ActivityProxy caller, String transactionText, String transactionMimeType,
                   Map<String, String> extras);
}
