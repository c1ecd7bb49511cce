/*
 * Maps each rule name in a spec to a shared evaluator: ALL or ANY selects the evaluator class, and
 * EXCLUDE selects its inverting instance.
 */
package com.intuit.identity.exptplatform.assignment.dependency;

public enum DependencyTypeEnum
{
	INCLUDE_IF_ALL(AllDependencyEvaluator.getIncludeInstance()), 
	INCLUDE_IF_ANY(AnyDependencyEvaluator.getIncludeInstance()), 
	EXCLUDE_IF_ALL(AllDependencyEvaluator.getExcludeInstance()), 
	EXCLUDE_IF_ANY(AnyDependencyEvaluator.getExcludeInstance());

	DependencyEvaluator dependencyEvaluator;

	DependencyTypeEnum(DependencyEvaluator evaluator) {
		this.dependencyEvaluator = evaluator;
	}

	public DependencyEvaluator getDependencyEvaluator() {
		return dependencyEvaluator;
	}
}
