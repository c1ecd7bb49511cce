/*
 * Records one experiment's qualification result for a tracked entity and converts it to and from
 * short-keyed JSON. It holds the experiment and treatment ids, modulo, experiment version, a
 * QualificationFlags bit set, assignment id, audience key and experiment type. Jackson writes it
 * from the annotated getters in the listed key order and reads it only through the nested Builder.
 * AssignmentTrackingData collects these by experiment id and writes them under "qis". Objects stay
 * mutable after building, through the setters and addFlag.
 */
package com.intuit.identity.exptplatform.assignment.tracking;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;

/**
 * Fixes the JSON key order, with "xid" first and "xtype" last.
 */
@JsonPropertyOrder({"xid", "tid", "mod", "ev", "flags", "aid", "akey", "xtype"})
@JsonDeserialize(builder=QualificationInfo.Builder.class)
public class QualificationInfo {

	@JsonProperty("xid")
	int experimentId;

	@JsonProperty("tid")
	int treatmentId;

	@JsonProperty("mod")
	int modulo;

	@JsonProperty("ev")
	int version;

	// A combination of QualificationFlags masks; 0 means no bit is set.
	@JsonProperty("flags")
	int flags;

	@JsonProperty("aid")
	String assignmentId;

	@JsonProperty("akey")
	String audienceKey;

	@JsonProperty("xtype")
	ExperimentTypeEnum experimentType;

	@JsonProperty("xid")
	public int getExperimentId() {
		return experimentId;
	}

	@JsonProperty("tid")
	public int getTreatmentId() {
		return treatmentId;
	}

	@JsonProperty("mod")
	public int getModulo() {
		return modulo;
	}

	@JsonProperty("ev")
	public int getVersion() {
		return version;
	}

	@JsonProperty("flags")
	public int getFlags() {
		return flags;
	}

	@JsonProperty("xid")
	public void setExperimentId(int experimentId) {
		this.experimentId = experimentId;
	}

	@JsonProperty("tid")
	public void setTreatmentId(int treatmentId) {
		this.treatmentId = treatmentId;
	}

	@JsonProperty("mod")
	public void setModulo(int modulo) {
		this.modulo = modulo;
	}

	@JsonProperty("ev")
	public void setVersion(int version) {
		this.version = version;
	}

	@JsonProperty("flags")
	public void setFlags(int flags) {
		this.flags = flags;
	}

	// ORs one mask into the current flags. From 0, adding 32 gives 32; from 1, adding 32 gives 33;
	// adding a bit that is already set leaves the flags unchanged, and adding NO_FLAGS (-1) sets
	// every bit.
	public void addFlag(final int flag)
	{
		if (this.flags == 0) this.flags = flag; // if no flags yet then don't do bitwise or since 0 or anything is always itself

		this.flags |= flag; // otherwise use bitwise or
	}

	@JsonProperty("aid")
	public String getAssignmentId() {
		return assignmentId;
	}

	// Bound to the key "aid" by its annotation despite its name; deserialization itself goes
	// through Builder.withAId.
	@JsonProperty("aid")
	public void setAssignmentIdEnum(String assignmentId) {
		this.assignmentId = assignmentId;
	}

	@JsonProperty("akey")
	public String getAudienceKey() {
		return audienceKey;
	}

	@JsonProperty("akey")
	public void setAudienceKey(String audienceKey) {
		this.audienceKey = audienceKey;
	}

	@JsonProperty("xtype")
	public ExperimentTypeEnum getExperimentType() {
		return experimentType;
	}

	@JsonProperty("xtype")
	public void setExperimentType(ExperimentTypeEnum experimentType) {
		this.experimentType = experimentType;
	}

	// Protected, so code outside this package and its subclasses must create instances through
	// Builder.
	protected QualificationInfo(@JsonProperty("xid") int eid, 
			                    @JsonProperty("tid") int tid,
			                    @JsonProperty("mod") int modulo, 
			                    @JsonProperty("ev") int ev, 
			                    @JsonProperty("flags") int flags,
			                    @JsonProperty("aid") String aid, 
			                    @JsonProperty("akey") String akey,
			                    @JsonProperty("xtype") ExperimentTypeEnum etype
	) {
		this.experimentId = eid;
		this.treatmentId = tid;
		this.modulo = modulo;
		this.version = ev;
		this.flags = flags;
		this.assignmentId = aid;
		this.audienceKey = akey;
		this.experimentType = etype;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		try {
			// Uses the mapper shared with AssignmentTrackingData; on failure it prints the stack
			// trace and returns an empty string.
			return AssignmentTrackingData.MAPPER.writeValueAsString(this);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	// Under Jackson's default "with" prefix, each JSON key calls the matching method, for example
	// "akey" calls withAKey and "aid" calls withAId, and build() then creates the object.
	@JsonPOJOBuilder
	public static class Builder {
		int experimentId;
		int treatmentId;
		int flags;
		/**
		 * Defaults to -1 while the other ints default to 0, so input with no "mod" key builds with
		 * modulo -1.
		 */
		int modulo = -1;
		int version;
		String assignmentId;
		String audienceKey;
		ExperimentTypeEnum experimentType;

		public Builder withXid(final int eid) {
			this.experimentId = eid;
			return this;
		}

		public Builder withEv(final int version) {
			this.version = version;
			return this;
		}

		public Builder withTid(final int treatmentId) {
			this.treatmentId = treatmentId;
			return this;
		}

		public Builder withFlags(final int flags) {
			this.flags = flags;
			return this;
		}

		public Builder withMod(final int modulo) {
			this.modulo = modulo;
			return this;
		}

		public Builder withAId(final String assignmentId) {
			this.assignmentId = assignmentId;
			return this;
		}

		public Builder withAKey(final String audienceKey) {
			this.audienceKey = audienceKey;
			return this;
		}

		public Builder withXtype(final ExperimentTypeEnum experimentType) {
			this.experimentType = experimentType;
			return this;
		}

		/**
		 * The arguments follow the constructor's order, which differs from the field order here;
		 * swapping two int arguments would still compile.
		 */
		public QualificationInfo build() {
			return new QualificationInfo(experimentId, treatmentId, modulo, version, flags, assignmentId, audienceKey, experimentType);
		}
	}
}
