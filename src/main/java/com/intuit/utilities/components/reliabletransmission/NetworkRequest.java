package com.intuit.utilities.components.reliabletransmission;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.TypeConverters;
import androidx.room.PrimaryKey;

import java.util.Map;
import java.util.UUID;

/**
 * Rows are stored before dispatch and removed on success; the id is the key used for update and
 * delete.
 */
@Entity(tableName = "NetworkRequestStore")
@TypeConverters(NetworkRequestTypeConverter.class)
public class NetworkRequest {
  @ColumnInfo(name = "url")
  private String url;

  @PrimaryKey
  @NonNull
  @ColumnInfo(name = "id")
  private String id;

  @ColumnInfo(name = "method")
  private int method;

  @ColumnInfo(name = "payload")
  private byte[] payload;

  @ColumnInfo(name = "headers")
  private Map<String,String> headers;

  @ColumnInfo(name = "queryParams")
  private Map<String,String> queryParams;

  @ColumnInfo(name = "retryCount")
  private int retryCount;

  @ColumnInfo(name = "dispatchInProgress")
  private boolean dispatchInProgress;

  @ColumnInfo(name = "timestamp")
  private long timestamp;

  @ColumnInfo(name = "objectSize")
  private int objectSize;

  @ColumnInfo(name = "retryTime")
  private long retryTime;

  @ColumnInfo(name = "itemCount")
  private long itemCount;

  public NetworkRequest(){
    // A random UUID id means each constructed request is distinct unless setId replaces it.
    this.id = UUID.randomUUID().toString();
    this.dispatchInProgress = false;
    this.timestamp = System.currentTimeMillis();
    this.objectSize = 0;
    // Retry time 0 makes a new request eligible for retry immediately after a failure.
    this.retryTime = 0;
  }

  public NetworkRequest( String url, int method, byte[] payload, Map<String,String> headers, Map<String,String> queryParams){
    this();
    this.timestamp = System.currentTimeMillis();
    this.url = url;
    this.method = method;
    this.payload = payload;
    this.headers = headers;
    this.queryParams = queryParams;
    this.retryCount = 0;
    this.dispatchInProgress = false;
    this.retryTime = 0;
    // objectSize reflects the payload length; setPayload keeps it in step.
    if (payload != null) {
      this.objectSize = payload.length;
    }
  }

  public String getId() {
    return id;
  }

  protected void setId(String id) {
    this.id = id;
  }

  /**
   * Gets the {@code ItemQueue} url.
   * @return the URL address that the {@code ItemQueue} transmits data to.
   */
  public String getUrl() {
    return url;
  }

  /**
   * Sets the {@code ItemQueue} url.
   * @param url the URL address for the {@code ItemQueue} to transmit data to.
   */
  public void setUrl(String url) throws Exception{
    if(url == null) {
      throw new RTException("URL cannot be null");
    }
    if (url.trim().length() == 0) {
      throw new RTException("URL is required for volley");
    }
    this.url = url;
  }

  /**
   * Gets the http method to be used for sending request
   * @return the {@code ItemQueue} method.
   */
  public int getMethod() {
    return method;
  }

  /**
   * Sets the http method for sending request.
   * @param method the method for sending request.
   */
  public void setMethod(int method) throws Exception{
    // Accepts only -1 to 3, matching Volley's Request.Method constants.
    if (method < -1 || method > 3) {
      throw new RTException("Invalid Request method. Refer to https://android.googlesource.com/platform/frameworks/volley/+/2afdd91aba3a7a5396fe96dfe8f930661e56ea9a/src/com/android/volley/Request.java for Volley supported methods.");
    }
    this.method = method;
  }

  /**
   * Gets the {@code byte array}  to be be used as the payload
   *
   * @return byte array  of the payload
   */
  public byte[] getPayload() {
    return payload;
  }


  /**
   * Sets the {@code byte array}  to be be used as the payload
   *
   */
  public void setPayload(byte[] payload) {
    this.payload = payload;
    this.objectSize = payload != null ? payload.length : 0;
  }

  /**
   * Gets the {@code ItemQueue} Headers.
   * Headers are added to the request for special characteristics of the queue
   * @return HashMap of the headers currently used by the {@code ItemQueue}
   */
  public Map<String,String> getHeaders() {
    return headers;
  }

  /**
   * Sets the {@code ItemQueue} Headers.
   * Headers are added to the request for special characteristics of the queue
   *
   * @param headers HashMap of the headers used by the {@code ItemQueue}
   */
  public void setHeaders(Map<String, String> headers) throws Exception{
    // Null headers are rejected here, while query params may be null.
    if(headers == null){
      throw new RTException("Headers cannot be null");
    }
    this.headers = headers;
  }

  /**
   * Gets the {@code ItemQueue} Query Parameters.
   * Query Parameters are added to the request for special characteristics of the queue
   * @return HashMap of the query parameters currently used by the {@code ItemQueue}
   */
  public Map<String,String> getQueryParams() {
    return queryParams;
  }

  /**
   * Sets the {@code ItemQueue} Query Parameters.
   * Query Parameters are added to the request for special characteristics of the queue
   *
   * @param queryParams HashMap of the query parameters used by the {@code ItemQueue}
   */
  public void setQueryParams(Map<String, String> queryParams) {
    this.queryParams = queryParams;
  }

  public int getRetryCount() {
    return retryCount;
  }

  public void setRetryCount(int retryCount) {
    this.retryCount = retryCount;
  }

  public boolean getDispatchInProgress() {
    return dispatchInProgress;
  }

  public void setDispatchInProgress(boolean dispatchInProgress) {
    this.dispatchInProgress = dispatchInProgress;
  }

  protected long getTimestamp() {
    return timestamp;
  }

  protected void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  protected int getObjectSize() {
    return objectSize;
  }

  protected void setObjectSize(int objectSize) {
    this.objectSize = objectSize;
  }

  @Override
  public boolean equals(Object o) {
    // Equality is by id only; a non-NetworkRequest argument throws ClassCastException, and null
    // throws NullPointerException.
    NetworkRequest networkRequest = (NetworkRequest) o;
    return networkRequest.getId().equals(this.getId());
  }

  @Override
  public int hashCode() {
    return this.getId().hashCode();
  }


  public long getRetryTime() {
    return retryTime;
  }

  public void setRetryTime(long retryTime) {
    this.retryTime = retryTime;
  }

  /**
   * Number of items batched into the request, used to count messages lost when retries are
   * exceeded.
   */
  public long getItemCount() {
    return itemCount;
  }

  public void setItemCount(long itemCount) {
    this.itemCount = itemCount;
  }
}
