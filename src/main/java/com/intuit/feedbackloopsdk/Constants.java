/*
 * Groups string keys for request parameters: an Authorization header name, a set of universal
 * document keys, and mi_-prefixed keys that mirror them and add consent and expiry fields. Each
 * constant's value is spelled exactly like its identifier, so the name used in code is the key
 * string itself.
 */
package com.intuit.feedbackloopsdk;

public  final class Constants {

    /**
     * Only static String constants live here, so callers refer to them as
     * Constants.ParamsKey.name.
     */
    public static final class ParamsKey
    {
        public static final String Authorization="Authorization";
        //universal param
        public static final String auth_id="auth_id";
        /**
         * Each universal key below has an mi_ counterpart further down, e.g. correlation_id and
         * mi_correlation_id, app_id and mi_customer_app_id.
         */
        public static final String correlation_id="correlation_id";
        public static final String app_id="app_id";
        public static final String offering_id="offering_id";
        public static final String document_type="document_type";
        public static final String unix_timestamp="unix_timestamp";
        public static final String tid="tid";
        public static final String document_service_id="document_service_id";
        //MI param
        public static final String mi_correlation_id="mi_correlation_id";
        public static final String mi_event_time="mi_event_time";
        public static final String mi_customer_app_id="mi_customer_app_id";
        public static final String mi_customer_offering_id="mi_customer_offering_id";
        public static final String mi_document_type="mi_document_type";
        /**
         * Consent flags come in internal and external pairs, and each pair has a matching
         * expirydate key below.
         */
        public static final String mi_user_consent_share_internal="mi_user_consent_share_internal";
        public static final String mi_user_consent_share_external="mi_user_consent_share_external";
        public static final String mi_user_consent_internal_expirydate="mi_user_consent_internal_expirydate";
        public static final String mi_user_consent_external_expirydate="mi_user_consent_external_expirydate";
        public static final String mi_7216_gov_required="mi_7216_gov_required";
    }
}
