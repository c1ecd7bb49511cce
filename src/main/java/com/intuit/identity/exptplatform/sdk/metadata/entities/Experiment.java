/*
 * Immutable experiment snapshot linking its application, carve, assignment id, flags, treatments
 * and lifecycle timestamps. Jackson reads JSON through the custom builder, which skips unknown
 * properties and starts every build with a default time zone offset of "-0700". toBuilder copies
 * an existing experiment so a changed version can be built without mutating the shared instance.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = Experiment.ExperimentBuilder.class)
@Getter
@AllArgsConstructor
@Builder(builderClassName = "ExperimentBuilder", builderMethodName = "builder", toBuilder = true)
public class Experiment {
  @JsonIgnore
  private static final String DEFAULT_TIMEZONE = "-0700";
  /**
   * Primitive ints such as id, version and optLock read as 0 when absent, while proposalId and
   * proposalVersion are boxed and can stay null.
   */
  private int id;
  private int version;
  private String name;
  private ExperimentState state;
  private Application application;
  private ExperimentType experimentType;
  private SpectrumCarve spectrumCarve;
  private AssignmentId assignmentId;
  private Date startTime;
  private Date endTime;
  private Date createdTime;
  private Date lastUpdatedTime;
  private Date pausedTime;
  private Date completedTime;
  private String createdBy;
  private String lastUpdatedBy;
  private String country;
  private String description;
  private String hashingConstant;
  private ExperimentFlags experimentFlags;
  private Integer proposalId;
  private Integer proposalVersion;
  private List<RewardEvent> rewardEvents;
  /**
   * The all-args constructor overwrites this initializer, so an instance's offset is whatever
   * value its constructor call or builder passes in.
   */
  private String timeZoneOffset = DEFAULT_TIMEZONE;
  private List<String> tags;
  private List<Treatment> treatments;
  private List<String> collaborators;
  private int optLock;

  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class ExperimentBuilder {
    /**
     * The offset every new builder starts from.
     */
    private static final String DEFAULT_TIMEZONE = "-0700";

    // builders start from the shared default time zone offset
    private String timeZoneOffset = ExperimentBuilder.DEFAULT_TIMEZONE;

    /**
     * Protected, so code outside this package gets builders from builder() or toBuilder().
     */
    protected ExperimentBuilder() {}

    /**
     * Sets this builder's timeZoneOffset; other builders keep the default.
     */
    public ExperimentBuilder DEFAULT_TIMEZONE(String DEFAULT_TIMEZONE) {
      // The parameter shadows the static constant, so the argument is stored, not "-0700". For
      // example, DEFAULT_TIMEZONE("+0530") leaves timeZoneOffset at "+0530".
      this.timeZoneOffset = DEFAULT_TIMEZONE;
      return this;
    }
  }
}
