/*
 * Maps each kind of assignment identifier to the way its value is read from an EntityID. Each
 * constant holds an AssignmentIDAccessor built as an anonymous class, and getAssignmentId forwards
 * the EntityID to it, so callers pick a type and get back the matching id string without branching
 * on the type themselves.
 */
package com.intuit.identity.exptplatform.assignment.enums;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.intuit.identity.exptplatform.assignment.entities.AssignmentIDAccessor;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;

/**
 * Assignment Id type tells how to get different ids from the EntityID
 */
public enum AssignmentIdTypeEnum {

    /**
     * IVID reads its value from getIvid; the constants after it follow the same pattern, each
     * calling one EntityID getter and returning the result unchanged.
     */
    IVID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) {
            return eID.getIvid();
        }
    }),
    IXP_IVID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) {
            return eID.getIxpIvid();
        }
    }),
    PSEUDONYM_ID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) { return eID.getPseudonymId(); }
    }),
    ADOBE_MARKETING_CLOUD_VISITOR_ID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) { return eID.getAdobeMarketingCloudVisitorId(); }
    }),
    ADOBE_VISITOR_ID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) { return eID.getAdobeVisitorId(); }
    }),
    REALM_OR_COMPANY_ID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) { return eID.getRealmOrCompanyId(); }
    }),
    AUTH_ID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) { return eID.getAuthId(); }
    }),
    MOBILE_DEVICE_ID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) { return eID.getMobileDeviceId(); }
    }),
    MOBILE_ADVERTISING_ID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) { return eID.getMobileAdvertisingId(); }
    }),
    HASHED_EMAIL_ID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) { return eID.getHashedEmailId(); }
    }),
    CAN_ID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) { return eID.getCanId(); }
    }),
    HASHED_PHONENUMBER_ID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) { return eID.getHashedPhoneNumberId(); }
    }),
    HASHED_TTDESKTOP_ID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) { return eID.getHashedTTDesktopId(); }
    }),
    ACCOUNT_ID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) { return eID.getAccountId(); }
    }),
    /**
     * CUSTOM_ID ignores the EntityID and always returns null; it is also the value Jackson assigns
     * when a serialized name matches no constant.
     */
    @JsonEnumDefaultValue CUSTOM_ID(new AssignmentIDAccessor() {
        @Override
        public String getAssignmentID(EntityID eID) {
            return null;
        }
    });
    /**
     * Set once in the constructor, so each constant keeps the same accessor for its whole
     * lifetime.
     */
    private final AssignmentIDAccessor assignmentIDAccessor;
    /**
     * Get the Assignment Id from EntityID.
     * @param eID EntityID object
     * @return  AssignmentId from the entityID based on assignmentID Accessor
     */
    public String getAssignmentId(EntityID eID) {
        // Whatever the accessor returns, including null, is passed back as is; a null eID reaches
        // the accessor, and every constant except CUSTOM_ID then calls a getter on it.
        return this.assignmentIDAccessor.getAssignmentID(eID);
    }
    /**
     * Creates the type with the accessor that reads its id from an EntityID.
     * @param assignmentIDAccessor type of assignment ID
     */
    AssignmentIdTypeEnum(final AssignmentIDAccessor assignmentIDAccessor) {
        this.assignmentIDAccessor = assignmentIDAccessor;
    }
}
