/*
 * Represents one treatment of an experiment: its ids, allocation share, payload, included and
 * excluded user sets, the owning experiment's key, version and type, and several flags. Instances
 * come from the nested builder, either by direct calls, by copying through toBuilder, or through
 * Jackson deserialization, which goes through the builder. getExperiment resolves the owning
 * experiment from the shared IXPCacheManager singleton and accepts it only when its version
 * matches. Equality and hashing use only the experiment id and the treatment id. On serialization,
 * null fields are dropped, and the user sets are written by CustomListSerializer.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.intuit.identity.exptplatform.assignment.IXPCacheManager;
import com.intuit.identity.exptplatform.assignment.exceptions.ExperimentNotInCacheException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = TreatmentImpl.TreatmentImplBuilder.class)
public class TreatmentImpl implements Treatment {

    private static final long serialVersionUID = -7399887704294741675L;

    private int id;
    private String treatmentKey;
    private int experimentId;
    private boolean control;
    /**
     * Stored exactly as given; nothing here checks that it lies in 0 to 100.
     */
    int allocationPercentage;
    private String payload;
    private String assetLocation;
    /**
     * The JSON output for this property is always an empty array, while the builder reads real
     * values on input. A serialize-then-deserialize round trip therefore yields an empty set.
     */
    @JsonSerialize(using = CustomListSerializer.class)
    private Set<String> includedUsers;
    @JsonSerialize(using = CustomListSerializer.class)
    private Set<String> excludedUsers;
    private String experimentKey;
    private int experimentVersion;
    String experimentType;
    private int treatmentFlags;
    private AssignmentIdTypeDetail assignmentIdTypeDetail;
    /**
     * These four flags get explicit JSON names on their getters further down, so output keys match
     * the builder's method names for input.
     */
    private boolean isAPIIL;
    private boolean isAPIEL;
    private boolean isExisting;
    private boolean isPersistent;

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getTreatmentKey() {
        return this.treatmentKey;
    }

    @Override
    public int getExperimentId() {
        return this.experimentId;
    }

    @Override
    public boolean isControl() {
        return this.control;
    }

    @Override
    public int getAllocationPercentage() {
        return this.allocationPercentage;
    }

    @Override
    public String getPayload() {
        return this.payload;
    }

    public String getAssetLocation() {
        return this.assetLocation;
    }

    /**
     * A null field becomes an empty set, so callers never get null. Otherwise the result is a
     * read-only view of the stored set, so changes made through setIncludedUsers' argument still
     * show through it.
     */
    public Set<String> getIncludedUsers() {
        if (this.includedUsers == null) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(this.includedUsers);
    }

    public Set<String> getExcludedUsers() {
        if (this.excludedUsers == null) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(this.excludedUsers);
    }

    /**
     * Checks the live experiment cache first and the evicted cache second. Example: this treatment
     * has experimentVersion 3 and the cached experiment 12 has version 4; the method throws even
     * though experiment 12 is present.
     */
    @Override
    public Experiment getExperiment() throws ExperimentNotInCacheException {
        IXPCacheManager cacheManager = IXPCacheManager.getInstance();
        Experiment experiment = cacheManager.getExperimentCache().getIfPresent(this.experimentId);
        if (experiment == null) {
            experiment = cacheManager.getEvictedExperimentCache().getIfPresent(this.experimentId);
        }
        // A version mismatch is treated the same as absence, so a treatment is never paired with a
        // different revision of its experiment.
        if (experiment == null || experiment.getVersion() != getExperimentVersion()) {
            throw new ExperimentNotInCacheException(this.experimentId);
        }
        return experiment;
    }

    @Override
    public String getExperimentKey() {
        return experimentKey;
    }

    @Override
    public int getExperimentVersion() {
        return experimentVersion;
    }

    @Override
    public String getExperimentType() {
        return experimentType;
    }

    @Override
    public AssignmentIdTypeDetail getAssignmentIdTypeDetail() {
        return assignmentIdTypeDetail;
    }

    public int getTreatmentFlags() {
        return treatmentFlags;
    }

    /**
     * These setters change the instance after build(), which has no other mutation path apart from
     * the flag setters below.
     */
    public void setExperimentKey(String key) {
        this.experimentKey = key;
    }

    public void setExperimentVersion(int version) {
        this.experimentVersion = version;
    }

    public void setExperimentType(String type) {
        this.experimentType = type;
    }

    /**
     * Sets the same field that the builder's assignmentIdTypeDetail method fills.
     */
    public void setExperimentAssignmentID(AssignmentIdTypeDetail experimentAssignmentIdTypeDetail) {
        this.assignmentIdTypeDetail = experimentAssignmentIdTypeDetail;
    }

    /**
     * Stores the caller's set itself, without copying, so later changes by the caller affect
     * isUserIncluded.
     */
    public void setIncludedUsers(Set<String> users) {
        this.includedUsers = users;
    }

    public void setExcludedUsers(Set<String> users) {
        this.excludedUsers = users;
    }

    /**
     * Reads the raw field rather than the getter; a null set means no user is included and the
     * result is false.
     */
    @Override
    public boolean isUserIncluded(String id) {
        if (this.includedUsers != null) {
            return this.includedUsers.contains(id);
        }
        return false;
    }

    @Override
    public boolean isUserExcluded(String id) {
        if (this.excludedUsers != null) {
            return this.excludedUsers.contains(id);
        }
        return false;
    }

    /**
     * Only experimentId and id decide equality. Treatment 7 of experiment 12 at version 3 equals
     * treatment 7 of experiment 12 at version 4, whatever their keys or payloads. The getClass
     * check keeps instances of subclasses unequal to this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        
        final TreatmentImpl other = (TreatmentImpl) obj;
        if (this.experimentId != other.experimentId)
            return false;
        if (this.id != other.id)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + this.experimentId;
        result = prime * result + this.id;
        return result;
    }
    
    /**
     * Package-private; callers go through the builder. The parameter order places experimentType
     * after isPersistent, which differs from the field order, so build() must pass arguments in
     * this order.
     */
    TreatmentImpl(int id,
                            String treatmentKey,
                            int experimentId,
                            boolean control,
                            int allocationPercentage,
                            String payload,
                            String assetLocation,
                            Set<String> includedUsers,
                            Set<String> excludedUsers,
                            String experimentKey,
                            int experimentVersion,
                            int treatmentFlags,
                            boolean isAPIIL,
                            boolean isAPIEL,
                            boolean isExisting,
                            boolean isPersistent,
                            String experimentType,
                            AssignmentIdTypeDetail assignmentIdTypeDetail) {
        super();
        this.id = id;
        // treatmentKey is the only argument checked: a builder on which treatmentKey was never set
        // makes build() throw NullPointerException.
        this.treatmentKey = Objects.requireNonNull(treatmentKey);
        this.experimentId = experimentId;
        this.control = control;
        this.allocationPercentage = allocationPercentage;
        this.payload = payload;
        this.assetLocation = assetLocation;
        // Both sets are kept by reference; the getters wrap them only when read.
        this.includedUsers = includedUsers;
        this.excludedUsers = excludedUsers;
        this.experimentKey = experimentKey;
        this.experimentVersion = experimentVersion;
        this.experimentType = experimentType;
        this.treatmentFlags = treatmentFlags;
        this.assignmentIdTypeDetail = assignmentIdTypeDetail;
        this.isAPIIL = isAPIIL;
        this.isAPIEL = isAPIEL;
        this.isExisting = isExisting;
        this.isPersistent = isPersistent;
    }

    public static TreatmentImplBuilder builder() {
        return new TreatmentImplBuilder();
    }

    /**
     * Copies every value the constructor takes. The user sets are passed by reference, so the copy
     * and the original share the same set objects.
     */
    public TreatmentImplBuilder toBuilder() {
        return new TreatmentImplBuilder()
                .id(this.id)
                .treatmentKey(this.treatmentKey)
                .experimentId(this.experimentId)
                .control(this.control)
                .allocationPercentage(this.allocationPercentage)
                .payload(this.payload)
                .assetLocation(this.assetLocation)
                .includedUsers(this.includedUsers)
                .excludedUsers(this.excludedUsers)
                .experimentKey(this.experimentKey)
                .experimentVersion(this.experimentVersion)
                .treatmentFlags(this.treatmentFlags)
                .isAPIIL(this.isAPIIL)
                .isAPIEL(this.isAPIEL)
                .isPersistent(this.isPersistent)
                .isExisting(this.isExisting)
                .experimentType(this.experimentType)
                .assignmentIdTypeDetail(this.assignmentIdTypeDetail);
    }

    /**
     * Jackson deserializes TreatmentImpl through this builder. With the empty prefix, JSON
     * property names map straight to these method names, and unknown properties are skipped
     * instead of failing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class TreatmentImplBuilder {
        private int id;
        private String treatmentKey;
        private int experimentId;
        private boolean control;
        private int allocationPercentage;
        private String payload;
        private String assetLocation;
        private Set<String> includedUsers;
        private Set<String> excludedUsers;
        private String experimentKey;
        private int experimentVersion;
        private String experimentType;
        private int treatmentFlags;
        private boolean isAPIIL;
        private boolean isAPIEL;
        private boolean isExisting;
        private boolean isPersistent;
        private String variationType;
        private AssignmentIdTypeDetail assignmentIdTypeDetail;

        /**
         * Obtained through TreatmentImpl.builder() or toBuilder().
         */
        protected TreatmentImplBuilder() {
        }

        public TreatmentImplBuilder id(int id) {
            this.id = id;
            return this;
        }

        public TreatmentImplBuilder treatmentKey(String treatmentKey) {
            this.treatmentKey = treatmentKey;
            return this;
        }

        public TreatmentImplBuilder experimentId(int experimentId) {
            this.experimentId = experimentId;
            return this;
        }

        public TreatmentImplBuilder control(boolean control) {
            this.control = control;
            return this;
        }

        public TreatmentImplBuilder allocationPercentage(int allocationPercentage) {
            this.allocationPercentage = allocationPercentage;
            return this;
        }

        public TreatmentImplBuilder payload(String payload) {
            this.payload = payload;
            return this;
        }

        public TreatmentImplBuilder assetLocation(String assetLocation) {
            this.assetLocation = assetLocation;
            return this;
        }

        /**
         * Binds the JSON field explicitly, so incoming user lists reach the builder even though
         * serialized output writes them as empty.
         */
        @JsonProperty("includedUsers")
        public TreatmentImplBuilder includedUsers(Set<String> includedUsers) {
            this.includedUsers = includedUsers;
            return this;
        }

        @JsonProperty("excludedUsers")
        public TreatmentImplBuilder excludedUsers(Set<String> excludedUsers) {
            this.excludedUsers = excludedUsers;
            return this;
        }

        public TreatmentImplBuilder experimentKey(String key) {
            this.experimentKey = key;
            return this;
        }

        public TreatmentImplBuilder experimentVersion(int version) {
            this.experimentVersion = version;
            return this;
        }

        public TreatmentImplBuilder treatmentFlags(int flags) {
            this.treatmentFlags = flags;
            return this;
        }

        public TreatmentImplBuilder isAPIIL(boolean value) {
            this.isAPIIL = value;
            return this;
        }

        public TreatmentImplBuilder isAPIEL(boolean value) {
            this.isAPIEL = value;
            return this;
        }

        public TreatmentImplBuilder isExisting(boolean value) {
            this.isExisting = value;
            return this;
        }

        public TreatmentImplBuilder isPersistent(boolean value) {
            this.isPersistent = value;
            return this;
        }

        public TreatmentImplBuilder experimentType(String experimentType) {
            this.experimentType = experimentType;
            return this;
        }

        public TreatmentImplBuilder variationType(String variationType) {
            this.variationType = variationType;
            return this;
        }

        public TreatmentImplBuilder assignmentIdTypeDetail(AssignmentIdTypeDetail experimentAssignmentIdTypeDetail) {
            this.assignmentIdTypeDetail = experimentAssignmentIdTypeDetail;
            return this;
        }

        /**
         * Unset fields keep Java defaults (0, false, null). treatmentKey must be set, or the
         * constructor throws.
         */
        public TreatmentImpl build() {
            return new TreatmentImpl(this.id,
                    this.treatmentKey,
                    this.experimentId,
                    this.control,
                    this.allocationPercentage,
                    this.payload,
                    this.assetLocation,
                    this.includedUsers,
                    this.excludedUsers,
                    this.experimentKey,
                    this.experimentVersion,
                    this.treatmentFlags,
                    this.isAPIIL,
                    this.isAPIEL,
                    this.isExisting,
                    this.isPersistent,
                    this.experimentType,
                    this.assignmentIdTypeDetail);
        }

        @Override
        public String toString() {
            // Unlike the instance's toString, this lists every builder value, including the full
            // user sets.
            return "TreatmentImpl.TreatmentImplBuilder(id=" + this.id + ", treatmentKey=" + this.treatmentKey + ", experimentId=" + this.experimentId + ", control=" + this.control + ", allocationPercentage=" + this.allocationPercentage + ", payload=" + this.payload + ", assetLocation=" + this.assetLocation + ", includedUsers=" + this.includedUsers + ", excludedUsers=" + this.excludedUsers + ", experimentKey=" + this.experimentKey + ", experimentVersion=" + this.experimentVersion + ", experimentType=" + this.experimentType + ", treatmentFlags=" + this.treatmentFlags + ", experimentAssignmentIdDetail=" + this.assignmentIdTypeDetail + ", isAPIIL=" + this.isAPIIL + ", isAPIEL=" + this.isAPIEL + ", isPersistent=" + this.isPersistent + ", isExisting=" + this.isExisting + ")";
        }
    }

    @Override
    public String toString() {
        // Prints only the two identity fields; for experiment 12, treatment 7 gives "[QT=7,
        // QE=12]".
        return "[QT=" + this.id + ", QE=" + this.experimentId + "]";
    }

    /**
     * The explicit name keeps the "is" prefix in JSON, matching the builder method isAPIIL used on
     * input.
     */
    @JsonProperty("isAPIIL")
    public boolean isAPIIL() {
        return isAPIIL;
    }

    /**
     * Flags can change after construction without affecting equals or hashCode, since those use
     * only the ids.
     */
    public void setIsAPIIL(boolean value) {
        this.isAPIIL = value;
    }

    @JsonProperty("isAPIEL")
    public boolean isAPIEL() {
        return isAPIEL;
    }

    public void setIsAPIEL(boolean value) {
        this.isAPIEL = value;
    }

    @JsonProperty("isExisting")
    public boolean isExisting() {
        return isExisting;
    }

    public void setIsExisting(boolean value) {
        this.isExisting = value;
    }

    @JsonProperty("isPersistent")
    public boolean isPersistent() {
        return isPersistent;
    }

    public void setIsPersistent(boolean value) {
        this.isPersistent = value;
    }
    
    // Serializes user sets as an empty set, so user lists are never written out.
    static class CustomListSerializer extends JsonSerializer<Object> {

        public CustomListSerializer() {
        }
        
        @Override
        public void serialize(Object value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            // The incoming value is ignored. Because the getters return an empty set rather than
            // null, NON_NULL never drops these properties, and the output always contains them as
            // [].
            gen.writeObject(new HashSet<String>());
        }
    }
}
