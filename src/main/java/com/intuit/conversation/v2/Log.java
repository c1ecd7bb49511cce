package com.intuit.conversation.v2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Lite protobuf message for a log event with its session, app and device context.
 */
public final class Log extends GeneratedMessageLite<Log, Log.Builder> implements
    LogOrBuilder {
  private Log() {
    userId_ = "";
    appId_ = "";
    appName_ = "";
    orgId_ = "";
    sessionId_ = "";
    appVersion_ = "";
    osVersion_ = "";
    sdkVersion_ = "";
    deviceModel_ = "";
    locale_ = "";
    description_ = "";
    className_ = "";
    methodName_ = "";
    timeZone_ = "";
  }
  /**
   * Severity of a log event.
   */
  public enum LogLevel
      implements Internal.EnumLite {
    INFO(0),
    WARN(1),
    ERROR(2),
    WTF(3),
    UNRECOGNIZED(-1),
    ;

    public static final int INFO_VALUE = 0;
    public static final int WARN_VALUE = 1;
    public static final int ERROR_VALUE = 2;
    public static final int WTF_VALUE = 3;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static LogLevel valueOf(int value) {
      return forNumber(value);
    }

    public static LogLevel forNumber(int value) {
      switch (value) {
        case 0: return INFO;
        case 1: return WARN;
        case 2: return ERROR;
        case 3: return WTF;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<LogLevel>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        LogLevel> internalValueMap =
          new Internal.EnumLiteMap<LogLevel>() {
            public LogLevel findValueByNumber(int number) {
              return LogLevel.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return LogLevelVerifier.INSTANCE;
    }

    private static final class LogLevelVerifier implements
             Internal.EnumVerifier {
        static final Internal.EnumVerifier           INSTANCE = new LogLevelVerifier();
        @Override
        public boolean isInRange(int number) {
          return LogLevel.forNumber(number) != null;
        }
      };

    private final int value;

    private LogLevel(int value) {
      this.value = value;
    }
  }

  public static final int USER_ID_FIELD_NUMBER = 1;
  private java.lang.String userId_;
  public java.lang.String getUserId() {
    return userId_;
  }
  public com.google.protobuf.ByteString
      getUserIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userId_);
  }
  private void setUserId(
      java.lang.String value) {
    value.getClass();
  
    userId_ = value;
  }
  private void clearUserId() {
    
    userId_ = getDefaultInstance().getUserId();
  }
  private void setUserIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();
    
  }

  public static final int APP_ID_FIELD_NUMBER = 2;
  private java.lang.String appId_;
  public java.lang.String getAppId() {
    return appId_;
  }
  public com.google.protobuf.ByteString
      getAppIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appId_);
  }
  private void setAppId(
      java.lang.String value) {
    value.getClass();
  
    appId_ = value;
  }
  private void clearAppId() {
    
    appId_ = getDefaultInstance().getAppId();
  }
  private void setAppIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appId_ = value.toStringUtf8();
    
  }

  public static final int APP_NAME_FIELD_NUMBER = 3;
  private java.lang.String appName_;
  public java.lang.String getAppName() {
    return appName_;
  }
  public com.google.protobuf.ByteString
      getAppNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appName_);
  }
  private void setAppName(
      java.lang.String value) {
    value.getClass();
  
    appName_ = value;
  }
  private void clearAppName() {
    
    appName_ = getDefaultInstance().getAppName();
  }
  private void setAppNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appName_ = value.toStringUtf8();
    
  }

  public static final int ORG_ID_FIELD_NUMBER = 4;
  private java.lang.String orgId_;
  public java.lang.String getOrgId() {
    return orgId_;
  }
  public com.google.protobuf.ByteString
      getOrgIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(orgId_);
  }
  private void setOrgId(
      java.lang.String value) {
    value.getClass();
  
    orgId_ = value;
  }
  private void clearOrgId() {
    
    orgId_ = getDefaultInstance().getOrgId();
  }
  private void setOrgIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    orgId_ = value.toStringUtf8();
    
  }

  public static final int SESSION_ID_FIELD_NUMBER = 5;
  private java.lang.String sessionId_;
  public java.lang.String getSessionId() {
    return sessionId_;
  }
  public com.google.protobuf.ByteString
      getSessionIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
  }
  private void setSessionId(
      java.lang.String value) {
    value.getClass();
  
    sessionId_ = value;
  }
  private void clearSessionId() {
    
    sessionId_ = getDefaultInstance().getSessionId();
  }
  private void setSessionIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sessionId_ = value.toStringUtf8();
    
  }

  public static final int APP_VERSION_FIELD_NUMBER = 6;
  private java.lang.String appVersion_;
  public java.lang.String getAppVersion() {
    return appVersion_;
  }
  public com.google.protobuf.ByteString
      getAppVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
  }
  private void setAppVersion(
      java.lang.String value) {
    value.getClass();
  
    appVersion_ = value;
  }
  private void clearAppVersion() {
    
    appVersion_ = getDefaultInstance().getAppVersion();
  }
  private void setAppVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appVersion_ = value.toStringUtf8();
    
  }

  public static final int OS_VERSION_FIELD_NUMBER = 7;
  private java.lang.String osVersion_;
  public java.lang.String getOsVersion() {
    return osVersion_;
  }
  public com.google.protobuf.ByteString
      getOsVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
  }
  private void setOsVersion(
      java.lang.String value) {
    value.getClass();
  
    osVersion_ = value;
  }
  private void clearOsVersion() {
    
    osVersion_ = getDefaultInstance().getOsVersion();
  }
  private void setOsVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    osVersion_ = value.toStringUtf8();
    
  }

  public static final int SDK_VERSION_FIELD_NUMBER = 8;
  private java.lang.String sdkVersion_;
  public java.lang.String getSdkVersion() {
    return sdkVersion_;
  }
  public com.google.protobuf.ByteString
      getSdkVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sdkVersion_);
  }
  private void setSdkVersion(
      java.lang.String value) {
    value.getClass();
  
    sdkVersion_ = value;
  }
  private void clearSdkVersion() {
    
    sdkVersion_ = getDefaultInstance().getSdkVersion();
  }
  private void setSdkVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sdkVersion_ = value.toStringUtf8();
    
  }

  public static final int DEVICE_MODEL_FIELD_NUMBER = 9;
  private java.lang.String deviceModel_;
  public java.lang.String getDeviceModel() {
    return deviceModel_;
  }
  public com.google.protobuf.ByteString
      getDeviceModelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceModel_);
  }
  private void setDeviceModel(
      java.lang.String value) {
    value.getClass();
  
    deviceModel_ = value;
  }
  private void clearDeviceModel() {
    
    deviceModel_ = getDefaultInstance().getDeviceModel();
  }
  private void setDeviceModelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceModel_ = value.toStringUtf8();
    
  }

  public static final int PLATFORM_FIELD_NUMBER = 10;
  private int platform_;
  public int getPlatformValue() {
    return platform_;
  }
  public com.intuit.rpc.Platform getPlatform() {
    com.intuit.rpc.Platform result = com.intuit.rpc.Platform.forNumber(platform_);
    return result == null ? com.intuit.rpc.Platform.UNRECOGNIZED : result;
  }
  private void setPlatformValue(int value) {
    platform_ = value;
  }
  private void setPlatform(com.intuit.rpc.Platform value) {
    platform_ = value.getNumber();
    
  }
  private void clearPlatform() {
    
    platform_ = 0;
  }

  public static final int LOCALE_FIELD_NUMBER = 11;
  private java.lang.String locale_;
  public java.lang.String getLocale() {
    return locale_;
  }
  public com.google.protobuf.ByteString
      getLocaleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(locale_);
  }
  private void setLocale(
      java.lang.String value) {
    value.getClass();
  
    locale_ = value;
  }
  private void clearLocale() {
    
    locale_ = getDefaultInstance().getLocale();
  }
  private void setLocaleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    locale_ = value.toStringUtf8();
    
  }

  public static final int LOG_LEVEL_FIELD_NUMBER = 12;
  private int logLevel_;
  public int getLogLevelValue() {
    return logLevel_;
  }
  public LogLevel getLogLevel() {
    LogLevel result = LogLevel.forNumber(logLevel_);
    return result == null ? LogLevel.UNRECOGNIZED : result;
  }
  private void setLogLevelValue(int value) {
    logLevel_ = value;
  }
  private void setLogLevel(LogLevel value) {
    logLevel_ = value.getNumber();
    
  }
  private void clearLogLevel() {
    
    logLevel_ = 0;
  }

  public static final int TS_FIELD_NUMBER = 13;
  private com.intuit.rpc.Timestamp ts_;
  public boolean hasTs() {
    return ts_ != null;
  }
  public com.intuit.rpc.Timestamp getTs() {
    return ts_ == null ? com.intuit.rpc.Timestamp.getDefaultInstance() : ts_;
  }
  private void setTs(com.intuit.rpc.Timestamp value) {
    value.getClass();
  ts_ = value;
    
    }
  private void mergeTs(com.intuit.rpc.Timestamp value) {
    value.getClass();
  if (ts_ != null &&
        ts_ != com.intuit.rpc.Timestamp.getDefaultInstance()) {
      ts_ =
        com.intuit.rpc.Timestamp.newBuilder(ts_).mergeFrom(value).buildPartial();
    } else {
      ts_ = value;
    }
    
  }
  private void clearTs() {  ts_ = null;
    
  }

  public static final int CONNECTION_TYPE_FIELD_NUMBER = 14;
  private int connectionType_;
  public int getConnectionTypeValue() {
    return connectionType_;
  }
  public com.intuit.rpc.ConnectionType getConnectionType() {
    com.intuit.rpc.ConnectionType result = com.intuit.rpc.ConnectionType.forNumber(connectionType_);
    return result == null ? com.intuit.rpc.ConnectionType.UNRECOGNIZED : result;
  }
  private void setConnectionTypeValue(int value) {
    connectionType_ = value;
  }
  private void setConnectionType(com.intuit.rpc.ConnectionType value) {
    connectionType_ = value.getNumber();
    
  }
  private void clearConnectionType() {
    
    connectionType_ = 0;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 15;
  private java.lang.String description_;
  public java.lang.String getDescription() {
    return description_;
  }
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  private void setDescription(
      java.lang.String value) {
    value.getClass();
  
    description_ = value;
  }
  private void clearDescription() {
    
    description_ = getDefaultInstance().getDescription();
  }
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
    
  }

  public static final int CLASS_NAME_FIELD_NUMBER = 16;
  private java.lang.String className_;
  public java.lang.String getClassName() {
    return className_;
  }
  public com.google.protobuf.ByteString
      getClassNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(className_);
  }
  private void setClassName(
      java.lang.String value) {
    value.getClass();
  
    className_ = value;
  }
  private void clearClassName() {
    
    className_ = getDefaultInstance().getClassName();
  }
  private void setClassNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    className_ = value.toStringUtf8();
    
  }

  public static final int METHOD_NAME_FIELD_NUMBER = 17;
  private java.lang.String methodName_;
  public java.lang.String getMethodName() {
    return methodName_;
  }
  public com.google.protobuf.ByteString
      getMethodNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(methodName_);
  }
  private void setMethodName(
      java.lang.String value) {
    value.getClass();
  
    methodName_ = value;
  }
  private void clearMethodName() {
    
    methodName_ = getDefaultInstance().getMethodName();
  }
  private void setMethodNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    methodName_ = value.toStringUtf8();
    
  }

  public static final int PROPERTIES_FIELD_NUMBER = 18;
  private static final class PropertiesDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.String, java.lang.String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, java.lang.String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, java.lang.String> properties_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetProperties() {
    return properties_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetMutableProperties() {
    if (!properties_.isMutable()) {
      properties_ = properties_.mutableCopy();
    }
    return properties_;
  }
  public int getPropertiesCount() {
    return internalGetProperties().size();
  }

  public boolean containsProperties(
      java.lang.String key) {
    key.getClass();
    return internalGetProperties().containsKey(key);
  }
  /**
   * Use {@link #getPropertiesMap()} instead.
   */
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.String> getProperties() {
    return getPropertiesMap();
  }

  public java.util.Map<java.lang.String, java.lang.String> getPropertiesMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetProperties());
  }

  public java.lang.String getPropertiesOrDefault(
      java.lang.String key,
      java.lang.String defaultValue) {
    key.getClass();
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetProperties();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  public java.lang.String getPropertiesOrThrow(
      java.lang.String key) {
    key.getClass();
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetProperties();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  private java.util.Map<java.lang.String, java.lang.String>
  getMutablePropertiesMap() {
    return internalGetMutableProperties();
  }

  public static final int TIME_ZONE_FIELD_NUMBER = 19;
  private java.lang.String timeZone_;
  public java.lang.String getTimeZone() {
    return timeZone_;
  }
  public com.google.protobuf.ByteString
      getTimeZoneBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(timeZone_);
  }
  private void setTimeZone(
      java.lang.String value) {
    value.getClass();
  
    timeZone_ = value;
  }
  private void clearTimeZone() {
    
    timeZone_ = getDefaultInstance().getTimeZone();
  }
  private void setTimeZoneBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    timeZone_ = value.toStringUtf8();
    
  }

  public static com.intuit.conversation.v2.Log parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.intuit.conversation.v2.Log parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.intuit.conversation.v2.Log parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.intuit.conversation.v2.Log parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.intuit.conversation.v2.Log parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.intuit.conversation.v2.Log parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.intuit.conversation.v2.Log parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.intuit.conversation.v2.Log parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.intuit.conversation.v2.Log parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.intuit.conversation.v2.Log parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.intuit.conversation.v2.Log parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.intuit.conversation.v2.Log parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.intuit.conversation.v2.Log prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.intuit.conversation.v2.Log, Builder>
      implements
      com.intuit.conversation.v2.LogOrBuilder {
    // Construct using com.intuit.conversation.v2.Log.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getUserId() {
      return instance.getUserId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return instance.getUserIdBytes();
    }
    public Builder setUserId(
        java.lang.String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }
    public Builder setUserIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserIdBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getAppId() {
      return instance.getAppId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return instance.getAppIdBytes();
    }
    public Builder setAppId(
        java.lang.String value) {
      copyOnWrite();
      instance.setAppId(value);
      return this;
    }
    public Builder clearAppId() {
      copyOnWrite();
      instance.clearAppId();
      return this;
    }
    public Builder setAppIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppIdBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getAppName() {
      return instance.getAppName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppNameBytes() {
      return instance.getAppNameBytes();
    }
    public Builder setAppName(
        java.lang.String value) {
      copyOnWrite();
      instance.setAppName(value);
      return this;
    }
    public Builder clearAppName() {
      copyOnWrite();
      instance.clearAppName();
      return this;
    }
    public Builder setAppNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppNameBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getOrgId() {
      return instance.getOrgId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrgIdBytes() {
      return instance.getOrgIdBytes();
    }
    public Builder setOrgId(
        java.lang.String value) {
      copyOnWrite();
      instance.setOrgId(value);
      return this;
    }
    public Builder clearOrgId() {
      copyOnWrite();
      instance.clearOrgId();
      return this;
    }
    public Builder setOrgIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOrgIdBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getSessionId() {
      return instance.getSessionId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSessionIdBytes() {
      return instance.getSessionIdBytes();
    }
    public Builder setSessionId(
        java.lang.String value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }
    public Builder clearSessionId() {
      copyOnWrite();
      instance.clearSessionId();
      return this;
    }
    public Builder setSessionIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSessionIdBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getAppVersion() {
      return instance.getAppVersion();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppVersionBytes() {
      return instance.getAppVersionBytes();
    }
    public Builder setAppVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setAppVersion(value);
      return this;
    }
    public Builder clearAppVersion() {
      copyOnWrite();
      instance.clearAppVersion();
      return this;
    }
    public Builder setAppVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppVersionBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getOsVersion() {
      return instance.getOsVersion();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOsVersionBytes() {
      return instance.getOsVersionBytes();
    }
    public Builder setOsVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setOsVersion(value);
      return this;
    }
    public Builder clearOsVersion() {
      copyOnWrite();
      instance.clearOsVersion();
      return this;
    }
    public Builder setOsVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOsVersionBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getSdkVersion() {
      return instance.getSdkVersion();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSdkVersionBytes() {
      return instance.getSdkVersionBytes();
    }
    public Builder setSdkVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setSdkVersion(value);
      return this;
    }
    public Builder clearSdkVersion() {
      copyOnWrite();
      instance.clearSdkVersion();
      return this;
    }
    public Builder setSdkVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSdkVersionBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getDeviceModel() {
      return instance.getDeviceModel();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceModelBytes() {
      return instance.getDeviceModelBytes();
    }
    public Builder setDeviceModel(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceModel(value);
      return this;
    }
    public Builder clearDeviceModel() {
      copyOnWrite();
      instance.clearDeviceModel();
      return this;
    }
    public Builder setDeviceModelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceModelBytes(value);
      return this;
    }

    @java.lang.Override
    public int getPlatformValue() {
      return instance.getPlatformValue();
    }
    public Builder setPlatformValue(int value) {
      copyOnWrite();
      instance.setPlatformValue(value);
      return this;
    }
    @java.lang.Override
    public com.intuit.rpc.Platform getPlatform() {
      return instance.getPlatform();
    }
    public Builder setPlatform(com.intuit.rpc.Platform value) {
      copyOnWrite();
      instance.setPlatform(value);
      return this;
    }
    public Builder clearPlatform() {
      copyOnWrite();
      instance.clearPlatform();
      return this;
    }

    @java.lang.Override
    public java.lang.String getLocale() {
      return instance.getLocale();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocaleBytes() {
      return instance.getLocaleBytes();
    }
    public Builder setLocale(
        java.lang.String value) {
      copyOnWrite();
      instance.setLocale(value);
      return this;
    }
    public Builder clearLocale() {
      copyOnWrite();
      instance.clearLocale();
      return this;
    }
    public Builder setLocaleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLocaleBytes(value);
      return this;
    }

    @java.lang.Override
    public int getLogLevelValue() {
      return instance.getLogLevelValue();
    }
    public Builder setLogLevelValue(int value) {
      copyOnWrite();
      instance.setLogLevelValue(value);
      return this;
    }
    @java.lang.Override
    public LogLevel getLogLevel() {
      return instance.getLogLevel();
    }
    public Builder setLogLevel(LogLevel value) {
      copyOnWrite();
      instance.setLogLevel(value);
      return this;
    }
    public Builder clearLogLevel() {
      copyOnWrite();
      instance.clearLogLevel();
      return this;
    }

    @java.lang.Override
    public boolean hasTs() {
      return instance.hasTs();
    }
    @java.lang.Override
    public com.intuit.rpc.Timestamp getTs() {
      return instance.getTs();
    }
    public Builder setTs(com.intuit.rpc.Timestamp value) {
      copyOnWrite();
      instance.setTs(value);
      return this;
      }
    public Builder setTs(
        com.intuit.rpc.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setTs(builderForValue.build());
      return this;
    }
    public Builder mergeTs(com.intuit.rpc.Timestamp value) {
      copyOnWrite();
      instance.mergeTs(value);
      return this;
    }
    public Builder clearTs() {  copyOnWrite();
      instance.clearTs();
      return this;
    }

    @java.lang.Override
    public int getConnectionTypeValue() {
      return instance.getConnectionTypeValue();
    }
    public Builder setConnectionTypeValue(int value) {
      copyOnWrite();
      instance.setConnectionTypeValue(value);
      return this;
    }
    @java.lang.Override
    public com.intuit.rpc.ConnectionType getConnectionType() {
      return instance.getConnectionType();
    }
    public Builder setConnectionType(com.intuit.rpc.ConnectionType value) {
      copyOnWrite();
      instance.setConnectionType(value);
      return this;
    }
    public Builder clearConnectionType() {
      copyOnWrite();
      instance.clearConnectionType();
      return this;
    }

    @java.lang.Override
    public java.lang.String getDescription() {
      return instance.getDescription();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    public Builder setDescription(
        java.lang.String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getClassName() {
      return instance.getClassName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClassNameBytes() {
      return instance.getClassNameBytes();
    }
    public Builder setClassName(
        java.lang.String value) {
      copyOnWrite();
      instance.setClassName(value);
      return this;
    }
    public Builder clearClassName() {
      copyOnWrite();
      instance.clearClassName();
      return this;
    }
    public Builder setClassNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setClassNameBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getMethodName() {
      return instance.getMethodName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMethodNameBytes() {
      return instance.getMethodNameBytes();
    }
    public Builder setMethodName(
        java.lang.String value) {
      copyOnWrite();
      instance.setMethodName(value);
      return this;
    }
    public Builder clearMethodName() {
      copyOnWrite();
      instance.clearMethodName();
      return this;
    }
    public Builder setMethodNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMethodNameBytes(value);
      return this;
    }


    @java.lang.Override
    public int getPropertiesCount() {
      return instance.getPropertiesMap().size();
    }

    @java.lang.Override
    public boolean containsProperties(
        java.lang.String key) {
      key.getClass();
      return instance.getPropertiesMap().containsKey(key);
    }

    public Builder clearProperties() {
      copyOnWrite();
      instance.getMutablePropertiesMap().clear();
      return this;
    }

    public Builder removeProperties(
        java.lang.String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutablePropertiesMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getPropertiesMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getProperties() {
      return getPropertiesMap();
    }
    @java.lang.Override

    public java.util.Map<java.lang.String, java.lang.String> getPropertiesMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getPropertiesMap());
    }
    @java.lang.Override

    public java.lang.String getPropertiesOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getPropertiesMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @java.lang.Override

    public java.lang.String getPropertiesOrThrow(
        java.lang.String key) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getPropertiesMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putProperties(
        java.lang.String key,
        java.lang.String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutablePropertiesMap().put(key, value);
      return this;
    }

    public Builder putAllProperties(
        java.util.Map<java.lang.String, java.lang.String> values) {
      copyOnWrite();
      instance.getMutablePropertiesMap().putAll(values);
      return this;
    }

    @java.lang.Override
    public java.lang.String getTimeZone() {
      return instance.getTimeZone();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTimeZoneBytes() {
      return instance.getTimeZoneBytes();
    }
    public Builder setTimeZone(
        java.lang.String value) {
      copyOnWrite();
      instance.setTimeZone(value);
      return this;
    }
    public Builder clearTimeZone() {
      copyOnWrite();
      instance.clearTimeZone();
      return this;
    }
    public Builder setTimeZoneBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTimeZoneBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.intuit.conversation.v2.Log();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in field-number order; the map field is followed by its default entry
          java.lang.Object[] objects = new java.lang.Object[] {
            "userId_",
            "appId_",
            "appName_",
            "orgId_",
            "sessionId_",
            "appVersion_",
            "osVersion_",
            "sdkVersion_",
            "deviceModel_",
            "platform_",
            "locale_",
            "logLevel_",
            "ts_",
            "connectionType_",
            "description_",
            "className_",
            "methodName_",
            "properties_",
            PropertiesDefaultEntryHolder.defaultEntry,
            "timeZone_",
          };
          java.lang.String info =
              "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0001\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t" +
              "\u0208\n\f\u000b\u0208\f\f\r\t\u000e\f\u000f\u0208\u0010\u0208\u0011\u0208\u0012" +
              "2\u0013\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.intuit.conversation.v2.Log> parser = PARSER;
        if (parser == null) {
          synchronized (com.intuit.conversation.v2.Log.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.intuit.conversation.v2.Log>(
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


  private static final com.intuit.conversation.v2.Log DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Log();
    GeneratedMessageLite.registerDefaultInstance(
      Log.class, DEFAULT_INSTANCE);
  }

  public static com.intuit.conversation.v2.Log getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.intuit.conversation.v2.Log> PARSER;

  public static com.google.protobuf.Parser<com.intuit.conversation.v2.Log> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
