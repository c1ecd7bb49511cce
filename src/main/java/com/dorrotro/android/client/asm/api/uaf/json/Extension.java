/*
 * Extension entry with an id, data and a fail-if-unknown flag, whose fields are marked @Expose for
 * Gson. isValid requires an id of 1 to 32 characters, non-null data and a non-null flag.
 */
package com.dorrotro.android.client.asm.api.uaf.json;

import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.extension.IExtension;

public class Extension implements IExtension {

    @Expose
    public String id;

    @Expose
    public String data;

    @Expose
    public Boolean fail_if_unknown;

    @Override
    public String getData() {
        return data;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Unboxes the Boolean field, so a null flag throws NullPointerException here; isValid rejects
     * that case.
     */
    @Override
    public boolean isFailIfUnknown() {
        return fail_if_unknown;
    }

    public Extension () {}

    public Extension (String id, String data, boolean fail_if_unknown) {
        this.id = id;
        this.data = data;
        this.fail_if_unknown = fail_if_unknown;
    }

    public boolean isValid() {
        boolean isValid = true;
        // A 33-character id fails, while a 32-character one passes; data may be an empty string.
        if (null == id || id.isEmpty() || id.length() > 32 || null == data || null == fail_if_unknown) {
            isValid = false;
        }

        return isValid;
    }
}
