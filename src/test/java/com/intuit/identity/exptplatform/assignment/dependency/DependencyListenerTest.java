/*
 * Parses EXCLUDE_IF_ANY(12:3, 15) with the generated lexer and parser, then walks the tree with a
 * DependencyListener that fills a DependencyProcessor. The test then checks the dependency type
 * and the dependent experiments the processor collected.
 */
package com.intuit.identity.exptplatform.assignment.dependency;

import static org.junit.Assert.assertEquals;

import com.intuit.identity.exptplatform.antlr.DependencyLexer;
import com.intuit.identity.exptplatform.antlr.DependencyParser;

import java.util.List;

import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.junit.Test;

/** An experiment's dependency specification, parsed by the generated grammar and read by DependencyListener. */
public class DependencyListenerTest {

    @Test
    public void specificationGivesTypeAndDependentExperiments() {
        DependencyParser parser = new DependencyParser(new CommonTokenStream(
                new DependencyLexer(CharStreams.fromString("EXCLUDE_IF_ANY(12:3, 15)"))));
        DependencyProcessor processor = new DependencyProcessor(null);

        // parser.dependency() starts parsing at the grammar's dependency rule, and the walker
        // calls the listener's enter and exit methods for each node it visits.
        new ParseTreeWalker().walk(new DependencyListener(processor), parser.dependency());

        assertEquals(DependencyTypeEnum.EXCLUDE_IF_ANY, processor.getDependencyType());
        List<DependencyUnit> units = processor.getDependentExperiments();
        assertEquals(2, units.size());
        assertEquals(12, units.get(0).getExperimentId());
        // 12:3 gives experiment 12 with treatment 3.
        assertEquals(3, units.get(0).getTreatmentId());
        assertEquals(15, units.get(1).getExperimentId());
        // The entry 15 has no colon part, so its treatment id comes back as 0.
        assertEquals(0, units.get(1).getTreatmentId());
    }
}
