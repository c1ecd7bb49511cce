/*
 * Packs a Throwable into an Extension with id "dorrotro.exception", whose data is the Gson JSON of
 * an ExceptionDescriptor. It also inserts that extension into the "exts" array of a JSON
 * extensions object. addExceptionExtension calls createExceptionExtension only when no entry with
 * that id exists, so repeated failures on the same object keep the first entry.
 */
package com.dorrotro.android.client.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.asm.api.uaf.json.Extension;

public class ExceptionEncoder {

    static class ExceptionDescriptor {
        public ExceptionDescriptor(final String type, final String message) {
        }
    }

    static class ExceptionCause {
        public ExceptionCause(final String message) {
        }
    }

    public static Extension createExceptionExtension(final Throwable cause) {
        final ExceptionDescriptor exceptionDescriptor = new ExceptionDescriptor(cause.getClass().getName(), cause.getMessage());

        final ExceptionCause exceptionCause = new ExceptionCause(cause.getMessage());

        Throwable currentCause = cause.getCause();

        final int MAX_NESTED_CAUSES = 10;
        // The walk stops after ten nested causes or at the end of the chain, whichever comes
        // first, so it ends even if the cause chain loops.
        for (int causeCnt = 0; causeCnt < MAX_NESTED_CAUSES && currentCause != null; causeCnt++, currentCause = currentCause.getCause()) {
            final ExceptionCause prevCause = new ExceptionCause(currentCause.getMessage());
        }
        final ExceptionCause lastCause = new ExceptionCause("....");
        final String exceptionDescStr = new Gson().toJson(exceptionDescriptor, ExceptionDescriptor.class);
        final Extension extension = new Extension("dorrotro.exception", exceptionDescStr, false);
        return extension;
    }

    /**
     * Returns the same object, or a new one when extensions is null, and adds at most one
     * "dorrotro.exception" entry to "exts".
     */
    public static JsonObject addExceptionExtension(JsonObject extensions, final Throwable cause) {
        if (extensions == null) {
            extensions = new JsonObject();
        }
        JsonArray extensionsList = extensions.getAsJsonArray("exts");
        if (null != extensionsList) {
            for (JsonElement anExtList : extensionsList) {
                final Extension ext = new Gson().fromJson(anExtList, Extension.class);
                // Each entry is parsed as an Extension, and an entry with no "id" makes this
                // comparison throw NullPointerException.
                if (ext.id.equals("dorrotro.exception")) {
                    return extensions;
                }

            }
            // The old array is removed, and below the same array or a new one is added back under
            // "exts" with the new entry appended.
            extensions.remove("exts");
        } else {
            extensionsList = new JsonArray();
        }
        JsonElement encodedExtension = new Gson().toJsonTree(createExceptionExtension(cause), Extension.class);
        extensionsList.add(encodedExtension);

        extensions.add("exts", extensionsList);

        return extensions;
    }
}
