/*
 * Turns a batch of queued items into the HTTP body the AppDynamics events endpoint receives.
 * formatPostBody casts each element to Item, converts its wrapped object to a Gson tree and
 * collects the trees in one JSON array encoded as UTF-8. transform puts that body and the given
 * headers into the base class's transform result.
 */
package com.intuit.intuitappshelllib.AppDynamics;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.intuit.utilities.components.reliabletransmission.BaseHTTPTransformer;
import com.intuit.utilities.components.reliabletransmission.HTTPTransformResult;
import com.intuit.utilities.components.reliabletransmission.Item;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

 public class AppDTransformer extends BaseHTTPTransformer {
    private Gson gson = new Gson();

    @Override
    public byte[] formatPostBody(List<Object> objects) throws Exception {

        try {
            JsonArray jsonArray = new JsonArray();

            // A null list yields an empty JSON array rather than failing.
            if (objects != null) {
                Item item;
                // The add sits in the loop's update clause, so it runs after each item is fetched
                // and keeps list order. An element that is not an Item throws ClassCastException,
                // which is logged and rethrown.
                for (Iterator iterator = objects.iterator(); iterator.hasNext(); jsonArray.add(gson.toJsonTree(item.getObject()))) {
                    item = (Item) iterator.next();
                }
            }
            String postBody = gson.toJson(jsonArray);
            // Logs the full body at info level for every batch.
            Log.i("ReliableTransmission", " formatPostBody : " + postBody);
            return gson.toJson(jsonArray).getBytes("utf-8");
        } catch (Exception e) {
            Log.e("ReliableTransmission", " AppDynamicsTransformer formatPostBody Exception: " + e);
            throw e;
        }
    }

    public HTTPTransformResult transform(Map<String, String> headers, Map<String, String> params, List<Object> objects) throws Exception {
        try {
            // A null list returns null without touching the shared result's headers or body.
            if (objects == null) {
                Log.d("ReliableTransmission", "Objects list to transform cannot be null");
                return null;
            } else {
                byte[] data = this.formatPostBody(objects);
                this.getTransformResult().getHeaders().putAll(headers);
                this.getTransformResult().setBody(data);
                return this.getTransformResult();
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
