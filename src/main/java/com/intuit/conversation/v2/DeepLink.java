package com.intuit.conversation.v2;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeepLink extends
    com.google.protobuf.GeneratedMessageLite<
        DeepLink, DeepLink.Builder> implements
    DeepLinkOrBuilder {
  private DeepLink() {
    url_ = "";
    androidUrl_ = "";
    iosUrl_ = "";
    webUrl_ = "";
  }
  public static final int URL_FIELD_NUMBER = 1;
  private String url_;
  /**
   * <code>string url = 1;</code>
   * @return The url.
   */
  @java.lang.Override
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 1;</code>
   * @return The bytes for url.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>string url = 1;</code>
   * @param value The url to set.
   */
  private void setUrl(
      String value) {
    value.getClass();
  
    url_ = value;
  }
  /**
   * <code>string url = 1;</code>
   */
  private void clearUrl() {
    
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 1;</code>
   * @param value The bytes for url to set.
   */
  private void setUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();
    
  }

  public static final int ANDROID_URL_FIELD_NUMBER = 2;
  private String androidUrl_;
  /**
   * <pre>
   * A link that opens on Android.
   * </pre>
   *
   * <code>string android_url = 2;</code>
   * @return The androidUrl.
   */
  @java.lang.Override
  public String getAndroidUrl() {
    return androidUrl_;
  }
  /**
   * <pre>
   * A link that opens on Android.
   * </pre>
   *
   * <code>string android_url = 2;</code>
   * @return The bytes for androidUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAndroidUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(androidUrl_);
  }
  /**
   * <pre>
   * A link that opens on Android.
   * </pre>
   *
   * <code>string android_url = 2;</code>
   * @param value The androidUrl to set.
   */
  private void setAndroidUrl(
      String value) {
    value.getClass();
  
    androidUrl_ = value;
  }
  /**
   * <pre>
   * A link that opens on Android.
   * </pre>
   *
   * <code>string android_url = 2;</code>
   */
  private void clearAndroidUrl() {
    
    androidUrl_ = getDefaultInstance().getAndroidUrl();
  }
  /**
   * <pre>
   * A link that opens on Android.
   * </pre>
   *
   * <code>string android_url = 2;</code>
   * @param value The bytes for androidUrl to set.
   */
  private void setAndroidUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    androidUrl_ = value.toStringUtf8();
    
  }

  public static final int IOS_URL_FIELD_NUMBER = 3;
  private String iosUrl_;
  /**
   * <pre>
   * A link that iOS can open.
   * </pre>
   *
   * <code>string ios_url = 3;</code>
   * @return The iosUrl.
   */
  @java.lang.Override
  public String getIosUrl() {
    return iosUrl_;
  }
  /**
   * <pre>
   * A link that iOS can open.
   * </pre>
   *
   * <code>string ios_url = 3;</code>
   * @return The bytes for iosUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIosUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(iosUrl_);
  }
  /**
   * <pre>
   * A link that iOS can open.
   * </pre>
   *
   * <code>string ios_url = 3;</code>
   * @param value The iosUrl to set.
   */
  private void setIosUrl(
      String value) {
    value.getClass();
  
    iosUrl_ = value;
  }
  /**
   * <pre>
   * A link that iOS can open.
   * </pre>
   *
   * <code>string ios_url = 3;</code>
   */
  private void clearIosUrl() {
    
    iosUrl_ = getDefaultInstance().getIosUrl();
  }
  /**
   * <pre>
   * A link that iOS can open.
   * </pre>
   *
   * <code>string ios_url = 3;</code>
   * @param value The bytes for iosUrl to set.
   */
  private void setIosUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    iosUrl_ = value.toStringUtf8();
    
  }

  public static final int WEB_URL_FIELD_NUMBER = 4;
  private String webUrl_;
  /**
   * <pre>
   * A link that opens on web browsers.
   * </pre>
   *
   * <code>string web_url = 4;</code>
   * @return The webUrl.
   */
  @java.lang.Override
  public String getWebUrl() {
    return webUrl_;
  }
  /**
   * <pre>
   * A link that opens on web browsers.
   * </pre>
   *
   * <code>string web_url = 4;</code>
   * @return The bytes for webUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getWebUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(webUrl_);
  }
  /**
   * <pre>
   * A link that opens on web browsers.
   * </pre>
   *
   * <code>string web_url = 4;</code>
   * @param value The webUrl to set.
   */
  private void setWebUrl(
      String value) {
    value.getClass();
  
    webUrl_ = value;
  }
  /**
   * <pre>
   * A link that opens on web browsers.
   * </pre>
   *
   * <code>string web_url = 4;</code>
   */
  private void clearWebUrl() {
    
    webUrl_ = getDefaultInstance().getWebUrl();
  }
  /**
   * <pre>
   * A link that opens on web browsers.
   * </pre>
   *
   * <code>string web_url = 4;</code>
   * @param value The bytes for webUrl to set.
   */
  private void setWebUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    webUrl_ = value.toStringUtf8();
    
  }

  public static DeepLink parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeepLink parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeepLink parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeepLink parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeepLink parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeepLink parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeepLink parseFrom(InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeepLink parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeepLink parseDelimitedFrom(InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeepLink parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeepLink parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeepLink parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DeepLink prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DeepLink, Builder> implements
      DeepLinkOrBuilder {
    // Construct using com.intuit.conversation.v2.DeepLink.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string url = 1;</code>
     * @return The url.
     */
    @java.lang.Override
    public String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>string url = 1;</code>
     * @param value The url to set.
     * @return This builder for chaining.
     */
    public Builder setUrl(
        String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <code>string url = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <code>string url = 1;</code>
     * @param value The bytes for url to set.
     * @return This builder for chaining.
     */
    public Builder setUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * A link that opens on Android.
     * </pre>
     *
     * <code>string android_url = 2;</code>
     * @return The androidUrl.
     */
    @java.lang.Override
    public String getAndroidUrl() {
      return instance.getAndroidUrl();
    }
    /**
     * <pre>
     * A link that opens on Android.
     * </pre>
     *
     * <code>string android_url = 2;</code>
     * @return The bytes for androidUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAndroidUrlBytes() {
      return instance.getAndroidUrlBytes();
    }
    /**
     * <pre>
     * A link that opens on Android.
     * </pre>
     *
     * <code>string android_url = 2;</code>
     * @param value The androidUrl to set.
     * @return This builder for chaining.
     */
    public Builder setAndroidUrl(
        String value) {
      copyOnWrite();
      instance.setAndroidUrl(value);
      return this;
    }
    /**
     * <pre>
     * A link that opens on Android.
     * </pre>
     *
     * <code>string android_url = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAndroidUrl() {
      copyOnWrite();
      instance.clearAndroidUrl();
      return this;
    }
    /**
     * <pre>
     * A link that opens on Android.
     * </pre>
     *
     * <code>string android_url = 2;</code>
     * @param value The bytes for androidUrl to set.
     * @return This builder for chaining.
     */
    public Builder setAndroidUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAndroidUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * A link that iOS can open.
     * </pre>
     *
     * <code>string ios_url = 3;</code>
     * @return The iosUrl.
     */
    @java.lang.Override
    public String getIosUrl() {
      return instance.getIosUrl();
    }
    /**
     * <pre>
     * A link that iOS can open.
     * </pre>
     *
     * <code>string ios_url = 3;</code>
     * @return The bytes for iosUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIosUrlBytes() {
      return instance.getIosUrlBytes();
    }
    /**
     * <pre>
     * A link that iOS can open.
     * </pre>
     *
     * <code>string ios_url = 3;</code>
     * @param value The iosUrl to set.
     * @return This builder for chaining.
     */
    public Builder setIosUrl(
        String value) {
      copyOnWrite();
      instance.setIosUrl(value);
      return this;
    }
    /**
     * <pre>
     * A link that iOS can open.
     * </pre>
     *
     * <code>string ios_url = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearIosUrl() {
      copyOnWrite();
      instance.clearIosUrl();
      return this;
    }
    /**
     * <pre>
     * A link that iOS can open.
     * </pre>
     *
     * <code>string ios_url = 3;</code>
     * @param value The bytes for iosUrl to set.
     * @return This builder for chaining.
     */
    public Builder setIosUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIosUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * A link that opens on web browsers.
     * </pre>
     *
     * <code>string web_url = 4;</code>
     * @return The webUrl.
     */
    @java.lang.Override
    public String getWebUrl() {
      return instance.getWebUrl();
    }
    /**
     * <pre>
     * A link that opens on web browsers.
     * </pre>
     *
     * <code>string web_url = 4;</code>
     * @return The bytes for webUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWebUrlBytes() {
      return instance.getWebUrlBytes();
    }
    /**
     * <pre>
     * A link that opens on web browsers.
     * </pre>
     *
     * <code>string web_url = 4;</code>
     * @param value The webUrl to set.
     * @return This builder for chaining.
     */
    public Builder setWebUrl(
        String value) {
      copyOnWrite();
      instance.setWebUrl(value);
      return this;
    }
    /**
     * <pre>
     * A link that opens on web browsers.
     * </pre>
     *
     * <code>string web_url = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearWebUrl() {
      copyOnWrite();
      instance.clearWebUrl();
      return this;
    }
    /**
     * <pre>
     * A link that opens on web browsers.
     * </pre>
     *
     * <code>string web_url = 4;</code>
     * @param value The bytes for webUrl to set.
     * @return This builder for chaining.
     */
    public Builder setWebUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWebUrlBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeepLink();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "url_",
            "androidUrl_",
            "iosUrl_",
            "webUrl_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DeepLink> parser = PARSER;
        if (parser == null) {
          synchronized (DeepLink.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DeepLink>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final DeepLink DEFAULT_INSTANCE;
  static {
    DeepLink defaultInstance = new DeepLink();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DeepLink.class, defaultInstance);
  }

  public static DeepLink getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DeepLink> PARSER;

  public static com.google.protobuf.Parser<DeepLink> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
