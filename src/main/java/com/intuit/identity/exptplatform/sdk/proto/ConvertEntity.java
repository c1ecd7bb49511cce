/*
 * Converts a cache-priming snapshot between domain objects and their EntitiesProto protocol buffer
 * form, in both directions. fromProto turns the snapshot's experiments, hash configs and spectrum
 * carves into new lists, and each experiment pulls in its traffic manager, optional segmentation
 * profile and treatments through the smaller helpers. cachePrimingObjectToProtoMapper walks the
 * same three lists the other way. Enum fields travel as strings and are rebuilt with valueOf;
 * times are written as whole epoch seconds but can be read from those seconds or from ISO strings.
 * The only shared state is a lazily created ISO date formatter used by both date helpers.
 */
package com.intuit.identity.exptplatform.sdk.proto;

import com.google.common.primitives.Longs;
import com.google.protobuf.Timestamp;
import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.ExperimentImpl;
import com.intuit.identity.exptplatform.assignment.entities.HashConfig;
import com.intuit.identity.exptplatform.assignment.entities.SegmentationProfile;
import com.intuit.identity.exptplatform.assignment.entities.SpectrumCarve;
import com.intuit.identity.exptplatform.assignment.entities.TrafficManager;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.entities.TreatmentImpl;
import com.intuit.identity.exptplatform.assignment.enums.Divisor;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentStatusEnum;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;
import com.intuit.identity.exptplatform.assignment.enums.HashingAlgorithm;
import com.intuit.identity.exptplatform.assignment.enums.HashingSalt;
import com.intuit.identity.exptplatform.assignment.enums.VariationTypeEnum;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPConvertProtobufException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * This class deals with converting between domain objects and protocol buffers.
 */
public class ConvertEntity {

    /**
     * Set on first use by dateFromProto or toDateString to Joda's full ISO date-time format, with
     * milliseconds and a zone offset, and then reused by both.
     */
    private static DateTimeFormatter formatter = null;

    /**
     * Converts protobuff class to CachePrimingObject Domain class.
     *
     * @param cpoProto Protobuff object.
     * @return a {@link CachePrimingObject} object referring to the cpoProto
     *         protocol buffer
     * @throws IXPConvertProtobufException
     */
    public static CachePrimingObject fromProto(EntitiesProto.CachePrimingObject cpoProto) throws IXPConvertProtobufException {
        // The three lists are converted in this order. Any exception from an enum or date lookup
        // aborts the whole conversion, so no partly built object is returned.
        return CachePrimingObject.builder()
                .activeExperiments(experimentsFromProto(cpoProto.getActiveExperimentsList()))
                .hashConfigs(hashConfigsFromProto(cpoProto.getHashConfigsList()))
                .spectrumCarves(spectrumCarvesFromProto(cpoProto.getSpectrumCarvesList()))
                .build();
    }

    /**
     * Converts a list of {@link EntitiesProto.HashConfig} proto objects to {@link HashConfig} objects.
     *
     * @param hashConfigsProto list of {@link EntitiesProto.HashConfig} proto objects
     * @return the created list of {@link HashConfig} objects
     */
    private static List<HashConfig> hashConfigsFromProto(List<EntitiesProto.HashConfig> hashConfigsProto) {
        List<HashConfig> hashConfigs = new ArrayList<HashConfig>();

        for (EntitiesProto.HashConfig hashConfigProto : hashConfigsProto) {
            // Each string must exactly match a constant name of its enum, because valueOf throws
            // IllegalArgumentException for any other value, including an empty string.
            hashConfigs.add(HashConfig.builder()
                    .id(hashConfigProto.getId())
                    .saltForHash(HashingSalt.valueOf(hashConfigProto.getSaltForHash()))
                    .divisor(Divisor.valueOf(hashConfigProto.getDivisor()))
                    .businessUnit(hashConfigProto.getBusinessUnit())
                    .algorithm(HashingAlgorithm.valueOf(hashConfigProto.getAlgorithm()))
                    .build());
        }

        return hashConfigs;
    }

    /**
     * Converts a list of {@link EntitiesProto.Experiment} proto objects to {@link Experiment} objects.
     *
     * @param experimentsProto consists of a list of {@link EntitiesProto.Experiment} proto buffer objects
     * @return the created list of {@link Experiment} objects
     * @throws IXPConvertProtobufException
     */
    private static List<Experiment> experimentsFromProto(List<EntitiesProto.Experiment> experimentsProto)
            throws IXPConvertProtobufException {
        List<Experiment> experiments = new ArrayList<Experiment>();

        for (EntitiesProto.Experiment experimentProto : experimentsProto) {
            // A fresh builder for each entry keeps fields from one experiment from carrying over
            // into the next.
            ExperimentImpl.ExperimentBuilder expBuilder = ExperimentImpl.builder();

            expBuilder.id(experimentProto.getId());
            expBuilder.key(experimentProto.getExperimentKey());
            expBuilder.hashingConstant(experimentProto.getHashingConstant());
            expBuilder.application(experimentProto.getApplication());
            expBuilder.businessUnit(experimentProto.getBusinessUnit());
            expBuilder.country(experimentProto.getCountry());
            expBuilder.version(experimentProto.getVersion());
            expBuilder.spectrumCarveId(experimentProto.getSpectrumCarveId());
            // Status and type strings must exactly match constant names, or valueOf throws and the
            // whole snapshot conversion fails.
            expBuilder.experimentStatus(ExperimentStatusEnum.valueOf(experimentProto.getExperimentStatus()));
            expBuilder.experimentType(ExperimentTypeEnum.valueOf(experimentProto.getExperimentType()));
            expBuilder.experimentFlags(experimentProto.getExperimentFlags());
            expBuilder.assignmentIdName(experimentProto.getAssignmentId());
            // Protobuf returns a default instance for an unset message field, so a TrafficManager
            // is always built, with default values when the field is missing.
            expBuilder.trafficManager(fromProto(experimentProto.getTrafficManager()));

            // Prefer the epoch-second timestamps; fall back to the ISO date strings
            if (experimentProto.hasStartTimestamp() && experimentProto.hasEndTimestamp()) {
                // This path needs both timestamps. Seconds times 1000 gives milliseconds and nanos
                // are dropped, so 1500 seconds becomes 1,500,000 ms. Protos written by
                // experimentsToProto always carry both timestamps and land here.
                expBuilder.startTime(new Date(1000L * experimentProto.getStartTimestamp().getSeconds()));
                expBuilder.endTime(new Date(1000L * experimentProto.getEndTimestamp().getSeconds()));
            } else {
                // Reached when either timestamp is missing. Both strings are then parsed as ISO
                // date-times, and an empty or malformed string makes dateFromProto throw.
                expBuilder.startTime(dateFromProto(experimentProto.getStartTime()));
                expBuilder.endTime(dateFromProto(experimentProto.getEndTime()));
            }

            // Without a segmentation profile, the builder's own default is kept.
            if (experimentProto.hasSegmentationProfile()) {
                expBuilder.segmentationProfile(fromProto(experimentProto.getSegmentationProfile()));
            }
            expBuilder.sourceUrl(experimentProto.getSourceUrl());
            expBuilder.label(experimentProto.getLabel());
            expBuilder.dependencySpec(experimentProto.getDependencySpec());

            if (experimentProto.getTreatmentListList() != null) {
                // Protobuf returns an empty list for a repeated field with no entries, so an
                // experiment without treatments gets an empty treatment list.
                expBuilder.treatmentList(treatmentsFromProto(experimentProto.getTreatmentListList()));
            }

            expBuilder.subEnvironment(experimentProto.getFeatureFlagSubEnvironment());
            expBuilder.key(experimentProto.getExperimentKey());
            expBuilder.defaultFFTreatmentId(experimentProto.getDefaultFFTreatmentId());

            // An empty variation type leaves the builder default. Any other value must name a
            // VariationTypeEnum constant.
            if (experimentProto.getFfVariationType() != null && !experimentProto.getFfVariationType().isEmpty()) {
                expBuilder.variationType(VariationTypeEnum.valueOf(experimentProto.getFfVariationType()));
            }

            expBuilder.targetingOffDefaultTreatmentId(experimentProto.getTrgtOffTID());
            expBuilder.targetingMetTreatmentId(experimentProto.getTrgtMetTID());
            expBuilder.audienceKey(experimentProto.getAudienceKey());

            experiments.add(expBuilder.build());
        }

        return experiments;
    }


    /**
     * Converts a list of {@link EntitiesProto.Treatment} class objects to {@link Treatment} class objects.
     *
     * @param treatmentsProto consists of a list of {@link EntitiesProto.Treatment} objects
     * @return the created list of {@link Treatment} objects
     */
    private static List<Treatment> treatmentsFromProto(List<EntitiesProto.Treatment> treatmentsProto) {
        List<Treatment> treatments = new ArrayList<Treatment>();

        for (EntitiesProto.Treatment treatmentProto : treatmentsProto) {
            TreatmentImpl.TreatmentImplBuilder treatBuilder = TreatmentImpl.builder();

            treatBuilder.id(treatmentProto.getId());
            treatBuilder.treatmentKey(treatmentProto.getTreatmentKey());
            treatBuilder.experimentId(treatmentProto.getExperimentId());
            treatBuilder.control(treatmentProto.getControl());
            treatBuilder.payload(treatmentProto.getPayload());
            treatBuilder.assetLocation(treatmentProto.getAssetLocation());
            // The cast narrows the proto's allocation percentage to an int before it is stored.
            treatBuilder.allocationPercentage((int) treatmentProto.getAllocationPercentage());

            if (treatmentProto.getIncludedUsersList() != null) {
                // Copying into a HashSet drops repeated user ids and their order, so [a, b, a]
                // becomes {a, b}.
                treatBuilder.includedUsers(new HashSet<String>(treatmentProto.getIncludedUsersList()));
            }

            if (treatmentProto.getExcludedUsersList() != null) {
                treatBuilder.excludedUsers(new HashSet<String>(treatmentProto.getExcludedUsersList()));
            }

            treatments.add(treatBuilder.build());
        }

        return treatments;
    }

    /**
     * Copies id and rules unchanged; it is called only when the experiment proto carries a
     * segmentation profile.
     */
    private static SegmentationProfile fromProto(EntitiesProto.SegmentationProfile spProto) {
        return SegmentationProfile.builder()
                .id(spProto.getId())
                .rules(spProto.getRules())
                .build();
    }

    private static TrafficManager fromProto(EntitiesProto.TrafficManager tmProto) {
        // The cell list is passed over as the proto's own list, which protobuf keeps unmodifiable.
        return TrafficManager.builder()
                .id(tmProto.getId())
                .experimentId(tmProto.getExperimentId())
                .cellsToTreatmentList(tmProto.getCellsToTreatmentListList())
                .build();
    }

    /**
     * Parses the ISO string into a Joda DateTime and converts it to a java.util.Date, which keeps
     * the instant but not the zone offset.
     */
    private static Date dateFromProto(String dateStr) {
        if (formatter == null) {
            formatter = ISODateTimeFormat.dateTime();
        }

        DateTime dt = formatter.parseDateTime(dateStr);

        return dt.toDate();
    }

    /**
     * Prints the date in the JVM's default time zone, because new DateTime(date) takes that zone.
     * The output parses back through dateFromProto to the same instant.
     */
    protected static String toDateString(Date date) {
        if (formatter == null) {
            formatter = ISODateTimeFormat.dateTime();
        }

        return formatter.print(new DateTime(date));
    }

    /**
     * Takes in a list of {@link EntitiesProto.SpectrumCarve} proto objects and creates a list of {@link SpectrumCarve} objects
     *
     * @param spectrumCarvesProto list of {@link EntitiesProto.SpectrumCarve} proto objects
     * @return a list of {@link SpectrumCarve} objects
     */
    public static List<SpectrumCarve> spectrumCarvesFromProto(List<EntitiesProto.SpectrumCarve> spectrumCarvesProto) {
        List<SpectrumCarve> spectrumCarves = new ArrayList<> ();

        // Longs.toArray copies the repeated values into a new long[] in the same order.
        for (EntitiesProto.SpectrumCarve scProto : spectrumCarvesProto) {
            spectrumCarves.add(SpectrumCarve.builder()
                    .id(scProto.getId())
                    .reservedCells(Longs.toArray(scProto.getReservedCellsList()))
                    .build());
        }

        return spectrumCarves;
    }


    /**
     * Creates and returns a cachePrimingObjectToProto proto object.
     *
     * @param cpo {@link CachePrimingObject}
     * @return a cachePrimingObjectToProto proto object from a given {@link CachePrimingObject}
     */
    public static EntitiesProto.CachePrimingObject cachePrimingObjectToProtoMapper(CachePrimingObject cpo) {
        // Each of the three lists must be non-null, because the helpers iterate over them directly
        // and a null list throws NullPointerException.
        return EntitiesProto.CachePrimingObject.newBuilder()
                .addAllActiveExperiments(experimentsToProto(cpo.getActiveExperiments()))
                .addAllHashConfigs(hashConfigsToProto(cpo.getHashConfigs()))
                .addAllSpectrumCarves(spectrumCarvesToProto(cpo.getSpectrumCarves()))
                .build();
    }

    /**
     * Creates and returns a list of {@link EntitiesProto.HashConfig} proto objects.
     *
     * @param hashConfigs hash config {@link HashConfig} objects
     * @return a list of {@link EntitiesProto.HashConfig} proto objects
     */
    protected static List<EntitiesProto.HashConfig> hashConfigsToProto(List<HashConfig> hashConfigs) {
        List<EntitiesProto.HashConfig> hashConfigsProto = new ArrayList<>();

        for (HashConfig hc : hashConfigs) {
            // Enums are written with name(), which is what the valueOf calls in
            // hashConfigsFromProto expect when reading back. Protobuf setters reject null, so
            // every field here must be set.
            hashConfigsProto.add(EntitiesProto.HashConfig.newBuilder()
                    .setId(hc.getId())
                    .setAlgorithm(hc.getAlgorithm().name())
                    .setSaltForHash(hc.getSaltForHash().name())
                    .setDivisor(hc.getDivisor().name())
                    .setBusinessUnit(hc.getBusinessUnit())
                    .build());
        }

        return hashConfigsProto;
    }

    /**
     * Creates and returns a list of {@link EntitiesProto.SpectrumCarve} proto objects.
     *
     * @param spectrumCarves list of {@link SpectrumCarve} objects.
     * @return a list of {@link EntitiesProto.SpectrumCarve} proto objects
     */
    protected static List<EntitiesProto.SpectrumCarve> spectrumCarvesToProto(List<SpectrumCarve> spectrumCarves) {
        List<EntitiesProto.SpectrumCarve> spectrumCarvesProto = new ArrayList<>();

        for (SpectrumCarve sc : spectrumCarves) {
            // ArrayUtils.toObject boxes the long[] element by element so the values can be added
            // as a list.
            spectrumCarvesProto.add(EntitiesProto.SpectrumCarve.newBuilder()
                    .setId(sc.getId())
                    .addAllReservedCells(Arrays.asList(ArrayUtils.toObject(sc.getReservedCells())))
                    .build());
        }

        return spectrumCarvesProto;
    }

    /**
     * Creates and returns a list of {@link EntitiesProto.Experiment} proto objects.
     *
     * @param experiments list of {@link Experiment} objects.
     * @return Creates and returns a list of {@link EntitiesProto.Experiment} proto objects
     */
    protected static List<EntitiesProto.Experiment> experimentsToProto(List<Experiment> experiments) {
        List<EntitiesProto.Experiment> experimentsProto = new ArrayList<>();

        for (Experiment exp : experiments) {
            // Millisecond times are divided by 1000 and truncated, so 1,500,999 ms is stored as
            // 1500 seconds and reads back as 1,500,000 ms; start and end times must be non-null.
            // Status and type are written with toString() and read back with valueOf, so the round
            // trip works only while toString() returns the constant name.
            EntitiesProto.Experiment.Builder expBuilder = EntitiesProto.Experiment.newBuilder()
                    .setId(exp.getId())
                    .setExperimentKey(exp.getKey())
                    .setHashingConstant(exp.getHashingConstant())
                    .setApplication(exp.getApplication())
                    .setBusinessUnit(exp.getBusinessUnit())
                    .setStartTimestamp(Timestamp.newBuilder()
                            .setSeconds(exp.getStartTime().getTime() / 1000L)
                            .build())
                    .setEndTimestamp(Timestamp.newBuilder()
                            .setSeconds(exp.getEndTime().getTime() / 1000L)
                            .build())
                    .setCountry(exp.getCountry())
                    .setVersion(exp.getVersion())
                    .setSpectrumCarveId(exp.getSpectrumCarveId())
                    .setExperimentStatus(exp.getExperimentStatus().toString())
                    .setExperimentType(exp.getExperimentType().toString());

            // The traffic manager, flags, assignment id and treatment ids are read through
            // ExperimentImpl, so an Experiment of any other class fails here with
            // ClassCastException.
            ExperimentImpl experiment = ((ExperimentImpl) exp);

            expBuilder.setTrafficManager(toProto(experiment.getTrafficManager()))
                    .setExperimentFlags(experiment.getExperimentFlags())
                    .setAssignmentId(experiment.getAssignmentIdName());

            // The treatment list must be non-null; an empty list adds nothing.
            expBuilder.addAllTreatmentList(toProto(exp.getTreatmentList()));

            // Optional fields are set only when non-null, because protobuf setters throw
            // NullPointerException on null. Fields left unset read back as the proto defaults.
            if (exp.getDependencySpec() != null) {
                expBuilder.setDependencySpec(exp.getDependencySpec());
            }

            if (exp.getSourceUrl() != null) {
                expBuilder.setSourceUrl(exp.getSourceUrl());
            }

            if (exp.getLabel() != null) {
                expBuilder.setLabel(exp.getLabel());
            }

            if (exp.getSegmentationProfile() != null) {
                expBuilder.setSegmentationProfile(toProto(exp.getSegmentationProfile()));
            }

            if (exp.getSubEnvironment() != null) {
                expBuilder.setFeatureFlagSubEnvironment(exp.getSubEnvironment());
            }

            if (exp.getKey() != null) {
                expBuilder.setExperimentKey(exp.getKey());
            }

            expBuilder.setDefaultFFTreatmentId(experiment.getDefaultFFTreatmentId());
            expBuilder.setDefaultFFTreatmentId(experiment.getDefaultFFTreatmentId());

            expBuilder.setTrgtMetTID(experiment.getTargetingMetTreatmentId());
            expBuilder.setTrgtOffTID(experiment.getTargetingOffTreatmentId());

            if (exp.getAudienceKey() != null) {
                expBuilder.setAudienceKey(exp.getAudienceKey());
            }
            experimentsProto.add(expBuilder.build());
        }

        return experimentsProto;
    }

    /**
     * Creates and returns a list of {@link EntitiesProto.Treatment} proto objects.
     *
     * @param treatments list of {@link Treatment} objects.
     * @return a list of {@link EntitiesProto.Treatment} proto objects
     */
    public static List<EntitiesProto.Treatment> toProto(List<Treatment> treatments) {
        List<EntitiesProto.Treatment> treatmentsProto = new ArrayList<>();
        EntitiesProto.Treatment.Builder builder;

        for (Treatment treat : treatments) {
            builder = EntitiesProto.Treatment.newBuilder()
                    .setId(treat.getId())
                    .setExperimentId(treat.getExperimentId())
                    .setControl(treat.isControl())
                    .setAllocationPercentage(treat.getAllocationPercentage());

            // Every element must be a TreatmentImpl, because the user sets and asset location are
            // read through that class.
            TreatmentImpl treatment = ((TreatmentImpl) treat);

            // A null user set becomes an empty list, so nothing is added. A non-null set is copied
            // into a list in the set's iteration order.
            builder.addAllIncludedUsers((treatment.getIncludedUsers() == null) ? new ArrayList<String>()
                    : new ArrayList<String>(treatment.getIncludedUsers()))
                    .addAllExcludedUsers((treatment.getExcludedUsers() == null) ? new ArrayList<String>()
                            : new ArrayList<String>(treatment.getExcludedUsers()));

            // Payload, key and asset location are optional and are set only when non-null, because
            // protobuf setters reject null.
            if (treat.getPayload() != null) {
                builder.setPayload(treat.getPayload());
            }

            if (treat.getTreatmentKey() != null) {
                builder.setTreatmentKey(treat.getTreatmentKey());
            }

            if (treatment.getAssetLocation() != null) {
                builder.setAssetLocation(treatment.getAssetLocation());
            }

            treatmentsProto.add(builder.build());
        }

        return treatmentsProto;
    }

    /**
     * Creates and returns a {@link EntitiesProto.SegmentationProfile} proto object.
     *
     * @param sp {@link SegmentationProfile} object
     * @return a {@link EntitiesProto.SegmentationProfile} proto object from a given {@link SegmentationProfile}
     */
    public static EntitiesProto.SegmentationProfile toProto(SegmentationProfile sp) {
        // Mirrors the private SegmentationProfile fromProto overload, copying the same id and
        // rules.
        return EntitiesProto.SegmentationProfile.newBuilder()
                .setId(sp.getId())
                .setRules(sp.getRules())
                .build();
    }

    /**
     * Creates and returns a {@link EntitiesProto.TrafficManager} proto object.
     *
     * @param tm {@link TrafficManager} object
     * @return a {@link EntitiesProto.TrafficManager} proto object from a given {@link TrafficManager}
     */
    public static EntitiesProto.TrafficManager toProto(TrafficManager tm) {
        // Mirrors the private TrafficManager fromProto overload. addAll appends every cell entry
        // in list order and needs a non-null list.
        return EntitiesProto.TrafficManager.newBuilder()
                .setId(tm.getId())
                .setExperimentId(tm.getExperimentId())
                .addAllCellsToTreatmentList(tm.getCellsToTreatmentList())
                .build();
    }
}
