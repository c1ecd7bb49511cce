/*
 * Pairs one AssignmentParams with one AssignmentFilter as the single argument of the
 * list-returning getAssignment overload. The filter decides whether more than one assignment comes
 * back. The constructor is private, so instances come only from the nested builder, either in code
 * or when Jackson reads the "assignmentParams" and "assignmentFilter" JSON keys. After build, only
 * the params can be swapped through a setter; the filter changes only by building a new instance
 * via toBuilder(). Equality and hashing delegate to the two parts, so two wrappers match only when
 * their AssignmentParams match on all of its fields.
 */
package com.intuit.identity.exptplatform.sdk.client;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.sdk.filters.AssignmentFilter;

import java.util.Objects;

/**
 * Wrapper POJO containing all parameters to the {@link IXPClient#getAssignment(String, com.intuit.identity.exptplatform.assignment.entities.EntityID, AssignmentParamsWithFilter) getAssignment API},
 * along with {@link AssignmentFilter AssignmentFilter} used to determine whether multiple assignments will be returned.
 *
 * Representative JSON:
 * <code>
 {
     "assignmentParams": {
         "contextMap": {
             "ItemId:IPG100": "40700000058305006",
             "Region": "NA",
             "Country": "USA"
         }
     },
     "assignmentFilter": {
         "cacheScopeList": [
             {
                 "experimentTypes": [
                     "FEATURE_FLAG"
                 ],
                 "scope": "GLOBAL",
                 "ids": [],
                 "owners": []
             }
         ],
         "homePages": [
             "ITEM_LIST"
         ]
     }
 }
 * </code>
 */
@JsonPropertyOrder({"assignmentParams", "assignmentFilter"})
@JsonDeserialize(builder = AssignmentParamsWithFilter.AssignmentParamsWithFilterBuilder.class)
public class AssignmentParamsWithFilter {

  // Package-private, so other classes in this package can read or replace it directly without the
  // accessors.
  AssignmentParams assignmentParams;

  AssignmentFilter assignmentFilter;

  public AssignmentFilter getAssignmentFilter() {
    return assignmentFilter;
  }

  // Private, so the builder is the only way in; both arguments are stored as given and may be
  // null.
  private AssignmentParamsWithFilter(AssignmentParams assignmentParams, AssignmentFilter assignmentFilter) {
    this.assignmentParams = assignmentParams;
    this.assignmentFilter = assignmentFilter;
  }

  public AssignmentParams getAssignmentParams() {
    return assignmentParams;
  }

  // Replaces the whole params object. Because equals and hashCode depend on it, do not call this
  // while the wrapper sits in a hash-based collection.
  public void setAssignmentParams(AssignmentParams assignmentParams) {
    this.assignmentParams = assignmentParams;
  }

  @Override
  public String toString() {
    return "AssignmentParamsWithFilter{ assignmentParams=" + assignmentParams + ", filter=" + assignmentFilter + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AssignmentParamsWithFilter)) {
      return false;
    }
    AssignmentParamsWithFilter filter = (AssignmentParamsWithFilter) o;
    // Both parts are compared with Objects.equals, so a pair of null filters counts as equal.
    return Objects.equals(assignmentParams, filter.assignmentParams)
        && Objects.equals(assignmentFilter, filter.assignmentFilter);
  }

  @Override
  public int hashCode() {
    // Uses the same two values as equals, read through the getters.
    return Objects.hash(getAssignmentParams(), getAssignmentFilter());
  }

  public static AssignmentParamsWithFilterBuilder builder() {
    return new AssignmentParamsWithFilterBuilder();
  }

  // The new builder holds the same params and filter references, so a changed copy still shares
  // the inner AssignmentParams unless it is replaced.
  public AssignmentParamsWithFilterBuilder toBuilder() {
    return new AssignmentParamsWithFilterBuilder().assignmentParams(assignmentParams)
        .assignmentFilter(assignmentFilter);
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonPOJOBuilder(withPrefix = "")
  public static class AssignmentParamsWithFilterBuilder {

    /**
     * Start null. As with the params builder, an empty prefix maps the JSON keys straight onto the
     * two methods below, and unknown keys are skipped.
     */
    AssignmentFilter assignmentFilter;
    AssignmentParams assignmentParams;

    public AssignmentParamsWithFilterBuilder assignmentParams(AssignmentParams assignmentParams) {
      this.assignmentParams = assignmentParams;
      return this;
    }

    public AssignmentParamsWithFilterBuilder assignmentFilter(AssignmentFilter filter) {
      assignmentFilter = filter;
      return this;
    }

    /**
     * Performs no checks, so building without calling either setter yields a wrapper whose two
     * parts are null.
     */
    public AssignmentParamsWithFilter build() {
      return new AssignmentParamsWithFilter(assignmentParams, assignmentFilter);
    }

    @Override
    public String toString() {
      return "AssignmentParamsWithFilterBuilder{assignmentParams=" + assignmentParams + ", assignmentFilter="
          + assignmentFilter + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof AssignmentParamsWithFilterBuilder)) {
        return false;
      }
      AssignmentParamsWithFilterBuilder builder = (AssignmentParamsWithFilterBuilder) o;
      return Objects.equals(assignmentParams, builder.assignmentParams)
          && Objects.equals(assignmentFilter, builder.assignmentFilter);
    }

    @Override
    public int hashCode() {
      return Objects.hash(assignmentParams, assignmentFilter);
    }
  }

}
