/*
 * Read accessors for one log record, which LogRequest carries as a repeated list. It holds app,
 * device, session and user identity strings, plus level, platform and connection type as enums
 * with raw int forms. It also has an optional timestamp and a string-to-string properties map.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.intuit.rpc.ConnectionType;
import com.intuit.rpc.Platform;
import com.intuit.rpc.Timestamp;

import java.util.Map;

public interface LogOrBuilder extends MessageLiteOrBuilder {
ConnectionType getConnectionType();

/**
 * Raw wire number, which stays readable when it matches no ConnectionType constant and the enum
 * getter yields an unrecognized value.
 */
int getConnectionTypeValue();

boolean containsProperties(String key);

String getAppId();

ByteString getAppIdBytes();

String getAppName();

ByteString getAppNameBytes();

String getAppVersion();

ByteString getAppVersionBytes();

String getClassName();

ByteString getClassNameBytes();

String getDescription();

ByteString getDescriptionBytes();

String getDeviceModel();

ByteString getDeviceModelBytes();

String getLocale();

ByteString getLocaleBytes();

Log.LogLevel getLogLevel();

int getLogLevelValue();

String getMethodName();

ByteString getMethodNameBytes();

String getOrgId();

ByteString getOrgIdBytes();

String getOsVersion();

ByteString getOsVersionBytes();

Platform getPlatform();

int getPlatformValue();

/**
 * Deprecated alias for getPropertiesMap.
 */
@Deprecated
Map<String, String> getProperties();

int getPropertiesCount();

Map<String, String> getPropertiesMap();

String getPropertiesOrDefault(String key, String defaultValue);

/**
 * Throws IllegalArgumentException when the key is absent, unlike getPropertiesOrDefault.
 */
String getPropertiesOrThrow(String key);

String getSdkVersion();

ByteString getSdkVersionBytes();

String getSessionId();

ByteString getSessionIdBytes();

String getTimeZone();

ByteString getTimeZoneBytes();

Timestamp getTs();

String getUserId();

ByteString getUserIdBytes();

/**
 * Reports whether ts was set, since getTs returns a default instance when it was not.
 */
boolean hasTs();
}
