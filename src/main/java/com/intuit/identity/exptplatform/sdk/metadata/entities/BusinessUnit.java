/*
 * Immutable business-unit record holding its hash config, spectrum carves and collaborators. It is
 * created by the Lombok builder, which Jackson also uses to read JSON.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = BusinessUnit.BusinessUnitBuilder.class)
@Getter
@AllArgsConstructor
@Builder(builderClassName = "BusinessUnitBuilder", builderMethodName = "builder", toBuilder = true)
public class BusinessUnit {
  private int id;
  private String name;
  private String createdBy;
  private Date createdTime;
  private HashConfig hashConfig;
  /**
   * The builder default means a unit built without carves, or read from JSON lacking them, holds
   * an empty list rather than null. Since the list is not null, NON_NULL still writes it as [].
   */
  @Builder.Default private List<SpectrumCarve> spectrumCarves = new ArrayList<>();
  /**
   * The default works the same way as for spectrumCarves, so getCollaborators() never returns null
   * unless null is passed in explicitly.
   */
  @Builder.Default private List<String> collaborators = new ArrayList<>();

  @JsonPOJOBuilder(withPrefix = "")
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class BusinessUnitBuilder {
    protected BusinessUnitBuilder() {}
  }
}
