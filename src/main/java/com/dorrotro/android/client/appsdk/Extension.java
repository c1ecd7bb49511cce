package com.dorrotro.android.client.appsdk;

import com.dorrotro.android.client.extension.IExtension;

/**
 * An extension that the relying party passes with an operation (see {@link ExtensionList}).
 * The public fields are serialized with Gson under their names ("id", "data",
 * "fail_if_unknown"), which is the extension format of the server messages.
 */
public class Extension implements IExtension {

    /** Extension id, e.g. "dorrotro.auth.biometric_options". */
    public String id;

    /** Extension data, a string (often JSON). */
    public String data;

    /** Whether the receiver has to fail the operation if it does not know the id. */
    public boolean fail_if_unknown;

    public Extension() {
    }

    public Extension(String id, String data, boolean failIfUnknown) {
        this.id = id;
        this.data = data;
        this.fail_if_unknown = failIfUnknown;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getData() {
        return data;
    }

    @Override
    public boolean isFailIfUnknown() {
        return fail_if_unknown;
    }
}
