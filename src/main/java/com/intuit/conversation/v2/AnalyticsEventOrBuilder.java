/*
 * Read accessors for one analytics event: identity, app, device, locale and session strings, the
 * connection type and platform enums, an optional timestamp and a string-to-string properties map.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.intuit.rpc.ConnectionType;
import com.intuit.rpc.Platform;
import com.intuit.rpc.Timestamp;

import java.util.Map;

public interface AnalyticsEventOrBuilder extends MessageLiteOrBuilder {
    /**
     * Tests whether the properties map holds the key.
     */
    boolean containsProperties(String str);

    String getAppId();

    ByteString getAppIdBytes();

    String getAppName();

    ByteString getAppNameBytes();

    String getAppVersion();

    ByteString getAppVersionBytes();

    ConnectionType getConnectionType();

    /**
     * Returns the raw enum number, which stays readable even when it matches no known constant.
     */
    int getConnectionTypeValue();

    String getDeviceModel();

    ByteString getDeviceModelBytes();

    String getEventName();

    ByteString getEventNameBytes();

    String getLocale();

    ByteString getLocaleBytes();

    String getOrgId();

    ByteString getOrgIdBytes();

    String getOsVersion();

    ByteString getOsVersionBytes();

    Platform getPlatform();

    int getPlatformValue();

    /**
     * Same map as getPropertiesMap(), which should be used instead.
     */
    @Deprecated
    Map<String, String> getProperties();

    int getPropertiesCount();

    Map<String, String> getPropertiesMap();

    /**
     * Returns the second argument when the key is absent.
     */
    String getPropertiesOrDefault(String str, String str2);

    String getPropertiesOrThrow(String str);

    String getSdkVersion();

    ByteString getSdkVersionBytes();

    String getSessionId();

    ByteString getSessionIdBytes();

    String getTimeZone();

    ByteString getTimeZoneBytes();

    /**
     * Check hasTs() first to tell a set timestamp from the default one.
     */
    Timestamp getTs();

    String getUserId();

    ByteString getUserIdBytes();

    boolean hasTs();
}
