/*
 * Immutable assignment-id record that Jackson reads through its Lombok builder, ignoring unknown
 * JSON properties. toBuilder lets callers derive a changed copy without mutating the original.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = AssignmentId.AssignmentIdBuilder.class)
@Getter
@AllArgsConstructor
@Builder(builderClassName = "AssignmentIdBuilder", builderMethodName = "builder", toBuilder = true)
public class AssignmentId {
  /**
   * A primitive, so it defaults to 0 when the builder or JSON never sets it, and it is never
   * dropped as null.
   */
  private int id;
  private String name;
  private String createdBy;
  private Date createdTime;

  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class AssignmentIdBuilder {
    protected AssignmentIdBuilder() {}
  }
}
