/*
 * Holds one experiment's settings, its treatments and a set of bit flags, and maps them to and
 * from JSON with Jackson. Both JSON reading and code create instances through the nested builder.
 * Its build call runs the private constructor's non-null checks, then hands each treatment the
 * experiment's key, version, type and assignment id detail, and marks whether any treatment has
 * include or exclude user sets. The treatment list and an id-keyed treatment map travel together:
 * the builder and setTreatmentList rebuild the map eagerly, and getTreatmentMap fills it lazily
 * when it was never set, which the default, targeting-off and targeting-met lookups rely on.
 * Boolean checks each read one bit of experimentFlags, toBuilder copies state back into a builder
 * to derive a variant, and equality and hashing use only the id.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentStatusEnum;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;
import com.intuit.identity.exptplatform.assignment.enums.VariationTypeEnum;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Represents an experiment to run.
 * 
 * Experiments are a container that has one or more treatments, a traffic manager and a segmentation profile.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = ExperimentImpl.ExperimentBuilder.class)
public class ExperimentImpl implements Experiment {
    /**
     * The experiment's identity: equals and hashCode compare only this value, and the constructor
     * and setAssignmentIdName pass it into the assignment id detail.
     */
    private int id;
    private String hashingConstant;
    private String application;
    private String businessUnit;
    private Date startTime;
    private Date endTime;
    private String sourceUrl;
    private String country;
    private int version;
    private String label;
    private List<Treatment> treatmentList;
    /**
     * Id-keyed index over treatmentList, kept out of JSON because it can be rebuilt from the list;
     * when two treatments share an id, the later one in the list wins.
     */
    @JsonIgnore private Map<Integer, Treatment> treatmentMap;
    private TrafficManager trafficManager;
    private int spectrumCarveId;
    private SegmentationProfile segmentationProfile;
    private String dependencySpec;
    private ExperimentStatusEnum experimentStatus;
    private ExperimentTypeEnum experimentType;
    /**
     * Bit set read by the boolean checks below: 1 isPersistentAssignmentExperiment, 2
     * isApiILELEnabled, 4 isTrackingEnabled, 8 isTaggedIdsUploaded, 16 isTargetingEnabled, 32
     * isPercentageRolloutEnabled, 64 isSDKEvalNeeded, 128 isRemoteEvalNeeded. For example 21 (16 +
     * 4 + 1) reads as targeting, tracking and persistent assignment, with every other check false.
     */
    private int experimentFlags;
    private String key;
    private String subEnvironment;
    private String assignmentIdName;
    /**
     * Derived from id and assignmentIdName and not serialized; only the name goes out, under
     * assignmentId.
     */
    @JsonIgnore private AssignmentIdTypeDetail assignmentIdTypeDetail;
    /**
     * Treatment ids resolved through the treatment map; an id with no matching treatment makes the
     * matching lookup getter return null, and ids never given to the builder arrive as 0.
     */
    private int defaultFFTreatmentId;
    private int trgtMetTID;
    private int trgtOffTID;
    private VariationTypeEnum variationType;
    private String audienceKey;
    
    /**
     * Markers for at least one treatment with a non-empty excluded-users set (EL) or
     * included-users set (IL); set by build and setTreatmentList, and not written to JSON.
     */
    private boolean isTreatmentELPresent;
    private boolean isTreatmentILPresent;

    /**
     * Reached only through ExperimentBuilder.build. Throws NullPointerException if key,
     * hashingConstant, application, businessUnit, startTime, endTime, country, trafficManager,
     * experimentStatus or experimentType is null, while the other references may be null. The
     * targeting-off id comes before the targeting-met id here, so the builder must pass them in
     * that order.
     */
    private ExperimentImpl(int id, String key, String hashingConstant, String application, String businessUnit, final Date startTime,
            final Date endTime, String sourceUrl, String country, int version, String label, List<Treatment> treatmentList,
            Map<Integer, Treatment> treatmentMap,final TrafficManager trafficManager, int spectrumCarveId,
            SegmentationProfile segmentationProfile, String dependencySpec, ExperimentStatusEnum experimentStatus, 
            ExperimentTypeEnum experimentType, int flags, String assignmentIdName, String subEnvironment, int defaultFFTreatmentId,
            int trgtOffTID, int trgtMetTID, VariationTypeEnum variationType, String audienceKey) {
        super();
        this.id = id;
        this.hashingConstant = Objects.requireNonNull(hashingConstant);
        this.application = Objects.requireNonNull(application);
        this.businessUnit = Objects.requireNonNull(businessUnit);
        this.startTime = Objects.requireNonNull(startTime);
        this.endTime = Objects.requireNonNull(endTime);
        this.sourceUrl = sourceUrl;
        this.country = Objects.requireNonNull(country);
        this.version = version;
        this.label = label; 
        this.treatmentList = treatmentList;
        this.treatmentMap = treatmentMap;
        this.trafficManager = Objects.requireNonNull(trafficManager);
        this.spectrumCarveId = spectrumCarveId;
        this.segmentationProfile = segmentationProfile; //Optional
        this.dependencySpec = dependencySpec; //Optional
        this.experimentStatus = Objects.requireNonNull(experimentStatus);
        this.experimentType = Objects.requireNonNull(experimentType);
        this.experimentFlags = flags;
        this.key = Objects.requireNonNull(key);
        this.subEnvironment = subEnvironment;
        this.assignmentIdName = assignmentIdName;
        // The detail captures the id as it is now; a later setId does not rebuild it.
        this.assignmentIdTypeDetail = new AssignmentIdTypeDetail(id, assignmentIdName);
        this.defaultFFTreatmentId = defaultFFTreatmentId;
        this.trgtMetTID = trgtMetTID;
        this.trgtOffTID = trgtOffTID;
        this.variationType = variationType;
        this.audienceKey = audienceKey;
        this.isTreatmentELPresent = isTreatmentELPresent; 
        this.isTreatmentILPresent = isTreatmentILPresent;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * @return experiment key string for SDK consumption
     */
    @Override
    @JsonProperty("experimentKey")
    public String getKey(){
        return this.key;
    }

    @Override
    public String getHashingConstant() {
        return hashingConstant;
    }

    @Override
    public String getApplication() {
        return application;
    }

    @Override
    public String getBusinessUnit() {
        return businessUnit;
    }

    /**
     * Written as startTimestamp, and the end time as endTimestamp, matching the names the builder
     * reads.
     */
    @JsonProperty("startTimestamp")
    @Override
    public Date getStartTime() {
        return startTime;
    }

    @JsonProperty("endTimestamp")
    @Override
    public Date getEndTime() {
        return endTime;
    }

    @Override
    public String getSourceUrl() {
        return sourceUrl;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public List<Treatment> getTreatmentList() {
        // On a null list the field is replaced by an immutable empty list and returned, so later
        // calls take the second path; otherwise callers get a read-only view, on which add or
        // remove throws UnsupportedOperationException.
        List<Treatment> treatmentList = this.treatmentList;
        if(treatmentList == null) {
            return this.treatmentList = Collections.emptyList();
        }
        return Collections.unmodifiableList(treatmentList);
    }

    /**
     * Builds the map on first use when neither the builder nor setTreatmentList supplied one. With
     * no list it becomes an immutable empty map; otherwise each treatment is put by id, so with
     * ids 3, 5, 3 the map holds two entries and key 3 points to the last one. The stored map
     * itself is returned, not a view.
     */
    public Map<Integer, Treatment> getTreatmentMap() {
        if (treatmentMap == null) {
            if(treatmentList == null) {
                treatmentMap = Collections.emptyMap();
            } else {
                treatmentMap = new HashMap<>();
                for (Treatment treatment: treatmentList) {
                    treatmentMap.put(treatment.getId(), treatment);
                }
            }
        }
        return treatmentMap;
    }

    /**
     * Never null after construction, because both the constructor and setTrafficManager require a
     * value.
     */
    public TrafficManager getTrafficManager() {
        return trafficManager;
    }

    @Override
    public int getSpectrumCarveId() {
        return spectrumCarveId;
    }

    @Override
    public SegmentationProfile getSegmentationProfile() {
        // May be null; under the class-level NON_NULL rule a null profile is left out of JSON.
        return segmentationProfile;
    }

    @Override
    public String getDependencySpec() {
        return dependencySpec;
    }

    @Override
    public ExperimentStatusEnum getExperimentStatus() {
        return experimentStatus;
    }

    @Override
    public ExperimentTypeEnum getExperimentType() {
        return experimentType;
    }

    /**
     * Bit value 1: flags 5 (binary 101) gives true, flags 4 gives false. JsonIgnore on this and
     * the other bit checks keeps them out of JSON, so the bits travel only as experimentFlags.
     */
    @JsonIgnore
    @Override
    public boolean isPersistentAssignmentExperiment() {
        return (experimentFlags & 1) == 1;
    }

    /**
     * Serialized as experimentFlags, the property the builder's experimentFlags method reads back.
     */
    public int getExperimentFlags() {
        return this.experimentFlags;
    }
    
    @JsonIgnore
    @Override
    public boolean isApiILELEnabled() {
    	// Bit value 2: flags 3 reads true here, flags 1 reads false.
    	return (experimentFlags & 2) == 2;
    }

    @JsonIgnore
    @Override
    public boolean isTaggedIdsUploaded() {
        // Bit value 8, one place above tracking's 4, so the bit order does not follow the order of
        // these methods.
        return (experimentFlags & 8) == 8;
    }
    
    @JsonIgnore
    @Override
    public boolean isTrackingEnabled() {
        // Bit value 4: flags 12 (8 + 4) reads true here and for isTaggedIdsUploaded.
        return (experimentFlags & 4) == 4;
    }
    
    @JsonIgnore
    @Override
    public boolean isTargetingEnabled() {
        // Bit value 16; a flags value of 15 or less always reads false here.
        return (experimentFlags & 16) == 16;
    }
    
    @JsonIgnore
    @Override
    public boolean isPercentageRolloutEnabled() {
        // Bit value 32, tested on its own regardless of the targeting bit.
        return (experimentFlags & 32) == 32;
    }
    
    @JsonIgnore
    @Override
    public boolean isSDKEvalNeeded() {
        // Bit value 64, independent of the remote-evaluation bit, so both can be true at once.
        return (experimentFlags & 64) == 64;
    }
    
    @JsonIgnore
    @Override
    public boolean isRemoteEvalNeeded() {
        // Bit value 128, the highest bit any check here reads; bits above it are kept in
        // experimentFlags but no method here interprets them.
        return (experimentFlags & 128) == 128;
    }

    @JsonIgnore
    @Override
    public AssignmentIdTypeDetail getAssignmentIdTypeDetail() {
        return assignmentIdTypeDetail;
    }

    @JsonProperty("featureFlagSubEnvironment")
    @Override
    public String getSubEnvironment() { return subEnvironment;}

    public int getDefaultFFTreatmentId() {
        return defaultFFTreatmentId;
    }

    @JsonIgnore
    public Treatment getDefaultFFTreatment() {
        // Looks up the stored id through getTreatmentMap, which builds the map lazily when needed.
        // It returns null when no treatment has that id.
        return getTreatmentMap().get(defaultFFTreatmentId);
    }

    public int getTargetingOffTreatmentId() {
        return trgtOffTID;
    }

    @JsonIgnore
    public Treatment getTargetingOffTreatment() {
        // Same lookup as getDefaultFFTreatment, using the targeting-off id; null when that id is
        // not a key of the map.
        return getTreatmentMap().get(trgtOffTID);
    }

    public int getTargetingMetTreatmentId() {
        return trgtMetTID;
    }

    @JsonIgnore
    public Treatment getTargetingMetTreatment() {
        // Resolves the targeting-met id through the lazily built map; null when no treatment
        // carries that id.
        return getTreatmentMap().get(trgtMetTID);
    }

    /**
     * Written as assignmentId, the name the builder's assignmentIdName method reads.
     */
    @JsonProperty("assignmentId")
    public String getAssignmentIdName() {
        return assignmentIdName;
    }
    
    @Override
    @JsonProperty("ffVariationType")
    public VariationTypeEnum getVariationType() {
        return variationType;
    }

    @Override
    @JsonProperty("audienceKey")
    public String getAudienceKey() {
        return this.audienceKey;
    }
    
    /**
     * Not serialized; after JSON is read, build recomputes it from the treatments' included-user
     * sets.
     */
    @Override
    @JsonIgnore
    public boolean isTreatmentILPresent() {
        return this.isTreatmentILPresent;
    }

    @Override
	@JsonIgnore
	public boolean isTreatmentELPresent() {
		return this.isTreatmentELPresent;
	}

    /*
     * Experiment setters
     */
    public void setTreatmentILPresent(boolean isTreatmentILPresent) {
        // Overwrites the marker directly; setTreatmentList later recomputes both markers from its
        // list, replacing values set here.
        this.isTreatmentILPresent = isTreatmentILPresent;
    }
    
    public void setTreatmentELPresent(boolean isTreatmentELPresent) {
		this.isTreatmentELPresent = isTreatmentELPresent;
	}

	public void setAssignmentId(AssignmentIdTypeDetail assignmentIdTypeDetail) {
        // Keeps the name and the detail in step; a null argument throws NullPointerException.
        this.assignmentIdTypeDetail = assignmentIdTypeDetail;
        this.assignmentIdName = assignmentIdTypeDetail.getName();
    }

	/**
	 * Changes only the id: the assignment id detail keeps the id it was built with, and equals and
	 * hashCode follow the new value, so changing it while the object is a HashMap key or HashSet
	 * member makes it unfindable there.
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * setter method for experiment key
	 * @param experimentKey
	 */
	@JsonProperty("experimentKey")
	public void setKey(String experimentKey) {
		this.key = Objects.requireNonNull(experimentKey);
	}

	/**
	 * These setters enforce the constructor's non-null rules; requireNonNull throws before the
	 * assignment, so the old value stays in place on null.
	 */
	public void setHashingConstant(String hashingConstant) {
		this.hashingConstant = Objects.requireNonNull(hashingConstant);
	}

	public void setApplication(String application) {
		this.application = Objects.requireNonNull(application);
	}

	public void setBusinessUnit(String businessUnit) {
		this.businessUnit = Objects.requireNonNull(businessUnit);
	}

	@JsonProperty("startTimestamp")
    public void setStartTime(Date startTime) {
		this.startTime = Objects.requireNonNull(startTime);
	}

	@JsonProperty("endTimestamp")
    public void setEndTime(Date endTime) {
		this.endTime = Objects.requireNonNull(endTime);
	}

	/**
	 * sourceUrl, label, segmentationProfile and dependencySpec accept null, as the constructor
	 * does.
	 */
	public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

	public void setCountry(String country) {
		this.country = Objects.requireNonNull(country);
	}

	public void setVersion(int version) {
		this.version = version;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}

	public void setTrafficManager(TrafficManager trafficManager) {
		this.trafficManager = Objects.requireNonNull(trafficManager);
	}

	public void setSpectrumCarveId(int spectrumCarveId) {
		this.spectrumCarveId = spectrumCarveId;
	}

	public void setSegmentationProfile(SegmentationProfile segmentationProfile) {
		this.segmentationProfile = segmentationProfile;
	}

	public void setDependencySpec(String dependencySpec) {
		this.dependencySpec = dependencySpec;
	}

	public void setExperimentStatus(ExperimentStatusEnum experimentStatus) {
		this.experimentStatus = Objects.requireNonNull(experimentStatus);
	}

	public void setExperimentType(ExperimentTypeEnum experimentType) {
		this.experimentType = Objects.requireNonNull(experimentType);
	}

	/**
	 * Replaces the list, rebuilds the id-keyed map and works out the include/exclude list markers
	 * from the new treatments. Every element must be a TreatmentImpl, or the cast throws
	 * ClassCastException. The markers are cleared first, so they reflect only the new list.
	 */
	public void setTreatmentList(List<Treatment> treatmentList) {
		this.treatmentList = treatmentList;
		this.setTreatmentILPresent(false);
		this.setTreatmentELPresent(false);
        if (treatmentList != null) {
        	treatmentMap = new HashMap<>();
        	for (Treatment treatment: this.treatmentList) {
        	    TreatmentImpl treatmentImpl = ((TreatmentImpl) treatment);
                Set<String> includedUsers = treatmentImpl.getIncludedUsers();
                if (includedUsers != null && !includedUsers.isEmpty()) {
                    this.setTreatmentILPresent(true);
                }
                Set<String> excludedUsers = treatmentImpl.getExcludedUsers();
                if (excludedUsers != null && !excludedUsers.isEmpty()) {
                    this.setTreatmentELPresent(true);
                }
        		// A treatment with a repeated id replaces the earlier one in the map, while both
        		// stay in the list.
        		treatmentMap.put(treatment.getId(), treatment);
        	}
        } else {
        	// Immutable empty map, which getTreatmentMap returns as is.
        	treatmentMap = Collections.emptyMap();
        }
	}

    /**
     * Replaces every bit at once; setIsExperimentPAE and setAPIILEL each change a single bit.
     */
    public void setExperimentFlags(int flags) {
        this.experimentFlags = flags;
    }
    
    /**
     * @param isPAE whether the experiment is a persistent assignment experiment or not
     */
    public void setIsExperimentPAE(boolean isPAE) {
        // Sets or clears bit value 1 and keeps the rest: flags 6 with true becomes 7, flags 7 with
        // false becomes 6, and 0 with false stays 0.
        if(isPAE) {
            if(this.experimentFlags == 0) {
                this.experimentFlags = 1 << 0;
            } else {
                this.experimentFlags |= (1 << 0);
            }
        } else {
            if(this.experimentFlags != 0) {
                this.experimentFlags &= ~(1 << 0);
            }
        }
    }

    /**
     * @param isEnabled whether API include/exclude lists are enabled for the experiment
     */
    public void setAPIILEL(boolean isEnabled) {
        // Same pattern on bit value 2: flags 1 with true becomes 3, flags 3 with false becomes 1.
        if(isEnabled) {
            if(this.experimentFlags == 0) {
                this.experimentFlags = 1 << 1;
            } else {
                this.experimentFlags |= (1 << 1);
            }
        } else {
            if(this.experimentFlags != 0) {
                this.experimentFlags &= ~(1 << 1);
            }
        }
    }

    /**
     * @param name assignment id name to be used in assignment
     */
    @JsonProperty("assignmentId")
    public void setAssignmentIdName(String name) {
        // Rebuilds the detail with the current id; a null name is accepted and stored as given.
        this.assignmentIdName = name;
        this.assignmentIdTypeDetail = new AssignmentIdTypeDetail(id, name);
    }
    
    @JsonProperty("ffVariationType")
    public void setVariationType(VariationTypeEnum variationType) {
        // Throws NullPointerException on null, while the builder's variationType method accepts
        // null.
        this.variationType = Objects.requireNonNull(variationType);
    }
    
    @JsonProperty("audienceKey")
    public void setAudienceKey(String audienceKey) {
        this.audienceKey = audienceKey;
    }

	public void setTargetingMetTreatmentId(int id) {
		this.trgtMetTID = id;
		// Reads the treatmentMap field directly, not through getTreatmentMap; when that map is
		// null or has no treatment with this id, NullPointerException is thrown with the new id
		// already stored.
		Objects.requireNonNull(treatmentMap.get(id));
	}

	public void setDefaultFFTreatmentId(int id) {
		// No lookup here: an id with no treatment simply makes getDefaultFFTreatment return null.
		this.defaultFFTreatmentId = id;
	}

    /**
     * Create a new builder to build experiments.
     * @return a new instance of the experiment builder
     */
    public static ExperimentBuilder builder() {
        // Starts with all ints 0 and all references null, so build throws until every required
        // reference has been given.
        return new ExperimentBuilder();
    }

    /**
     * Create a builder instance with the properties of the current experiment.
     * 
     * This is useful to create a near replica of the experiment with only minor differences between the two.
     * @return a new instance of the experiment builder
     */
    public ExperimentBuilder toBuilder() {
        // The same list object is handed over, so the builder rebuilds its map from it and a later
        // build calls the setters of those same treatment objects. The IL/EL markers are not
        // copied because build recomputes them, and the assignment id name is read from the
        // detail, which setAssignmentId may have replaced.
        return new ExperimentBuilder()
                .id(this.id)
                .key(this.key)
                .hashingConstant(this.hashingConstant)
                .application(this.application)
                .businessUnit(this.businessUnit)
                .startTime(this.startTime)
                .endTime(this.endTime)
                .sourceUrl(this.sourceUrl)
                .country(this.country)
                .version(this.version)
                .label(this.label)
                .treatmentList(this.treatmentList)
                .trafficManager(this.trafficManager)
                .spectrumCarveId(this.spectrumCarveId)
                .segmentationProfile(this.segmentationProfile)
                .dependencySpec(this.dependencySpec)
                .experimentStatus(this.experimentStatus)
                .experimentType(this.experimentType)
                .experimentFlags(this.experimentFlags)
                .assignmentIdName(this.assignmentIdTypeDetail.getName())
                .subEnvironment(this.subEnvironment)
                .defaultFFTreatmentId(this.defaultFFTreatmentId)
                .targetingOffDefaultTreatmentId(this.trgtOffTID)
                .targetingMetTreatmentId(this.trgtMetTID)
                .variationType(this.variationType)
                .audienceKey(this.audienceKey)
                ;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Equal only to an object of exactly this class with the same id; version, treatments and
        // every other field are ignored.
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass()) {
            return false;
        }
        ExperimentImpl other = (ExperimentImpl) obj;
        if(id != other.id)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With id 7 the result is 31 * 1 + 7 = 38; depending on id alone keeps it consistent with
        // equals.
        result = prime * result + id;
        return result;
    }

    @Override
    public String toString() {
        // Reads the name through assignmentIdTypeDetail, so that detail must be non-null here; the
        // treatment list is printed through each treatment's own toString.
        return "Experiment [id=" + id + ", key = " + key + ", hashingConstant=" + hashingConstant + ", application="
                + application + ", businessUnit=" + businessUnit + ", startTime=" + startTime + ", endTime=" + endTime
                + ", sourceUrl=" + sourceUrl + ", version=" + version + ", label=" + label + ", treatmentList="
                + treatmentList + ", trafficManager=" + trafficManager + ", spectrumCarveId=" + spectrumCarveId
                + ", segmentationProfile=" + segmentationProfile + ", dependencySpec=" + dependencySpec 
                + ", experimentStatus=" + experimentStatus + ", experimentType=" + experimentType + ", experimentFlags="
                + experimentFlags + ", assignmentId=" + assignmentIdTypeDetail.getName()
                + ", subEnvironment=" + subEnvironment 
                + ", defaultFFTreatmentId=" + defaultFFTreatmentId
                + ", targetingOffTreatmentId=" + trgtOffTID
                + ", targetingMetTreatmentId=" + trgtMetTID
                + ", variationType=" + variationType
                + ", audienceKey=" + audienceKey 
                + ", isTreatmentILPresent=" + isTreatmentILPresent
                + ", isTreatmentELPresent=" + isTreatmentELPresent
                + "]";
    }
    
    /**
     * Jackson creates experiments through this builder. Its method names are used without a
     * prefix, and unknown JSON properties are ignored. The JSON names experimentKey,
     * startTimestamp, endTimestamp, assignmentId, featureFlagSubEnvironment, trgtOffTID,
     * trgtMetTID, ffVariationType and audienceKey must match the names the getters write; the
     * getters write the targeting ids as targetingOffTreatmentId and targetingMetTreatmentId,
     * which are read as aliases.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class ExperimentBuilder {
        /**
         * Pending values with no checks of their own, except key and id; nulls are caught only
         * when build reaches the constructor, and unset ints stay 0.
         */
        private String application;
        private String assignmentIdName; // needed for FF experiments
        private String audienceKey; //needed for FF experiments
        private String businessUnit;
        private String country;
        private int defaultFFTreatmentId; //needed for FF experiments
        private String dependencySpec;
        private Date endTime;
        private int experimentFlags;
        private ExperimentStatusEnum experimentStatus;
        private ExperimentTypeEnum experimentType;
        private String hashingConstant;
        private int id;
        private boolean isTreatmentELPresent;
        private boolean isTreatmentILPresent;
        private String key;
        private String label;
        private SegmentationProfile segmentationProfile;
        private String sourceUrl;
        private int spectrumCarveId;
        private Date startTime;
        private String subEnvironment;
        private int targetingMetTreatmentId; //needed for FF experiments
        private int targetingOffDefaultTreatmentId; //needed for FF experiments
        private TrafficManager trafficManager;
        private List<Treatment> treatmentList;
        /**
         * Filled by treatmentList and passed to the constructor, so getTreatmentMap finds it
         * ready; stays null when treatmentList is never called, leaving the experiment to build
         * the map lazily.
         */
        private Map<Integer, Treatment> treatmentMap;
        private VariationTypeEnum variationType; //needed for FF experiments
        private int version;
        
        /**
         * Code outside the package or subclasses obtains builders through builder() or
         * toBuilder().
         */
        protected ExperimentBuilder() {
            super();
        }

        public ExperimentBuilder id(Integer id) {
            // A null Integer throws NullPointerException here instead of being unboxed into the
            // int field.
            this.id = Objects.requireNonNull(id);
            return this;
        }

        public ExperimentBuilder treatmentList(List<Treatment> treatmentList) {
            // Builds the id map eagerly, with a later duplicate id winning; a null list gives an
            // immutable empty map.
            this.treatmentList = treatmentList;
            if(treatmentList == null) {
                this.treatmentMap = Collections.emptyMap();
            } else {
                this.treatmentMap = new HashMap<>();
                for(Treatment treatment: treatmentList) {
                    this.treatmentMap.put(treatment.getId(), treatment);
                }
            }
            return this;
        }

        @JsonProperty("experimentKey")
        public ExperimentBuilder key(String key){
            // Unlike most builder methods, the key is checked as soon as it is set rather than at
            // build.
            this.key = Objects.requireNonNull(key);
            return this;
        }

        public ExperimentBuilder hashingConstant(String hashingConstant) {
            this.hashingConstant = hashingConstant;
            return this;
        }

        public ExperimentBuilder application(String application) {
            this.application = application;
            return this;
        }

        public ExperimentBuilder businessUnit(String businessUnit) {
            this.businessUnit = businessUnit;
            return this;
        }

        @JsonProperty("startTimestamp")
        public ExperimentBuilder startTime(final Date startTime) {
            this.startTime = startTime;
            return this;
        }

        @JsonProperty("endTimestamp")
        public ExperimentBuilder endTime(final Date endTime) {
            this.endTime = endTime;
            return this;
        }

        public ExperimentBuilder sourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
            return this;
        }

        public ExperimentBuilder country(String country) {
            this.country = country;
            return this;
        }

        public ExperimentBuilder version(int version) {
            this.version = version;
            return this;
        }
        
        public ExperimentBuilder label(String label) {
            this.label = label;
            return this;
        }

        public ExperimentBuilder trafficManager(TrafficManager trafficManager) {
            this.trafficManager = trafficManager;
            return this;
        }

        public ExperimentBuilder spectrumCarveId(int spectrumCarveId) {
            this.spectrumCarveId = spectrumCarveId;
            return this;
        }

        public ExperimentBuilder segmentationProfile(SegmentationProfile segmentationProfile) {
            this.segmentationProfile = segmentationProfile;
            return this;
        }

        public ExperimentBuilder dependencySpec(String dependencySpec) {
            this.dependencySpec = dependencySpec;
            return this;
        }

        public ExperimentBuilder experimentStatus(ExperimentStatusEnum experimentStatus) {
            this.experimentStatus = experimentStatus;
            return this;
        }

        public ExperimentBuilder experimentType(ExperimentTypeEnum experimentType) {
            this.experimentType = experimentType;
            return this;
        }

        public ExperimentBuilder experimentFlags(int flags){
            this.experimentFlags =  flags;
            return this;
        }

        @JsonProperty("assignmentId")
        public ExperimentBuilder assignmentIdName(String assignmentId){
            this.assignmentIdName =  assignmentId;
            return this;
        }

        @JsonProperty("featureFlagSubEnvironment")
        public ExperimentBuilder subEnvironment(String subEnvironment) {
            this.subEnvironment = subEnvironment;
            return this;
        }

        public ExperimentBuilder defaultFFTreatmentId(int defaultFFTreatmentId) {
            this.defaultFFTreatmentId =  defaultFFTreatmentId;
            return this;
        }

        @JsonProperty("trgtOffTID")
        @JsonAlias("targetingOffTreatmentId")
        public ExperimentBuilder targetingOffDefaultTreatmentId(int targetingOffDefaultTreatmentId){
            this.targetingOffDefaultTreatmentId =  targetingOffDefaultTreatmentId;
            return this;
        }

        @JsonProperty("trgtMetTID")
        @JsonAlias("targetingMetTreatmentId")
        public ExperimentBuilder targetingMetTreatmentId(int targetingMetTreatmentId){
            this.targetingMetTreatmentId =  targetingMetTreatmentId;
            return this;
        }

        @JsonProperty("ffVariationType")
        public ExperimentBuilder variationType(VariationTypeEnum variationType){
            this.variationType =  variationType;
            return this;
        }

        @JsonProperty("audienceKey")
        public ExperimentBuilder audienceKey(String audienceKey){
            this.audienceKey =  audienceKey;
            return this;
        }

        public ExperimentImpl build() {
            // Constructing first runs the null checks and creates the type and assignment id
            // detail before any treatment is touched; if a required field is missing,
            // NullPointerException is thrown and no treatment is changed.
            final ExperimentImpl experiment = new ExperimentImpl(id, key, hashingConstant, application,
                    businessUnit, startTime, endTime, sourceUrl, country, version, label, treatmentList, treatmentMap, trafficManager, spectrumCarveId,
                    segmentationProfile, dependencySpec, experimentStatus, experimentType, experimentFlags, assignmentIdName,
                    subEnvironment, defaultFFTreatmentId, targetingOffDefaultTreatmentId, 
                    targetingMetTreatmentId, variationType, audienceKey
                    );

            // Each element must be a TreatmentImpl, or the cast throws ClassCastException after
            // earlier treatments in the list were already updated. The markers start false in the
            // new experiment and are only ever turned on here, so one treatment with a non-empty
            // set is enough.
            if(treatmentList!=null) {
	            for (Treatment treatment: treatmentList) {
	                TreatmentImpl treatmentImpl = ((TreatmentImpl) treatment);
	                Set<String> includedUsers = treatmentImpl.getIncludedUsers();
	                if (includedUsers != null && !includedUsers.isEmpty()) {
	                    experiment.setTreatmentILPresent(true);
	                }
	                Set<String> excludedUsers = treatmentImpl.getExcludedUsers();
	                if (excludedUsers != null && !excludedUsers.isEmpty()) {
	                    experiment.setTreatmentELPresent(true);
	                }
	                // Passes this experiment's key, version, type name and assignment id detail to
	                // each treatment through its setters; getExperimentType is known non-null
	                // because the constructor checked it.
	                treatmentImpl.setExperimentKey(key);
	                treatmentImpl.setExperimentVersion(version);
	                treatmentImpl.setExperimentType(experiment.getExperimentType().name());
	                treatmentImpl.setExperimentAssignmentID(experiment.getAssignmentIdTypeDetail());
	            }
            }

            return experiment;
        }

        @Override
        public String toString() {
            // Prints pending values before any checks run, so it also works on a partly filled
            // builder, and shows both the list and the map derived from it.
            return "Experiment.ExperimentBuilder(id=" + this.id
                    + ", hashingConstant=" + this.hashingConstant 
                    + ", key=" + this.key
                    + ", sub-environment=" + this.subEnvironment
                    + ", application=" + this.application
                    + ", businessUnit=" + this.businessUnit
                    + ", startTime=" + this.startTime
                    + ", endTime=" + this.endTime
                    + ", sourceUrl=" + this.sourceUrl
                    + ", country=" + this.country
                    + ", version=" + this.version
                    + ", label=" + this.label
                    + ", treatmentMap=" + this.treatmentMap
                    + ", treatmentList=" + this.treatmentList
                    + ", trafficManager=" + this.trafficManager
                    + ", spectrumCarveId=" + this.spectrumCarveId
                    + ", segmentationProfile=" + this.segmentationProfile
                    + ", dependencySpec=" + this.dependencySpec
                    + ", experimentStatus=" + this.experimentStatus
                    + ", experimentType=" + this.experimentType
                    + ", experimentFlags=" + this.experimentFlags
                    + ", assignmentId=" + this.assignmentIdName
                    + ", defaultFFTreatmentId" + defaultFFTreatmentId
                    + ", targetingOffDefaultTreatmentId" + this.targetingOffDefaultTreatmentId
                    + ", targetingMetTreatmentId" + this.targetingMetTreatmentId
                    + ", variationType" + this.variationType
                    + ", audienceKey" + this.audienceKey
                    + ", isTreatmentILPresent="+ this.isTreatmentILPresent
                    + ", isTreatmentELPresent="+ this.isTreatmentELPresent
                    + ")";
        }
    }

}
