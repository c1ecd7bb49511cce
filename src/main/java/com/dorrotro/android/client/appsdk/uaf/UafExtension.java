package com.dorrotro.android.client.appsdk.uaf;

import com.dorrotro.android.client.appsdk.Extension;

/**
 * An extension as placed in the "exts" of a UAF message header ("id", "data",
 * "fail_if_unknown").
 */
public class UafExtension extends Extension {

    public UafExtension() {
    }

    public UafExtension(String id, String data, boolean failIfUnknown) {
        super(id, data, failIfUnknown);
    }
}
