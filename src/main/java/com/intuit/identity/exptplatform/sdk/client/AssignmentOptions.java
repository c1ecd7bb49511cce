package com.intuit.identity.exptplatform.sdk.client;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Objects;

/**
 * Jackson includes only non-null properties. All six are primitive booleans, so every property is
 * always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"allowRemoteAssgmnts", "allowDynamicILEL", "includeRemoteTaggedIds", "includePersistentAssgmnts",
        "existingPersistentAssgmntsOnly", "runningPersistentExptsOnly"})
@JsonDeserialize(builder = AssignmentOptions.AssignmentOptionsBuilder.class)
public class AssignmentOptions {

    // The field names match the JSON keys. The Java accessors use longer names and are mapped to
    // the keys through JsonProperty and JsonSetter.
    private boolean allowRemoteAssgmnts;
    private boolean allowDynamicILEL;
    private boolean existingPersistentAssgmntsOnly;
    private boolean runningPersistentExptsOnly;
    private boolean includePersistentAssgmnts;
    private boolean includeRemoteTaggedIds;

    // This constructor is package-private, so code outside the package must use the builder. The
    // argument order must match the call in AssignmentOptionsBuilder.build, because all six
    // arguments are booleans and a swap would still compile.
    AssignmentOptions(boolean remoteAssignments,
                      boolean ilELOverride,
                      boolean existingPersistentAssgmt,
                      boolean activePersistentExperimentsOnly,
                      boolean includePersistentAssgmts,
                      boolean includeRemoteTaggedIds) {
        allowRemoteAssgmnts = remoteAssignments;
        allowDynamicILEL = ilELOverride;
        existingPersistentAssgmntsOnly = existingPersistentAssgmt;
        runningPersistentExptsOnly = activePersistentExperimentsOnly;
        includePersistentAssgmnts = includePersistentAssgmts;
        this.includeRemoteTaggedIds = includeRemoteTaggedIds;
    }

    /**
     *
     * @return True/false indicating whether remote assignments are allowed.
     */
    @JsonProperty("allowRemoteAssgmnts")
    public boolean areRemoteAssignmentsAllowed() {
        return allowRemoteAssgmnts;
    }

    /**
     *
     * @param localAssgmtsOnly Pass true to allow remote assignments.
     * @return AssignmentOptions object - For chaining options.
     */
    @JsonSetter("allowRemoteAssgmnts")
    public AssignmentOptions allowRemoteAssignment(boolean localAssgmtsOnly) {
        // A true argument enables remote assignments, whatever the parameter name suggests.
        allowRemoteAssgmnts = localAssgmtsOnly;
        return this;
    }

    /**
     *
     * @return True/false indicating whether Dynamic ILEL is Allowed
     */
    @JsonProperty("allowDynamicILEL")
    public boolean isDynamicILELAllowed() {
        return allowDynamicILEL;
    }

    /**
     *
     * @param allowDynamicILEL Pass true to allow Dynamic ILEL setup for experimentation.
     * @return AssignmentOptions object - For chaining options.
     */
    @JsonSetter("allowDynamicILEL")
    public AssignmentOptions allowDynamicILEL(boolean allowDynamicILEL) {
        this.allowDynamicILEL = allowDynamicILEL;
        return this;
    }

    /**
     *
     * @return True/false indicating whether remote assignments should include assignments fetched using tagged ids of the entity.
     */

    @JsonProperty("includeRemoteTaggedIds")
    public boolean isIncludeRemoteTaggedIdAssignments() {
        return includeRemoteTaggedIds;
    }

    /**
     *
     * @param includedTaggedIds Pass true to include assignments using tagged ids as part of remote assignments.
     * @return AssignmentOptions object - For chaining options.
     */
    @JsonSetter("includeRemoteTaggedIds")
    public AssignmentOptions includeRemoteTaggedIdAssignments(boolean includedTaggedIds) {
        this.includeRemoteTaggedIds = includedTaggedIds;
        return this;
    }

    /**
     *
     * @return True/false indicating whether PAs (persistent assignments) should be included in assignment response.
     */
    @JsonProperty("includePersistentAssgmnts")
    public boolean isIncludePersistentAssignments() {
        return includePersistentAssgmnts;
    }

    /**
     *
     * @param includePAs Pass true to include PA assignments in assignment response.
     * @return AssignmentOptions object - For chaining options.
     */
    @JsonSetter("includePersistentAssgmnts")
    public AssignmentOptions includePersistentAssignments(boolean includePAs) {
        this.includePersistentAssgmnts = includePAs;
        return this;
    }

    // The fluent setters return this and mutate the instance, so an options object shared between
    // callers sees every change.
    @JsonSetter("existingPersistentAssgmntsOnly")
    public AssignmentOptions existingPersistentAssgnmntsOnly(boolean existingAssignmentsOnly) {
        existingPersistentAssgmntsOnly = existingAssignmentsOnly;
        return this;
    }

    /**
     *
     * @return True/false indicating whether existing assignments should only be returned for persistent assignments.
     */
    @JsonProperty("existingPersistentAssgmntsOnly")
    public boolean isExistingPersistentAssgnmntsOnly() {
        return existingPersistentAssgmntsOnly;
    }

    /**
     *
     * @return True/false indicating whether only currently active PAs Expts should be returned in the assignment response.
     */
    @JsonProperty("runningPersistentExptsOnly")
    public boolean isRunningPersistentExperimentsOnly() {
        return runningPersistentExptsOnly;
    }

    /**
     *
     * @param activePersistentExptsOnly Pass true to return only the currently active experiments setup for Persistent Assignments
     *                                  in assignment response.
     * @return AssignmentOptions object - For chaining options.
     */
    @JsonSetter("runningPersistentExptsOnly")
    public AssignmentOptions runningPersistentExperimentsOnly(boolean activePersistentExptsOnly) {
        this.runningPersistentExptsOnly = activePersistentExptsOnly;
        return this;
    }

    /**
     * Returns an instance of the AssignmentOptions.AssignmentOptionsBuilder
     *
     * @return AssignmentOptionsBuilder.
     */
    public static AssignmentOptionsBuilder builder() {
        return new AssignmentOptionsBuilder();
    }

    /**
     * Creates and returns an instance of the builder using properties for the AssignmentOptions.
     *
     * @return builder
     */
    public AssignmentOptionsBuilder toBuilder() {
        // The copy reproduces all six flags, so a builder made from an instance rebuilds an equal
        // one.
        return new AssignmentOptionsBuilder().allowRemoteAssgmnts(allowRemoteAssgmnts)
                .allowDynamicILEL(allowDynamicILEL)
                .existingPersistentAssgmntsOnly(existingPersistentAssgmntsOnly)
                .runningPersistentExptsOnly(runningPersistentExptsOnly)
                .includePersistentAssgmnts(includePersistentAssgmnts)
                .includeRemoteTaggedIds(includeRemoteTaggedIds);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check lets subclasses compare equal to this class on the six flags.
        if (!(o instanceof AssignmentOptions)) {
            return false;
        }
        AssignmentOptions options = (AssignmentOptions) o;
        return allowRemoteAssgmnts == options.allowRemoteAssgmnts
                && allowDynamicILEL == options.allowDynamicILEL
                && existingPersistentAssgmntsOnly == options.existingPersistentAssgmntsOnly
                && runningPersistentExptsOnly == options.runningPersistentExptsOnly
                && includePersistentAssgmnts == options.includePersistentAssgmnts
                && includeRemoteTaggedIds == options.includeRemoteTaggedIds;
    }

    @Override
    public int hashCode() {
        // Only four of the six flags are hashed. Objects that differ only in
        // includePersistentAssgmnts or includeRemoteTaggedIds get the same hash. That stays
        // consistent with equals but can increase collisions.
        return Objects.hash(allowRemoteAssgmnts, allowDynamicILEL, existingPersistentAssgmntsOnly,
                runningPersistentExptsOnly);
    }

    @Override
    public String toString() {
        return "AssignmentOptions(allowRemoteAssignments=" + allowRemoteAssgmnts +
                ", allowDynamicILEL=" + allowDynamicILEL +
                ", existingPersistentAssgnmntsOnly=" + existingPersistentAssgmntsOnly +
                ", runningPersistentExptsOnly=" + runningPersistentExptsOnly +
                ", includePersistentAssgmnts=" + includePersistentAssgmnts +
                ", includeRemoteTaggedIds=" + includeRemoteTaggedIds + ")";
    }

    /**
     * Builder class to construct Assignment Options object
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class AssignmentOptionsBuilder {

        /**
         * Builder defaults turn everything off except runningPersistentExptsOnly. Options built
         * with no setter calls, or read from JSON without that key, therefore return only running
         * persistent experiments.
         */
        private boolean allowRemoteAssgmnts = false;
        private boolean allowDynamicILEL = false;
        private boolean includeRemoteTaggedIds = false;
        private boolean includePersistentAssgmnts = false;
        private boolean existingPersistentAssgmntsOnly = false;
        /**
         * This is the only default that is true. Clearing it requires an explicit
         * runningPersistentExptsOnly(false).
         */
        private boolean runningPersistentExptsOnly = true;

        /**
         * The constructor is protected, so builders come from AssignmentOptions.builder(),
         * toBuilder(), or Jackson deserialization.
         */
        protected AssignmentOptionsBuilder() {
        }

        /**
         * Sets whether remote assignments are allowed.
         *
         * @param allowRemoteAssignments True/false indicating whether remote assignment is allowed.
         * @return this builder.
         */
        public AssignmentOptionsBuilder allowRemoteAssgmnts(boolean allowRemoteAssignments) {
            allowRemoteAssgmnts = allowRemoteAssignments;
            return this;
        }

        /**
         * Sets ILEL Based Assignments computation allowed flag
         *
         * @param allowILELOverride True/false indicating whether ILEL based assignments Override flag is True.
         * @return this builder.
         */
        public AssignmentOptionsBuilder allowDynamicILEL(boolean allowILELOverride) {
            allowDynamicILEL = allowILELOverride;
            return this;
        }

        /**
         * Sets existing persistent assignments only.
         *
         * @param existingAssignmentsOnly True/False indicating whether return only the existing persistent assignments.
         * @return this builder.
         */
        public AssignmentOptionsBuilder existingPersistentAssgmntsOnly(boolean existingAssignmentsOnly) {
            existingPersistentAssgmntsOnly = existingAssignmentsOnly;
            return this;
        }

        /**
         * Sets active persistent experiments only.
         *
         * @param allowActivePAEsOnly True/false indicating whether return only the active persistent assignments.
         * @return this builder.
         */
        public AssignmentOptionsBuilder runningPersistentExptsOnly(boolean allowActivePAEsOnly) {
            runningPersistentExptsOnly = allowActivePAEsOnly;
            return this;
        }

        /**
         * Sets flag to include assignments fetched using tagged ids of the entity.
         *
         * @param allowTaggedIds True/false indicating whether tagged id's are to be included.
         * @return this builder.
         */
        public AssignmentOptionsBuilder includeRemoteTaggedIds(boolean allowTaggedIds) {
            includeRemoteTaggedIds = allowTaggedIds;
            return this;
        }

        /**
         * Sets flag to include Persistent Assignments.
         *
         * @param includePersistAssgmts True/false indicating whether include PAs in remote assignments.
         * @return this builder.
         */
        public AssignmentOptionsBuilder includePersistentAssgmnts(boolean includePersistAssgmts) {
            includePersistentAssgmnts = includePersistAssgmts;
            return this;
        }

        /**
         * @return AssignmentOptions.
         */
        public AssignmentOptions build() {
            // Arguments are passed in constructor order, which differs from the field declaration
            // order above. Keep this list aligned with the constructor.
            return new AssignmentOptions(allowRemoteAssgmnts, allowDynamicILEL,
                    existingPersistentAssgmntsOnly,
                    runningPersistentExptsOnly,
                    includePersistentAssgmnts,
                    includeRemoteTaggedIds);
        }

        @Override
        public String toString() {
            // The builder toString prints only four of the six flags, so it omits
            // includeRemoteTaggedIds and includePersistentAssgmnts.
            return "AssignmentOptions.AssignmentOptionsBuilder(allowRemoteAssignments=" + allowRemoteAssgmnts +
                    ", allowDynamicILEL=" + allowDynamicILEL +
                    ", existingPersistentAssgnmntsOnly=" + existingPersistentAssgmntsOnly +
                    ", runningPersistentExptsOnly=" + runningPersistentExptsOnly + ")";
        }
    }


}
