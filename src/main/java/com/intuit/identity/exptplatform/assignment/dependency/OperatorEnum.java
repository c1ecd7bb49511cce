/*
 * Pairs include or exclude with all or any into four operators, each bound at enum load to an
 * evaluator instance from the All or Any evaluator class and returned by getDependencyEvaluator.
 */
package com.intuit.identity.exptplatform.assignment.dependency;

public enum OperatorEnum {

	INCLUDE_IF_ALL(AllDependencyEvaluator.getIncludeInstance()),
	INCLUDE_IF_ANY(AnyDependencyEvaluator.getIncludeInstance()),
	EXCLUDE_IF_ALL(AllDependencyEvaluator.getExcludeInstance()),
	EXCLUDE_IF_ANY(AnyDependencyEvaluator.getExcludeInstance());

	DependencyEvaluator dependencyEvaluator;

	OperatorEnum(DependencyEvaluator dependencyEvaluator) {
		this.dependencyEvaluator = dependencyEvaluator;
	}

	public DependencyEvaluator getDependencyEvaluator() {
		return dependencyEvaluator;
	}
}
