/*
 * ANTLR listener that fills a DependencyProcessor while a dependency parse tree is walked: the
 * dtype node sets the rule type and the list node sets the parsed units.
 */
package com.intuit.identity.exptplatform.assignment.dependency;

import com.intuit.identity.exptplatform.antlr.DependencyBaseListener;
import com.intuit.identity.exptplatform.antlr.DependencyParser;

import java.util.ArrayList;
import java.util.List;

public class DependencyListener extends DependencyBaseListener {

	DependencyProcessor dependencyProcessor;

	public DependencyListener(DependencyProcessor dProcessor_) {
		dependencyProcessor = dProcessor_;
	}

	@Override
	public void enterDependency(DependencyParser.DependencyContext ctx) {

	}

	@Override
	public void exitDependency(DependencyParser.DependencyContext ctx) {

	}

	@Override
	public void enterDtype(DependencyParser.DtypeContext ctx) {
		// The node text must equal an enum constant name exactly, otherwise valueOf throws
		// IllegalArgumentException.
		DependencyTypeEnum dte = DependencyTypeEnum.valueOf(ctx.getText());
		dependencyProcessor.setDependencyType(dte);
	}

	@Override
	public void enterList(DependencyParser.ListContext ctx) {
		String[] entries = ctx.getText().split(",");
		List<DependencyUnit> list = new ArrayList<DependencyUnit>();

		for (String entry : entries) {
			// Each entry is "experiment" or "experiment:treatment", and a missing treatment
			// becomes 0, so "12:3,15" yields units (12,3) and (15,0).
			String[] parts = entry.trim().split(":");

			int experimentId = Integer.parseInt(parts[0]);
			int treatmentId = 0;
			if (parts.length > 1) {
				treatmentId = Integer.parseInt(parts[1]);
			}

			list.add(new DependencyUnit(experimentId, treatmentId));
		}

		dependencyProcessor.setDependentExperiments(list);
	}
}
