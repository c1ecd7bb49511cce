/*
 * Immutable application record tied to its business unit. Jackson reads JSON through the Lombok
 * builder and skips unknown properties, and toBuilder copies an instance into a new builder so a
 * changed copy can be made.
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

/**
 * Null fields are left out when writing JSON, but the primitive id is always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = Application.ApplicationBuilder.class)
@Getter
@AllArgsConstructor
@Builder(builderClassName = "ApplicationBuilder", builderMethodName = "builder", toBuilder = true)
public class Application {
  private int id;
  private String name;
  private BusinessUnit businessUnit;
  private String createdBy;
  private Date createdTime;

  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class ApplicationBuilder {
    /**
     * Protected, so code outside this package gets builders from builder() or toBuilder().
     */
    protected ApplicationBuilder() {}
  }
}
