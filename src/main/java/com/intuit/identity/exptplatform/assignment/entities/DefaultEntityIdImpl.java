/*
 * Holds one entity's namespace, an id, a version and a set of named identifier strings, plus an
 * optional name-to-value map of extra identifiers, and maps them to and from JSON under fixed
 * upper-case keys. Instances come either from the nested builder's chained calls followed by
 * build(), or from Jackson, which deserializes through that same builder. Both routes end in the
 * package-private constructor, which rejects a null or empty namespace. After construction,
 * setters can change every identifier except the namespace and id. equals, hashCode and the static
 * toString all read the same set of values, with the version always taken from the SCHEMA_VERSION
 * constant.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.exceptions.InvalidNameSpaceException;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * On serialization, null properties are left out and the rest are written in the listed order;
 * ACCOUNT_ID is not in the list, so Jackson writes it after the listed keys. Deserialization is
 * routed through DefaultEntityIdImplBuilder instead of the setters.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id", "ns", "ver", "IVID", "AUTH_ID", "REALM_OR_COMPANY_ID", "MOBILE_DEVICE_ID",
"MOBILE_ADVERTISING_ID", "HASHED_EMAIL_ID", "IXP_IVID", "PSEUDONYM_ID", "ADOBE_MARKETING_CLOUD_VISITOR_ID",
"ADOBE_VISITOR_ID", "CAN_ID", "HASHED_PHONENUMBER_ID", "HASHED_TTDESKTOP_ID", "CUSTOM_ID_MAP"})
@JsonDeserialize(builder = DefaultEntityIdImpl.DefaultEntityIdImplBuilder.class)
public class DefaultEntityIdImpl implements EntityID {

    // Only the constructor writes this field, and build() passes the builder's id, which the
    // builder's id method never assigns, so instances from the builder keep it null.
    String id;
    // Non-null and non-empty after construction, because the constructor rejects anything else; no
    // setter changes it afterwards.
    String ns;
    String version;
    String ivid;
    String ixpIvid;
    String pseudonymId;
    String adobeMarketingCloudVisitorId;
    String adobeVisitorId;
    String realmOrCompanyId;
    String authId;
    String mobileDeviceId;
    String mobileAdvertisingId;
    String hashedEmailId;
    String canId;
    String hashedPhoneNumberId;
    String hashedTTDesktopId;
    String accountId;
    // Null until setCustomIdMap or setCustomIdNameAndValue runs, or until the builder passes a map
    // in; it may be the same map object the caller or builder holds.
    Map<String, String> customIdMap;

    // The namespace is exposed under this name and written to JSON as "ns".
    @Override
    public String getEntityDescription() {
        return ns;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public String getIvid() {
        return ivid;
    }

    @Override
    public String getIxpIvid() {
        return ixpIvid;
    }

    @Override
    public String getPseudonymId() {
        return pseudonymId;
    }

    @Override
    public String getAdobeMarketingCloudVisitorId() {
        return adobeMarketingCloudVisitorId;
    }

    @Override
    public String getAdobeVisitorId() {
        return adobeVisitorId;
    }

    @Override
    public String getRealmOrCompanyId() {
        return realmOrCompanyId;
    }

    @Override
    public String getAuthId() {
        return authId;
    }

    @Override
    public String getMobileDeviceId() {
        return mobileDeviceId;
    }

    @Override
    public String getMobileAdvertisingId() {
        return mobileAdvertisingId;
    }

    @Override
    public String getHashedEmailId() {
        return hashedEmailId;
    }

    @Override
    public String getCanId() {
        return canId;
    }

    @Override
    public String getHashedPhoneNumberId() {
        return hashedPhoneNumberId;
    }

    @Override
    public String getHashedTTDesktopId() {
        return hashedTTDesktopId;
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    // Returns the stored map itself rather than a copy, so changes made through the result show up
    // in this object, its equals and its hashCode.
    @Override
    public Map<String, String> getCustomIdMap() {
        return customIdMap;
    }

    // A null or empty argument stores "1.0"; for example, setVersion("") stores "1.0" and
    // setVersion("2.0") stores "2.0". getVersion does not read this field.
    public void setVersion(String version) {
        if (version == null || version.isEmpty())
            this.version = "1.0";
        else
            this.version = version;
    }

    @Override
    public void setIvid(String ivid){
        this.ivid = ivid;
    }

    @Override
    public void setIxpIvid(String ixpIvid) {
        this.ixpIvid = ixpIvid;
    }

    @Override
    public void setPseudonymId(String pseudonymId) {
        this.pseudonymId = pseudonymId;
    }

    @Override
    public void setAdobeMarketingCloudVisitorId(String adobeMarketingCloudVisitorId) {
        this.adobeMarketingCloudVisitorId = adobeMarketingCloudVisitorId;
    }

    @Override
    public void setAdobeVisitorId(String adobeVisitorId) {
        this.adobeVisitorId = adobeVisitorId;
    }

    @Override
    public void setRealmOrCompanyId(String realmOrCompanyId) {
        this.realmOrCompanyId = realmOrCompanyId;
    }

    @Override
    public void setAuthId(String authId) {
        this.authId = authId;
    }

    @Override
    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    @Override
    public void setMobileAdvertisingId(String mobileAdvertisingId) {
        this.mobileAdvertisingId = mobileAdvertisingId;
    }

    @Override
    public void setHashedEmailId(String hashedEmailId) {
        this.hashedEmailId = hashedEmailId;
    }

    @Override
    public void setCanId(String canId) {
        this.canId = canId;
    }

    @Override
    public void setHashedPhoneNumberId(String hashedPhoneNumberId) {
        this.hashedPhoneNumberId = hashedPhoneNumberId;
    }

    @Override
    public void setHashedTTDesktopId(String hashedTTDesktopId) {
        this.hashedTTDesktopId = hashedTTDesktopId;
    }

    @Override
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    // Creates the map lazily on first use, and a repeated name replaces the earlier value. Unlike
    // the builder's method, it does not check for nulls, and HashMap accepts a null name or value.
    // If the map came from setCustomIdMap, the entry is written into that caller's map, which must
    // therefore allow put.
    @Override
    public void setCustomIdNameAndValue(String assignmentIdName, String assignmentIdValue) {
        if (customIdMap == null)
            customIdMap = new HashMap<>();
        customIdMap.put(assignmentIdName, assignmentIdValue);
    }

    // Keeps the given reference without copying it; passing null makes the next
    // setCustomIdNameAndValue start a fresh HashMap.
    @Override
    public void setCustomIdMap(Map<String, String> customIdMap) {
        this.customIdMap = customIdMap;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    // Static so it can format any EntityID implementation, reading only through interface getters.
    // Each value that is non-null and non-empty is appended as name=value in a fixed order,
    // starting after the class name and "{".
    public static String toString(EntityID entityId) {
        StringBuilder sb = new StringBuilder(entityId.getClass().getName() + "{");
        // Records whether an entry has already been appended, so that commas go only between
        // entries and never after "{".
        Boolean commaNeeded = false;
        if (entityId.getEntityDescription() != null && !entityId.getEntityDescription().isEmpty()) {
            sb.append("ns=" + entityId.getEntityDescription());
            commaNeeded = true;
        }
        if (entityId.getID() != null && !entityId.getID().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("id=" + entityId.getID());
            commaNeeded = true;
        }
        // For DefaultEntityIdImpl getVersion is a constant, so "ver=1.0" appears on every
        // instance.
        if (entityId.getVersion() != null && !entityId.getVersion().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("ver=" + entityId.getVersion());
            commaNeeded = true;
        }
        if (entityId.getIvid() != null && !entityId.getIvid().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("ivid=" + entityId.getIvid());
            commaNeeded = true;
        }
        if (entityId.getIxpIvid() != null && !entityId.getIxpIvid().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("ixpIvid=" + entityId.getIxpIvid());
            commaNeeded = true;
        }
        if (entityId.getPseudonymId() != null && !entityId.getPseudonymId().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("pseudonymId=" + entityId.getPseudonymId());
            commaNeeded = true;
        }
        if (entityId.getAdobeMarketingCloudVisitorId() != null && !entityId.getAdobeMarketingCloudVisitorId().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("adobeMarketingCloudVisitorId=" + entityId.getAdobeMarketingCloudVisitorId());
            commaNeeded = true;
        }
        if (entityId.getAdobeVisitorId() != null && !entityId.getAdobeVisitorId().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("adobeVisitorId=" + entityId.getAdobeVisitorId());
            commaNeeded = true;
        }
        if (entityId.getRealmOrCompanyId() != null && !entityId.getRealmOrCompanyId().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("realmOrCompanyId=" + entityId.getRealmOrCompanyId());
            commaNeeded = true;
        }
        if (entityId.getAuthId() != null && !entityId.getAuthId().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("authId=" + entityId.getAuthId());
            commaNeeded = true;
        }
        if (entityId.getMobileDeviceId() != null && !entityId.getMobileDeviceId().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("mobileDeviceId=" + entityId.getMobileDeviceId());
            commaNeeded = true;
        }
        if (entityId.getMobileAdvertisingId() != null && !entityId.getMobileAdvertisingId().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("mobileAdvertisingId=" + entityId.getMobileAdvertisingId());
            commaNeeded = true;
        }
        if (entityId.getHashedEmailId() != null && !entityId.getHashedEmailId().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("hashedEmailId=" + entityId.getHashedEmailId());
            commaNeeded = true;
        }
        if (entityId.getCanId() != null && !entityId.getCanId().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("canId=" + entityId.getCanId());
            commaNeeded = true;
        }
        if (entityId.getHashedPhoneNumberId() != null && !entityId.getHashedPhoneNumberId().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("hashedPhoneNumberId=" + entityId.getHashedPhoneNumberId());
            commaNeeded = true;
        }
        if (entityId.getHashedTTDesktopId() != null && !entityId.getHashedTTDesktopId().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("hashedTTDesktopId=" + entityId.getHashedTTDesktopId());
            commaNeeded = true;
        }
        if (entityId.getAccountId() != null && !entityId.getAccountId().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("accountId=" + entityId.getAccountId());
            commaNeeded = true;
        }
        // The map is rendered with Map.toString. Because this is the last entry, commaNeeded is
        // not updated after it.
        if (entityId.getCustomIdMap() != null && !entityId.getCustomIdMap().isEmpty()) {
            if (commaNeeded)
                sb.append(",");
            sb.append("customIdMap=" + entityId.getCustomIdMap());
        }
        // Example: with ns "web" and ivid "abc" set on this class, the result is the class name
        // followed by "{ns=web,ver=1.0,ivid=abc".
        return sb.toString();
    }

    // Two instances are equal when all 18 values match. These are ns, id, the version as reported
    // by getVersion, the 14 identifier strings and the custom map.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this)
            return true;

        // instanceof lets subclasses match, but any other EntityID implementation is unequal even
        // when it holds the same values.
        if (!(obj instanceof DefaultEntityIdImpl))
            return false;

        DefaultEntityIdImpl entityId = (DefaultEntityIdImpl)obj;
        // The negated chain of "not equal" tests is true only when every pair is equal.
        // Objects.equals counts two nulls as equal, and the maps are compared by content. Because
        // getVersion returns a constant, differing version fields never make two objects unequal.
        return !(
            !(Objects.equals(ns, entityId.getEntityDescription())) ||
            !(Objects.equals(id, entityId.getID())) ||
            !(Objects.equals(getVersion(), entityId.getVersion())) ||
            !(Objects.equals(getIvid(), entityId.getIvid())) ||
            !(Objects.equals(getIxpIvid(), entityId.getIxpIvid())) ||
            !(Objects.equals(getPseudonymId(), entityId.getPseudonymId())) ||
            !(Objects.equals(getAdobeMarketingCloudVisitorId(), entityId.getAdobeMarketingCloudVisitorId())) ||
            !(Objects.equals(getAdobeVisitorId(), entityId.getAdobeVisitorId())) ||
            !(Objects.equals(getRealmOrCompanyId(), entityId.getRealmOrCompanyId())) ||
            !(Objects.equals(getAuthId(), entityId.getAuthId())) ||
            !(Objects.equals(getMobileDeviceId(), entityId.getMobileDeviceId())) ||
            !(Objects.equals(getMobileAdvertisingId(), entityId.getMobileAdvertisingId())) ||
            !(Objects.equals(getHashedEmailId(), entityId.getHashedEmailId())) ||
            !(Objects.equals(getCanId(), entityId.getCanId())) ||
            !(Objects.equals(getHashedPhoneNumberId(), entityId.getHashedPhoneNumberId())) ||
            !(Objects.equals(getHashedTTDesktopId(), entityId.getHashedTTDesktopId())) ||
            !(Objects.equals(getAccountId(), entityId.getAccountId())) ||
            !(Objects.equals(getCustomIdMap(), entityId.getCustomIdMap())));
    }

    // Hashes exactly the values that equals compares, so equal objects get equal hashes. Changing
    // a field through a setter changes the hash, which strands an instance already stored in a
    // hash-based collection.
    @Override
    public int hashCode() {
        return Objects.hash(ns, id, getVersion(), getIvid(), getIxpIvid(),
            getPseudonymId(), getAdobeMarketingCloudVisitorId(), getAdobeVisitorId(),
            getRealmOrCompanyId(), getAuthId(), getMobileDeviceId(), getMobileAdvertisingId(),
            getHashedEmailId(), getCanId(), getHashedPhoneNumberId(), getHashedTTDesktopId(),
            getAccountId(), getCustomIdMap());
    }

    // Each call returns a new, empty builder with no shared state.
    public static DefaultEntityIdImplBuilder builder() {
        return new DefaultEntityIdImplBuilder();
    }

    // Package-private, so code outside this package builds instances through the builder or
    // through JSON. Every argument except ns may be null.
    DefaultEntityIdImpl(String id, String ns, String version, String ivid, String ixpIvid, String pseudonymId,
                           String adobeMarketingCloudVisitorId, String adobeVisitorId, String realmOrCompanyId,
                           String authId, String mobileDeviceId, String mobileAdvertisingId, String hashedEmailId,
                           String canId, String hashedPhoneNumberId, String hashedTTDesktopId, String accountId,
                           Map<String, String> customIdMap) {
        // A null namespace fails here with NullPointerException before the empty check runs. An
        // empty one fails with InvalidNameSpaceException.
        Objects.requireNonNull(ns);
        if (ns.isEmpty())
            throw new InvalidNameSpaceException("Namespace ns passed in to DefaultEntityIdImplBuilder is empty.");

        this.id = id;
        this.ns = ns;
        this.version = version;
        this.ivid = ivid;
        this.ixpIvid = ixpIvid;
        this.pseudonymId = pseudonymId;
        this.adobeMarketingCloudVisitorId = adobeMarketingCloudVisitorId;
        this.adobeVisitorId = adobeVisitorId;
        this.realmOrCompanyId = realmOrCompanyId;
        this.authId = authId;
        this.mobileDeviceId = mobileDeviceId;
        this.mobileAdvertisingId = mobileAdvertisingId;
        this.hashedEmailId = hashedEmailId;
        this.canId = canId;
        this.hashedPhoneNumberId = hashedPhoneNumberId;
        this.hashedTTDesktopId = hashedTTDesktopId;
        this.accountId = accountId;
        // Stores the builder's map reference as is. Calling customIdNameAndValue again on the same
        // builder after build() therefore adds to the map of the instance already built.
        this.customIdMap = customIdMap;
    }

    // Returns the interface constant rather than the version field, so every instance reports
    // "1.0".
    @Override
    public String getVersion() {
        return SCHEMA_VERSION;
    }

    // Unknown JSON keys are skipped. With an empty prefix, Jackson matches builder methods by the
    // bare property name and finishes by calling build().
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class DefaultEntityIdImplBuilder {
        /**
         * Each builder field carries the same JSON key as the matching interface getter, so
         * serialized output can be read back through this builder.
         */
        @JsonProperty("id")
        String id;

        @JsonProperty("ns")
        String ns;

        @JsonProperty("ver")
        String version;

        @JsonProperty("IVID")
        String ivid;

        @JsonProperty("IXP_IVID")
        String ixpIvid;

        @JsonProperty("PSEUDONYM_ID")
        String pseudonymId;

        @JsonProperty("ADOBE_MARKETING_CLOUD_VISITOR_ID")
        String adobeMarketingCloudVisitorId;

        @JsonProperty("ADOBE_VISITOR_ID")
        String adobeVisitorId;

        @JsonProperty("REALM_OR_COMPANY_ID")
        String realmOrCompanyId;

        @JsonProperty("AUTH_ID")
        String authId;

        @JsonProperty("MOBILE_DEVICE_ID")
        String mobileDeviceId;

        @JsonProperty("MOBILE_ADVERTISING_ID")
        String mobileAdvertisingId;

        @JsonProperty("HASHED_EMAIL_ID")
        String hashedEmailId;

        @JsonProperty("CAN_ID")
        String canId;

        @JsonProperty("HASHED_PHONENUMBER_ID")
        String hashedPhoneNumberId;

        @JsonProperty("HASHED_TTDESKTOP_ID")
        String hashedTTDesktopId;

        @JsonProperty("ACCOUNT_ID")
        String accountId;

        @JsonProperty("CUSTOM_ID_MAP")
        Map<String, String> customIdMap;

        /**
         * No check happens here; a null or empty ns only fails when build() runs.
         */
        public DefaultEntityIdImplBuilder ns(String ns) {
            this.ns = ns;
            return this;
        }

        /**
         * A non-null id is rejected with AssignmentException, and a null id is accepted but
         * discarded. Either way the id field is never set, so the caller has to use the specific
         * identifier methods.
         */
        public DefaultEntityIdImplBuilder id(String id) throws AssignmentException {
            if (id != null)
                throw new AssignmentException("Attempt to set id. Set the appropriate AssignmentID instead. " +
                    "Example: If the experiment is using IVID as the AssignmentID then, " +
                    " call the ivid method on the builder to set value for AssignmentID type IVID");
            return this;
        }

        /**
         * The value reaches the constructor unchanged; setVersion's defaulting to "1.0" is not
         * applied on this path.
         */
        public DefaultEntityIdImplBuilder version(String version){
            this.version = version;
            return this;
        }

        public DefaultEntityIdImplBuilder ivid(String ivid) {
            this.ivid = ivid;
            return this;
        }

        public DefaultEntityIdImplBuilder ixpIvid(String ixpIvid) {
            this.ixpIvid = ixpIvid;
            return this;
        }

        public DefaultEntityIdImplBuilder pseudonymId(String pseudonymId) {
            this.pseudonymId = pseudonymId;
            return this;
        }

        public DefaultEntityIdImplBuilder adobeMarketingCloudVisitorId(String adobeMarketingCloudVisitorId) {
            this.adobeMarketingCloudVisitorId = adobeMarketingCloudVisitorId;
            return this;
        }

        public DefaultEntityIdImplBuilder adobeVisitorId(String adobeVisitorId) {
            this.adobeVisitorId = adobeVisitorId;
            return this;
        }

        public DefaultEntityIdImplBuilder realmOrCompanyId(String realmOrCompanyId) {
            this.realmOrCompanyId = realmOrCompanyId;
            return this;
        }

        public DefaultEntityIdImplBuilder authId(String authId) {
            this.authId = authId;
            return this;
        }

        public DefaultEntityIdImplBuilder mobileDeviceId(String mobileDeviceId) {
            this.mobileDeviceId = mobileDeviceId;
            return this;
        }

        public DefaultEntityIdImplBuilder mobileAdvertisingId(String mobileAdvertisingId) {
            this.mobileAdvertisingId = mobileAdvertisingId;
            return this;
        }

        public DefaultEntityIdImplBuilder hashedEmailId(String hashedEmailId) {
            this.hashedEmailId = hashedEmailId;
            return this;
        }

        public DefaultEntityIdImplBuilder canId(String canId) {
            this.canId = canId;
            return this;
        }

        public DefaultEntityIdImplBuilder hashedPhoneNumberId(String hashedPhoneNumberId) {
            this.hashedPhoneNumberId = hashedPhoneNumberId;
            return this;
        }

        /**
         * Writes the hashedTTDesktopId field, which is read by getHashedTTDesktopId and written to
         * JSON as HASHED_TTDESKTOP_ID.
         */
        public DefaultEntityIdImplBuilder hashedTurbotaxDesktopId(String hashedTTDesktopId) {
            this.hashedTTDesktopId = hashedTTDesktopId;
            return this;
        }

        public DefaultEntityIdImplBuilder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        /**
         * A null name or value throws NullPointerException. The map is created lazily, and a
         * repeated name overwrites the earlier value; for example, ("a","1") followed by ("a","2")
         * leaves {a=2}.
         */
        @JsonProperty("CUSTOM_ID_MAP")
        public DefaultEntityIdImplBuilder customIdNameAndValue(String assignmentIdName, String assignmentIdValue) {
            Objects.requireNonNull(assignmentIdName);
            Objects.requireNonNull(assignmentIdValue);

            if (customIdMap == null)
                customIdMap = new HashMap<>();
            customIdMap.put(assignmentIdName, assignmentIdValue);
            return this;
        }

        /**
         * Throws NullPointerException or InvalidNameSpaceException when ns is unset or empty. The
         * new instance shares this builder's custom map rather than getting a copy.
         */
        public EntityID build() {
            return new DefaultEntityIdImpl(id, ns, version, ivid, ixpIvid, pseudonymId, adobeMarketingCloudVisitorId,
                adobeVisitorId, realmOrCompanyId, authId, mobileDeviceId, mobileAdvertisingId, hashedEmailId,
                canId, hashedPhoneNumberId, hashedTTDesktopId, accountId, customIdMap);
        }
    }
}
