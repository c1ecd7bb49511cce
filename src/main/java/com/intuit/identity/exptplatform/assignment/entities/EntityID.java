/*
 * Declares the identifier contract for an entity. Its getters cover the namespace, id, version and
 * identifier strings, and its setters cover every identifier except the namespace, id and version.
 * Each getter and setter is bound to the JSON key used in serialized form. Jackson serializes
 * through the getters, leaving out nulls, and deserializes any EntityID target through
 * DefaultEntityIdImpl's builder, ignoring unknown keys.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Map;

/**
 * Because the builder is declared here on the interface, a field or parameter typed as EntityID
 * can be deserialized without naming the implementing class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = DefaultEntityIdImpl.DefaultEntityIdImplBuilder.class)
public interface EntityID {

    String DEFAULT_KEY = "DEFAULT";

    /**
     * DefaultEntityIdImpl.getVersion returns this value for every instance, so "ver" is always
     * serialized as "1.0" for that class.
     */
    String SCHEMA_VERSION = "1.0";

    /**
     * The namespace is serialized under the key "ns" even though the method is named
     * getEntityDescription.
     */
    @JsonProperty("ns")
    String getEntityDescription();

    @JsonProperty("id")
    String getID();

    @JsonProperty("ver")
    String getVersion();

    @JsonProperty("IVID")
    String getIvid();

    @JsonProperty("IXP_IVID")
    String getIxpIvid();

    @JsonProperty("PSEUDONYM_ID")
    String getPseudonymId();

    @JsonProperty("ADOBE_MARKETING_CLOUD_VISITOR_ID")
    String getAdobeMarketingCloudVisitorId();

    @JsonProperty("ADOBE_VISITOR_ID")
    String getAdobeVisitorId();

    @JsonProperty("REALM_OR_COMPANY_ID")
    String getRealmOrCompanyId();

    @JsonProperty("AUTH_ID")
    String getAuthId();

    @JsonProperty("MOBILE_DEVICE_ID")
    String getMobileDeviceId();

    @JsonProperty("MOBILE_ADVERTISING_ID")
    String getMobileAdvertisingId();

    @JsonProperty("HASHED_EMAIL_ID")
    String getHashedEmailId();

    @JsonProperty("CAN_ID")
    String getCanId();

    @JsonProperty("HASHED_PHONENUMBER_ID")
    String getHashedPhoneNumberId();

    @JsonProperty("HASHED_TTDESKTOP_ID")
    String getHashedTTDesktopId();

    @JsonProperty("ACCOUNT_ID")
    String getAccountId();

    /**
     * Holds extra identifiers by name and is serialized as a nested JSON object under
     * CUSTOM_ID_MAP.
     */
    @JsonProperty("CUSTOM_ID_MAP")
    Map<String, String> getCustomIdMap();


    /**
     * The setters carry the same keys as their getters, so a value read from one key is written
     * back under that same key.
     */
    @JsonProperty("IVID")
    void setIvid(String ivid);

    @JsonProperty("IXP_IVID")
    void setIxpIvid(String ixpIvid);

    @JsonProperty("PSEUDONYM_ID")
    void setPseudonymId(String pseudonymId);

    @JsonProperty("ADOBE_MARKETING_CLOUD_VISITOR_ID")
    void setAdobeMarketingCloudVisitorId(String adobeMarketingCloudVisitorId);

    @JsonProperty("ADOBE_VISITOR_ID")
    void setAdobeVisitorId(String adobeVisitorId);

    @JsonProperty("REALM_OR_COMPANY_ID")
    void setRealmOrCompanyId(String realmOrCompanyId);

    @JsonProperty("AUTH_ID")
    void setAuthId(String authId);

    @JsonProperty("MOBILE_DEVICE_ID")
    void setMobileDeviceId(String mobileDeviceId);

    @JsonProperty("MOBILE_ADVERTISING_ID")
    void setMobileAdvertisingId(String mobileAdvertisingId);

    @JsonProperty("HASHED_EMAIL_ID")
    void setHashedEmailId(String hashedEmailId);

    @JsonProperty("CAN_ID")
    void setCanId(String canId);

    @JsonProperty("HASHED_PHONENUMBER_ID")
    void setHashedPhoneNumberId(String hashedPhoneNumberId);

    @JsonProperty("HASHED_TTDESKTOP_ID")
    void setHashedTTDesktopId(String hashedTTDesktopId);

    @JsonProperty("ACCOUNT_ID")
    void setAccountId(String accountId);

    @JsonProperty("CUSTOM_ID_MAP")
    void setCustomIdMap(Map<String, String> customIdMap);

    /**
     * Adds a single entry rather than replacing the whole map. It has no JSON key, so Jackson does
     * not bind it.
     */
    void setCustomIdNameAndValue(String assignmentIdName, String assignmentIdValue);


}
