package com.intuit.conversation.v2;

/**
 * Both DeepLink and its Builder implement this, so code that only reads can accept either. The
 * string getters never return null, because fields start as "" and setters reject null. Each Bytes
 * getter re-encodes the string as UTF-8 on every call.
 */
public interface DeepLinkOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string url = 1;</code>
   * @return The url.
   */
  String getUrl();
  /**
   * <code>string url = 1;</code>
   * @return The bytes for url.
   */
  com.google.protobuf.ByteString
      getUrlBytes();

  /**
   * <pre>
   * A link that opens on Android.
   * </pre>
   *
   * <code>string android_url = 2;</code>
   * @return The androidUrl.
   */
  String getAndroidUrl();
  /**
   * <pre>
   * A link that opens on Android.
   * </pre>
   *
   * <code>string android_url = 2;</code>
   * @return The bytes for androidUrl.
   */
  com.google.protobuf.ByteString
      getAndroidUrlBytes();

  /**
   * <pre>
   * A link that iOS can open.
   * </pre>
   *
   * <code>string ios_url = 3;</code>
   * @return The iosUrl.
   */
  String getIosUrl();
  /**
   * <pre>
   * A link that iOS can open.
   * </pre>
   *
   * <code>string ios_url = 3;</code>
   * @return The bytes for iosUrl.
   */
  com.google.protobuf.ByteString
      getIosUrlBytes();

  /**
   * <pre>
   * A link that opens on web browsers.
   * </pre>
   *
   * <code>string web_url = 4;</code>
   * @return The webUrl.
   */
  String getWebUrl();
  /**
   * <pre>
   * A link that opens on web browsers.
   * </pre>
   *
   * <code>string web_url = 4;</code>
   * @return The bytes for webUrl.
   */
  com.google.protobuf.ByteString
      getWebUrlBytes();
}
