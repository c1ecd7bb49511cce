/*
 * Converts experiment-assignment data between the protobuf EntitiesProto messages and the domain
 * entities, in both directions. Reading starts at fromProtoV2 or fromProtoV3, which map a
 * CachePrimingObject's experiments, hash configs and spectrum carves. The two readers differ only
 * in how they treat each traffic manager's cell-to-treatment list: V2 takes it as is, and V3
 * run-length decodes it. Writing starts at cachePrimingObjectToProtoMapper and always run-length
 * encodes that list, so its output is meant for the V3 reader. Both date helpers share one lazily
 * created ISO-8601 formatter held in a static field.
 */
package com.intuit.identity.exptplatform.android.proto;

import com.google.common.primitives.Longs;
import com.google.protobuf.Timestamp;
import com.intuit.identity.exptplatform.android.exceptions.IXPConvertProtobufException;
import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.HashConfig;
import com.intuit.identity.exptplatform.assignment.entities.SegmentationProfile;
import com.intuit.identity.exptplatform.assignment.entities.SpectrumCarve;
import com.intuit.identity.exptplatform.assignment.entities.TrafficManager;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.entities.TreatmentImpl;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentStatusEnum;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;
import com.intuit.identity.exptplatform.assignment.hash.HashingAlgorithm;
import com.intuit.identity.exptplatform.sdk.proto.EntitiesProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class ConvertEntity {

    /**
     * Joda ISO-8601 date-time formatter shared by dateFromProto and toDateString; it stays null
     * until one of them first needs it, and after that both reuse the same instance.
     */
    private static DateTimeFormatter formatter;

    /**
     * Reads a priming object whose traffic managers carry the cell-to-treatment list unencoded, so
     * each list is copied straight into its TrafficManager.
     */
    public static CachePrimingObject fromProtoV2(EntitiesProto.CachePrimingObject cachePrimingObjectProto) throws IXPConvertProtobufException {

        return CachePrimingObject.builder()
                .activeExperiments(experimentsFromProtoV2(cachePrimingObjectProto.getActiveExperimentsList()))
                .hashConfigs(hashConfigsFromProto(cachePrimingObjectProto.getHashConfigsList()))
                .spectrumCarves(spectrumCarvesFromProto(cachePrimingObjectProto.getSpectrumCarvesList()))
                .build();

    }

    /**
     * Reads a priming object whose traffic managers carry the run-length encoded cell list written
     * by toProto(TrafficManager); an odd-length list makes decode throw
     * IXPConvertProtobufException.
     */
    public static CachePrimingObject fromProtoV3(EntitiesProto.CachePrimingObject cachePrimingObjectProto) throws IXPConvertProtobufException {

        return CachePrimingObject.builder()
                .activeExperiments(experimentsFromProtoV3(cachePrimingObjectProto.getActiveExperimentsList()))
                .hashConfigs(hashConfigsFromProto(cachePrimingObjectProto.getHashConfigsList()))
                .spectrumCarves(spectrumCarvesFromProto(cachePrimingObjectProto.getSpectrumCarvesList()))
                .build();

    }

    /**
     * Maps each hash config field one to one and keeps the input order.
     */
    private static List<HashConfig> hashConfigsFromProto(List<EntitiesProto.HashConfig> hashConfigProtos ) {

        List<HashConfig> hashConfigs = new ArrayList<>();

        for(EntitiesProto.HashConfig protoHashConfig : hashConfigProtos)
        {
            // The algorithm string must exactly match the name of a HashingAlgorithm constant,
            // because valueOf throws IllegalArgumentException for any other value.
            // hashConfigsToProto writes it with name(), so a round trip matches.
            HashConfig hashConfig = HashConfig.builder()
                    .id(protoHashConfig.getId())
                    .saltForHash(protoHashConfig.getSaltForHash())
                    .divisor(protoHashConfig.getDivisor())
                    .businessUnit(protoHashConfig.getBusinessUnit())
                    .algorithm(HashingAlgorithm.valueOf(protoHashConfig.getAlgorithm()))
                    .build();

            hashConfigs.add(hashConfig);

        }

        return hashConfigs;
    }

    private static List<Experiment> experimentsFromProtoV2(List<EntitiesProto.Experiment> experimentProtos ) throws IXPConvertProtobufException {
        return experimentsFromProto(experimentProtos, true);
    }

    private static List<Experiment> experimentsFromProtoV3(List<EntitiesProto.Experiment> experimentProtos ) throws IXPConvertProtobufException {
        return experimentsFromProto(experimentProtos, false);
    }

    /**
     * Shared by the V2 and V3 readers. The flag only chooses which TrafficManager overload is
     * used; every other field is mapped the same way.
     */
    private static List<Experiment> experimentsFromProto(List<EntitiesProto.Experiment> experimentProtos, boolean useLegacyMapper ) throws IXPConvertProtobufException {
        List<Experiment> experiments = new ArrayList<>();

        for(EntitiesProto.Experiment protoExperiment : experimentProtos) {
            // Status and type strings go through enum valueOf, so an unknown or differently cased
            // value stops the whole conversion with IllegalArgumentException instead of skipping
            // that one experiment.
            Experiment.ExperimentBuilder experiment = Experiment.builder()
                .id(protoExperiment.getId())
                .name(protoExperiment.getName())
                .hashingConstant(protoExperiment.getHashingConstant())
                .application(protoExperiment.getApplication())
                .businessUnit(protoExperiment.getBusinessUnit())
                .country(protoExperiment.getCountry())
                .version(protoExperiment.getVersion())
                .spectrumCarveId(protoExperiment.getSpectrumCarveId())
                .experimentStatus(ExperimentStatusEnum.valueOf(protoExperiment.getExperimentStatus()))
                .experimentType(ExperimentTypeEnum.valueOf(protoExperiment.getExperimentType()));
                // Overload resolution on the TrafficManager argument picks the private
                // fromProtoV2/fromProtoV3 below, not the public CachePrimingObject versions.
                if (useLegacyMapper) {
                    experiment.trafficManager(ConvertEntity.fromProtoV2(protoExperiment.getTrafficManager()));
                } else {
                    experiment.trafficManager(ConvertEntity.fromProtoV3(protoExperiment.getTrafficManager()));
                }

                // Protobuf timestamps are used only when both are present. If either is missing,
                // both times are parsed from the ISO-8601 string fields, so a message with only a
                // start timestamp still takes the string path.
                if (protoExperiment.hasStartTimestamp() && protoExperiment.hasEndTimestamp()) {
                    // Only the seconds part is read and nanos are ignored; for example, 1234
                    // seconds becomes 1234000 milliseconds.
                    experiment.startTime(new Date(protoExperiment.getStartTimestamp().getSeconds() * 1000)); //saved as seconds, need it in millis
                    experiment.endTime(new Date(protoExperiment.getEndTimestamp().getSeconds() * 1000)); //saved as seconds, need it in millis
                } else {
                    // Parsing goes through dateFromProto, which throws if the string is not in the
                    // Joda ISO date-time form.
                    experiment.startTime(dateFromProto(protoExperiment.getStartTime())); // fall back to ISO-8601 time strings
                    experiment.endTime(dateFromProto(protoExperiment.getEndTime()));
                }
                experiment.sourceUrl(protoExperiment.getSourceUrl())
                .label(protoExperiment.getLabel())
                .segmentationProfile(ConvertEntity.fromProto(protoExperiment.getSegmentationProfile()))
                .dependencySpec(protoExperiment.getDependencySpec());

            if(protoExperiment.getTreatmentListList() != null) {
                experiment.treatmentList(treatmentsFromProto(protoExperiment.getTreatmentListList()));
            }

            experiments.add(experiment.build());
        }

        return experiments;
    }

    /**
     * Converts treatments in input order, building each as a TreatmentImpl so the returned list
     * holds that concrete type behind the Treatment interface.
     */
    private static List<Treatment> treatmentsFromProto(List<EntitiesProto.Treatment> treatmentProtos) {
        List<Treatment> treatments = new ArrayList<>();

        for(EntitiesProto.Treatment protoTreatment : treatmentProtos) {
            // The allocation percentage is cast to int to fit the builder's field; toProto writes
            // it back from getAllocationPercentage.
            TreatmentImpl.TreatmentImplBuilder treatment = TreatmentImpl.builder()
                    .id(protoTreatment.getId())
                    .treatmentName(protoTreatment.getTreatmentName())
                    .experimentId(protoTreatment.getExperimentId())
                    .control(protoTreatment.getControl())
                    .payload(protoTreatment.getPayload())
                    .assetLocation(protoTreatment.getAssetLocation())
                    .allocationPercentage((int) protoTreatment.getAllocationPercentage());

            if(protoTreatment.getWhitelistedUsersList() != null) {
                // User lists become HashSets, so duplicate ids collapse into one and the original
                // order is not kept.
                treatment.whitelistedUsers(new HashSet<String>(protoTreatment.getWhitelistedUsersList()));
            }
            
            if(protoTreatment.getBlackListedUsersList() != null) {
                treatment.blackListedUsers(new HashSet<String>(protoTreatment.getBlackListedUsersList()));
            }

            treatments.add(treatment.build());
        }

        return treatments;
    }

    private static SegmentationProfile fromProto(EntitiesProto.SegmentationProfile segProfileProto) {
        return SegmentationProfile.builder()
                .id(segProfileProto.getId())
                .rules(segProfileProto.getRules())
                .build();
    }

    /**
     * Legacy form: the cell list is passed through exactly as stored, with no decoding.
     */
    private static TrafficManager fromProtoV2(EntitiesProto.TrafficManager trafficManagerProto) throws IXPConvertProtobufException {

        return TrafficManager.builder()
                .id(trafficManagerProto.getId())
                .experimentId(trafficManagerProto.getExperimentId())
                .cellsToTreatmentList(trafficManagerProto.getCellsToTreatmentListList())
                .build();
    }

    /**
     * Current form: the stored list is run-length encoded and is expanded by decode before it
     * reaches the entity.
     */
    private static TrafficManager fromProtoV3(EntitiesProto.TrafficManager trafficManagerProto) throws IXPConvertProtobufException {

        return TrafficManager.builder()
                .id(trafficManagerProto.getId())
                .experimentId(trafficManagerProto.getExperimentId())
                .cellsToTreatmentList(decode(trafficManagerProto.getCellsToTreatmentListList()))
                .build();
    }

    // Format for the encoded list is [Integer Count, Integer <TreatmentID>, ..]
    private static List<Integer> decode(List<Integer> encodedList) throws IXPConvertProtobufException {
        // Each (count, treatmentId) pair expands to count copies of the id; for example, [3, 7, 2,
        // 9] becomes [7, 7, 7, 9, 9]. A count of 0 adds nothing, and a negative count makes
        // Collections.nCopies throw IllegalArgumentException.
        List<Integer> decodedVersion = new ArrayList<>();

        int encodedListLength = encodedList.size();
        // An odd length means the last count has no id to pair with, so the list is rejected up
        // front instead of the last count being silently dropped.
        if(encodedListLength % 2 != 0) {
            String errorMsg = "Error in decoding the CachePrimingObject's CellsToTreatmentList. List must be of even length. Actual length is " + encodedListLength;
            throw new IXPConvertProtobufException(errorMsg);
        } else {
            for(int idx=0; idx < encodedListLength - 1; idx+=2) {
                decodedVersion.addAll(Collections.nCopies(encodedList.get(idx), encodedList.get(idx + 1)));
            }
        }

        return decodedVersion;
    }

    // Format for the encoded list is [Integer Count, Integer <TreatmentID>, ..].
    private static List<Integer> encode(List<Integer> decodedList) {
        // Collapses each run of equal adjacent ids into a (count, id) pair, the inverse of decode;
        // for example, [7, 7, 7, 9, 9] becomes [3, 7, 2, 9]. Equal ids that are not adjacent form
        // separate pairs, and an empty list gives an empty list.
        int count;
        int decodedListLength = decodedList.size();
        List<Integer> encodedList = new ArrayList<>();

        for(int idx=0; idx < decodedListLength; idx++) {
            count=1;
            // The inner loop leaves idx on the last element of the run, so the for loop's
            // increment moves to the first element of the next run. equals is used because the
            // elements are boxed Integers.
            while(idx < decodedListLength-1 && decodedList.get(idx).equals(decodedList.get(idx+1))) {
                count++;
                idx++;
            }
            System.out.println(decodedList.get(idx) + " has " + count + " occurrences");
            encodedList.add(count);
            encodedList.add(decodedList.get(idx));
        }

        return encodedList;
    }

    /**
     * Parses the Joda ISO dateTime form (date, time with milliseconds and zone offset) and throws
     * IllegalArgumentException on any other format.
     */
    private static Date dateFromProto(String dateTimeStr) {
        if (formatter == null) {
            formatter = ISODateTimeFormat.dateTime();
        }

        return formatter.parseDateTime(dateTimeStr).toDate();
    }

    /**
     * Prints a Date in the same ISO form that dateFromProto reads, in the default time zone that
     * new DateTime applies.
     */
    protected static String toDateString(Date date) {
        if (formatter == null) {
            formatter = ISODateTimeFormat.dateTime();
        }

        return formatter.print(new DateTime(date));
    }

    /**
     * Unboxes the reserved cell ids into the long[] the entity holds, keeping their order, and
     * builds one carve per proto in input order.
     */
    public static List<SpectrumCarve> spectrumCarvesFromProto(List<EntitiesProto.SpectrumCarve> spectrumCarvesProto) {

        List<SpectrumCarve> spectrumCarves = new ArrayList<>();

        for(EntitiesProto.SpectrumCarve scp : spectrumCarvesProto)
        {
            SpectrumCarve spectrumCarve = SpectrumCarve.builder()
                                            .id(scp.getId())
                                            .reservedCells(Longs.toArray(scp.getReservedCellsList()))
                                            .build();

            spectrumCarves.add(spectrumCarve);
        }

        return spectrumCarves;
    }

    /**
     * Builds the wire object from all three lists. None of them may be null, because each helper
     * iterates its list directly.
     */
    public static EntitiesProto.CachePrimingObject cachePrimingObjectToProtoMapper(CachePrimingObject cachePrimingObject) {

        EntitiesProto.CachePrimingObject cachePrimingObjectProto = EntitiesProto.CachePrimingObject.newBuilder()
                .addAllActiveExperiments(experimentsToProto(cachePrimingObject.getActiveExperiments()))
                .addAllHashConfigs(hashConfigsToProto(cachePrimingObject.getHashConfigs()))
                .addAllSpectrumCarves(spectrumCarvesToProto(cachePrimingObject.getSpectrumCarves()))
                .build();

        return cachePrimingObjectProto;

    }

    /**
     * Writes the algorithm with name(), which matches the valueOf used on the read side.
     */
    protected static List<EntitiesProto.HashConfig> hashConfigsToProto(List<HashConfig> hashConfigs ) {
        List<EntitiesProto.HashConfig> hashConfigProtos = new ArrayList<>();

        for(HashConfig hashConfig : hashConfigs)
        {
            EntitiesProto.HashConfig hashConfigProto = EntitiesProto.HashConfig.newBuilder()
                                                            .setId(hashConfig.getId())
                                                            .setAlgorithm(hashConfig.getAlgorithm().name())
                                                            .setSaltForHash(hashConfig.getSaltForHash())
                                                            .setDivisor(hashConfig.getDivisor())
                                                            .setBusinessUnit(hashConfig.getBusinessUnit())
                                                            .build();

            hashConfigProtos.add(hashConfigProto);

        }

        return hashConfigProtos;
    }

    protected static List<EntitiesProto.SpectrumCarve> spectrumCarvesToProto(List<SpectrumCarve> spectrumCarves) {

        List<EntitiesProto.SpectrumCarve> spectrumCarveProtos = new ArrayList<>();

        for(SpectrumCarve sc : spectrumCarves)
        {
            // ArrayUtils.toObject boxes the long[] so it can be passed to addAllReservedCells as a
            // list.
            EntitiesProto.SpectrumCarve spectrumCarveProto = EntitiesProto.SpectrumCarve.newBuilder()
                                                                    .setId(sc.getId())
                                                                    .addAllReservedCells(Arrays.asList(ArrayUtils.toObject(sc.getReservedCells())))
                                                                    .build();

            spectrumCarveProtos.add(spectrumCarveProto);

        }

        return spectrumCarveProtos;

    }

    /**
     * Always writes both protobuf timestamps and never the ISO string fields, so start and end
     * times must be non-null for every experiment, and the read side always takes its timestamp
     * path.
     */
    protected static List<EntitiesProto.Experiment> experimentsToProto(List<Experiment> experiments) {
        List<EntitiesProto.Experiment> experimentProtos = new ArrayList<>();

        // Integer division drops the milliseconds; for example, 1234567 ms is stored as 1234
        // seconds and read back as 1234000 ms.
        for(Experiment experiment: experiments) {
            // timestamps are stored as seconds
            EntitiesProto.Experiment.Builder expBuilder = EntitiesProto.Experiment.newBuilder()
                    .setId(experiment.getId())
                    .setName(experiment.getName())
                    .setHashingConstant(experiment.getHashingConstant())
                    .setApplication(experiment.getApplication())
                    .setBusinessUnit(experiment.getBusinessUnit())
                    .setStartTimestamp(Timestamp.newBuilder().setSeconds(experiment.getStartTime().getTime() / 1000).build())
                    .setEndTimestamp(Timestamp.newBuilder().setSeconds(experiment.getEndTime().getTime() / 1000).build())
                    .setCountry(experiment.getCountry())
                    .setVersion(experiment.getVersion())
                    .setSpectrumCarveId(experiment.getSpectrumCarveId())
                    .setExperimentStatus(experiment.getExperimentStatus().toString())
                    .setExperimentType(experiment.getExperimentType().toString())
                    .setTrafficManager(toProto(experiment.getTrafficManager()))
                    .addAllTreatmentList(toProto(experiment.getTreatmentList()));

            // Optional string fields are set only when non-null, because generated protobuf
            // setters reject null; unset fields read back as protobuf defaults.
            if(experiment.getDependencySpec() != null) {
                expBuilder.setDependencySpec(experiment.getDependencySpec());
            }

            if(experiment.getSourceUrl() != null) {
                expBuilder.setSourceUrl(experiment.getSourceUrl());
            }

            if(experiment.getLabel() != null) {
                expBuilder.setLabel(experiment.getLabel());
            }

            if(experiment.getSegmentationProfile() != null) {
                expBuilder.setSegmentationProfile(toProto(experiment.getSegmentationProfile()));
            }

            experimentProtos.add(expBuilder.build());
        }

        return experimentProtos;
    }

    /**
     * Null user sets are written as empty lists. Sets are copied into lists, so element order
     * follows the set's iteration order. Payload, asset location and name are set only when
     * present.
     */
    public static List<EntitiesProto.Treatment> toProto(List<Treatment> treatments) {
        List<EntitiesProto.Treatment> treatmentProtos = new ArrayList<>();

        for(Treatment treatment: treatments) {
            EntitiesProto.Treatment.Builder treatmentProtoBuilder = EntitiesProto.Treatment.newBuilder()
                    .setId(treatment.getId())
                    .setExperimentId(treatment.getExperimentId())
                    .setControl(treatment.isControl())
                    .setAllocationPercentage(treatment.getAllocationPercentage())
                    .addAllWhitelistedUsers(treatment.getWhitelistedUsers() == null ? new ArrayList<String>() : new ArrayList<String>(treatment.getWhitelistedUsers()))
                    .addAllBlackListedUsers(treatment.getBlackListedUsers() == null ? new ArrayList<String>() : new ArrayList<String>(treatment.getBlackListedUsers()));

            if(treatment.getPayload() != null) {
                treatmentProtoBuilder.setPayload(treatment.getPayload());
            }

            if(treatment.getAssetLocation() != null) {
                treatmentProtoBuilder.setAssetLocation(treatment.getAssetLocation());
            }

            if(treatment.getTreatmentName() != null) {
                treatmentProtoBuilder.setTreatmentName(treatment.getTreatmentName());
            }

            treatmentProtos.add(treatmentProtoBuilder.build());
        }

        return treatmentProtos;
    }

    /**
     * Expects a profile with non-null id and rules; experimentsToProto calls this only when the
     * profile is present.
     */
    public static EntitiesProto.SegmentationProfile toProto(SegmentationProfile segmentationProfile) {
        return EntitiesProto.SegmentationProfile
                .newBuilder()
                .setId(segmentationProfile.getId())
                .setRules(segmentationProfile.getRules())
                .build();
    }

    /**
     * Always run-length encodes the cell list, so the resulting message must be read with
     * fromProtoV3; the V2 reader would take the (count, id) pairs as raw entries.
     */
    public static EntitiesProto.TrafficManager toProto(TrafficManager trafficManager) {

        return EntitiesProto.TrafficManager
                .newBuilder()
                .setId(trafficManager.getId())
                .setExperimentId(trafficManager.getExperimentId())
                .addAllCellsToTreatmentList(encode(trafficManager.getCellsToTreatmentList()))
                .build();
    }
}
