/*
 * Holds the search criteria for listing experiments and renders them as the query string that
 * ConfigServiceClientImpl.getExperiments sends before appending its own paging parameters. Filters
 * come from SearchFilterBuilder, which code and Jackson deserialization both use, or from the
 * public constructor. Setters can still change any field afterwards. toString emits only the
 * fields that are set, each as name=value followed by '&'. equals and hashCode cover the same
 * seventeen fields.
 */
package com.intuit.identity.exptplatform.sdk.metadata;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.sdk.metadata.entities.ExperimentType;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/** Search filter that contains User entered search filter */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = SearchFilter.SearchFilterBuilder.class)
public class SearchFilter {

	// Sort by
	String sortProperty;
	/**
	 * For each String field, null means unset and leaves the field out of toString.
	 */
	String sortDirection;

	// Search string
	String searchString;

	// Filter fields
	int experimentId;
	String experimentName;
	ExperimentType experimentType;
	String applicationName;
	String groupName;
	/**
	 * Stored as passed, so later changes to the caller's list show up in toString, equals and
	 * hashCode.
	 */
	List<String> tags;
	String countryName;
	String status;
	String hashingConstant;
	String label;
	String createdBy;

	// Date fields
	String startTimeStr;
	/**
	 * Date bounds are kept as strings and sent as given; no parsing or format check happens in
	 * this class.
	 */
	String endTimeStr;
	String lastUpdatedStr;

	/**
	 * Takes all seventeen fields by position. build() passes them in the same order, so adding a
	 * field means changing both together.
	 */
	public SearchFilter(String sortProperty, String sortDirection, String searchString, int experimentId,
			String experimentName, ExperimentType experimentType, String applicationName, String groupName,
			List<String> tags, String countryName, String status, String hashingConstant, String label,
			String createdBy, String startTimeStr, String endTimeStr, String lastUpdatedStr) {

		// Assigns each parameter to its field without checks; nulls and 0 are kept and mean unset.
		this.sortDirection = sortDirection;
		this.sortProperty = sortProperty;
		this.searchString = searchString;
		this.experimentId = experimentId;
		this.experimentName = experimentName;
		this.experimentType = experimentType;
		this.applicationName = applicationName;
		this.groupName = groupName;
		this.tags = tags;
		this.countryName = countryName;
		this.status = status;
		this.hashingConstant = hashingConstant;
		this.label = label;
		this.createdBy = createdBy;
		this.startTimeStr = startTimeStr;
		this.endTimeStr = endTimeStr;
		this.lastUpdatedStr = lastUpdatedStr;

	}

	// Getters
	public String getSortProperty() {
		return sortProperty;
	}

	public String getSortDirection() {
		return sortDirection;
	}

	public String getSearchString() {
		return searchString;
	}

	/**
	 * experimentId uses 0 as unset because an int cannot be null, so a filter for id 0 sends no id
	 * at all.
	 */
	public int getExperimentId() {
		return experimentId;
	}

	public String getExperimentName() {
		return experimentName;
	}

	public ExperimentType getExperimentType() {
		return experimentType;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public String getGroupName() {
		return groupName;
	}

	public List<String> getTags() {
		return tags;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getStatus() {
		return status;
	}

	public String getHashingConstant() {
		return hashingConstant;
	}

	public String getLabel() {
		return label;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getStartTimeStr() {
		return startTimeStr;
	}

	public String getEndTimeStr() {
		return endTimeStr;
	}

	public String getLastUpdatedStr() {
		return lastUpdatedStr;
	}

	// Setters
	public void setSortProperty(String sortProperty) {
		this.sortProperty = sortProperty;
	}

	public void setSortDirection(String sortDirection) {
		this.sortDirection = sortDirection;
	}

	public void setSearchString(String searchString) {
		this.searchString = searchString;
	}

	public void setExperimentId(int experimentId) {
		this.experimentId = experimentId;
	}

	public void setExperimentName(String experimentName) {
		this.experimentName = experimentName;
	}

	public void setExperimentType(ExperimentType experimentType) {
		this.experimentType = experimentType;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * Replaces the reference only; no copy of the list is made.
	 */
	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setHashingConstant(String hashingConstant) {
		this.hashingConstant = hashingConstant;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setStartTimeStr(String startTimeStr) {
		this.startTimeStr = startTimeStr;
	}

	public void setEndTimeStr(String endTimeStr) {
		this.endTimeStr = endTimeStr;
	}

	public void setLastUpdatedStr(String lastUpdatedStr) {
		this.lastUpdatedStr = lastUpdatedStr;
	}

	/**
	 * Each call returns a fresh builder, so builder state is never shared between callers.
	 */
	public static SearchFilterBuilder builder() {
		return new SearchFilterBuilder();
	}

	@Override
	public String toString() {

		String tagsStr = null;

		// Null and empty tag lists are both left out. A list ['a','b'] becomes 'tags=a&b&'.
		if (tags != null && tags.isEmpty() == false)
			tagsStr = StringUtils.join(tags, "&");

		// Starts with '?' and ends every present field with '&', so the result is '?' alone when
		// nothing is set, and callers can append more parameters directly. For example,
		// experimentId 7 and status ACTIVE give '?experimentId=7&status=ACTIVE&'. Several query
		// names differ from the field names: application, group, country, startTime, endTime and
		// lastUpdatedTime. Values are concatenated as given, with no encoding.
		return "?" +
				(sortProperty == null ? "" : "sortProperty="+this.sortProperty+"&") +
				(sortDirection == null ? "" : "sortDirection="+this.sortDirection+"&") +
				(searchString == null ? "" : "searchString="+this.searchString+"&") +
				(experimentId == 0 ? "" : "experimentId="+experimentId+"&") +
				(experimentName == null ? "" : "experimentName="+this.experimentName+"&") +
				(experimentType == null ? "" : "experimentType="+this.experimentType.toString()+"&") +
				(applicationName == null ? "" : "application="+this.applicationName+"&") +
				(groupName == null ? "" : "group="+this.groupName+"&") +
				(tagsStr == null ? "" : "tags="+tagsStr+"&") +
				(countryName == null ? "" : "country="+this.countryName+"&") +
				(status == null ? "" : "status="+this.status+"&") +
				(hashingConstant == null ? "" : "hashingConstant="+this.hashingConstant+"&") +
				(label == null ? "" : "label="+this.label+"&") +
				(createdBy == null ? "" : "createdBy="+this.createdBy+"&") +
				(startTimeStr == null ? "" : "startTime="+this.startTimeStr+"&") +
				(endTimeStr == null ? "" : "endTime="+this.endTimeStr+"&") +
				(lastUpdatedStr == null ? "" : "lastUpdatedTime="+this.lastUpdatedStr+"&");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Requires an exact class match, so an instance of a subclass never equals a SearchFilter.
		if (o == null || getClass() != o.getClass())
			return false;
		SearchFilter filter = (SearchFilter) o;
		// experimentId compares by value and the rest through Objects.equals, so two nulls match.
		// Tags compare as lists, so their order matters.
		return getExperimentId() == filter.getExperimentId() &&
				Objects.equals(getSortProperty(), filter.getSortProperty()) &&
				Objects.equals(getSortDirection(), filter.getSortDirection()) &&
				Objects.equals(getSearchString(), filter.getSearchString()) &&
				Objects.equals(getExperimentName(), filter.getExperimentName()) &&
				Objects.equals(getExperimentType(), filter.getExperimentType()) &&
				Objects.equals(getApplicationName(), filter.getApplicationName()) &&
				Objects.equals(getGroupName(), filter.getGroupName()) &&
				Objects.equals(getTags(), filter.getTags()) &&
				Objects.equals(getCountryName(), filter.getCountryName()) &&
				Objects.equals(getStatus(), filter.getStatus()) &&
				Objects.equals(getHashingConstant(), filter.getHashingConstant()) &&
				Objects.equals(getLabel(), filter.getLabel()) &&
				Objects.equals(getCreatedBy(), filter.getCreatedBy()) &&
				Objects.equals(getStartTimeStr(), filter.getStartTimeStr()) &&
				Objects.equals(getEndTimeStr(), filter.getEndTimeStr()) &&
				Objects.equals(getLastUpdatedStr(), filter.getLastUpdatedStr());
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares. Because setters mutate those fields, a
		// filter changed after it was put in a hash map or set can no longer be found there.
		return Objects.hash(getSortProperty(), getSortDirection(), getSearchString(), getExperimentId(),
				getExperimentName(), getExperimentType(), getApplicationName(), getGroupName(), getTags(),
				getCountryName(), getStatus(), getHashingConstant(), getLabel(), getCreatedBy(), getStartTimeStr(),
				getEndTimeStr(), getLastUpdatedStr());
	}

	/**
	 * Jackson builds SearchFilter through this builder, as the outer class's JsonDeserialize
	 * annotation names it, and skips unknown JSON properties instead of failing. Fields left unset
	 * keep their Java defaults, null or 0, which toString treats as absent.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	@JsonPOJOBuilder(withPrefix = "")
	public static class SearchFilterBuilder {

		// Sort by
		String sortProperty;
		String sortDirection;

		// Search string
		String searchString;

		// Filter fields
		int experimentId;
		String experimentName;
		ExperimentType experimentType;
		String applicationName;
		String groupName;
		List<String> tags;
		String countryName;
		String status;
		String hashingConstant;
		String label;
		String createdBy;

		// Dates
		String startTimeStr;
		String endTimeStr;
		String lastUpdatedStr;

		/**
		 * Private, so code outside the class gets builders only through SearchFilter.builder().
		 */
		private SearchFilterBuilder() {
		}

		public SearchFilterBuilder withSortProperty(String sortProperty) {
			this.sortProperty = sortProperty;
			return this;
		}

		public SearchFilterBuilder withSortDirection(String sortDirection) {
			this.sortDirection = sortDirection;
			return this;
		}

		public SearchFilterBuilder withSearchString(String searchString) {
			this.searchString = searchString;
			return this;
		}

		/**
		 * ConfigServiceClientImpl builds an id-only filter through this method to look up a single
		 * experiment.
		 */
		public SearchFilterBuilder withExperimentId(int experimentId) {
			this.experimentId = experimentId;
			return this;
		}

		public SearchFilterBuilder withExperimentName(String experimentName) {
			this.experimentName = experimentName;
			return this;
		}

		public SearchFilterBuilder withExperimentType(ExperimentType experimentType) {
			this.experimentType = experimentType;
			return this;
		}

		public SearchFilterBuilder withApplicationName(String applicationName) {
			this.applicationName = applicationName;
			return this;
		}

		public SearchFilterBuilder withGroupName(String groupName) {
			this.groupName = groupName;
			return this;
		}

		public SearchFilterBuilder withTags(List<String> tags) {
			this.tags = tags;
			return this;
		}

		public SearchFilterBuilder withCountryName(String countryName) {
			this.countryName = countryName;
			return this;
		}

		public SearchFilterBuilder withStatus(String status) {
			this.status = status;
			return this;
		}

		public SearchFilterBuilder withHashingConstant(String hashingConstant) {
			this.hashingConstant = hashingConstant;
			return this;
		}

		public SearchFilterBuilder withLabel(String label) {
			this.label = label;
			return this;
		}

		public SearchFilterBuilder withCreatedBy(String createdBy) {
			this.createdBy = createdBy;
			return this;
		}

		public SearchFilterBuilder withStartTimeStr(String startTimeStr) {
			this.startTimeStr = startTimeStr;
			return this;
		}

		public SearchFilterBuilder withEndTimeStr(String endTimeStr) {
			this.endTimeStr = endTimeStr;
			return this;
		}

		/**
		 * The parameter is named lastUpdatedTime but fills lastUpdatedStr, which toString sends
		 * under the key lastUpdatedTime.
		 */
		public SearchFilterBuilder withLastUpdatedStr(String lastUpdatedTime) {
			this.lastUpdatedStr = lastUpdatedTime;
			return this;
		}

		/**
		 * Each call creates a new SearchFilter from the current values, so one builder can produce
		 * several filters. Those filters all share the builder's tags list reference.
		 */
		public SearchFilter build() {
			return new SearchFilter(sortProperty, sortDirection, searchString, experimentId, experimentName,
					experimentType, applicationName, groupName, tags, countryName, status, hashingConstant, label,
					createdBy, startTimeStr, endTimeStr, lastUpdatedStr);
		}
	}
}
