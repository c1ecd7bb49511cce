/*
 * Holds a user id and a set of treatment ids as a JSON response object. Jackson reads it through
 * the nested builder: @JsonDeserialize points at TreatmentListResponseBuilder, whose methods match
 * the JSON keys userId and treatmentIds, and build() calls the package-private constructor. When
 * it is written out, null fields are left out. Equality and hashing use both fields.
 */
package com.intuit.identity.exptplatform.android.engine;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Objects;
import java.util.Set;

//@formatter:off
/**
 * Simple class to wrap an id list response
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = TreatmentListResponse.TreatmentListResponseBuilder.class)
public class TreatmentListResponse {

	private String userId;
	private Set<Integer> treatmentIds;
	
	//@formatter:on

	TreatmentListResponse(String userId, Set<Integer> treatmentIds) {
		// Values are kept as given, with no copy, so the caller's Set stays shared with this
		// object and a null stays null.
		this.userId = userId;
		this.treatmentIds = treatmentIds;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Set<Integer> getTreatmentIds() {
		return treatmentIds;
	}

	public void setTreatmentIds(Set<Integer> treatmentIds) {
		this.treatmentIds = treatmentIds;
	}

	public static TreatmentListResponseBuilder builder() {
		return new TreatmentListResponseBuilder();
	}

	public TreatmentListResponseBuilder toBuilder() {
		// The builder gets the same Set reference, so an object built from it shares that Set with
		// this one.
		return new TreatmentListResponseBuilder().userId(userId).treatmentIds(treatmentIds);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing runtime classes means a subclass instance never equals a
		// TreatmentListResponse, even with the same fields.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		TreatmentListResponse other = (TreatmentListResponse) o;
		return Objects.equals(getUserId(), other.getUserId())
				&& Objects.equals(getTreatmentIds(), other.getTreatmentIds());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getUserId(), getTreatmentIds());
	}

	@Override
	public String toString() {
		return "TreatmentListResponse(userId=" + getUserId() + ", treatmentIds=" + getTreatmentIds() + ")";
	}

	/**
	 * Unknown JSON keys are skipped instead of failing deserialization, and the empty prefix maps
	 * a key like treatmentIds straight to the method treatmentIds(...).
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	@JsonPOJOBuilder(withPrefix = "")
	public static class TreatmentListResponseBuilder {

		private Set<Integer> treatmentIds;
		private String userId;

		protected TreatmentListResponseBuilder() {
		}

		public TreatmentListResponseBuilder userId(String userId) {
			this.userId = userId;
			return this;
		}

		public TreatmentListResponseBuilder treatmentIds(Set<Integer> treatmentIds) {
			this.treatmentIds = treatmentIds;
			return this;
		}

		public TreatmentListResponse build() {
			return new TreatmentListResponse(userId, treatmentIds);
		}

		@Override
		public String toString() {
			return "TreatmentListResponse.TreatmentListResponseBuilder(userId=" + userId + ", treatmentIds="
					+ treatmentIds + ")";
		}
	}

}
