package com.intuit.logging.Metrics;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.intuit.utilities.components.reliabletransmission.BaseHTTPTransformer;
import com.intuit.utilities.components.reliabletransmission.HTTPTransformResult;
import com.intuit.utilities.components.reliabletransmission.Item;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Turns a batch of queued items into one JSON array POST body with JSON content type and a fresh
 * transaction id. transform calls formatPostBody, then fills the result object inherited from
 * BaseHTTPTransformer with the caller's headers, the query params and the body.
 */
public class MetricsMonitorTransformer extends BaseHTTPTransformer {

  private Gson gson = new Gson();

  @Override
  public byte[] formatPostBody(List<Object> objects) throws Exception {
    JsonArray array = new JsonArray();
    if (objects != null) {
      Iterator iterator = objects.iterator();
      while (iterator.hasNext()) {
        // Each element must be an Item; any other type throws ClassCastException and fails the
        // transform. A null list gives the body "[]".
        Item item = (Item) iterator.next();
        array.add(gson.toJsonTree(item.getObject()));
      }
    }
    String json = gson.toJson(array);
    // Bytes use the platform default charset.
    return json.getBytes();
  }
  @Override
  public HTTPTransformResult transform(Map<String, String> headers, Map<String, String> queryParams, List<Object> objects) throws Exception {
    // A null list yields a null result rather than an empty body.
    if (objects == null) {
      Log.d("ReliableTransmission","Objects list to transform cannot be null");
      return null;
    }
    byte[] postBody = formatPostBody(objects);
    // Caller headers are added first, so the Content-Type and transaction id headers set below
    // replace any caller values with the same names.
    getTransformResult().getHeaders().putAll(headers);
    getTransformResult().getQueryParams().putAll(queryParams);
    getTransformResult().setBody(postBody);
    getTransformResult().getHeaders().put("Content-Type", "application/json");
    addTIDHeaders(getTransformResult().getHeaders());
    return getTransformResult();
  }

  /**
   * Adds a transaction id into the request headers.
   * @param headers map which holds the request headers.
   */
  private void addTIDHeaders(Map<String, String> headers) {
    // One new UUID per transform call, written under both header names so they always carry the
    // same id.
    String transId = UUID.randomUUID().toString();
    headers.put("-X-INTUIT_TID", transId);
    headers.put("intuit_tid", transId);
  }
}
