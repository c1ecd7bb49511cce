package com.intuit.identity.exptplatform.assignment.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.intuit.identity.exptplatform.assignment.exceptions.ExperimentNotInCacheException;

import java.io.Serializable;

/**
 * This interface defines a {@linkplain Treatment} for a {@linkplain Experiment} 
 * this is a wrapper to expose the treatment data/API in {@link Experiment}
 */
@JsonDeserialize(as = TreatmentImpl.class, builder = TreatmentImpl.TreatmentImplBuilder.class)
public interface Treatment extends Serializable {

	/**
	 * Gets the payload of a {@linkplain Treatment}
	 * @return string payload
	 */
	String getPayload();

	/**
	 * Gets the id a {@linkplain Treatment},
	 * @return id of the {@linkplain Treatment}
	 */
	int getId();

	/**
	 * Gets the id of the enclosing {@linkplain Experiment},
	 * @return id of the {@linkplain Experiment}
	 */
	int getExperimentId();

	/**
	 * Gets the AssignmentIdTypeDetail of a {@linkplain Treatment},
	 * see {@link AssignmentIdTypeDetail}.
	 * @return AssignmentIdTypeDetail of the {@linkplain Treatment}
	 */
	AssignmentIdTypeDetail getAssignmentIdTypeDetail();

	/**
	 * Gets the experiment key of a {@link Treatment},
	 * @return experimentKey of the {@link Treatment}
	 */
	String getExperimentKey();

	/**
	 * Gets the treatment key of a {@link Treatment},
	 * @return treatmentKey of the {@link Treatment}
	 */
	String getTreatmentKey();
		
	/**
	 * Gets the isControl of a {@link Treatment},
	 * @return is is control? of the {@link Treatment}
	 */
	boolean isControl();

	/**
	 * Gets experimentVersion of a {@link Treatment},
	 * @return experimentVersion of the {@link Treatment}
	 */
	int getExperimentVersion();

	/**
	 * Gets experiment allocation percentage of a {@link Treatment},
	 * @return allocation percentage for the {@link Treatment}
	 */
	int getAllocationPercentage();

	/**
	 * Checks whether the given user is included in a {@link Treatment},
	 * @return boolean true if included, false otherwise
	 */
	boolean isUserIncluded(String userId);

	/**
	 * Checks whether the given user is excluded from a {@link Treatment},
	 * @return boolean true if excluded, false otherwise
	 */
	boolean isUserExcluded(String userId);

	/***
	 * Gets enclosing {@linkplain Experiment} associated with this {@linkplain Treatment}
	 * @return {@link Experiment}
	 * @throws ExperimentNotInCacheException
	 */
	@JsonIgnore
	Experiment getExperiment() throws ExperimentNotInCacheException;
	/**
	 * Returns the experiment type associated with the current Experiment
	 */
	String getExperimentType();
}
