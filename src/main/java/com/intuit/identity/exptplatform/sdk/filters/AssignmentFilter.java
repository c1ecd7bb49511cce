package com.intuit.identity.exptplatform.sdk.filters;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Defines the filter for what assignments to include with the user
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = AssignmentFilter.AssignmentFilterBuilder.class)
public class AssignmentFilter {
	List<String> applications;
	List<String> countries;
	String regExLabel;
	Set<Integer> experimentIds;

	/**
	 * A list of experiment IDs for which existing persistent assignments should be
	 * returned, without assigning the user into non-persistent assignments.
	 */
	Set<Integer> existingPersistentAssignmentOnlyIds;

    /**
     * Keeps the collections passed in without copying, so the builder and the filter share them.
     */
    AssignmentFilter(
			final List<String> appsFromBuilder,
			final List<String> cntriesFromBuilder,
			final String regExLabel,
    		final Set<Integer> experimentIds,
			final Set<Integer> readOnlyExperimentIds) {

		this.applications = appsFromBuilder;
		this.countries = cntriesFromBuilder;
		this.regExLabel = regExLabel;
		this.experimentIds = experimentIds;
		this.existingPersistentAssignmentOnlyIds = readOnlyExperimentIds;
	}

	@JsonIgnore
	public String getApplication() {
		if (  applications != null && !applications.isEmpty() ) {
			return applications.get( 0 );
		} else {
			return null;
		}
	}

	public List<String> getApplications() {
		// Returns a copy, so callers cannot change the filter through it; null and empty both give
		// an empty list.
		if (  applications != null && !applications.isEmpty() ) {
			final List<String> applications = new ArrayList<>();
			applications.addAll( this.applications );
			return applications;
		} else {
			return Collections.emptyList();
		}
	}

	public List<String> getCountries() {
		if ( countries != null && !countries.isEmpty() ) {
			final List<String> applications = new ArrayList<>();
			applications.addAll( this.countries );
			return applications;
		} else {
			return Collections.emptyList();
		}
	}

	public String getRegExLabel() {
		return regExLabel;
	}

	/**
	 * Copies the set into a list in HashSet order, so callers must not rely on the order.
	 */
	public List<Integer> getExperimentIds() {
		if ( experimentIds != null && !experimentIds.isEmpty() ) {
			final List<Integer> idsList = new ArrayList<>();
			idsList.addAll( experimentIds );
			return idsList;
		} else {
			return Collections.emptyList();
		}
	}

	public List<Integer> getExistingPersistentAssignmentOnlyIds( ) {
		if ( existingPersistentAssignmentOnlyIds != null && !existingPersistentAssignmentOnlyIds.isEmpty() ) {
			final List<Integer> idsList = new ArrayList<>();
			idsList.addAll( existingPersistentAssignmentOnlyIds );
			return idsList;
		} else {
			return Collections.emptyList();
		}
	}


	/**
	 * Returns true if filter by application has been set, or otherwise false
	 *
	 * @return true if filter by application set, else false
	 */
	@JsonIgnore
	public boolean isApplicationFilterSet() {
		return applications != null && !applications.isEmpty();
	}

	/**
	 * Returns true if val matches application filter, or no filter has been set, else false
	 *
	 * @param val application to match
	 *
	 * @return true if match found, else false
	 */
	public boolean isApplicationMatch(final String val) {
		if ( isApplicationFilterSet() ) {
			return applications.contains( val );
		} else {
			return true;
		}
	}

	/**
	 * Returns true if filter by country has been set, else false
	 *
	 * @return true if filter by country set, else false
	 */
	@JsonIgnore
	public boolean isCountryFilterSet() {
		return countries != null && !countries.isEmpty();
	}

	/**
	 * Returns true of val matches country filter, or no filter has been set, else false
	 *
	 * @param val country to match
	 *
	 * @return true if match found, else false
	 */
	public boolean isCountryMatch(final String val) {
		if ( isCountryFilterSet() ) {
			return countries.contains( val );
		} else {
			return true;
		}
	}

	/**
	 * Returns true if filter by regular expression label has been set, else false
	 *
	 * @return true if filter by regular expression label set, otherwise false
	 */
	@JsonIgnore
	public boolean isLabelFilterSet() {
		return regExLabel != null && !regExLabel.isEmpty();
	}

	/**
	 * Returns true of val matches the regular expression filter, or no filter has been set, else false
	 * If a filter is set but val is null this method will return FALSE
	 * @param val label to match
	 *
	 * @return true if match found, else false
	 */
	public boolean isLabelMatch(final String val) {
		// A null or blank val fails a set pattern, while an unset pattern matches everything, null
		// included.
		if ( isLabelFilterSet() ) {
			return patternMatchByLabel( val, regExLabel );
		} else {
			return true;
		}
	}

	/**
	 * Returns true if filter by expt ids has been set, else false
	 *
	 * @return true if filter by expt ids set, otherwise false
	 */
	@JsonIgnore
	public boolean isExperimentIDFilterSet() {
		return experimentIds != null && !experimentIds.isEmpty();
	}

	/**
	 * Returns true if val matches experiment id filter, or no filter has been set, else false
	 *
	 * @param val experiment filter to match
	 *
	 * @return true if match found, else false
	 */
	public boolean isExperimentIdMatch(final int val) {
		if ( isExperimentIDFilterSet() ) {
			return experimentIds.contains( val );
		} else {
			return true;
		}
	}

	public void setApplication(final String application) {
		// Unlike the builder, this rejects null and empty values instead of ignoring them.
		Objects.requireNonNull( application );

		if ( application.isEmpty() ) {
			throw new IllegalArgumentException( "Application specified cannot be an empty string." );
		}

		if ( this.applications == null ) {
			this.applications = new ArrayList<>();
		}

		// Appends, so calling it twice keeps both applications; setApplications replaces the list.
		this.applications.add( application );
	}

	public void setApplications(final List<String> applications) {
		this.applications = applications;
	}

	public void setCountry(final String country) {
		Objects.requireNonNull( country );

		if ( country.isEmpty() ) {
			throw new IllegalArgumentException( "Country specified cannot be an empty string." );
		}

		if ( this.countries == null ) {
			this.countries = new ArrayList<>();
		}

		this.countries.add( country );
	}

	public void setCountries(final List<String> countries) {
		this.countries = countries;
	}

	public void setExperimentIds(final List<Integer> experimentIds) {
		// A null or empty list clears the filter, so afterwards every experiment id matches.
		if ( experimentIds != null && !experimentIds.isEmpty()  ) {
			this.experimentIds = new HashSet<>( experimentIds );
		} else {
			if ( this.experimentIds != null ) {
				this.experimentIds = null;
			}
		}
	}

	/**
	 * Copies the set, so later changes to the caller's set do not reach the filter.
	 */
	public void setExistingPersistentAssignmentOnlyIds(final Set<Integer> existingPAExperimentIds) {
		if ( existingPAExperimentIds != null && !existingPAExperimentIds.isEmpty()  ) {
			this.existingPersistentAssignmentOnlyIds = new HashSet<> ( existingPAExperimentIds );
		} else {
			if ( this.existingPersistentAssignmentOnlyIds!= null ) {
				this.existingPersistentAssignmentOnlyIds= null;
			}
		}
	}

	public void setRegExLabel(final String regExLabel) {
		Objects.requireNonNull( regExLabel );

		if ( regExLabel.isEmpty() ) {
			throw new IllegalArgumentException( "Regular expression specified cannot be an empty string." );
		}

		this.regExLabel = regExLabel;
	}

	public static AssignmentFilterBuilder builder() {
	    return new AssignmentFilterBuilder();
    }

    /**
     * Hands the builder the same collections, so adding to the builder also changes this filter.
     */
    public AssignmentFilterBuilder toBuilder() {
	    final AssignmentFilterBuilder builder = new AssignmentFilterBuilder();
	    builder.applications = this.applications;
	    builder.countries = this.countries;
	    builder.experimentIds = this.experimentIds;
	    builder.regExLabel = this.regExLabel;
	    builder.existingPersistentAssignmentOnlyIds = this.existingPersistentAssignmentOnlyIds;

	    return builder;
    }

	/**
	 * Adding to an unset filter turns it into a filter for just this one id, so other ids stop
	 * matching.
	 */
	public AssignmentFilter addExperimentId ( final int experimentId ) {
		if ( this.experimentIds == null ) {
			this.experimentIds = new HashSet<> ( );
		}

		this.experimentIds.add ( experimentId );
		return this;
	}

	/**
	 * Compares equality against other for all base members, this does not
	 * recursively invoke equality logic
	 *
	 * @param o The other object to compare
	 *
	 * @return True if other is equal for the base members, else false
	 */
	@Override
	public boolean equals(final Object o) {
		if ( this == o ) {
			return true;
		}

		if ( !(o instanceof AssignmentFilter) ) {
			return false;
		}

		final AssignmentFilter other = (AssignmentFilter)o;
		// Compares the getter results, so a null collection and an empty one count as equal.
		return !( !Objects.equals( getApplications(), other.getApplications() ) || !Objects.equals( getCountries(), other.getCountries() ) || !Objects
				  .equals( getRegExLabel(), other.getRegExLabel() ) || !Objects.equals( getExperimentIds(), other.getExperimentIds() ) || !Objects
				  .equals( getExistingPersistentAssignmentOnlyIds(), other.getExistingPersistentAssignmentOnlyIds() ) );

	}

	/**
	 * Returns the base hash code for known members.
	 *
	 * @return base hash code
	 */
	@Override
	public int hashCode() {
		// Built from the same getters as equals, so null and empty fields hash alike.
		return Objects.hash( getApplications(), getCountries(), getRegExLabel(), getExperimentIds(),
			getExistingPersistentAssignmentOnlyIds() );
	}

	/**
	 * Returns a string of the filter's members
	 *
	 * @return string of base members
	 */
	@Override
	public String toString() {
		return "AssignmentFilter{" + "applications='" + this.applications + '\'' + ", countries='" + this.countries + '\'' + ", regExLabel='" + this.regExLabel + '\''
			   + ", experimentIds=" + this.experimentIds + ", existingPersistentAssignmentOnlyIds=" + this.existingPersistentAssignmentOnlyIds + "}";
	}

	/**
	 * Returns true if the regular expression is found in the label; a null or blank
	 * label never matches.
	 *
	 * @param eventName label to search
	 * @param pattern   regular expression to look for
	 *
	 * @return true if the pattern is found, else false
	 */
	private boolean patternMatchByLabel(final String eventName, final String pattern) {
		boolean isGood = false;
		if ( eventName != null && eventName.trim().length() > 0 ) {
			// Compiles the pattern on every call; a bad pattern throws PatternSyntaxException from
			// here.
			final Pattern p = Pattern.compile( pattern );
			final Matcher m = p.matcher( eventName );
			// find, not matches, so "ab" matches the label "xaby".
			if ( m.find() ) {
				isGood = true;
			}
		}
		return isGood;
	}

	/**
	 * Jackson builds filters through this class; withPrefix "" maps JSON keys to the method names,
	 * and unknown keys are ignored.
	 */
	@JsonPOJOBuilder(withPrefix = "")
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class AssignmentFilterBuilder {
    	private List<String> applications;
    	private List<String> countries;
    	private Set<Integer> existingPersistentAssignmentOnlyIds;
    	private Set<Integer> experimentIds;
    	private String regExLabel;

    	protected AssignmentFilterBuilder() {
	    }

	    public AssignmentFilterBuilder application(final String application) {
	    	// Null or empty values are ignored here, where setApplication would throw.
	    	if ( application == null || application.isEmpty() ) {
	    		return this;
		    }

		    if ( this.applications == null ) {
	    		this.applications = new ArrayList<> ( );
		    }

		    this.applications.add( application );
		    return this;
	    }

		public AssignmentFilterBuilder applications(final List<String> applications) {
    		if ( applications == null ) {
    			return this;
		    }

    		if ( this.applications == null ) {
    			this.applications = new ArrayList<> ( );
		    }

    		// Adds to earlier values rather than replacing them; an empty list still creates an
    		// empty list, which counts as no filter.
    		this.applications.addAll ( applications );
    		return this;
	    }

	    public AssignmentFilterBuilder country(final String country) {
	    	// Only null is skipped; an empty country is added, and then only an empty country
	    	// matches.
	    	if ( country == null ) {
	    		return this;
		    }

		    if ( this.countries == null ) {
	    		this.countries = new ArrayList<> ( );
		    }

		    this.countries.add( country );
		    return this;
	    }

	    public AssignmentFilterBuilder countries(final List<String> countries) {
	    	if ( countries == null ) {
	    		return this;
		    }

		    if ( this.countries == null ) {
	    		this.countries = new ArrayList<> ( );
		    }

		    this.countries.addAll ( countries );
		    return this;
	    }

	    /**
	     * Replaces the set of experiment IDs for which existing persistent assignments
	     * should be returned, without assigning the user into non-persistent assignments.
	     *
	     * @param existingPersistentAssignmentOnlyIds list of experiment IDs for which existing persistent assignments should
	     *                                            be returned
	     *
	     * @return AssignmentFilterBuilder - builder configuration
	     */
	    public AssignmentFilterBuilder existingPersistentAssignmentOnlyIds(final List<Integer> existingPersistentAssignmentOnlyIds) {
	    	if ( existingPersistentAssignmentOnlyIds == null ) {
	    		return this;
		    }

		    // Replaces earlier ids, unlike applications and countries, which accumulate.
		    this.existingPersistentAssignmentOnlyIds = new HashSet<> ( );
		    this.existingPersistentAssignmentOnlyIds.addAll( existingPersistentAssignmentOnlyIds );

	    	return this;
	    }

	    public AssignmentFilterBuilder regExLabel(final String regExLabel) {
            // Null or empty leaves the label filter off; no check is made, unlike setRegExLabel.
            this.regExLabel = regExLabel;
            return this;
	    }

	    public AssignmentFilterBuilder experimentIds(final List<Integer> experimentIds) {
	    	if ( experimentIds == null ) {
	    		return this;
		    }

		    // Duplicate ids in the list collapse to one in the set.
		    this.experimentIds = new HashSet<> ( );
		    this.experimentIds.addAll ( experimentIds );
		    return this;
	    }

	    public AssignmentFilter build() {
            return new AssignmentFilter(this.applications, this.countries, this.regExLabel, this.experimentIds, this.existingPersistentAssignmentOnlyIds);
	    }

	    @Override
	    public String toString() {
            return "AssignmentFilter.AssignmentFilterBuilder(applications=" + this.applications
                    + ", countries=" + this.countries + ", regExLabel=" + this.regExLabel
                    + ", experimentIds=" + this.experimentIds
                    + ", existingPersistentAssignmentOnlyIds=" + this.existingPersistentAssignmentOnlyIds + ")";
	    }
	}
}
