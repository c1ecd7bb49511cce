package com.intuit.identity.exptplatform.featureflag;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.sdk.security.Credentials;

import java.util.Map;
import java.util.Objects;

public class FeatureFlagParams {
    /**
     * Holds the caller's map reference, not a copy, so later changes to that map show through
     * here.
     */
    protected Map<String,Object> context;
    protected Credentials credentials;
    /**
     * Set only at construction. The public constructor makes it true, but the builder defaults it
     * to false.
     */
    protected boolean enableRemoteEvaluations;
    protected String dedupePrefix;
    /**
     * Has no setter, so only the builder or the protected constructor sets it.
     */
    protected String transactionId;
    protected String assetAlias;

    /**
     * Getter for context
     *
     * @return Context in object map
     */
    public Map<String, Object> getContext() {
        return context;
    }

    /**
     * Setter for context
     *
     * @param context in object map
     */
    public void setContext(Map<String, Object> context) {
        this.context = context;
    }

    /**
     * Getter for getCredentials
     *
     * @return a reference to credentials
     */
    public Credentials getCredentials() {
        return credentials;
    }

    /**
     * Setter for credentials
     *
     * @param credentials a reference to credentials
     */
    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    /**
     * Getter for whether remote evaluations are enabled
     *
     * @return a boolean specifying whether remote evaluations are enabled
     */
    public boolean areRemoteEvaluationsEnabled() {
        return enableRemoteEvaluations;
    }

    /**
     * Getter for transaction id
     *
     * @return returns the transactionId
     */
    public String getTransactionId() { return transactionId; }

    /**
     * Getter for dedupePrefix
     *
     * @return dedupePrefix
     */
    public String getDedupePrefix() {
        return dedupePrefix;
    }

    /**
     * Setter for dedupePrefix
     *
     * @param dedupePrefix
     */
    public void setDedupePrefix(String dedupePrefix) {
        this.dedupePrefix = dedupePrefix;
    }

    /**
     * getter for assetAlias
     *
     * @return assetAlias
     */
    public String getAssetAlias() {
        return assetAlias;
    }

    /**
     * Setter for assetAlias
     *
     * @param assetAlias
     */
    public void setAssetAlias(String assetAlias) {
        this.assetAlias = assetAlias;
    }

    /**
     * Creates a Feature Flag Params object with context, credentials AND sets enableRemoteEvaluations to true(Defaults)
     * @param context a {@link Map} of values required by Feature Flag engine
     * @param credentials a {@link Credentials} that is required by Feature Flag engine
     */
    public FeatureFlagParams(Map<String, Object> context, Credentials credentials, String assetAlias) {
        this.context = context;
        this.credentials = credentials;
        // Unlike the builder, this constructor turns remote evaluations on. dedupePrefix and
        // transactionId stay null.
        this.enableRemoteEvaluations = true;
        this.assetAlias = assetAlias;
    }

    /**
     * Used by the builder. It takes every field as given, with no defaults or checks.
     */
    protected FeatureFlagParams(Map<String, Object> context, Credentials credentials, boolean enableRemoteEvaluations,
            String dedupePrefix, String transactionId, String assetAlias) {
        this.context = context;
        this.credentials = credentials;
        this.enableRemoteEvaluations = enableRemoteEvaluations;
        this.dedupePrefix = dedupePrefix;
        this.transactionId = transactionId;
        this.assetAlias = assetAlias;
    }

    /**
     * Builder for the {@link FeatureFlagParams} class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class FeatureFlagParamsBuilder {
        Map<String, Object> context;
        Credentials credentials;
        /**
         * This default is false, which differs from the public constructor, where it is true.
         */
        boolean enableRemoteEvaluations = false;
        String dedupePrefix;
        String transactionId;
        String assetAlias;

        public FeatureFlagParamsBuilder assetAlias(String assetAlias){
            this.assetAlias = assetAlias;
            return this;
        }

        /**
         * Sets FeatureFlagParams builder's context
         * @param contextMap a {@link Map} of values required by Feature Flag engine
         * @return the builder
         */
        public FeatureFlagParamsBuilder context(Map<String, Object> contextMap){
            this.context = contextMap;
            return this;
        }

        /**
         * Sets FeatureFlagParams builder's credentials
         * @param credentials a {@link Credentials} that is required by Feature Flag engine
         * @return the builder
         */
        public FeatureFlagParamsBuilder credentials(Credentials credentials){
            this.credentials = credentials;
            return this;
        }

        /**
         * Sets FeatureFlagParams builder's dedupePrefix to be {@link String}
         * @param dedupePrefix a {@link String} that will be prepended to dedupekeys
         * @return the builder
         */
        public FeatureFlagParamsBuilder dedupePrefix(String dedupePrefix){
            this.dedupePrefix = dedupePrefix;
            return this;
        }

        /**
         * Sets FeatureFlagParams builder's enableRemoteEvaluations to be boolean
         * @param enableRemoteEvaluations a boolean value that enables or disables remote evaluations
         * @return the builder
         */
        public FeatureFlagParamsBuilder enableRemoteEvaluations(boolean enableRemoteEvaluations){
            this.enableRemoteEvaluations = enableRemoteEvaluations;
            return this;
        }

        /**
         * Sets FeatureFlagParams builder's transactionId
         * @param transactionId a {@link String} transactionId
         * @return the builder
         */
        public FeatureFlagParamsBuilder transactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        /**
         * Actually builds the {@link FeatureFlagParams} object
         * @return the {@link FeatureFlagParams} object
         */
        public FeatureFlagParams build() {
            // Copies the current field values into a new object. Later builder calls don't change
            // objects already built, though the context map is shared by reference.
            return new FeatureFlagParams(this.context, this.credentials, this.enableRemoteEvaluations,
                    this.dedupePrefix, this.transactionId, this.assetAlias);
        }

        // credentials are left out of the string form
        @Override
        public String toString() {
            return "FeatureFlagParamsBuilder{context=" + context + ", enableRemoteEvaluations="
                    + enableRemoteEvaluations + ", dedupePrefix=" + dedupePrefix + ", transactionId=" + transactionId
                    + ", assetAlias=" + assetAlias + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FeatureFlagParamsBuilder)) {
                return false;
            }
            FeatureFlagParamsBuilder other = (FeatureFlagParamsBuilder) o;
            // Credentials count toward equality even though toString leaves them out, so two
            // builders that print alike can still differ.
            return Objects.equals(context, other.context)
                    && Objects.equals(credentials, other.credentials)
                    && enableRemoteEvaluations == other.enableRemoteEvaluations
                    && Objects.equals(dedupePrefix, other.dedupePrefix)
                    && Objects.equals(transactionId, other.transactionId)
                    && Objects.equals(assetAlias, other.assetAlias);
        }

        @Override
        public int hashCode() {
            // Hashes the same six fields that equals compares. A builder changed after being used
            // as a hash key can't be found under that key.
            return Objects.hash(context, credentials, enableRemoteEvaluations, dedupePrefix, transactionId, assetAlias);
        }
    }
}
