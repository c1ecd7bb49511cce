/*
 * Experiment lifecycle states and the moves allowed between them. Each transition constant lists a
 * state followed by the states it may move to, and a static table is built from those lists once
 * the constants exist. isStateTransitionAllowed looks up the current state in the table and checks
 * whether the target is in its list.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public enum ExperimentState {
	NOT_STARTED,
	RUNNING,
	PAUSED,
	COMPLETED;

	public boolean isStateTransitionAllowed(ExperimentState newState) {
		return ExperimentStateTransition.isStateTransitionAllowed(this, newState);
	}

	public enum ExperimentStateTransition {
		NOT_STARTED(ExperimentState.NOT_STARTED, ExperimentState.RUNNING),
		RUNNING(ExperimentState.RUNNING, ExperimentState.PAUSED, ExperimentState.COMPLETED),
		PAUSED(ExperimentState.PAUSED, ExperimentState.RUNNING, ExperimentState.COMPLETED),
		COMPLETED(ExperimentState.COMPLETED);

		/**
		 * An EnumMap keyed by the current state, filled once during class initialization.
		 */
		private static final Map<ExperimentState, ArrayList<ExperimentState>> m = new EnumMap<>(ExperimentState.class);
		private final transient List<ExperimentState> allowedStateTransitions;

		static {
			// Later constants overwrite entries that earlier ones made for the same key. For
			// example, RUNNING is last written by PAUSED as [PAUSED, RUNNING, COMPLETED], and
			// NOT_STARTED keeps [NOT_STARTED, RUNNING].
			for (ExperimentStateTransition transition : ExperimentStateTransition.values()) {
				for (ExperimentState state : transition.getAllowedStateTransitions()) {
					m.put(state, new ArrayList<>(transition.getAllowedStateTransitions()));
				}
			}
		}

		ExperimentStateTransition(ExperimentState... allowedTransitions) {
			this.allowedStateTransitions = Arrays.asList(allowedTransitions);
		}

		protected static boolean isStateTransitionAllowed(final ExperimentState oldState,
														  final ExperimentState newState) {
			// A null oldState finds no entry and throws NullPointerException. Staying in the same
			// state always returns true.
			return m.get(oldState).contains(newState);
		}

		private List<ExperimentState> getAllowedStateTransitions() {
			return allowedStateTransitions;
		}
	}
}
