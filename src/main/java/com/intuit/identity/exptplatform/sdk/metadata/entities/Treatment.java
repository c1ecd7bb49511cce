/*
 * Holds one treatment's metadata in fields set only through the constructor, read through getters,
 * with no setters. Jackson reads JSON into it by filling a TreatmentBuilder through its same-named
 * methods and then calling build, which passes every builder field to the constructor. toBuilder
 * works the other way: it seeds a fresh builder with all current values, so a caller can change a
 * few of them and build a new Treatment. Lists and sets pass through the builder and constructor
 * by reference, so a built Treatment shares them with whoever supplied them.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Set;

/**
 * NON_NULL leaves null boxed fields, such as an unset allocationPercent, out of serialized JSON;
 * id is a primitive and is always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = Treatment.TreatmentBuilder.class)
public class Treatment {
  /**
   * Primitive, so JSON without an id yields 0 rather than null, through the builder's default.
   */
  private int        id;
  private String     name;
  private Double     allocationPercent;
  private List<TrafficSample> trafficSamples;
  /**
   * Boxed, so null (absent) is distinct from false.
   */
  private Boolean     control;
  private List<TaggedIds> taggedIds;
  private Set<String>  includedUsers;
  private Set<String> excludedUsers;
  private TreatmentFlags treatmentFlags;
  private Double minAllocationPercent;
  private Double maxAllocationPercent;


  /**
   * Stores each argument as given, with no validation, so nulls and any combination of allocation,
   * minimum and maximum are accepted.
   */
  public Treatment(int id, String name, Double allocationPercent,
                   List<TrafficSample> trafficSamples, Boolean control,
                   List<TaggedIds> taggedIds, Set<String> includedUsers, Set<String> excludedUsers,
                   TreatmentFlags treatmentFlags, Double minAllocationPercent, Double maxAllocationPercent) {
    this.id = id;
    this.name = name;
    this.allocationPercent = allocationPercent;
    this.trafficSamples = trafficSamples;
    this.control = control;
    this.taggedIds = taggedIds;
    this.includedUsers = includedUsers;
    this.excludedUsers = excludedUsers;
    this.treatmentFlags = treatmentFlags;
    this.minAllocationPercent = minAllocationPercent;
    this.maxAllocationPercent = maxAllocationPercent;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public Double getAllocationPercent() {
    return allocationPercent;
  }

  /**
   * Returns the stored list itself, so changes made through it show in this Treatment and in any
   * copy made by toBuilder.
   */
  public List<TrafficSample> getTrafficSamples() {
	    return trafficSamples;
  }


  public Boolean getControl() {
    return control;
  }

  public List<TaggedIds> getTaggedIds() {
    return taggedIds;
  }

  public Set<String> getIncludedUsers() {
    return includedUsers;
  }

  public Set<String> getExcludedUsers() {
    return excludedUsers;
  }

  public TreatmentFlags getTreatmentFlags(){
    return treatmentFlags;
  }

  public Double getMinAllocationPercent() {
    return minAllocationPercent;
  }

  public Double getMaxAllocationPercent() {
    return maxAllocationPercent;
  }


  // Builder Pattern to help with jackson parsing
  public static TreatmentBuilder builder() {
    return new TreatmentBuilder();
  }

  /**
   * Example: t.toBuilder().name("B").build() yields a Treatment with t's values except the name,
   * sharing t's lists, sets and flags.
   */
  public TreatmentBuilder toBuilder() {
    return new TreatmentBuilder()
        .id(id).name(name).allocationPercent(allocationPercent).trafficSamples(trafficSamples).control(control)
            .taggedIds(taggedIds).includedUsers(includedUsers).excludedUsers(excludedUsers).treatmentFlags(treatmentFlags)
            .minAllocationPercent(minAllocationPercent).maxAllocationPercent(maxAllocationPercent);
  }

  /**
   * ignoreUnknown lets JSON carry extra properties without failing; withPrefix "" maps a property
   * such as maxAllocationPercent to the method maxAllocationPercent(...) instead of
   * withMaxAllocationPercent(...).
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonPOJOBuilder(withPrefix = "")
  public static class TreatmentBuilder {
    private int        id;
    private String     name;
    private Double     allocationPercent;
    private List<TrafficSample> trafficSamples;
    private Boolean     control;
    private List<TaggedIds> taggedIds;
    private Set<String>  includedUsers;
    private Set<String> excludedUsers;
    private TreatmentFlags treatmentFlags;
    private Double minAllocationPercent;
    private Double maxAllocationPercent;

    /**
     * Not public, so code outside this package and its subclasses starts from Treatment.builder()
     * or toBuilder().
     */
    protected TreatmentBuilder() {}

    public TreatmentBuilder id(int id) {
      this.id = id;
      return this;
    }

    public TreatmentBuilder name(String name) {
      this.name = name;
      return this;
    }

    public TreatmentBuilder allocationPercent(Double allocationPercent) {
      this.allocationPercent = allocationPercent;
      return this;
    }

    public TreatmentBuilder trafficSamples(List<TrafficSample> trafficSamples) {
        this.trafficSamples = trafficSamples;
        return this;
    }


    public TreatmentBuilder control(Boolean control) {
      this.control = control;
      return this;
    }

    public TreatmentBuilder taggedIds(List<TaggedIds> taggedIds) {
      this.taggedIds = taggedIds;
      return this;
    }

    public TreatmentBuilder includedUsers(Set<String> includedUsers) {
      this.includedUsers = includedUsers;
      return this;
    }

    public TreatmentBuilder excludedUsers(Set<String> excludedUsers) {
      this.excludedUsers = excludedUsers;
      return this;
    }

    public TreatmentBuilder treatmentFlags(TreatmentFlags treatmentFlags) {
        this.treatmentFlags = treatmentFlags;
        return this;
    }

    /**
     * The parameter name differs, but Jackson matches the JSON property to this method's name,
     * minAllocationPercent.
     */
    public TreatmentBuilder minAllocationPercent(Double minAllocation) {
      this.minAllocationPercent = minAllocation;
      return this;
    }

    public TreatmentBuilder maxAllocationPercent(Double maxAllocation) {
      this.maxAllocationPercent = maxAllocation;
      return this;
    }

    /**
     * Any setter that was not called leaves its field null, or 0 for id; each call makes a new
     * Treatment, and several built from one builder share its collections.
     */
    public Treatment build() {
      return new Treatment(id, name, allocationPercent, trafficSamples, control, taggedIds, includedUsers, excludedUsers, treatmentFlags, minAllocationPercent, maxAllocationPercent);
    }
  }
}
