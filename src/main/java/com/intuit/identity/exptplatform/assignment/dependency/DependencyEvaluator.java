/*
 * Contract for one dependency rule: given the parsed units, the assignments and the per-experiment
 * results so far, it answers whether the experiment may proceed; isExclude reports inversion.
 */
package com.intuit.identity.exptplatform.assignment.dependency;

import com.intuit.identity.exptplatform.assignment.entities.Treatment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DependencyEvaluator extends Serializable {

	abstract public boolean evaluateImmediateDependency(List<DependencyUnit> dependentExperiments, Map<Integer, Treatment> regularAssignments,
	        Map<Integer, Treatment> persistentAssignments, boolean isAllDependentExptNotInCache, HashMap<Integer, Boolean> dependencyEvaluatedExperiments);

	abstract public boolean isExclude();
}
