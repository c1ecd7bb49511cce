package com.intuit.appshellwidgetinterface.sandbox;

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Context Delegate
 */
public interface IContextDelegate extends IDelegate {

  /**
   * Container for Asset-specific Information
   */
  class AssetInfo {
    public String assetAlias;
    public String assetId;

    /**
     * Constructor
     * 
     * @param assetAlias
     * @param assetId
     */
    public AssetInfo(String assetAlias, String assetId) {
      this.assetAlias = assetAlias;
      this.assetId = assetId;
    }

    /**
     * map conversion
     * 
     * @return
     */
    public Map<String, String> toMap() {
      Map<String, String> map = new HashMap<String, String>();

      // The key is "mobileLibraryAssetId", not "assetId"; consumers of this map read that name, so
      // renaming the field does not change the key.
      map.put("mobileLibraryAssetId", assetId);
      map.put("assetAlias", assetAlias);

      return map;
    }

  }

  /**
   * Container for Host App Information
   */
  class HostAppInfo {

    // Application name
    public String appName;

    // Application version
    public String appVersion;

    // Application unique identifier
    public String appID;

    // Application token
    public String appToken;

    // Current device locale for the user selected language preference
    public Locale locale;

    // Application build type
    public BuildType buildType;

    // Stock Keeping Unit
    public String sku;

    // Offering ID
    public String offeringID;

    /**
     * constructor
     * 
     * @param appName
     * @param appVersion
     * @param appID
     * @param appToken
     * @param locale
     * @param buildType
     * @param sku
     * @param offeringID
     */
    public HostAppInfo(
        String appName,
        String appVersion,
        String appID,
        String appToken,
        Locale locale,
        String buildType,
        String sku,
        String offeringID
    ) {
      this.appName = appName;
      this.appVersion = appVersion;
      this.appID = appID;
      this.appToken = appToken;
      this.locale = locale;
      // The string form goes through BuildType.parse, so the conversion rules and any failure on
      // unknown names come from that method.
      this.buildType = BuildType.parse(buildType);
      this.sku = sku;
      this.offeringID = offeringID;
    }

    /**
     * constructor
     * 
     * @param appName
     * @param appVersion
     * @param appID
     * @param appToken
     * @param locale
     * @param buildType
     * @param sku
     * @param offeringID
     */
    public HostAppInfo(
        String appName,
        String appVersion,
        String appID,
        String appToken,
        Locale locale,
        BuildType buildType,
        String sku,
        String offeringID
    ) {
      this.appName = appName;
      this.appVersion = appVersion;
      this.appID = appID;
      this.appToken = appToken;
      this.locale = locale;
      this.buildType = buildType;
      this.sku = sku;
      this.offeringID = offeringID;
    }

    /**
     * map conversion
     * 
     * @return map
     */
    public Map<String, String> toMap() {
      Map<String, String> map = new HashMap<String, String>();

      // Only the keys written here reach the map form.
      map.put("appName", appName);
      map.put("appVersion", appVersion);
      map.put("appID", appID);
      map.put("appToken", appToken);
      // A null locale becomes an empty string rather than a null value, so "deviceLocale" always
      // has a string, e.g. "en_US" or "".
      map.put("deviceLocale", locale != null ? locale.toString() : "");
      // buildType is dereferenced without a null check, so toMap throws if it was constructed with
      // a null BuildType.
      map.put("buildType", buildType.toString());
      map.put("sku", sku);
      map.put("offeringID", offeringID);

      return map;
    }
  }

  /**
   * Container for User Information
   */
  class UserInfo {
    /**
     * Enum list of types of phone numbers
     */
    public enum PhoneType {

      NONE("NONE"),
      MAIN("MAIN"),
      WORK("WORK"),
      HOME("HOME"),
      MOBILE("MOBILE"),
      FAX("FAX"),
      RECOVERY("RECOVERY");

      private final String type;

      private PhoneType(String type) {
        this.type = type;
      }

      /**
       * This overload compares against the raw string and does not override Object.equals, so
       * equals(Object) still uses enum identity.
       */
      public boolean equals(String type) {
        return this.type.equals(type);
      }

      @Override
      public String toString() {
        return type;
      }
    }

    public static class UserProfilePhone {

      public String phoneNumber;
      public PhoneType type;

      /**
       * constructor
       * 
       * @param phoneNumber
       * @param type
       */
      public UserProfilePhone(String phoneNumber, PhoneType type) {
        this.phoneNumber = phoneNumber;
        this.type = type;
      }
    }

    // User id
    public String userId;

    // Email address
    public String email;

    // First name
    public String firstName;

    // Last name
    public String lastName;

    public List<UserProfilePhone> phones;

    /**
     * constructor
     * 
     * @param userId
     * @param email
     * @param firstName
     * @param lastName
     * @param phones
     */
    public UserInfo(
        String userId,
        String email,
        String firstName,
        String lastName,
        List<UserProfilePhone> phones
    ) {
      this.userId = userId;
      this.email = email;
      this.firstName = firstName;
      this.lastName = lastName;
      this.phones = phones;
    }

    /**
     * constructor
     * 
     * @param userId
     * @param email
     */
    public UserInfo(String userId, String email) {
      this.userId = userId;
      this.email = email;
      // Only id and email are set here; toMap then leaves out "phones" and stores null for both
      // names.
      this.firstName = null;
      this.lastName = null;
      this.phones = null;
    }

    /**
     * UserInfo instance to String format map conversion
     * 
     * @return String map created from UserInfo
     */
    public Map<String, String> toMap() {
      Map<String, String> map = new HashMap<String, String>();

      map.put("userId", userId);
      map.put("email", email);
      map.put("firstName", firstName);
      map.put("lastName", lastName);

      // When phones is null the "phones" key is left out entirely, unlike the name fields, which
      // are put even when null.
      if (phones != null) {
        // phones are flattened as "type:number" entries separated by "|"
        StringBuffer buffer = new StringBuffer("");
        // Each phone becomes "TYPE:number", joined by "|" with no trailing separator; two phones
        // give "MOBILE:5551234|WORK:5559876", and an empty list gives "".
        for (int i = 0; i < phones.size(); i++) {
          UserProfilePhone entry = phones.get(i);
          // A phone with a null type throws here, and a null number is written as the text "null".
          buffer = buffer.append(entry.type.type).append(":").append(entry.phoneNumber);
          if (i < phones.size() - 1) {
            buffer.append("|");
          }
        }

        map.put("phones", buffer.toString());
      }

      return map;
    }

    /**
     * converter to String:Object map format of the UserInfo object
     * 
     * @return
     */
    public Map<String, Object> toMapWithPhones() {

      Map<String, Object> map = new HashMap<String, Object>();
      map.put("userId", userId);
      map.put("email", email);
      map.put("firstName", firstName);
      map.put("lastName", lastName);
      // Unlike toMap, this keeps the phone list as the original List object instead of flattening
      // it to a string.
      map.put("phones", phones);

      return map;
    }
  }

  /**
   * Container for Server Information
   */
  class ServerInfo {
    // Environment Information
    public Environment environment;

    /**
     * custom constructor
     * 
     * @param environmentName
     */
    public ServerInfo(String environmentName) {
      // The environment name is resolved through Environment.parse; toMap later calls toString on
      // the result, so a null environment throws there.
      this.environment = Environment.parse(environmentName);
    }

    /**
     * 2nd custom constructor
     * 
     * @param environment
     */
    public ServerInfo(Environment environment) {
      this.environment = environment;
    }

    /**
     * server info map conversion
     * 
     * @return map converted from server environment type (enum)
     */
    public Map<String, String> toMap() {
      Map<String, String> map = new HashMap<String, String>();

      map.put("environment", environment.toString());

      return map;
    }
  }

  /**
   * RealmInfo Implementation
   */
  class RealmInfo {

    // Realm Name
    public String realmName;

    // Realm Unique Identifier
    public String realmId;

    // Realm country code
    public String realmCountryCode;

    /**
     * constructor
     * 
     * @param realmName
     * @param realmId
     */
    public RealmInfo(String realmName, String realmId) {
      // This constructor leaves realmCountryCode null, so toMap omits that key.
      this.realmName = realmName;
      this.realmId = realmId;
    }

    /**
     * 2nd constructor
     * 
     * @param realmId
     * @param realmName
     * @param realmCountryCode
     */
    public RealmInfo(String realmId, String realmName, String realmCountryCode) {
      this.realmId = realmId;
      this.realmName = realmName;
      this.realmCountryCode = realmCountryCode;
    }

    /**
     * String format map conversion
     * 
     * @return String map from RealmInfo instance
     */
    public Map<String, String> toMap() {
      Map<String, String> map = new HashMap<String, String>();

      map.put("realmId", realmId);
      map.put("realmName", realmName);

      // The country code key is added only when set, so readers must treat it as optional.
      if (realmCountryCode != null) {
        map.put("realmCountryCode", realmCountryCode);
      }

      return map;
    }
  }

  /**
   * Container for Widget Information
   */
  class WidgetInfo implements Serializable {

    // Widget unique identifier
    public String widgetId;

    // Widget version requested by current shell session
    public String widgetVersion;

    /**
     * Constructor
     * 
     * @param widgetId
     * @param widgetVersion
     */
    public WidgetInfo(String widgetId, String widgetVersion) {
      // WidgetInfo is Serializable and its fields are Strings, so it can travel with the
      // serialized delegates.
      this.widgetId = widgetId;
      this.widgetVersion = widgetVersion;
    }

    /**
     * Return the map of the properties in WidgetInfo Object.
     * 
     * @return map
     */
    public Map<String, String> toMap() {

      Map<String, String> map = new HashMap<String, String>();

      map.put("widgetId", widgetId);
      map.put("widgetVersion", widgetVersion);

      return map;
    }

  }

  /**
   * Get Asset Info
   * 
   * @return Asset Info for current shell session
   */
  AssetInfo getAssetInfo();

  /**
   * Get Host App Info
   * 
   * @return Host App Info for current shell session
   */
  HostAppInfo getHostAppInfo();

  /**
   * Get Realm Info
   * 
   * @return Realm Info for current user session
   */
  RealmInfo getRealmInfo();

  /**
   * Get Realm Info asynchronously
   * 
   * @param callback
   */
  void getRealmInfoAsync(ICompletionCallback<RealmInfo> callback);

  /**
   * Get Server Info
   * 
   * @return Server Info for current shell session
   */
  ServerInfo getServerInfo();

  /**
   * Get User Info
   * 
   * @return User Info for current shell session
   */
  UserInfo getUserInfo();

  /**
   * Get User Info async
   * 
   * @param callback
   */
  void getUserInfoAsync(ICompletionCallback<Object> callback);

  /**
   * Get Widget Info
   * 
   * @return Widget Info for current widget session
   */
  WidgetInfo getWidgetInfo();

  /**
   * Get Additional Context Info
   * 
   * @param callback
   */
  void getAdditionalContextInfo(ICompletionCallback<Map<String, Object>> callback);

}
