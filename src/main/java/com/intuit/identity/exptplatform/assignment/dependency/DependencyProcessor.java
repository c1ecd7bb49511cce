/*
 * Resolves whether an experiment's dependencies are satisfied and records true or false per
 * experiment id in a map the caller owns. The dependency spec is parsed once per distinct string.
 * DependencyListener then walks the tree into a fresh processor that holds the type and the units.
 * Each dependent experiment is resolved first: cached ones recursively, the others from persistent
 * assignments. Finally the type's shared evaluator combines those results with the assignments.
 */
package com.intuit.identity.exptplatform.assignment.dependency;

import com.google.common.cache.Cache;
import com.intuit.identity.exptplatform.antlr.DependencyLexer;
import com.intuit.identity.exptplatform.antlr.DependencyParser;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeWalker;

public class DependencyProcessor {
	Experiment experiment;

	DependencyTypeEnum dtypeEnum;
	List<DependencyUnit> dependentExperiments;
	boolean isDependentExptNotInCache;
	/**
	 * Parse trees keyed by the spec string and shared by every processor, so a repeated spec skips
	 * lexing and parsing.
	 */
	private static Map<String, ParseTree> mapDsParseTree = new HashMap<String, ParseTree>();

	public void evaluateDependency(Experiment experiment, Cache<Integer, Experiment> cachedExperimentMap,
			Map<Integer, Treatment> regularAssignments,
			Map<Integer, Treatment> persistentAssignments,
			HashMap<Integer, Boolean> dependencyEvaluatedExperiments) {
		Integer expId = experiment.getId();
		// The experiment's key is recorded as unsatisfied before its dependencies are visited, so
		// a dependency cycle between cached experiments stops; the final result overwrites it.
		if (dependencyEvaluatedExperiments.containsKey(expId))
			return;
		dependencyEvaluatedExperiments.put(expId, false);

		// The persistent map is dereferenced below without a null check, and the regular map too
		// when the spec is blank, so callers should pass non-null maps.
		if (experiment.getDependencySpec() != null
				&& !experiment.getDependencySpec().trim().isEmpty()) {
			DependencyProcessor dependencyProcessor = dependencyProcessorBuilder(experiment);

			for (DependencyUnit du : dependencyProcessor
					.getDependentExperiments()) {
				Experiment depExp = cachedExperimentMap.getIfPresent(du
						.getExperimentId());
				// A cached dependent is resolved recursively first so that its own entry is ready
				// for the evaluator; one already in the map returns at once.
				if (depExp != null) {
					evaluateDependency(depExp, cachedExperimentMap,
							regularAssignments, persistentAssignments,
							dependencyEvaluatedExperiments);
				} else if (persistentAssignments.containsKey(du
						.getExperimentId())) {
					// An uncached dependent is judged only by its persistent assignment. Example:
					// unit (7,3) with persistent {7 to treatment 3} records 7 as true, treatment 4
					// records false, and unit (7,0) accepts any treatment.
					if (du.getTreatmentId() > 0) {
						if (persistentAssignments.get(du.getExperimentId())
								.getId() == du.getTreatmentId())
							dependencyEvaluatedExperiments.put(
									du.getExperimentId(), true);
						else
							dependencyEvaluatedExperiments.put(
									du.getExperimentId(), false);
					} else
						dependencyEvaluatedExperiments
								.put(du.getExperimentId(), true);
				} else {
					// With no cached experiment and no persistent assignment, the dependent is
					// recorded as unsatisfied.
					dependencyEvaluatedExperiments
							.put(du.getExperimentId(), false);
				}

			}

			if (!dependencyProcessor.isImmediateDependencySatisfied(regularAssignments,
					persistentAssignments, dependencyEvaluatedExperiments))
				dependencyEvaluatedExperiments.put(experiment.getId(), false);
			else
				dependencyEvaluatedExperiments.put(experiment.getId(), true);
		} else {

			// Without a spec, the experiment counts as satisfied exactly when it has a regular or
			// persistent assignment.
			if (regularAssignments.containsKey(expId)
					|| persistentAssignments.containsKey(expId))
				dependencyEvaluatedExperiments.put(expId, true);
			else
				dependencyEvaluatedExperiments.put(expId, false);
		}
		
	}

	public static DependencyProcessor dependencyProcessorBuilder(
			Experiment exp) {
		DependencyProcessor dependencyProcessor = new DependencyProcessor(exp);

		// Walking the tree calls the listener, which sets dtypeEnum and dependentExperiments on
		// this new processor; both stay null if the tree lacks those nodes.
		findImmediateDependency(exp, dependencyProcessor);

		return dependencyProcessor;
	}

	private static void findImmediateDependency(Experiment exp,
			DependencyProcessor dProcessor) {
		ParseTree tree = getParseTree(exp);

		ParseTreeWalker walker = new ParseTreeWalker();
		walker.walk(new DependencyListener(dProcessor), tree);
	}

	private static ParseTree getParseTree(Experiment exp) {
		String key = exp.getDependencySpec();
		ParseTree tree = mapDsParseTree.get(key);

		if (tree == null) {
			ANTLRInputStream input = new ANTLRInputStream(
					exp.getDependencySpec());
			DependencyLexer lexer = new DependencyLexer(input);
			// The default console listeners are replaced on both lexer and parser by
			// DependencySpecificationError instances, so syntax problems go through that class.
			lexer.removeErrorListeners();
			lexer.addErrorListener(new DependencySpecificationError());
			CommonTokenStream tokens = new CommonTokenStream(lexer);

			DependencyParser parser = new DependencyParser(tokens);
			parser.removeErrorListeners();
			parser.addErrorListener(new DependencySpecificationError());
			tree = parser.dependency();
			mapDsParseTree.put(key, tree);
		}

		return tree;
	}

	private boolean isImmediateDependencySatisfied(
			Map<Integer, Treatment> regularAssignments,
			Map<Integer, Treatment> persistentAssignments,
			HashMap<Integer, Boolean> dependencyEvaluatedExperiments) {
		// Delegates to the singleton evaluator of the parsed type and passes it this processor's
		// units.
		return dtypeEnum.getDependencyEvaluator()
				.evaluateImmediateDependency(this.dependentExperiments,
						regularAssignments, persistentAssignments,
						isDependentExptNotInCache,
						dependencyEvaluatedExperiments);
	}

	public Experiment getexperiment() {
		return experiment;
	}

	public void setexperiment(Experiment experiment) {
		this.experiment = experiment;
	}

	public void setDependencyType(DependencyTypeEnum dtype) {
		dtypeEnum = dtype;
	}

	public List<DependencyUnit> getDependentExperiments() {
		return dependentExperiments;
	}

	public void setDependentExperiments(
			List<DependencyUnit> dependentExperiments) {
		this.dependentExperiments = dependentExperiments;
	}

	public DependencyProcessor(Experiment experiment) {
		this.experiment = experiment;
	}

	public DependencyTypeEnum getDependencyType() {
		return dtypeEnum;
	}

}
