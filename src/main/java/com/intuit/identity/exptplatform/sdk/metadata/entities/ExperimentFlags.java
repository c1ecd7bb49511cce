/*
 * Experiment flags packed into one int. The static helpers read it bit by bit: bit 0 means persist
 * assignments, bit 1 means dynamic ILEL, and the bits above them are test flags that
 * getDecodedTestFlags extracts. The boxed fields hold the decoded view for JSON.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = ExperimentFlags.ExperimentFlagsBuilder.class)
@Getter
@AllArgsConstructor
@Builder(builderClassName = "ExperimentFlagsBuilder", builderMethodName = "builder", toBuilder = true)
public class ExperimentFlags {
  public static final int PERSISTASSIGNMENTS = 0x01;
  public static final int DYNAMICILEL = 0x02;
  /**
   * Evaluates to 3 (0b11), the mask of both default bits.
   */
  public static final int DEFAULTFLAGS = PERSISTASSIGNMENTS | DYNAMICILEL;
  public static final int ALLOWEDFLAGVALUE = 0x04;
  private Boolean persistAssignments;
  private Boolean dynamicILEL;
  private Integer testFlags;

  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class ExperimentFlagsBuilder {
    protected ExperimentFlagsBuilder() {}
  }

  /**
   * For example, flags 5 (0b101) give true and 2 give false.
   */
  public static Boolean isPersistAssignmentEnabled(int dbFlags) {
    return (dbFlags & ExperimentFlags.PERSISTASSIGNMENTS) != 0x00;
  }
  public static Boolean isDynamicILELEnabled(int dbFlags) {
    return (dbFlags & ExperimentFlags.DYNAMICILEL) != 0x00;
  }

  public static int getDecodedTestFlags(int dbFlags) {
    // Clears both default bits, so 7 (0b111) becomes 4 and -1 becomes -4. After this step the
    // check below always passes.
    dbFlags = dbFlags & ~ExperimentFlags.DEFAULTFLAGS;
    if (isvalidTestFlag(dbFlags)) {
      return dbFlags;
    }
    return 0;
  }

  /**
   * A value passes only when bits 0 and 1 are both zero.
   */
  private static boolean isvalidTestFlag(int test_flag) {
    return (test_flag & ExperimentFlags.DEFAULTFLAGS) == 0x00;
  }
}
