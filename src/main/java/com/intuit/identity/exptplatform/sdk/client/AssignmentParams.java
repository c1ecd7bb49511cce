/*
 * Holds every input for one assignment request: a context map of attribute names to mixed-type
 * values, credentials, options, names of data providers to skip, override tuples, a transaction
 * id, an asset alias and two boolean flags. The constructor is protected, so callers build
 * instances through builder(), and Jackson builds them from JSON through the nested builder, whose
 * method names match the JSON keys. toBuilder() starts a new builder from an existing instance so
 * a modified copy can be built. Every field is stored by reference and none is validated, so any
 * of them may be null, and changing a passed-in map, set or list later also changes these params.
 */
package com.intuit.identity.exptplatform.sdk.client;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.sdk.persistence.OptInTuple;
import com.intuit.identity.exptplatform.sdk.security.Credentials;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A wrapper POJO class containing all valid parameters to
 * IXPClient.getAssignment when requesting treatment assignment by EntityID.
 *
 * Representative JSON:
 * <code>
 *   "assignmentParams": {
 *     "contextMap": {
 *         "Entity:IA1": 40700000123456789,
 *         "Region": "NA",
 *         "Country": "USA"
 *     },
 *     "dataProvidersToSkip": [],
 *     "assignmentOptions": {
 *         "assignmentValueOverrides": [],
 *         "skipUnstart": false,
 *         "skipUnstop": false,
 *         "skipEventLogging": false,
 *         "skipAssignmentConsistencyForOptedInTreatments": false
 *     },
 *     "assignmentOverrides": []
 *   }
 * </code>
 */
@JsonPropertyOrder({ "contextMap", "dataProvidersToSkip",
                     "assignmentOptions", "assignmentOverrides" })
@JsonDeserialize(builder = AssignmentParams.AssignmentParamsBuilder.class)
public class AssignmentParams {

  // Read through isFFRequest(); it takes part in equals, hashCode and toString.
  protected boolean isFFRequest;

  // Neither the constructor nor the builder sets this flag, so it is false after build() until
  // setRemoteAttributeFetchRequired is called.
  @JsonIgnore
  protected boolean remoteAttributeFetchRequired;

  // Keys mix entity keys and plain attributes, as in the class example ("Entity:IA1", "Region"),
  // which is why values are typed Object.
  protected Map<String, Object> contextMap;

  // Marked @JsonIgnore, so it stays out of the JSON form, and toString never prints its contents.
  @JsonIgnore
  protected Credentials credentials;

  protected AssignmentOptions assignmentOptions;

  // A Set, so a provider name listed twice counts once; null and an empty set are distinct values
  // for equals.
  protected Set<String> dataProvidersToSkip;

  protected List<OptInTuple> assignmentOverrides;

  @JsonIgnore
  protected String transactionId;

  @JsonIgnore
  protected String assetAlias;

  // Plain reference assignment with no null checks or defensive copies; the two boolean flags keep
  // their default false here.
  protected AssignmentParams(Map<String, Object> contextMap, Credentials credentials,
                             AssignmentOptions assignmentOptions, Set<String> dataProvidersToSkip,
                             List<OptInTuple> assignmentOverrides, String transactionId, String assetAlias) {
    this.contextMap = contextMap;
    this.credentials = credentials;
    this.assignmentOptions = assignmentOptions;
    this.dataProvidersToSkip = dataProvidersToSkip;
    this.assignmentOverrides = assignmentOverrides;
    this.transactionId = transactionId;
    this.assetAlias = assetAlias;
  }

  public AssignmentOptions getAssignmentOptions() {
    return assignmentOptions;
  }

  public void setAssignmentOptions(AssignmentOptions assignmentOptions) {
    this.assignmentOptions = assignmentOptions;
  }

  public Map<String, Object> getContextMap() {
    return contextMap;
  }

  public void setContextMap(Map<String, Object> context) {
    contextMap = context;
  }

  public Credentials getCredentials() {
    return credentials;
  }

  public void setCredentials(Credentials credentials) {
    this.credentials = credentials;
  }

  public Set<String> getDataProvidersToSkip() {
    return dataProvidersToSkip;
  }

  public void setDataProvidersToSkip(Set<String> dataProvidersToSkip) {
    this.dataProvidersToSkip = dataProvidersToSkip;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String value) {
    transactionId = value;
  }

  public String getAssetAlias() {
    return assetAlias;
  }

  public void setAssetAlias(String assetAlias) {
    this.assetAlias = assetAlias;
  }

  public boolean isRemoteAttributeFetchRequired() {
    return remoteAttributeFetchRequired;
  }

  public void setRemoteAttributeFetchRequired(boolean value) {
    remoteAttributeFetchRequired = value;
  }

  public List<OptInTuple> getAssignmentOverrides() {
    return assignmentOverrides;
  }

  public void setAssignmentOverrides(List<OptInTuple> assignmentOverrides) {
    this.assignmentOverrides = assignmentOverrides;
  }

  public boolean isFFRequest() {
    return isFFRequest;
  }

  @Override
  public String toString() {
    // Only the credentials type is printed, never its contents.
    return "AssignmentParams{ contextMap=" + contextMap + ", credentials="
        + (credentials == null ? "Null Credentials" : Credentials.class.getName())
        + ", assignmentOptions=" + assignmentOptions + ", dataProvidersToSkip="
        + dataProvidersToSkip + ", assignmentOverrides=" + assignmentOverrides + ", transactionId='"
        + transactionId + "', remoteAttributeFetchRequired=" + remoteAttributeFetchRequired + ", isFFRequest="
        + isFFRequest + ", assetAlias=" + assetAlias + "}";
  }

  // Uses instanceof rather than a class check, so an instance of a subclass can equal an
  // AssignmentParams with the same values. All nine fields are compared, and null fields match
  // only null through Objects.equals.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AssignmentParams)) {
      return false;
    }
    AssignmentParams params = (AssignmentParams) o;
    return Objects.equals(dataProvidersToSkip, params.dataProvidersToSkip)
        && Objects.equals(assignmentOverrides, params.assignmentOverrides)
        && remoteAttributeFetchRequired == params.remoteAttributeFetchRequired
        && isFFRequest == params.isFFRequest
        && Objects.equals(getContextMap(), params.getContextMap())
        && Objects.equals(getCredentials(), params.getCredentials())
        && Objects.equals(getAssignmentOptions(), params.getAssignmentOptions())
        && Objects.equals(getTransactionId(), params.getTransactionId())
        && Objects.equals(getAssetAlias(), params.getAssetAlias());
  }

  // Hashes the same nine values that equals compares, so equal params give equal hashes. An
  // instance's hash changes if its map, set or list is changed after it is put in a hash-based
  // collection.
  @Override
  public int hashCode() {
    return Objects.hash(getContextMap(), getCredentials(), getAssignmentOptions(), getDataProvidersToSkip(),
        getAssignmentOverrides(), getTransactionId(), isRemoteAttributeFetchRequired(), isFFRequest(),
        getAssetAlias());
  }

  // Each call returns a fresh, empty builder whose fields all start null.
  public static AssignmentParamsBuilder builder() {
    return new AssignmentParamsBuilder();
  }

  // Copies the seven constructor values by reference, so the new builder and any params built from
  // it share this instance's map, set and list.
  public AssignmentParamsBuilder toBuilder() {
    return new AssignmentParamsBuilder().contextMap(contextMap).dataProvidersToSkip(dataProvidersToSkip)
        .credentials(credentials).transactionId(transactionId).assignmentOverrides(assignmentOverrides)
        .assignmentOptions(assignmentOptions).assetAlias(assetAlias);
  }

  /**
   * JsonPOJOBuilder for an AssignmentParams instance.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonPOJOBuilder(withPrefix = "")
  public static class AssignmentParamsBuilder {

    /**
     * With withPrefix set to "", Jackson maps a JSON key such as "contextMap" to the method
     * contextMap(...) and ends with build(), and unknown keys are skipped rather than failing.
     * Each setter returns this for chaining, and a repeated call keeps only the last value.
     */
    String assetAlias;
    AssignmentOptions assignmentOptions;
    List<OptInTuple> assignmentOverrides;
    Map<String, Object> contextMap;
    Credentials credentials;
    Set<String> dataProvidersToSkip;
    String transactionId;

    public AssignmentParamsBuilder assetAlias(String assetAlias) {
      this.assetAlias = assetAlias;
      return this;
    }

    public AssignmentParamsBuilder contextMap(Map<String, Object> contextMap) {
      this.contextMap = contextMap;
      return this;
    }

    public AssignmentParamsBuilder credentials(Credentials credentials) {
      this.credentials = credentials;
      return this;
    }

    public AssignmentParamsBuilder dataProvidersToSkip(Set<String> dataProvidersToSkip) {
      this.dataProvidersToSkip = dataProvidersToSkip;
      return this;
    }

    public AssignmentParamsBuilder transactionId(String transactionId) {
      this.transactionId = transactionId;
      return this;
    }

    public AssignmentParamsBuilder assignmentOptions(AssignmentOptions options) {
      assignmentOptions = options;
      return this;
    }

    public AssignmentParamsBuilder assignmentOverrides(List<OptInTuple> assignmentOverrides) {
      this.assignmentOverrides = assignmentOverrides;
      return this;
    }

    /**
     * Each call makes a new AssignmentParams from the current values, so one builder can produce
     * several instances that share the same collections. Unset values come through as null.
     */
    public AssignmentParams build() {
      return new AssignmentParams(contextMap, credentials, assignmentOptions, dataProvidersToSkip,
              assignmentOverrides, transactionId, assetAlias);
    }

    @Override
    public String toString() {
      return "AssignmentParamsByIdBuilder{assignmentOptions=" + assignmentOptions + ", contextMap=" + contextMap
          + ", dataProvidersToSkip=" + dataProvidersToSkip + ", assignmentOverrides=" + assignmentOverrides
          + ", transactionId='" + transactionId + "', assetAlias='" + assetAlias + "'}";
    }

    /**
     * Compares the seven builder fields with Objects.equals. Two builders holding equal values are
     * equal even when they are different objects.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof AssignmentParamsBuilder)) {
        return false;
      }
      AssignmentParamsBuilder builder = (AssignmentParamsBuilder) o;
      return Objects.equals(dataProvidersToSkip, builder.dataProvidersToSkip)
          && Objects.equals(assignmentOverrides, builder.assignmentOverrides)
          && Objects.equals(assignmentOptions, builder.assignmentOptions)
          && Objects.equals(contextMap, builder.contextMap)
          && Objects.equals(credentials, builder.credentials)
          && Objects.equals(transactionId, builder.transactionId)
          && Objects.equals(assetAlias, builder.assetAlias);
    }

    /**
     * Hashes the same seven fields that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
      return Objects.hash(assignmentOptions, contextMap, credentials, dataProvidersToSkip, assignmentOverrides,
          transactionId, assetAlias);
    }

  }

}
