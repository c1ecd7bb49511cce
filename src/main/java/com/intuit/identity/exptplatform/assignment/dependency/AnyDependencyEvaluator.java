/*
 * Decides whether an experiment's any-type dependency holds. The first listed experiment that has
 * a positive-id treatment fitting its unit, and a true entry in the evaluated-experiments map,
 * ends the search with a match. The exclude instance inverts that answer, and the in-cache flag is
 * ignored.
 */
package com.intuit.identity.exptplatform.assignment.dependency;

import com.intuit.identity.exptplatform.assignment.entities.Treatment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnyDependencyEvaluator implements DependencyEvaluator {
	public static AnyDependencyEvaluator getExcludeInstance() {
		return exclude_instance;
	}

	public static AnyDependencyEvaluator getIncludeInstance() {
		return include_instance;
	}

	public static final AnyDependencyEvaluator exclude_instance = new AnyDependencyEvaluator(true);
	public static final AnyDependencyEvaluator include_instance = new AnyDependencyEvaluator(false);
	private final boolean isExclude;

	private AnyDependencyEvaluator(boolean isExclude_) {
		isExclude = isExclude_;
	}

	@Override
	public boolean evaluateImmediateDependency(final List<DependencyUnit> dependentExperiments, Map<Integer, Treatment> regularAssignments,
	        final Map<Integer, Treatment> persistentAssignments, boolean isAllDependentExperimentsInCache,
	        HashMap<Integer, Boolean> dependencyEvaluatedExperiments) {

		boolean anyMatched;
		anyMatched = false;
		// Null or empty lists return false in both modes, since this exits before the exclude
		// inversion.
		if (dependentExperiments == null || dependentExperiments.size() == 0) return false;

		for (final DependencyUnit unit : dependentExperiments) {

			Treatment assignedTreatment = null;
			if (regularAssignments != null) {
				assignedTreatment = regularAssignments.get(unit.getExperimentId());

				// The experiment must already be marked true in dependencyEvaluatedExperiments,
				// which must be non-null once an assignment with a positive id is found.
				if (assignedTreatment != null &&
				    assignedTreatment.getId() > 0 &&
				    dependencyEvaluatedExperiments.get(unit.getExperimentId()) != null &&
				    dependencyEvaluatedExperiments.get(unit.getExperimentId())) {
					
					// Only a unit treatment id of exactly 0 acts as a wildcard; a negative one can
					// never equal a positive assigned id.
					if (unit.getTreatmentId() == 0 || assignedTreatment.getId() == unit.getTreatmentId()) {
						anyMatched = true;
						break;
					}
				}
			}

			// A regular entry that does not match does not end the check, because the persistent
			// assignment is tested too. Example: unit (9,0), regular {9 to treatment 4} and
			// evaluated {9 true} match, so include returns true and exclude returns false.
			if (persistentAssignments == null) continue;
			assignedTreatment = persistentAssignments.get(unit.getExperimentId());

			if (assignedTreatment != null &&
			    assignedTreatment.getId() > 0 &&
			    dependencyEvaluatedExperiments.get(unit.getExperimentId()) != null &&
			    dependencyEvaluatedExperiments.get(unit.getExperimentId())) {
				
				if (unit.getTreatmentId() == 0 || assignedTreatment.getId() == unit.getTreatmentId()) {
					anyMatched = true;
					break;
				}
			}
		}

		if (isExclude) {
			if (anyMatched) return false;
			else
				return true;
		}

		return anyMatched;
	}

	public boolean isExclude() {
		return isExclude;
	}

}
