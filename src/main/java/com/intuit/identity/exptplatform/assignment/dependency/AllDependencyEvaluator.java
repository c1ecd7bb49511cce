/*
 * Decides whether an experiment's all-type dependency holds. Every listed experiment must have a
 * treatment with a non-negative id in the regular assignments or, failing that, in the persistent
 * ones, and that treatment must match the unit's when one is required. The class keeps one shared
 * instance per mode, and the exclude instance inverts the final answer.
 */
package com.intuit.identity.exptplatform.assignment.dependency;

import com.intuit.identity.exptplatform.assignment.entities.Treatment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllDependencyEvaluator implements DependencyEvaluator {

	public static AllDependencyEvaluator getExcludeInstance() {
		return exclude_instance;
	}

	public static AllDependencyEvaluator getIncludeInstance() {
		return include_instance;
	}

	private final boolean isExclude;

	public static final AllDependencyEvaluator exclude_instance = new AllDependencyEvaluator(true);
	public static final AllDependencyEvaluator include_instance = new AllDependencyEvaluator(false);

	private AllDependencyEvaluator(boolean isExclude_) {
		isExclude = isExclude_;
	}

	@Override
	public boolean evaluateImmediateDependency(final List<DependencyUnit> dependentExperiments, Map<Integer, Treatment> regularAssignments,
	        final Map<Integer, Treatment> persistentAssignments, boolean isAllDependentExptNotInCache,
	        HashMap<Integer, Boolean> dependencyEvaluatedExperiments) {
		// Flagged, null or empty input returns false in both modes, because it exits before the
		// exclude inversion.
		if (isAllDependentExptNotInCache || dependentExperiments == null || dependentExperiments.size() == 0) return false;

		return evaluateDependency(dependentExperiments, regularAssignments, persistentAssignments);
	}

	private boolean evaluateDependency(final List<DependencyUnit> dependentExperiments, Map<Integer, Treatment> regularAssignments,
			final Map<Integer, Treatment> persistentAssignments) {
		boolean allMatched = true;

		for (final DependencyUnit unit : dependentExperiments) {
			Treatment assignedTreatment = null;
			// Regular assignments take precedence; the persistent map is consulted only when the
			// regular one has no entry.
			if (regularAssignments != null) assignedTreatment = regularAssignments.get(unit.getExperimentId());

			if (assignedTreatment == null && persistentAssignments != null) assignedTreatment = persistentAssignments.get(unit
			        .getExperimentId());

			if (assignedTreatment == null || assignedTreatment.getId() < 0) {
				allMatched = false;
				break;
			}
			// A unit treatment id of zero or below accepts any assignment. Example: units (5,0)
			// and (7,3) with regular {5 to treatment 2} and persistent {7 to treatment 3} leave
			// allMatched true, so include returns true and exclude returns false.
			if (unit.getTreatmentId() <= 0) continue;

			if (assignedTreatment.getId() == unit.getTreatmentId())
				allMatched = true;
			else
				allMatched = false;
			if (!allMatched) break;

		}

		if (isExclude) {
			if (allMatched == true) allMatched = false;
			else
				allMatched = true;
		}
		return allMatched;
	}

	public boolean isExclude() {
		return isExclude;
	}
}
