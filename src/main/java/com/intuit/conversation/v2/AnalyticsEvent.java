package com.intuit.conversation.v2;

import com.google.protobuf.Parser;
import com.intuit.rpc.ConnectionType;
import com.intuit.rpc.Platform;
import com.intuit.rpc.Timestamp;

import java.util.Map;

/**
 * <pre>
 * Analytics Event
 * </pre>
 *
 * <p>
 * Protobuf type {@code com.intuit.conversation.v2.AnalyticsEvent}
 */
public final class AnalyticsEvent extends com.google.protobuf.GeneratedMessageLite<
		AnalyticsEvent, AnalyticsEvent.Builder> implements
		AnalyticsEventOrBuilder {
	private AnalyticsEvent() {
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
		eventName_ = "";
		timeZone_ = "";
	}

	public static final int USER_ID_FIELD_NUMBER = 1;
	private String userId_;

	/**
	 * <pre>
	 * User ID
	 * </pre>
	 *
	 * <code>string user_id = 1;</code>
	 *
	 * @return The userId.
	 */
	@Override
	public String getUserId() {
		return userId_;
	}

	/**
	 * <pre>
	 * User ID
	 * </pre>
	 *
	 * <code>string user_id = 1;</code>
	 *
	 * @return The bytes for userId.
	 */
	@Override
	public com.google.protobuf.ByteString getUserIdBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(userId_);
	}

	/**
	 * <pre>
	 * User ID
	 * </pre>
	 *
	 * <code>string user_id = 1;</code>
	 *
	 * @param value The userId to set.
	 */
	private void setUserId(String value) {
		value.getClass();

		userId_ = value;
	}

	/**
	 * <pre>
	 * User ID
	 * </pre>
	 *
	 * <code>string user_id = 1;</code>
	 */
	private void clearUserId() {

		userId_ = getDefaultInstance().getUserId();
	}

	/**
	 * <pre>
	 * User ID
	 * </pre>
	 *
	 * <code>string user_id = 1;</code>
	 *
	 * @param value The bytes for userId to set.
	 */
	private void setUserIdBytes(com.google.protobuf.ByteString value) {
		checkByteStringIsUtf8(value);

		userId_ = value.toStringUtf8();
	}

	public static final int APP_ID_FIELD_NUMBER = 2;
	private String appId_;

	/**
	 * <pre>
	 * Application ID
	 * </pre>
	 *
	 * <code>string app_id = 2;</code>
	 *
	 * @return The appId.
	 */
	@Override
	public String getAppId() {
		return appId_;
	}

	/**
	 * <pre>
	 * Application ID
	 * </pre>
	 *
	 * <code>string app_id = 2;</code>
	 *
	 * @return The bytes for appId.
	 */
	@Override
	public com.google.protobuf.ByteString getAppIdBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(appId_);
	}

	/**
	 * <pre>
	 * Application ID
	 * </pre>
	 *
	 * <code>string app_id = 2;</code>
	 *
	 * @param value The appId to set.
	 */
	private void setAppId(String value) {
		value.getClass();

		appId_ = value;
	}

	/**
	 * <pre>
	 * Application ID
	 * </pre>
	 *
	 * <code>string app_id = 2;</code>
	 */
	private void clearAppId() {

		appId_ = getDefaultInstance().getAppId();
	}

	/**
	 * <pre>
	 * Application ID
	 * </pre>
	 *
	 * <code>string app_id = 2;</code>
	 *
	 * @param value The bytes for appId to set.
	 */
	private void setAppIdBytes(com.google.protobuf.ByteString value) {
		checkByteStringIsUtf8(value);

		appId_ = value.toStringUtf8();
	}

	public static final int APP_NAME_FIELD_NUMBER = 3;
	private String appName_;

	/**
	 * <pre>
	 * Application name
	 * </pre>
	 *
	 * <code>string app_name = 3;</code>
	 *
	 * @return The appName.
	 */
	@Override
	public String getAppName() {
		return appName_;
	}

	/**
	 * <pre>
	 * Application name
	 * </pre>
	 *
	 * <code>string app_name = 3;</code>
	 *
	 * @return The bytes for appName.
	 */
	@Override
	public com.google.protobuf.ByteString getAppNameBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(appName_);
	}

	/**
	 * <pre>
	 * Application name
	 * </pre>
	 *
	 * <code>string app_name = 3;</code>
	 *
	 * @param value The appName to set.
	 */
	private void setAppName(String value) {
		value.getClass();

		appName_ = value;
	}

	/**
	 * <pre>
	 * Application name
	 * </pre>
	 *
	 * <code>string app_name = 3;</code>
	 */
	private void clearAppName() {

		appName_ = getDefaultInstance().getAppName();
	}

	/**
	 * <pre>
	 * Application name
	 * </pre>
	 *
	 * <code>string app_name = 3;</code>
	 *
	 * @param value The bytes for appName to set.
	 */
	private void setAppNameBytes(com.google.protobuf.ByteString value) {
		checkByteStringIsUtf8(value);

		appName_ = value.toStringUtf8();
	}

	public static final int ORG_ID_FIELD_NUMBER = 4;
	private String orgId_;

	/**
	 * <pre>
	 * Organization ID
	 * </pre>
	 *
	 * <code>string org_id = 4;</code>
	 *
	 * @return The orgId.
	 */
	@Override
	public String getOrgId() {
		return orgId_;
	}

	/**
	 * <pre>
	 * Organization ID
	 * </pre>
	 *
	 * <code>string org_id = 4;</code>
	 *
	 * @return The bytes for orgId.
	 */
	@Override
	public com.google.protobuf.ByteString getOrgIdBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(orgId_);
	}

	/**
	 * <pre>
	 * Organization ID
	 * </pre>
	 *
	 * <code>string org_id = 4;</code>
	 *
	 * @param value The orgId to set.
	 */
	private void setOrgId(String value) {
		value.getClass();

		orgId_ = value;
	}

	/**
	 * <pre>
	 * Organization ID
	 * </pre>
	 *
	 * <code>string org_id = 4;</code>
	 */
	private void clearOrgId() {

		orgId_ = getDefaultInstance().getOrgId();
	}

	/**
	 * <pre>
	 * Organization ID
	 * </pre>
	 *
	 * <code>string org_id = 4;</code>
	 *
	 * @param value The bytes for orgId to set.
	 */
	private void setOrgIdBytes(com.google.protobuf.ByteString value) {
		checkByteStringIsUtf8(value);

		orgId_ = value.toStringUtf8();
	}

	public static final int SESSION_ID_FIELD_NUMBER = 5;
	private String sessionId_;

	/**
	 * <pre>
	 * Session ID
	 * </pre>
	 *
	 * <code>string session_id = 5;</code>
	 *
	 * @return The sessionId.
	 */
	@Override
	public String getSessionId() {
		return sessionId_;
	}

	/**
	 * <pre>
	 * Session ID
	 * </pre>
	 *
	 * <code>string session_id = 5;</code>
	 *
	 * @return The bytes for sessionId.
	 */
	@Override
	public com.google.protobuf.ByteString getSessionIdBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
	}

	/**
	 * <pre>
	 * Session ID
	 * </pre>
	 *
	 * <code>string session_id = 5;</code>
	 *
	 * @param value The sessionId to set.
	 */
	private void setSessionId(String value) {
		value.getClass();

		sessionId_ = value;
	}

	/**
	 * <pre>
	 * Session ID
	 * </pre>
	 *
	 * <code>string session_id = 5;</code>
	 */
	private void clearSessionId() {

		sessionId_ = getDefaultInstance().getSessionId();
	}

	/**
	 * <pre>
	 * Session ID
	 * </pre>
	 *
	 * <code>string session_id = 5;</code>
	 *
	 * @param value The bytes for sessionId to set.
	 */
	private void setSessionIdBytes(com.google.protobuf.ByteString value) {
		checkByteStringIsUtf8(value);

		sessionId_ = value.toStringUtf8();
	}

	public static final int APP_VERSION_FIELD_NUMBER = 6;
	private String appVersion_;

	/**
	 * <pre>
	 * App version.
	 * </pre>
	 *
	 * <code>string app_version = 6;</code>
	 *
	 * @return The appVersion.
	 */
	@Override
	public String getAppVersion() {
		return appVersion_;
	}

	/**
	 * <pre>
	 * App version.
	 * </pre>
	 *
	 * <code>string app_version = 6;</code>
	 *
	 * @return The bytes for appVersion.
	 */
	@Override
	public com.google.protobuf.ByteString getAppVersionBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
	}

	/**
	 * <pre>
	 * App version.
	 * </pre>
	 *
	 * <code>string app_version = 6;</code>
	 *
	 * @param value The appVersion to set.
	 */
	private void setAppVersion(String value) {
		value.getClass();

		appVersion_ = value;
	}

	/**
	 * <pre>
	 * App version.
	 * </pre>
	 *
	 * <code>string app_version = 6;</code>
	 */
	private void clearAppVersion() {

		appVersion_ = getDefaultInstance().getAppVersion();
	}

	/**
	 * <pre>
	 * App version.
	 * </pre>
	 *
	 * <code>string app_version = 6;</code>
	 *
	 * @param value The bytes for appVersion to set.
	 */
	private void setAppVersionBytes(com.google.protobuf.ByteString value) {
		checkByteStringIsUtf8(value);

		appVersion_ = value.toStringUtf8();
	}

	public static final int OS_VERSION_FIELD_NUMBER = 7;
	private String osVersion_;

	/**
	 * <pre>
	 * OS version.
	 * </pre>
	 *
	 * <code>string os_version = 7;</code>
	 *
	 * @return The osVersion.
	 */
	@Override
	public String getOsVersion() {
		return osVersion_;
	}

	/**
	 * <pre>
	 * OS version.
	 * </pre>
	 *
	 * <code>string os_version = 7;</code>
	 *
	 * @return The bytes for osVersion.
	 */
	@Override
	public com.google.protobuf.ByteString getOsVersionBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
	}

	/**
	 * <pre>
	 * OS version.
	 * </pre>
	 *
	 * <code>string os_version = 7;</code>
	 *
	 * @param value The osVersion to set.
	 */
	private void setOsVersion(String value) {
		value.getClass();

		osVersion_ = value;
	}

	/**
	 * <pre>
	 * OS version.
	 * </pre>
	 *
	 * <code>string os_version = 7;</code>
	 */
	private void clearOsVersion() {

		osVersion_ = getDefaultInstance().getOsVersion();
	}

	/**
	 * <pre>
	 * OS version.
	 * </pre>
	 *
	 * <code>string os_version = 7;</code>
	 *
	 * @param value The bytes for osVersion to set.
	 */
	private void setOsVersionBytes(com.google.protobuf.ByteString value) {
		checkByteStringIsUtf8(value);

		osVersion_ = value.toStringUtf8();
	}

	public static final int SDK_VERSION_FIELD_NUMBER = 8;
	private String sdkVersion_;

	/**
	 * <pre>
	 * SDK version.
	 * </pre>
	 *
	 * <code>string sdk_version = 8;</code>
	 *
	 * @return The sdkVersion.
	 */
	@Override
	public String getSdkVersion() {
		return sdkVersion_;
	}

	/**
	 * <pre>
	 * SDK version.
	 * </pre>
	 *
	 * <code>string sdk_version = 8;</code>
	 *
	 * @return The bytes for sdkVersion.
	 */
	@Override
	public com.google.protobuf.ByteString getSdkVersionBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(sdkVersion_);
	}

	/**
	 * <pre>
	 * SDK version.
	 * </pre>
	 *
	 * <code>string sdk_version = 8;</code>
	 *
	 * @param value The sdkVersion to set.
	 */
	private void setSdkVersion(String value) {
		value.getClass();

		sdkVersion_ = value;
	}

	/**
	 * <pre>
	 * SDK version.
	 * </pre>
	 *
	 * <code>string sdk_version = 8;</code>
	 */
	private void clearSdkVersion() {

		sdkVersion_ = getDefaultInstance().getSdkVersion();
	}

	/**
	 * <pre>
	 * SDK version.
	 * </pre>
	 *
	 * <code>string sdk_version = 8;</code>
	 *
	 * @param value The bytes for sdkVersion to set.
	 */
	private void setSdkVersionBytes(com.google.protobuf.ByteString value) {
		checkByteStringIsUtf8(value);

		sdkVersion_ = value.toStringUtf8();
	}

	public static final int DEVICE_MODEL_FIELD_NUMBER = 9;
	private String deviceModel_;

	/**
	 * <pre>
	 * Device model.
	 * </pre>
	 *
	 * <code>string device_model = 9;</code>
	 *
	 * @return The deviceModel.
	 */
	@Override
	public String getDeviceModel() {
		return deviceModel_;
	}

	/**
	 * <pre>
	 * Device model.
	 * </pre>
	 *
	 * <code>string device_model = 9;</code>
	 *
	 * @return The bytes for deviceModel.
	 */
	@Override
	public com.google.protobuf.ByteString getDeviceModelBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(deviceModel_);
	}

	/**
	 * <pre>
	 * Device model.
	 * </pre>
	 *
	 * <code>string device_model = 9;</code>
	 *
	 * @param value The deviceModel to set.
	 */
	private void setDeviceModel(String value) {
		value.getClass();

		deviceModel_ = value;
	}

	/**
	 * <pre>
	 * Device model.
	 * </pre>
	 *
	 * <code>string device_model = 9;</code>
	 */
	private void clearDeviceModel() {

		deviceModel_ = getDefaultInstance().getDeviceModel();
	}

	/**
	 * <pre>
	 * Device model.
	 * </pre>
	 *
	 * <code>string device_model = 9;</code>
	 *
	 * @param value The bytes for deviceModel to set.
	 */
	private void setDeviceModelBytes(com.google.protobuf.ByteString value) {
		checkByteStringIsUtf8(value);

		deviceModel_ = value.toStringUtf8();
	}

	public static final int PLATFORM_FIELD_NUMBER = 10;
	private int platform_;

	/**
	 * <pre>
	 * Platform
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.Platform platform = 10;</code>
	 *
	 * @return The enum numeric value on the wire for platform.
	 */
	@Override
	public int getPlatformValue() {
		return platform_;
	}

	/**
	 * <pre>
	 * Platform
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.Platform platform = 10;</code>
	 *
	 * @return The platform.
	 */
	@Override
	public Platform getPlatform() {
		Platform result = Platform.forNumber(platform_);
		return result == null ? Platform.UNRECOGNIZED : result;
	}

	/**
	 * <pre>
	 * Platform
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.Platform platform = 10;</code>
	 *
	 * @param value The enum numeric value on the wire for platform to set.
	 */
	private void setPlatformValue(int value) {
		platform_ = value;
	}

	/**
	 * <pre>
	 * Platform
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.Platform platform = 10;</code>
	 *
	 * @param value The platform to set.
	 */
	private void setPlatform(Platform value) {
		platform_ = value.getNumber();

	}

	/**
	 * <pre>
	 * Platform
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.Platform platform = 10;</code>
	 */
	private void clearPlatform() {

		platform_ = 0;
	}

	public static final int LOCALE_FIELD_NUMBER = 11;
	private String locale_;

	/**
	 * <pre>
	 * Locale
	 * </pre>
	 *
	 * <code>string locale = 11;</code>
	 *
	 * @return The locale.
	 */
	@Override
	public String getLocale() {
		return locale_;
	}

	/**
	 * <pre>
	 * Locale
	 * </pre>
	 *
	 * <code>string locale = 11;</code>
	 *
	 * @return The bytes for locale.
	 */
	@Override
	public com.google.protobuf.ByteString getLocaleBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(locale_);
	}

	/**
	 * <pre>
	 * Locale
	 * </pre>
	 *
	 * <code>string locale = 11;</code>
	 *
	 * @param value The locale to set.
	 */
	private void setLocale(String value) {
		value.getClass();

		locale_ = value;
	}

	/**
	 * <pre>
	 * Locale
	 * </pre>
	 *
	 * <code>string locale = 11;</code>
	 */
	private void clearLocale() {

		locale_ = getDefaultInstance().getLocale();
	}

	/**
	 * <pre>
	 * Locale
	 * </pre>
	 *
	 * <code>string locale = 11;</code>
	 *
	 * @param value The bytes for locale to set.
	 */
	private void setLocaleBytes(com.google.protobuf.ByteString value) {
		checkByteStringIsUtf8(value);

		locale_ = value.toStringUtf8();
	}

	public static final int TS_FIELD_NUMBER = 12;
	private Timestamp ts_;

	/**
	 * <pre>
	 * Event timestamp
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.Timestamp ts = 12;</code>
	 */
	@Override
	public boolean hasTs() {
		return ts_ !=null;
	}

	/**
	 * <pre>
	 * Event timestamp
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.Timestamp ts = 12;</code>
	 *
	 * @return The ts.
	 */
	@Override
	public Timestamp getTs() {
		return ts_ == null ? Timestamp.getDefaultInstance() : ts_;
	}

	/**
	 * <pre>
	 * Event timestamp
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.Timestamp ts = 12;</code>
	 */
	private void setTs(Timestamp value) {
		value.getClass();
		ts_ = value;

	}

	/**
	 * <pre>
	 * Event timestamp
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.Timestamp ts = 12;</code>
	 */
	private void mergeTs(Timestamp value) {
		value.getClass();
		if (ts_ != null && ts_ != Timestamp.getDefaultInstance()) {
			ts_ = Timestamp.newBuilder(ts_).mergeFrom(value)
					.buildPartial();
		} else {
			ts_ = value;
		}

	}

	/**
	 * <pre>
	 * Event timestamp
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.Timestamp ts = 12;</code>
	 */
	private void clearTs() {
		ts_ = null;

	}

	public static final int CONNECTION_TYPE_FIELD_NUMBER = 13;
	private int connectionType_;

	/**
	 * <pre>
	 * Connection Type
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.ConnectionType connection_type = 13;</code>
	 *
	 * @return The enum numeric value on the wire for connectionType.
	 */
	@Override
	public int getConnectionTypeValue() {
		return connectionType_;
	}

	/**
	 * <pre>
	 * Connection Type
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.ConnectionType connection_type = 13;</code>
	 *
	 * @return The connectionType.
	 */
	@Override
	public ConnectionType getConnectionType() {
		ConnectionType result = ConnectionType.forNumber(connectionType_);
		return result == null ? ConnectionType.UNRECOGNIZED : result;
	}

	/**
	 * <pre>
	 * Connection Type
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.ConnectionType connection_type = 13;</code>
	 *
	 * @param value The enum numeric value on the wire for connectionType to set.
	 */
	private void setConnectionTypeValue(int value) {
		connectionType_ = value;
	}

	/**
	 * <pre>
	 * Connection Type
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.ConnectionType connection_type = 13;</code>
	 *
	 * @param value The connectionType to set.
	 */
	private void setConnectionType(ConnectionType value) {
		connectionType_ = value.getNumber();

	}

	/**
	 * <pre>
	 * Connection Type
	 * </pre>
	 *
	 * <code>.com.intuit.rpc.ConnectionType connection_type = 13;</code>
	 */
	private void clearConnectionType() {

		connectionType_ = 0;
	}

	public static final int EVENT_NAME_FIELD_NUMBER = 14;
	private String eventName_;

	/**
	 * <pre>
	 * Name of the event
	 * </pre>
	 *
	 * <code>string event_name = 14;</code>
	 *
	 * @return The eventName.
	 */
	@Override
	public String getEventName() {
		return eventName_;
	}

	/**
	 * <pre>
	 * Name of the event
	 * </pre>
	 *
	 * <code>string event_name = 14;</code>
	 *
	 * @return The bytes for eventName.
	 */
	@Override
	public com.google.protobuf.ByteString getEventNameBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(eventName_);
	}

	/**
	 * <pre>
	 * Name of the event
	 * </pre>
	 *
	 * <code>string event_name = 14;</code>
	 *
	 * @param value The eventName to set.
	 */
	private void setEventName(String value) {
		value.getClass();

		eventName_ = value;
	}

	/**
	 * <pre>
	 * Name of the event
	 * </pre>
	 *
	 * <code>string event_name = 14;</code>
	 */
	private void clearEventName() {

		eventName_ = getDefaultInstance().getEventName();
	}

	/**
	 * <pre>
	 * Name of the event
	 * </pre>
	 *
	 * <code>string event_name = 14;</code>
	 *
	 * @param value The bytes for eventName to set.
	 */
	private void setEventNameBytes(com.google.protobuf.ByteString value) {
		checkByteStringIsUtf8(value);

		eventName_ = value.toStringUtf8();
	}

	public static final int PROPERTIES_FIELD_NUMBER = 15;
	private static final class PropertiesDefaultEntryHolder {
		static final com.google.protobuf.MapEntryLite<
				String, String> defaultEntry =
				com.google.protobuf.MapEntryLite
						.<String, String>newDefaultInstance(
								com.google.protobuf.WireFormat.FieldType.STRING,
								"",
								com.google.protobuf.WireFormat.FieldType.STRING,
								"");
	}
	private com.google.protobuf.MapFieldLite<
			String, String> properties_ =
			com.google.protobuf.MapFieldLite.emptyMapField();
	private com.google.protobuf.MapFieldLite<String, String>
	internalGetProperties() {
		return properties_;
	}
	private com.google.protobuf.MapFieldLite<String, String>
	internalGetMutableProperties() {
		if (!properties_.isMutable()) {
			properties_ = properties_.mutableCopy();
		}
		return properties_;
	}

	@Override
	public int getPropertiesCount() {
		return internalGetProperties().size();
	}
	/**
	 * <pre>
	 * Properties
	 * </pre>
	 *
	 * <code>map&lt;string, string&gt; properties = 15;</code>
	 */

	@Override
	public boolean containsProperties(
			String key) {
		key.getClass();
		return internalGetProperties().containsKey(key);
	}
	/**
	 * Use {@link #getPropertiesMap()} instead.
	 */
	@Override
	@Deprecated
	public Map<String, String> getProperties() {
		return getPropertiesMap();
	}
	/**
	 * <pre>
	 * Properties
	 * </pre>
	 *
	 * <code>map&lt;string, string&gt; properties = 15;</code>
	 */

	@Override
	public Map<String, String> getPropertiesMap() {
		return java.util.Collections.unmodifiableMap(
				internalGetProperties());
	}
	/**
	 * <pre>
	 * Properties
	 * </pre>
	 *
	 * <code>map&lt;string, string&gt; properties = 15;</code>
	 */

	@Override
	public String getPropertiesOrDefault(
			String key,
			String defaultValue) {
		key.getClass();
		Map<String, String> map =
				internalGetProperties();
		return map.containsKey(key) ? map.get(key) : defaultValue;
	}
	/**
	 * <pre>
	 * Properties
	 * </pre>
	 *
	 * <code>map&lt;string, string&gt; properties = 15;</code>
	 */

	@Override
	public String getPropertiesOrThrow(
			String key) {
		key.getClass();
		Map<String, String> map =
				internalGetProperties();
		if (!map.containsKey(key)) {
			throw new IllegalArgumentException();
		}
		return map.get(key);
	}

	private Map<String, String> getMutablePropertiesMap() {
		return internalGetMutableProperties();
	}

	public static final int TIME_ZONE_FIELD_NUMBER = 16;
	private String timeZone_;

	/**
	 * <pre>
	 * Time zone
	 * </pre>
	 *
	 * <code>string time_zone = 16;</code>
	 *
	 * @return The timeZone.
	 */
	@Override
	public String getTimeZone() {
		return timeZone_;
	}

	/**
	 * <pre>
	 * Time zone
	 * </pre>
	 *
	 * <code>string time_zone = 16;</code>
	 *
	 * @return The bytes for timeZone.
	 */
	@Override
	public com.google.protobuf.ByteString getTimeZoneBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(timeZone_);
	}

	/**
	 * <pre>
	 * Time zone
	 * </pre>
	 *
	 * <code>string time_zone = 16;</code>
	 *
	 * @param value The timeZone to set.
	 */
	private void setTimeZone(String value) {
		value.getClass();

		timeZone_ = value;
	}

	/**
	 * <pre>
	 * Time zone
	 * </pre>
	 *
	 * <code>string time_zone = 16;</code>
	 */
	private void clearTimeZone() {

		timeZone_ = getDefaultInstance().getTimeZone();
	}

	/**
	 * <pre>
	 * Time zone
	 * </pre>
	 *
	 * <code>string time_zone = 16;</code>
	 *
	 * @param value The bytes for timeZone to set.
	 */
	private void setTimeZoneBytes(com.google.protobuf.ByteString value) {
		checkByteStringIsUtf8(value);

		timeZone_ = value.toStringUtf8();
	}

	public static AnalyticsEvent parseFrom(
			java.nio.ByteBuffer data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static AnalyticsEvent parseFrom(
			java.nio.ByteBuffer data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static AnalyticsEvent parseFrom(
			com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static AnalyticsEvent parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static AnalyticsEvent parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static AnalyticsEvent parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static AnalyticsEvent parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}

	public static AnalyticsEvent parseFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static AnalyticsEvent parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static AnalyticsEvent parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static AnalyticsEvent parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}

	public static AnalyticsEvent parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(
			AnalyticsEvent prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	/**
	 * <pre>
	 * Analytics Event
	 * </pre>
	 *
	 * <p>
	 * Protobuf type {@code com.intuit.conversation.v2.AnalyticsEvent}
	 */
	public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
			AnalyticsEvent, Builder> implements
			AnalyticsEventOrBuilder {
		// Construct using com.intuit.conversation.v2.AnalyticsEvent.newBuilder()
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <pre>
		 * User ID
		 * </pre>
		 *
		 * <code>string user_id = 1;</code>
		 *
		 * @return The userId.
		 */
		@Override
		public String getUserId() {
			return instance.getUserId();
		}

		/**
		 * <pre>
		 * User ID
		 * </pre>
		 *
		 * <code>string user_id = 1;</code>
		 *
		 * @return The bytes for userId.
		 */
		@Override
		public com.google.protobuf.ByteString
		getUserIdBytes() {
			return instance.getUserIdBytes();
		}

		/**
		 * <pre>
		 * User ID
		 * </pre>
		 *
		 * <code>string user_id = 1;</code>
		 *
		 * @param value The userId to set.
		 * @return This builder for chaining.
		 */
		public Builder setUserId(
				String value) {
			copyOnWrite();
			instance.setUserId(value);
			return this;
		}

		/**
		 * <pre>
		 * User ID
		 * </pre>
		 *
		 * <code>string user_id = 1;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearUserId() {
			copyOnWrite();
			instance.clearUserId();
			return this;
		}

		/**
		 * <pre>
		 * User ID
		 * </pre>
		 *
		 * <code>string user_id = 1;</code>
		 *
		 * @param value The bytes for userId to set.
		 * @return This builder for chaining.
		 */
		public Builder setUserIdBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setUserIdBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * Application ID
		 * </pre>
		 *
		 * <code>string app_id = 2;</code>
		 *
		 * @return The appId.
		 */
		@Override
		public String getAppId() {
			return instance.getAppId();
		}

		/**
		 * <pre>
		 * Application ID
		 * </pre>
		 *
		 * <code>string app_id = 2;</code>
		 *
		 * @return The bytes for appId.
		 */
		@Override
		public com.google.protobuf.ByteString
		getAppIdBytes() {
			return instance.getAppIdBytes();
		}

		/**
		 * <pre>
		 * Application ID
		 * </pre>
		 *
		 * <code>string app_id = 2;</code>
		 *
		 * @param value The appId to set.
		 * @return This builder for chaining.
		 */
		public Builder setAppId(
				String value) {
			copyOnWrite();
			instance.setAppId(value);
			return this;
		}

		/**
		 * <pre>
		 * Application ID
		 * </pre>
		 *
		 * <code>string app_id = 2;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearAppId() {
			copyOnWrite();
			instance.clearAppId();
			return this;
		}

		/**
		 * <pre>
		 * Application ID
		 * </pre>
		 *
		 * <code>string app_id = 2;</code>
		 *
		 * @param value The bytes for appId to set.
		 * @return This builder for chaining.
		 */
		public Builder setAppIdBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setAppIdBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * Application name
		 * </pre>
		 *
		 * <code>string app_name = 3;</code>
		 *
		 * @return The appName.
		 */
		@Override
		public String getAppName() {
			return instance.getAppName();
		}

		/**
		 * <pre>
		 * Application name
		 * </pre>
		 *
		 * <code>string app_name = 3;</code>
		 *
		 * @return The bytes for appName.
		 */
		@Override
		public com.google.protobuf.ByteString
		getAppNameBytes() {
			return instance.getAppNameBytes();
		}

		/**
		 * <pre>
		 * Application name
		 * </pre>
		 *
		 * <code>string app_name = 3;</code>
		 *
		 * @param value The appName to set.
		 * @return This builder for chaining.
		 */
		public Builder setAppName(
				String value) {
			copyOnWrite();
			instance.setAppName(value);
			return this;
		}

		/**
		 * <pre>
		 * Application name
		 * </pre>
		 *
		 * <code>string app_name = 3;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearAppName() {
			copyOnWrite();
			instance.clearAppName();
			return this;
		}

		/**
		 * <pre>
		 * Application name
		 * </pre>
		 *
		 * <code>string app_name = 3;</code>
		 *
		 * @param value The bytes for appName to set.
		 * @return This builder for chaining.
		 */
		public Builder setAppNameBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setAppNameBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * Organization ID
		 * </pre>
		 *
		 * <code>string org_id = 4;</code>
		 *
		 * @return The orgId.
		 */
		@Override
		public String getOrgId() {
			return instance.getOrgId();
		}

		/**
		 * <pre>
		 * Organization ID
		 * </pre>
		 *
		 * <code>string org_id = 4;</code>
		 *
		 * @return The bytes for orgId.
		 */
		@Override
		public com.google.protobuf.ByteString
		getOrgIdBytes() {
			return instance.getOrgIdBytes();
		}

		/**
		 * <pre>
		 * Organization ID
		 * </pre>
		 *
		 * <code>string org_id = 4;</code>
		 *
		 * @param value The orgId to set.
		 * @return This builder for chaining.
		 */
		public Builder setOrgId(
				String value) {
			copyOnWrite();
			instance.setOrgId(value);
			return this;
		}

		/**
		 * <pre>
		 * Organization ID
		 * </pre>
		 *
		 * <code>string org_id = 4;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearOrgId() {
			copyOnWrite();
			instance.clearOrgId();
			return this;
		}

		/**
		 * <pre>
		 * Organization ID
		 * </pre>
		 *
		 * <code>string org_id = 4;</code>
		 *
		 * @param value The bytes for orgId to set.
		 * @return This builder for chaining.
		 */
		public Builder setOrgIdBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setOrgIdBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * Session ID
		 * </pre>
		 *
		 * <code>string session_id = 5;</code>
		 *
		 * @return The sessionId.
		 */
		@Override
		public String getSessionId() {
			return instance.getSessionId();
		}

		/**
		 * <pre>
		 * Session ID
		 * </pre>
		 *
		 * <code>string session_id = 5;</code>
		 *
		 * @return The bytes for sessionId.
		 */
		@Override
		public com.google.protobuf.ByteString
		getSessionIdBytes() {
			return instance.getSessionIdBytes();
		}

		/**
		 * <pre>
		 * Session ID
		 * </pre>
		 *
		 * <code>string session_id = 5;</code>
		 *
		 * @param value The sessionId to set.
		 * @return This builder for chaining.
		 */
		public Builder setSessionId(
				String value) {
			copyOnWrite();
			instance.setSessionId(value);
			return this;
		}

		/**
		 * <pre>
		 * Session ID
		 * </pre>
		 *
		 * <code>string session_id = 5;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearSessionId() {
			copyOnWrite();
			instance.clearSessionId();
			return this;
		}

		/**
		 * <pre>
		 * Session ID
		 * </pre>
		 *
		 * <code>string session_id = 5;</code>
		 *
		 * @param value The bytes for sessionId to set.
		 * @return This builder for chaining.
		 */
		public Builder setSessionIdBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setSessionIdBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * App version.
		 * </pre>
		 *
		 * <code>string app_version = 6;</code>
		 *
		 * @return The appVersion.
		 */
		@Override
		public String getAppVersion() {
			return instance.getAppVersion();
		}

		/**
		 * <pre>
		 * App version.
		 * </pre>
		 *
		 * <code>string app_version = 6;</code>
		 *
		 * @return The bytes for appVersion.
		 */
		@Override
		public com.google.protobuf.ByteString
		getAppVersionBytes() {
			return instance.getAppVersionBytes();
		}

		/**
		 * <pre>
		 * App version.
		 * </pre>
		 *
		 * <code>string app_version = 6;</code>
		 *
		 * @param value The appVersion to set.
		 * @return This builder for chaining.
		 */
		public Builder setAppVersion(
				String value) {
			copyOnWrite();
			instance.setAppVersion(value);
			return this;
		}

		/**
		 * <pre>
		 * App version.
		 * </pre>
		 *
		 * <code>string app_version = 6;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearAppVersion() {
			copyOnWrite();
			instance.clearAppVersion();
			return this;
		}

		/**
		 * <pre>
		 * App version.
		 * </pre>
		 *
		 * <code>string app_version = 6;</code>
		 *
		 * @param value The bytes for appVersion to set.
		 * @return This builder for chaining.
		 */
		public Builder setAppVersionBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setAppVersionBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * OS version.
		 * </pre>
		 *
		 * <code>string os_version = 7;</code>
		 *
		 * @return The osVersion.
		 */
		@Override
		public String getOsVersion() {
			return instance.getOsVersion();
		}

		/**
		 * <pre>
		 * OS version.
		 * </pre>
		 *
		 * <code>string os_version = 7;</code>
		 *
		 * @return The bytes for osVersion.
		 */
		@Override
		public com.google.protobuf.ByteString
		getOsVersionBytes() {
			return instance.getOsVersionBytes();
		}

		/**
		 * <pre>
		 * OS version.
		 * </pre>
		 *
		 * <code>string os_version = 7;</code>
		 *
		 * @param value The osVersion to set.
		 * @return This builder for chaining.
		 */
		public Builder setOsVersion(
				String value) {
			copyOnWrite();
			instance.setOsVersion(value);
			return this;
		}

		/**
		 * <pre>
		 * OS version.
		 * </pre>
		 *
		 * <code>string os_version = 7;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearOsVersion() {
			copyOnWrite();
			instance.clearOsVersion();
			return this;
		}

		/**
		 * <pre>
		 * OS version.
		 * </pre>
		 *
		 * <code>string os_version = 7;</code>
		 *
		 * @param value The bytes for osVersion to set.
		 * @return This builder for chaining.
		 */
		public Builder setOsVersionBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setOsVersionBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * SDK version.
		 * </pre>
		 *
		 * <code>string sdk_version = 8;</code>
		 *
		 * @return The sdkVersion.
		 */
		@Override
		public String getSdkVersion() {
			return instance.getSdkVersion();
		}

		/**
		 * <pre>
		 * SDK version.
		 * </pre>
		 *
		 * <code>string sdk_version = 8;</code>
		 *
		 * @return The bytes for sdkVersion.
		 */
		@Override
		public com.google.protobuf.ByteString
		getSdkVersionBytes() {
			return instance.getSdkVersionBytes();
		}

		/**
		 * <pre>
		 * SDK version.
		 * </pre>
		 *
		 * <code>string sdk_version = 8;</code>
		 *
		 * @param value The sdkVersion to set.
		 * @return This builder for chaining.
		 */
		public Builder setSdkVersion(
				String value) {
			copyOnWrite();
			instance.setSdkVersion(value);
			return this;
		}

		/**
		 * <pre>
		 * SDK version.
		 * </pre>
		 *
		 * <code>string sdk_version = 8;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearSdkVersion() {
			copyOnWrite();
			instance.clearSdkVersion();
			return this;
		}

		/**
		 * <pre>
		 * SDK version.
		 * </pre>
		 *
		 * <code>string sdk_version = 8;</code>
		 *
		 * @param value The bytes for sdkVersion to set.
		 * @return This builder for chaining.
		 */
		public Builder setSdkVersionBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setSdkVersionBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * Device model.
		 * </pre>
		 *
		 * <code>string device_model = 9;</code>
		 *
		 * @return The deviceModel.
		 */
		@Override
		public String getDeviceModel() {
			return instance.getDeviceModel();
		}

		/**
		 * <pre>
		 * Device model.
		 * </pre>
		 *
		 * <code>string device_model = 9;</code>
		 *
		 * @return The bytes for deviceModel.
		 */
		@Override
		public com.google.protobuf.ByteString
		getDeviceModelBytes() {
			return instance.getDeviceModelBytes();
		}

		/**
		 * <pre>
		 * Device model.
		 * </pre>
		 *
		 * <code>string device_model = 9;</code>
		 *
		 * @param value The deviceModel to set.
		 * @return This builder for chaining.
		 */
		public Builder setDeviceModel(
				String value) {
			copyOnWrite();
			instance.setDeviceModel(value);
			return this;
		}

		/**
		 * <pre>
		 * Device model.
		 * </pre>
		 *
		 * <code>string device_model = 9;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearDeviceModel() {
			copyOnWrite();
			instance.clearDeviceModel();
			return this;
		}

		/**
		 * <pre>
		 * Device model.
		 * </pre>
		 *
		 * <code>string device_model = 9;</code>
		 *
		 * @param value The bytes for deviceModel to set.
		 * @return This builder for chaining.
		 */
		public Builder setDeviceModelBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setDeviceModelBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * Platform
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.Platform platform = 10;</code>
		 *
		 * @return The enum numeric value on the wire for platform.
		 */
		@Override
		public int getPlatformValue() {
			return instance.getPlatformValue();
		}

		/**
		 * <pre>
		 * Platform
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.Platform platform = 10;</code>
		 *
		 * @param value The enum numeric value on the wire for platform to set.
		 * @return This builder for chaining.
		 */
		public Builder setPlatformValue(int value) {
			copyOnWrite();
			instance.setPlatformValue(value);
			return this;
		}

		/**
		 * <pre>
		 * Platform
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.Platform platform = 10;</code>
		 *
		 * @return The platform.
		 */
		@Override
		public Platform getPlatform() {
			return instance.getPlatform();
		}

		/**
		 * <pre>
		 * Platform
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.Platform platform = 10;</code>
		 *
		 * @param value The platform to set.
		 * @return This builder for chaining.
		 */
		public Builder setPlatform(Platform value) {
			copyOnWrite();
			instance.setPlatform(value);
			return this;
		}

		/**
		 * <pre>
		 * Platform
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.Platform platform = 10;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearPlatform() {
			copyOnWrite();
			instance.clearPlatform();
			return this;
		}

		/**
		 * <pre>
		 * Locale
		 * </pre>
		 *
		 * <code>string locale = 11;</code>
		 *
		 * @return The locale.
		 */
		@Override
		public String getLocale() {
			return instance.getLocale();
		}

		/**
		 * <pre>
		 * Locale
		 * </pre>
		 *
		 * <code>string locale = 11;</code>
		 *
		 * @return The bytes for locale.
		 */
		@Override
		public com.google.protobuf.ByteString
		getLocaleBytes() {
			return instance.getLocaleBytes();
		}

		/**
		 * <pre>
		 * Locale
		 * </pre>
		 *
		 * <code>string locale = 11;</code>
		 *
		 * @param value The locale to set.
		 * @return This builder for chaining.
		 */
		public Builder setLocale(
				String value) {
			copyOnWrite();
			instance.setLocale(value);
			return this;
		}

		/**
		 * <pre>
		 * Locale
		 * </pre>
		 *
		 * <code>string locale = 11;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearLocale() {
			copyOnWrite();
			instance.clearLocale();
			return this;
		}

		/**
		 * <pre>
		 * Locale
		 * </pre>
		 *
		 * <code>string locale = 11;</code>
		 *
		 * @param value The bytes for locale to set.
		 * @return This builder for chaining.
		 */
		public Builder setLocaleBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setLocaleBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * Event timestamp
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.Timestamp ts = 12;</code>
		 */
		@Override
		public boolean hasTs() {
			return instance.hasTs();
		}

		/**
		 * <pre>
		 * Event timestamp
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.Timestamp ts = 12;</code>
		 *
		 * @return The ts.
		 */
		@Override
		public Timestamp getTs() {
			return instance.getTs();
		}

		/**
		 * <pre>
		 * Event timestamp
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.Timestamp ts = 12;</code>
		 */
		public Builder setTs(Timestamp value) {
			copyOnWrite();
			instance.setTs(value);
			return this;
		}

		/**
		 * <pre>
		 * Event timestamp
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.Timestamp ts = 12;</code>
		 */
		public Builder setTs(
				Timestamp.Builder builderForValue) {
			copyOnWrite();
			instance.setTs(builderForValue.build());
			return this;
		}

		/**
		 * <pre>
		 * Event timestamp
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.Timestamp ts = 12;</code>
		 */
		public Builder mergeTs(Timestamp value) {
			copyOnWrite();
			instance.mergeTs(value);
			return this;
		}

		/**
		 * <pre>
		 * Event timestamp
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.Timestamp ts = 12;</code>
		 */
		public Builder clearTs() {
			copyOnWrite();
			instance.clearTs();
			return this;
		}

		/**
		 * <pre>
		 * Connection Type
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.ConnectionType connection_type = 13;</code>
		 *
		 * @return The enum numeric value on the wire for connectionType.
		 */
		@Override
		public int getConnectionTypeValue() {
			return instance.getConnectionTypeValue();
		}

		/**
		 * <pre>
		 * Connection Type
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.ConnectionType connection_type = 13;</code>
		 *
		 * @param value The enum numeric value on the wire for connectionType to set.
		 * @return This builder for chaining.
		 */
		public Builder setConnectionTypeValue(int value) {
			copyOnWrite();
			instance.setConnectionTypeValue(value);
			return this;
		}

		/**
		 * <pre>
		 * Connection Type
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.ConnectionType connection_type = 13;</code>
		 *
		 * @return The connectionType.
		 */
		@Override
		public ConnectionType getConnectionType() {
			return instance.getConnectionType();
		}

		/**
		 * <pre>
		 * Connection Type
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.ConnectionType connection_type = 13;</code>
		 *
		 * @param value The connectionType to set.
		 * @return This builder for chaining.
		 */
		public Builder setConnectionType(ConnectionType value) {
			copyOnWrite();
			instance.setConnectionType(value);
			return this;
		}

		/**
		 * <pre>
		 * Connection Type
		 * </pre>
		 *
		 * <code>.com.intuit.rpc.ConnectionType connection_type = 13;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearConnectionType() {
			copyOnWrite();
			instance.clearConnectionType();
			return this;
		}

		/**
		 * <pre>
		 * Name of the event
		 * </pre>
		 *
		 * <code>string event_name = 14;</code>
		 *
		 * @return The eventName.
		 */
		@Override
		public String getEventName() {
			return instance.getEventName();
		}

		/**
		 * <pre>
		 * Name of the event
		 * </pre>
		 *
		 * <code>string event_name = 14;</code>
		 *
		 * @return The bytes for eventName.
		 */
		@Override
		public com.google.protobuf.ByteString
		getEventNameBytes() {
			return instance.getEventNameBytes();
		}

		/**
		 * <pre>
		 * Name of the event
		 * </pre>
		 *
		 * <code>string event_name = 14;</code>
		 *
		 * @param value The eventName to set.
		 * @return This builder for chaining.
		 */
		public Builder setEventName(
				String value) {
			copyOnWrite();
			instance.setEventName(value);
			return this;
		}

		/**
		 * <pre>
		 * Name of the event
		 * </pre>
		 *
		 * <code>string event_name = 14;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearEventName() {
			copyOnWrite();
			instance.clearEventName();
			return this;
		}

		/**
		 * <pre>
		 * Name of the event
		 * </pre>
		 *
		 * <code>string event_name = 14;</code>
		 *
		 * @param value The bytes for eventName to set.
		 * @return This builder for chaining.
		 */
		public Builder setEventNameBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setEventNameBytes(value);
			return this;
		}

		@Override
		public int getPropertiesCount() {
			return instance.getPropertiesMap().size();
		}
		/**
		 * <pre>
		 * Properties
		 * </pre>
		 *
		 * <code>map&lt;string, string&gt; properties = 15;</code>
		 */
		@Override

		public boolean containsProperties(
				String key) {
			key.getClass();
			return instance.getPropertiesMap().containsKey(key);
		}

		public Builder clearProperties() {
			copyOnWrite();
			instance.getMutablePropertiesMap().clear();
			return this;
		}
		/**
		 * <pre>
		 * Properties
		 * </pre>
		 *
		 * <code>map&lt;string, string&gt; properties = 15;</code>
		 */

		public Builder removeProperties(
				String key) {
			key.getClass();
			copyOnWrite();
			instance.getMutablePropertiesMap().remove(key);
			return this;
		}
		/**
		 * Use {@link #getPropertiesMap()} instead.
		 */
		@Override
		@Deprecated
		public Map<String, String> getProperties() {
			return getPropertiesMap();
		}
		/**
		 * <pre>
		 * Properties
		 * </pre>
		 *
		 * <code>map&lt;string, string&gt; properties = 15;</code>
		 */
		@Override

		public Map<String, String> getPropertiesMap() {
			return java.util.Collections.unmodifiableMap(
					instance.getPropertiesMap());
		}
		/**
		 * <pre>
		 * Properties
		 * </pre>
		 *
		 * <code>map&lt;string, string&gt; properties = 15;</code>
		 */

		@Override
		public String getPropertiesOrDefault(
				String key,
				String defaultValue) {
			key.getClass();
			Map<String, String> map =
					instance.getPropertiesMap();
			return map.containsKey(key) ? map.get(key) : defaultValue;
		}
		/**
		 * <pre>
		 * Properties
		 * </pre>
		 *
		 * <code>map&lt;string, string&gt; properties = 15;</code>
		 */

		@Override
		public String getPropertiesOrThrow(
				String key) {
			key.getClass();
			Map<String, String> map =
					instance.getPropertiesMap();
			if (!map.containsKey(key)) {
				throw new IllegalArgumentException();
			}
			return map.get(key);
		}

		public Builder putProperties(
				String key,
				String value) {
			key.getClass();
			value.getClass();
			copyOnWrite();
			instance.getMutablePropertiesMap().put(key, value);
			return this;
		}
		/**
		 * <pre>
		 * Properties
		 * </pre>
		 *
		 * <code>map&lt;string, string&gt; properties = 15;</code>
		 */

		public Builder putAllProperties(
				Map<String, String> values) {
			copyOnWrite();
			instance.getMutablePropertiesMap().putAll(values);
			return this;
		}

		/**
		 * <pre>
		 * Time zone
		 * </pre>
		 *
		 * <code>string time_zone = 16;</code>
		 *
		 * @return The timeZone.
		 */
		@Override
		public String getTimeZone() {
			return instance.getTimeZone();
		}

		/**
		 * <pre>
		 * Time zone
		 * </pre>
		 *
		 * <code>string time_zone = 16;</code>
		 *
		 * @return The bytes for timeZone.
		 */
		@Override
		public com.google.protobuf.ByteString
		getTimeZoneBytes() {
			return instance.getTimeZoneBytes();
		}

		/**
		 * <pre>
		 * Time zone
		 * </pre>
		 *
		 * <code>string time_zone = 16;</code>
		 *
		 * @param value The timeZone to set.
		 * @return This builder for chaining.
		 */
		public Builder setTimeZone(
				String value) {
			copyOnWrite();
			instance.setTimeZone(value);
			return this;
		}

		/**
		 * <pre>
		 * Time zone
		 * </pre>
		 *
		 * <code>string time_zone = 16;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearTimeZone() {
			copyOnWrite();
			instance.clearTimeZone();
			return this;
		}

		/**
		 * <pre>
		 * Time zone
		 * </pre>
		 *
		 * <code>string time_zone = 16;</code>
		 *
		 * @param value The bytes for timeZone to set.
		 * @return This builder for chaining.
		 */
		public Builder setTimeZoneBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setTimeZoneBytes(value);
			return this;
		}
	}

	@Override
	@SuppressWarnings({"unchecked", "fallthrough"})
	protected final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new AnalyticsEvent();
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case BUILD_MESSAGE_INFO: {
			Object[] objects = new Object[] {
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
					"ts_",
					"connectionType_",
					"eventName_",
					"properties_",
					PropertiesDefaultEntryHolder.defaultEntry,
					"timeZone_",
			};
			String info =
					"\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0001\u0000\u0000\u0001\u0208\u0002"
							+ "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208"
							+ "\t\u0208\n\f\u000b\u0208\f\t\r\f\u000e\u0208\u000f2\u0010\u0208";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		}

		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			Parser<AnalyticsEvent> parser = PARSER;
			if (parser == null) {
				synchronized (AnalyticsEvent.class) {
					parser = PARSER;
					if (parser == null) {
						parser =  new DefaultInstanceBasedParser<>(
								DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		case GET_MEMOIZED_IS_INITIALIZED: {
			return (byte) 1;}
		case SET_MEMOIZED_IS_INITIALIZED: {
			return null;}
		default: {
			throw new UnsupportedOperationException();
		} }
	}


	private static final AnalyticsEvent DEFAULT_INSTANCE =
			new AnalyticsEvent();

	static {
		com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
				AnalyticsEvent.class, DEFAULT_INSTANCE);
	}

	public static AnalyticsEvent getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<AnalyticsEvent> PARSER;

	public static Parser<AnalyticsEvent> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
