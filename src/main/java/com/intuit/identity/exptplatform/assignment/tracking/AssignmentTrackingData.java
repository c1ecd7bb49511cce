/*
 * Carries one assignment-tracking record and turns it to and from compact JSON. The record holds
 * the entity id, transaction id, timestamp, business unit, modulo, label pattern and assignment
 * type, plus per-experiment qualification results and experiment, country and app filters. Jackson
 * writes it through the annotated getters in the key order of JsonPropertyOrder, and reads it back
 * only through the nested Builder, whose with-methods match the short keys (for example "txid"
 * calls withTxid). The static ObjectMapper is also used by QualificationInfo.toString, and the
 * static country and app maps let builders reuse one single-element list for each distinct value.
 */
package com.intuit.identity.exptplatform.assignment.tracking;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Fixes the JSON key order; listed keys that have no matching getter, such as "attr" and "utd", do
 * not appear in the output.
 */
@JsonPropertyOrder({"schver", "eid", "ts", "txid", "ef", "cntry", "app", "attr", "utd", "bu", "info", "bmod", "lb", "at", "qis"})
@JsonDeserialize(builder=AssignmentTrackingData.Builder.class)
public class AssignmentTrackingData implements TrackingData {
	// Stamped on every object made by Builder.build, whatever "schver" the input carried.
	public static final double SCHEMA_VERSION = 4d;
	public static final ObjectMapper MAPPER = new ObjectMapper();
	// Caches for withOneCntry and withOneApp: one fixed-size single-element list per distinct
	// value, shared by every object built with that value; nothing here removes entries, so each
	// distinct value stays cached for the life of the class.
	public static final Map<String, Collection<String>> COUNTRY_MAP = new ConcurrentHashMap<>(10);
	public static final Map<String, Collection<String>> APP_MAP = new ConcurrentHashMap<>(10);
	
	@JsonProperty("schver")
	double schema_version;
	@JsonProperty("txid")
	String transactionId;
	@JsonProperty("info")
	String info;
	@JsonProperty("eid")
	EntityID id;
	@JsonProperty("bu")
	String businessUnit;
	@JsonProperty("ts")
	long timestamp;
	@JsonProperty("lb")
	String labelRegEx;
	@JsonProperty("at")
	String assignmentType;
	@JsonProperty("bmod")
	int baseModulo;
	@JsonProperty("ef")
	Collection<Integer> experimentFilter;
	@JsonProperty("cntry")
	Collection<String> countryFilter;
	@JsonProperty("app")
	Collection<String> appFilter;
	// Keyed by experiment id (see Builder.withQis); the map itself is not a JSON property, and its
	// values are written as "qis" through getQualificationInfos.
	Map<Integer, QualificationInfo> qinfoMap = null;
	
	// Hidden from Jackson so the map is not written alongside the "qis" array built from its
	// values.
	@Override
	@JsonIgnore
	public Map<Integer, QualificationInfo> getQualificationInfoMap() {
		return qinfoMap;
	}

	@Override
	public void setQualificationInfoMap(Map<Integer, QualificationInfo> map) {
		this.qinfoMap = map;		
	}

	// Called by Builder.build; the @JsonProperty names mirror the JSON keys, but reading JSON goes
	// through the Builder named in @JsonDeserialize.
	protected AssignmentTrackingData(@JsonProperty("schver") final double sch_version, 
									 @JsonProperty("txid") final String transactionId, 
	                                 @JsonProperty("eid") final EntityID id, 
	                                 @JsonProperty("bu") final String businessUnit, 
								     @JsonProperty("bmod") final int baseModulo, 
								     @JsonProperty("ts") final long timestamp,
								     @JsonProperty("info") final String info, 
								     @JsonProperty("lb") final String labelRegEx, 
								     @JsonProperty("at") final String assignmentType, 
								     final Map<Integer, QualificationInfo> qinfoMap, 
								     @JsonProperty("ef") final Collection<Integer> experimentFilter, 
								     @JsonProperty("cntry") final Collection<String> countryFilter, 
								     @JsonProperty("app") final Collection<String> appFilter) {
		this.schema_version = sch_version;
		// A null or blank id is replaced by a random UUID, so each object leaves the constructor
		// with a non-empty transaction id; for example "  " becomes a fresh UUID string, while
		// "abc" is kept.
		this.transactionId = ((transactionId == null) || (transactionId.trim().isEmpty())) ? UUID.randomUUID().toString() : transactionId;
		this.info = info;
		this.id = id;
		this.businessUnit = businessUnit;
		this.timestamp = timestamp;
		this.labelRegEx = labelRegEx;
		this.assignmentType = assignmentType;
		this.baseModulo = baseModulo;
     	// The map and filter collections are stored as given, not copied, so later changes the
     	// caller makes to them show through here.
     	this.qinfoMap = qinfoMap;
     	this.experimentFilter = experimentFilter;
     	this.countryFilter = countryFilter;
     	this.appFilter = appFilter;
	}

	/** 
	 * @return the schema_version
	 */
	@Override
	@JsonProperty("schver")
	public double getSchemaVersion() {
		return schema_version;
	}

	public void setSchemaVersion(double x) {
		this.schema_version = x;
	}

	/** 
	 * @return the labelRegEx
	 */
	@Override
	@JsonProperty("lb")
	public String getLabelRegEx() {
		return labelRegEx;
	}

	/**
	 * @param regex the regex to set
	 */
	public void setLabelRegex(String regex) {
		this.labelRegEx = regex;
	}

	/** 
	 * @return the transactionId
	 */
	@Override
	@JsonProperty("txid")
	public String getTransactionID() {
		return transactionId;
	}

	/** 
	 * @param id the transaction id to set
	 */
	public void setTxid(String id) {
		this.transactionId = id;
	}

	@Override
	@JsonProperty("eid")
	public EntityID getID() {
		return id;
	}

	@JsonProperty("eid")
	public void setId(final EntityID id) {
		this.id = id;
	}
	
	/** 
	 * @return the businessUnit
	 */
	@Override
	@JsonProperty("bu")
	public String getBusinessUnit() {
		return businessUnit;
	}

	/** 
	 * @param bu the businessUnit to set
	 */
	public void setBusinessUnit(String bu) {
		this.businessUnit = bu;
	}

	/** 
	 * @return the timestamp
	 */
	@Override
	@JsonProperty("ts")
	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long ts) {
		this.timestamp = ts;
	}
	
	/**
	 * @return the basePlaneModulo
	 */
	@Override
	@JsonProperty("bmod")
	public int getBaseModulo() {
		return baseModulo;
	}

	/** 
	 * @param basePlaneModulo the basePlaneModulo to set
	 */
	@Override
	public void setBaseModulo(int basePlaneModulo) {
		this.baseModulo = basePlaneModulo;
	}

	/** 
	 * @return the assignmentType
	 */
	@Override
	@JsonProperty("at")
	public String getAssignmentType() {
		return assignmentType;
	}

	/**
	 * @param assignmentType the assignmentType to set
	 */
	public void setAssignmentType(String assignmentType) {
		this.assignmentType = assignmentType;
	}

	/** 
	 * @return the versionInfo
	 */
	@Override
	@JsonProperty("info")
	public String getVersionInfo() {
		return info;
	}

	/** 
	 * @param versionInfo the versionInfo to set
	 */
	public void setVersionInfo(String versionInfo) {
		this.info = versionInfo;
	}

	/** 
	 * @return the qualificationInfos
	 */
	@Override
	@JsonProperty("qis")
	public Collection<QualificationInfo> getQualificationInfos() {
		// Returns a live view of the map's values when a map is set, and otherwise an empty list,
		// so the "qis" array and callers never get null from here.
		if (qinfoMap != null)
			return qinfoMap.values();
		return Collections.emptyList();
	}
	
	@Override
	@JsonProperty("ef")
	public Collection<Integer> getExperimentFilter() {
		return experimentFilter;
	}

	/** 
	 * @param experimentFilter the experimentFilter to set
	 */
	@Override
	public void setExperimentFilter(Collection<Integer> experimentFilter) {
		this.experimentFilter = experimentFilter;
	}

	@Override
	@JsonProperty("cntry")
	public Collection<String> getCountryFilter() {
		return countryFilter;
	}

	/** 
	 * @param countryFilter the countryFilter to set
	 */
	@Override
	public void setCountryFilter(Collection<String> countryFilter) {
		this.countryFilter = countryFilter;
	}

	/** 
	 * @return the appFilter
	 */
	@Override
	@JsonProperty("app")
	public Collection<String> getApplicationFilter() {
		return appFilter;
	}

	/** 
	 * @param appFilter the appFilter to set
	 */
	@Override
	public void setApplicationFilter(Collection<String> appFilter) {
		this.appFilter = appFilter;
	}

	// Builds a colon-separated line in fixed order: schema, id (or NULL), timestamp, txid, an
	// always-empty {} slot, bu, info, modulo, label and type, then four bracketed comma lists for
	// qualifications and for the experiment, country and app filters. A null list prints [NULL]
	// and an empty one prints [], and an experiment filter holding 3 and 7 prints [3,7].
	public String toStringWithoutJSONFormatting() {
		return new StringBuilder().append(this.getSchemaVersion())
				  .append(":").append(this.getID() == null ? "NULL" : this.getID())
				  .append(":").append(this.getTimestamp())
				  .append(":").append(this.getTransactionID())
				  .append(":").append("{").append("}")
				  .append(":").append(this.getBusinessUnit())
				  .append(":").append(this.getVersionInfo())
				  .append(":").append(this.getBaseModulo())
				  .append(":").append(this.getLabelRegEx())
				  .append(":").append(this.getAssignmentType())
				  .append(":").append("[")
				  .append(this.getQualificationInfos() == null ? "NULL" : (this.getQualificationInfos().isEmpty() ? "" : this.getQualificationInfos().stream().map(o -> Objects.toString(o)).collect(Collectors.joining(","))))
				  .append("]").append(":").append("[")
				  .append(this.getExperimentFilter() == null ? "NULL" : (this.getExperimentFilter().isEmpty() ? "" : this.getExperimentFilter().stream().map(o -> Objects.toString(o)).collect(Collectors.joining(","))))
				  .append("]").append(":").append("[")
				  .append(this.getCountryFilter() == null ? "NULL" : (this.getCountryFilter().isEmpty() ? "" : this.getCountryFilter().stream().collect(Collectors.joining(","))))
				  .append("]").append(":").append("[")
				  .append(this.getApplicationFilter() != null ? (this.getApplicationFilter().isEmpty() ? "" : this.getApplicationFilter().stream().collect(Collectors.joining(","))) : "NULL")
				  .append("]").toString();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Serializes through the shared mapper in JsonPropertyOrder order; on a serialization
		// error it prints the stack trace and returns an empty string instead of throwing.
		try {
			return MAPPER.writeValueAsString(this);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	// Target of Jackson deserialization: under the default "with" prefix, each JSON key calls the
	// matching withX method and build() then creates the object; code may also chain the methods
	// directly.
	@JsonPOJOBuilder
	public static class Builder {
		double schema_version;
		EntityID id;
		String businessUnit;
		int baseModulo;
		long timestamp;
		String transactionId;
		String versionInfo;
		String labelRegEx;
		String assignmentType;
		Map<Integer, QualificationInfo> qinfoMap = null;
		Collection<Integer> experimentFilter;
		Collection<String> countryFilter;
		Collection<String> appFilter;
		Map<String, Object> contextMap;
		
		/**
		 * The value stored here never reaches the built object, because build always passes
		 * SCHEMA_VERSION.
		 */
		public Builder withSchver(final double version) {
			schema_version = version;
			return this;
		}
		
		public Builder withTxid(final String value) {
			transactionId = value;
			return this;
		}
		
		public Builder withEid(final EntityID value) {
			this.id = value;
			return this;
		}
		
		public Builder withBu(final String val) {
			this.businessUnit = val;
			return this;
		}
		
		public Builder withBmod(final int val) {
			this.baseModulo = val;
			return this;
		}
		
		public Builder withTs(final long timestamp) {
			this.timestamp = timestamp;
			return this;
		}
		
		public Builder withInfo(final String ver) {
			this.versionInfo = ver;
			return this;
		}
		
		public Builder withLb(final String v) {
			this.labelRegEx = v;
			return this;
		}
		
		public Builder withAt(final String v) {
			this.assignmentType = v;
			return this;
		}
		
		public Builder withAttr(final Map<String, Object> v) {
			this.contextMap = v;
			return this;
		}
		
		/**
		 * Re-keys the collection by experiment id, so for two entries with the same id only the
		 * later one is kept; a null or empty collection still yields an empty map, not null. For
		 * example, entries for experiments 5, 9, 5 give a two-entry map that holds the second 5.
		 */
		public Builder withQis(final Collection<QualificationInfo> qis) {
			this.qinfoMap = new HashMap<>();
			
		    if (qis != null && !qis.isEmpty())
		    	qis.stream().iterator().forEachRemaining(info -> this.qinfoMap.put(info.getExperimentId(), info));
		    
			return this;
		}

		public Builder withEf(final Collection<Integer> filter) {
			this.experimentFilter = filter;
			return this;
		}
		
		public Builder withOneCntry(final String country) {
			// a null or empty country leaves the country filter unchanged
			if ((country != null) && (!country.isEmpty())) {
				// Uses the cached list for this country when one exists; otherwise it caches a new
				// Arrays.asList view, which cannot grow or shrink, and uses that. For example, two
				// builders given "US" share one list instance.
				Collection<String> cntryCollection = COUNTRY_MAP.get(country);

				if (cntryCollection != null) {
					this.countryFilter = cntryCollection;
				} else {
					cntryCollection = Arrays.asList(country);
					COUNTRY_MAP.put(country, cntryCollection);
					this.countryFilter = cntryCollection;
				}
			}

			return this;
		}
		
		public Builder withOneApp(final String application) {
		    // a null or empty application leaves the app filter unchanged
			if ((application != null) && (!application.isEmpty())) {
				// Same caching as withOneCntry, but against APP_MAP; this method and withApp both
				// overwrite appFilter, so whichever is called last wins.
				Collection<String> appCollection = APP_MAP.get(application);

				if (appCollection != null) {
					this.appFilter = appCollection;
				} else {
					appCollection = Arrays.asList(application);
					APP_MAP.put(application, appCollection);
					this.appFilter = appCollection;
				}
			}

			return this;
		}
		
		/**
		 * Replaces any filter set by withOneCntry and stores the collection as given.
		 */
		public Builder withCntry(final Collection<String> filter) {
			this.countryFilter = filter;
			return this;
		}
		
		public Builder withApp(final Collection<String> filter) {
			this.appFilter = filter;
			return this;
		}
		
		/**
		 * Timestamp and modulo stay 0, and references stay null, when their with-methods were
		 * never called; the constructor fills a missing transaction id.
		 */
		public AssignmentTrackingData build() {
			return new AssignmentTrackingData(SCHEMA_VERSION, transactionId, id, businessUnit, baseModulo, timestamp, versionInfo, labelRegEx, assignmentType, qinfoMap, experimentFilter, countryFilter, appFilter);
		}
	}
}
