/*
 * Holds the count and last timestamp gathered for one feature flag treatment. JSON reads and
 * writes it only through the annotated accessors id, tid, ver, ts, count and schver, because every
 * field is ignored. Equality and hashing depend only on the wrapped treatment, so changing the
 * count or timestamp never moves an object in a hash map. The id, tid and ver setters rebuild the
 * treatment and carry over the other three of flag id, key, treatment id and version.
 */
package com.intuit.identity.exptplatform.assignment.featureflag;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.entities.TreatmentImpl;
import com.intuit.identity.exptplatform.assignment.util.QualificationInfoBits;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Model for holding accumulated tracking data for a feature flag treatment. This object is identified by its
 * treatment (feature flag ID, treatment ID and version) and has a timestamp and count associated with it.
 * The timestamp and counter are not part of the identity of the tracking data object.
 */
public class FeatureFlagTrackingData {

    public  static final double  SCHEMA_VERSION = 1.0;


    /**
     * Not serialized; set and read only through its plain accessors.
     */
    @JsonIgnore
    QualificationInfoBits qualificationInfoBits;

    //schema version of the serialized tracking data
    @JsonIgnore
    double schemaVersion = SCHEMA_VERSION;

    @JsonIgnore
    protected AtomicLong timestamp;

    @JsonIgnore
    protected AtomicLong count;

    /**
     * Mapped to unique combination of FeatureFlagID and Treatment ID
     */
    @JsonIgnore
    protected Treatment treatment;

    /**
     * Starts with a placeholder treatment (id 0, key "dummy"), so the id, tid and ver setters have
     * a current treatment to copy from before real values arrive.
     */
    FeatureFlagTrackingData() {
        this.timestamp = new AtomicLong(0);
        this.count = new AtomicLong(0);
        treatment = TreatmentImpl.builder().id(0).treatmentKey("dummy").experimentId(0).experimentVersion(0).build();
    }

    public FeatureFlagTrackingData(Treatment treatment) {
        // A null treatment fails here, because equals, hashCode and every id accessor read it.
        Objects.requireNonNull(treatment);
        this.treatment = treatment;
        this.timestamp = new AtomicLong(0);
        this.count = new AtomicLong(0);
    }

    @JsonProperty("id")
    public int getFeatureFlagID () {
        return this.treatment.getExperimentId();
    }

    @JsonProperty("id")
    public void setFeatureFlagID (int ffID) {
        // Only flag id, treatment key, treatment id and version carry over, so any other field of
        // the old treatment takes the builder's default.
        this.treatment = TreatmentImpl.builder().experimentId(ffID)
            .treatmentKey(this.treatment.getTreatmentKey())
            .id(treatment.getId()).experimentVersion(treatment.getExperimentVersion()).build();
    }


    @JsonProperty("tid")
    public int getTreatmentID () {
        return this.treatment.getId();
    }

    @JsonProperty("tid")
    public void setTreatmentID (int tid) {
        this.treatment  = TreatmentImpl.builder().experimentId(treatment.getExperimentId())
            .treatmentKey(this.treatment.getTreatmentKey())
            .id(tid)
            .experimentVersion(treatment.getExperimentVersion()).build();
    }

    @JsonProperty("ver")
    public int getVersion () {
        return this.treatment.getExperimentVersion();
    }

    @JsonProperty("ver")
    public void setVersion (int version) {
        this.treatment = TreatmentImpl.builder().experimentId(treatment.getExperimentId())
            .treatmentKey(this.treatment.getTreatmentKey())
            .id(treatment.getId()).experimentVersion(version).build();
    }

    @JsonProperty("ts")
    public long getTimestamp() {
        return this.timestamp.get();
    }

    @JsonProperty("ts")
    public void setTimestamp(long timestamp) {
        // This replaces the AtomicLong instance, unlike setTimeStamp, which updates the existing
        // one in place.
        this.timestamp = new AtomicLong(timestamp);
    }

    @JsonProperty("count")
    public long getCount() {return this.count.get();}


    @JsonProperty("count")
    public void setCount (long count) {this.count = new AtomicLong(count);}


    public QualificationInfoBits getQualificationInfoBits() {
        return qualificationInfoBits;
    }

    public void setQualificationInfoBits(QualificationInfoBits qualificationInfoBits) {
        this.qualificationInfoBits = qualificationInfoBits;
    }

    @JsonProperty("schver")
    public double getSchemaVersion() {
        return this.schemaVersion;
    }

    @JsonProperty("schver")
    public void setSchemaVersion(double version) {
        this.schemaVersion = version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof  FeatureFlagTrackingData)) {
            return false;
        }
        FeatureFlagTrackingData other = (FeatureFlagTrackingData)o;
        // Count, timestamp and schema version are ignored.
        return (this.treatment.equals(other.treatment));
    }

    @Override
    public int hashCode() {
        // Hashes flag id, treatment id and version, the same values JSON writes as id, tid and
        // ver.
        return Objects.hash(this.treatment.getExperimentId(), this.treatment.getId(), this.treatment.getExperimentVersion());
    }

    @Override
    public String toString() {
        return "FeatureFlagTrackingData {"
                + (treatment == null ? "null" : ("featureFlagID=" + treatment.getExperimentId() + ", treatmentID=" + treatment.getId() + ", version=" + treatment.getExperimentVersion()))
                + ", timestamp=" + this.timestamp
                + ", count=" + this.count
                + ", schver=" + schemaVersion
                + "}";
    }

    /**
     * Stamps the current wall-clock time in milliseconds.
     */
    public void setTimeStamp() {
        this.timestamp.set(System.currentTimeMillis());
    }

    public void incrementCount() {
        // Atomic, so concurrent callers do not lose increments on the same instance.
        this.count.incrementAndGet();
    }


}
