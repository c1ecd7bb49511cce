/*
 * Stands in for tracking data when there is none. Each getter returns a fixed, empty-like value
 * and each setter does nothing, so the object never changes state. Timestamp and base modulo are
 * -1 and the strings are empty, while the schema version and version info match the library's real
 * values.
 */
package com.intuit.identity.exptplatform.assignment.tracking;

import com.intuit.identity.exptplatform.assignment.entities.DefaultEntityIdImpl;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NullTrackingData implements TrackingData {
	@Override
	public double getSchemaVersion() {
		return AssignmentTrackingData.SCHEMA_VERSION;
	}

	@Override
	public String getTransactionID() {
		return "";
	}

	@Override
	public EntityID getID() {
		// Builds a new entity id on each call, so two calls return different objects.
		return DefaultEntityIdImpl.builder().ns("NullTrackingDate").build();
	}

	@Override
	public String getBusinessUnit() {
		return "";
	}

	@Override
	public long getTimestamp() {
		return -1l;
	}

	@Override
	public int getBaseModulo() {
		return -1;
	}
	
	@Override
	public void setBaseModulo(int basePlaneModulo) {
	}

	@Override
	public String getAssignmentType() {
		return "";
	}

	@Override
	public String getVersionInfo() {
		return new AssignmentLibInfo().toString();
	}

	@Override
	public Collection<QualificationInfo> getQualificationInfos() {
		// Returns a new mutable list on each call, unlike the immutable empty lists that the
		// filter getters return.
		return new ArrayList<QualificationInfo>();
	}

	@Override
	public String getLabelRegEx() {
		return "";
	}
	
	@Override
	public List<Integer> getExperimentFilter() {
		return Collections.emptyList();
	}

	@Override
	public void setExperimentFilter(Collection<Integer> experimentFilter) {		
	}

	@Override
	public Collection<String> getCountryFilter() {
		return Collections.emptyList();
	}

	@Override
	public void setCountryFilter(Collection<String> country) {
	}

	@Override
	public Collection<String> getApplicationFilter() {
		return Collections.emptyList();
	}
	
	@Override
	public void setApplicationFilter(Collection<String> app) {
	}

	@Override
	public Map<Integer, QualificationInfo> getQualificationInfoMap() {
		// Always null, whereas AssignmentTrackingData returns null only until a map is set.
		return null;
	}

	@Override
	public void setQualificationInfoMap(Map<Integer, QualificationInfo> map) {
	}
}
