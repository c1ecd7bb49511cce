/*
 * Turns queued log items into an HTTP body and adds per-request headers for the
 * reliable-transmission queue. Items are serialized into one JSON array, compressed with the base
 * class's compress method, and given a content type plus a fresh transaction id; legacy mode, set
 * by ILRemoteLogProvider, decides which id and app id headers remain.
 */
package com.intuit.logging;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.intuit.utilities.components.reliabletransmission.BaseHTTPTransformer;
import com.intuit.utilities.components.reliabletransmission.Item;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ILRemoteLogTransformer extends BaseHTTPTransformer {
    private boolean isV1Legacy;

    private Gson gson = new Gson();
    @Override
    public byte[] formatPostBody(List<Object> items) throws Exception {
        JsonArray array = new JsonArray();
        for(Object item : items) {
            // Each entry must be an Item; its wrapped object, the queued log message, is what gets
            // serialized.
            JsonElement itemTree = gson.toJsonTree(((Item)item).getObject());
            array.add(itemTree);
        }
        // String.getBytes() without an argument uses the platform default charset.
        return gson.toJson(array).getBytes();
    }

    @Override
    public byte[] compressBody(byte[] body, Map<String, String> headers) throws IOException {
        byte[] compressedBody = compress(body);
        addCompressionHeaders(headers);
        return compressedBody;
    }

    private void addCompressionHeaders(Map<String, String> headers) {
        headers.put("Content-Type", "application/gzip");
        // A new UUID per compressed body, so each request gets its own transaction id; in legacy
        // mode the same value fills both id headers.
        String uuid = UUID.randomUUID().toString();
        if(isV1Legacy == true)
            headers.put("-X-INTUIT_TID", uuid);   // only for v1 legacy
        else{
            // non-legacy requests drop the legacy transaction id and app id headers
            headers.remove("-X-INTUIT_TID");
            headers.remove("-X-APPID");
        }
        headers.put("intuit_tid", uuid);
    }

    public void setV1Legacy(boolean v1Legacy) {
        isV1Legacy = v1Legacy;
    }

}
