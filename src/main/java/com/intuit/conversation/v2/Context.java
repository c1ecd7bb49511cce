package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

/**
 * Protobuf type {@code com.intuit.conversation.v2.Context}
 */
public final class Context extends
    GeneratedMessageLite<Context, Context.Builder> implements
    ContextOrBuilder {
  private Context() {
    name_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <code>optional string name = 1;</code>
   * @return The name.
   */
  @java.lang.Override
  public String getName() {
    return name_;
  }
  /**
   * <code>optional string name = 1;</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>optional string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <code>optional string name = 1;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>optional string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int LIFESPAN_FIELD_NUMBER = 2;
  private int lifespan_;
  /**
   * <code>optional int32 lifespan = 2;</code>
   * @return The lifespan.
   */
  @java.lang.Override
  public int getLifespan() {
    return lifespan_;
  }
  /**
   * <code>optional int32 lifespan = 2;</code>
   * @param value The lifespan to set.
   */
  private void setLifespan(int value) {
    
    lifespan_ = value;
  }
  /**
   * <code>optional int32 lifespan = 2;</code>
   */
  private void clearLifespan() {
    
    lifespan_ = 0;
  }

  public static final int PARAMS_FIELD_NUMBER = 3;
  private static final class ParamsDefaultEntryHolder {
    static final MapEntryLite<
        String, String> defaultEntry =
            MapEntryLite.
<String, String>newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  private MapFieldLite<
      String, String> params_ =
      MapFieldLite. emptyMapField();
  private MapFieldLite<String, String>
  internalGetParams() {
    return params_;
  }


  private MapFieldLite<String, String>
  internalGetMutableParams() {
    if (!params_.isMutable()) {
      params_ = params_.mutableCopy();
    }
    return params_;
  }
  @java.lang.Override

  public int getParamsCount() {
    return internalGetParams().size();
  }
  /**
   * <code>map&lt;string, string&gt; params = 3;</code>
   */
  @java.lang.Override

  public boolean containsParams(
      String key) {
    key.getClass();
    return internalGetParams().containsKey(key);
  }
  /**
   * Use {@link #getParamsMap()} instead.
   */
  @java.lang.Override
  @Deprecated
  public Map<String, String> getParams() {
    return getParamsMap();
  }
  /**
   * <code>map&lt;string, string&gt; params = 3;</code>
   */
  @java.lang.Override

  public Map<String, String> getParamsMap() {
    return Collections.unmodifiableMap(
        internalGetParams());
  }
  /**
   * <code>map&lt;string, string&gt; params = 3;</code>
   */
  @java.lang.Override

  public String getParamsOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetParams();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; params = 3;</code>
   */
  @java.lang.Override

  public String getParamsOrThrow(
      String key) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetParams();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private Map<String, String>
  getMutableParamsMap() {
    return internalGetMutableParams();
  }

  public static Context parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Context parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Context parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Context parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Context parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Context parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Context parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Context parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Context parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Context parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Context parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Context parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Context prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.intuit.conversation.v2.Context}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Context, Builder> implements
      ContextOrBuilder {
    // Construct using com.intuit.conversation.v2.Context.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    /**
     * <code>optional string name = 1;</code>
     * @return The name.
     */
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>optional string name = 1;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>optional string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>optional string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>optional string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    @java.lang.Override
    /**
     * <code>optional int32 lifespan = 2;</code>
     * @return The lifespan.
     */
    public int getLifespan() {
      return instance.getLifespan();
    }
    /**
     * <code>optional int32 lifespan = 2;</code>
     * @param value The lifespan to set.
     * @return This builder for chaining.
     */
    public Builder setLifespan(int value) {
      copyOnWrite();
      instance.setLifespan(value);
      return this;
    }
    /**
     * <code>optional int32 lifespan = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLifespan() {
      copyOnWrite();
      instance.clearLifespan();
      return this;
    }

    @java.lang.Override

    public int getParamsCount() {
      return instance.getParamsMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; params = 3;</code>
     */
    @java.lang.Override

    public boolean containsParams(
        String key) {
      key.getClass();
      return instance.getParamsMap().containsKey(key);
    }

    public Builder clearParams() {
      copyOnWrite();
      instance.getMutableParamsMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; params = 3;</code>
     */

    public Builder removeParams(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableParamsMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getParamsMap()} instead.
     */
    @java.lang.Override
    @Deprecated
    public Map<String, String> getParams() {
      return getParamsMap();
    }
    /**
     * <code>map&lt;string, string&gt; params = 3;</code>
     */
    @java.lang.Override

    public Map<String, String> getParamsMap() {
      return Collections.unmodifiableMap(
          instance.getParamsMap());
    }
    /**
     * <code>map&lt;string, string&gt; params = 3;</code>
     */
    @java.lang.Override
    public String getParamsOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      Map<String, String> map = instance.getParamsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; params = 3;</code>
     */
    @java.lang.Override

    public String getParamsOrThrow(
        String key) {
      key.getClass();
      Map<String, String> map = instance.getParamsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putParams(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableParamsMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; params = 3;</code>
     */

    public Builder putAllParams(
        Map<String, String> values) {
      copyOnWrite();
      instance.getMutableParamsMap().putAll(values);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Context();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "name_",
            "lifespan_",
            "params_",
            ParamsDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0208\u0002" +
              "\u0004\u00032";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Context> parser = PARSER;
        if (parser == null) {
          synchronized (Context.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Context>(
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


  private static final Context DEFAULT_INSTANCE;
  static {
    Context defaultInstance = new Context();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Context.class, defaultInstance);
  }

  public static Context getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Context> PARSER;

  public static Parser<Context> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
