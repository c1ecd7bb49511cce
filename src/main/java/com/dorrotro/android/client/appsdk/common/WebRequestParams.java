package com.dorrotro.android.client.appsdk.common;

import android.content.Context;

import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Parameters of the requests of a web page: the origin (URL of the page loaded).
 */
public class WebRequestParams {
    private String origin;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * @param name name of a raw resource of the app
     * @return its text (UTF-8), or null when there is no such resource or it cannot be read
     */
    public static String readRawFile(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        if (id == 0) {
            Logger.w("WebRequestParams", "Raw resource " + name + " not found");
            return null;
        }
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), Charsets.utf8Charset);
        } catch (IOException e) {
            Logger.e("WebRequestParams", "Failed to read raw resource " + name, e);
            return null;
        }
    }
}
