/*
 * Read-and-write contract for assignment-tracking records, implemented by AssignmentTrackingData
 * and by the no-op NullTrackingData. Callers read a record's fields through it and can replace its
 * base modulo, filters and qualification map.
 */
package com.intuit.identity.exptplatform.assignment.tracking;

import com.intuit.identity.exptplatform.assignment.entities.EntityID;

import java.util.Collection;
import java.util.Map;

public interface TrackingData {

	double getSchemaVersion();
	void setBaseModulo(int modulo);
	String getTransactionID();
	EntityID getID();
	String getBusinessUnit();
	long getTimestamp();
	int getBaseModulo();
	String getAssignmentType();
	String getVersionInfo();
	Collection<QualificationInfo> getQualificationInfos();
	String getLabelRegEx();
	Collection<Integer> getExperimentFilter();
	void setExperimentFilter(Collection<Integer> experimentFilter);
	Collection<String> getCountryFilter();
	void setCountryFilter(Collection<String> countryFilter);
	Collection<String> getApplicationFilter();
	void setApplicationFilter(Collection<String> appFilter);
	/**
	 * AssignmentTrackingData keys this map by experiment id; NullTrackingData always returns null.
	 */
	Map<Integer, QualificationInfo> getQualificationInfoMap();
	void setQualificationInfoMap(Map<Integer, QualificationInfo> map);
}
