/*
 * Exercises two static entry points. isSegmentationRuleSatisfied parses a rule and evaluates it
 * against a map of user attributes. generateDataProviderNamespaceMap parses a rule only to collect
 * the data-provider keys it reads, grouped by namespace. The tests cover case-insensitive strings,
 * numbers, list membership, dates, null checks, AND binding before OR, malformed text and an
 * impossible date.
 */
package com.intuit.identity.exptplatform.segmentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.intuit.identity.exptplatform.segmentation.exception.InvalidSegmentationRuleException;
import com.intuit.identity.exptplatform.segmentation.exception.SegmentationRuleEvalException;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** Segmentation rules of experiments, parsed by the generated grammar and evaluated against a user's context. */
public class SegmentationRuleProcessorTest {

    /**
     * Pairs alternating key and value arguments into a context map. Keys must be Strings, and an
     * odd count throws on the last key.
     */
    private static Map<String, Object> user(Object... keysAndValues) {
        Map<String, Object> context = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            context.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return context;
    }

    @Test
    public void ruleIsEvaluatedAgainstTheUserContext() throws Exception {
        String rule = "(state == \"ca\" AND age >= 21) OR plan hasAnyOf [\"gold\", \"silver\"]";
        // CA equals ca ignoring case, and 30 >= 21.
        assertTrue(SegmentationRuleProcessor.isSegmentationRuleSatisfied(rule, user("state", "CA", "age", 30, "plan", "basic")));
        // The state test fails, but silver is in the list.
        assertTrue(SegmentationRuleProcessor.isSegmentationRuleSatisfied(rule, user("state", "NY", "age", 30, "plan", "silver")));
        // Age 20 fails the AND, and basic is not in the list.
        assertFalse(SegmentationRuleProcessor.isSegmentationRuleSatisfied(rule, user("state", "CA", "age", 20, "plan", "basic")));

        // AND binds tighter than OR: true OR (false AND false)
        assertTrue(SegmentationRuleProcessor.isSegmentationRuleSatisfied(
                "vip == true OR state == \"NY\" AND age >= 65", user("vip", true, "state", "CA", "age", 30)));

        // A LocalDate in the context is compared with the quoted date text, and NOT ifnull(state)
        // holds because state is present.
        assertTrue(SegmentationRuleProcessor.isSegmentationRuleSatisfied(
                "signupDate before \"2020-01-01\" AND NOT ifnull(state)",
                user("signupDate", LocalDate.of(2019, 6, 1), "state", "CA")));
    }

    @Test
    public void notEqualIsTheOppositeOfEqualForStrings() throws Exception {
        // == ignores the case of strings, so != does too
        assertTrue(SegmentationRuleProcessor.isSegmentationRuleSatisfied("state == \"ca\"", user("state", "CA")));
        // The same value as above, so != must give the negation of ==.
        assertFalse(SegmentationRuleProcessor.isSegmentationRuleSatisfied("state != \"ca\"", user("state", "CA")));
        assertTrue(SegmentationRuleProcessor.isSegmentationRuleSatisfied("state != \"ca\"", user("state", "NY")));
    }

    @Test
    public void malformedRuleIsRejected() {
        try {
            // The rule stops after the operator. InvalidSegmentationRuleException is expected, and
            // any other exception fails the test.
            SegmentationRuleProcessor.isSegmentationRuleSatisfied("age >= ", user("age", 30));
            fail("a rule without its right-hand side must not parse");
        } catch (InvalidSegmentationRuleException expected) {
            // reported as an invalid rule, not evaluated
        } catch (Exception other) {
            fail("unexpected " + other);
        }
    }

    @Test
    public void dataProviderKeysOfARuleAreCollectedWithoutEvaluating() throws Exception {
        Map<String, Set<String>> namespaces = SegmentationRuleProcessor.generateDataProviderNamespaceMap(
                "tsvc(\"XDS\", \"plan.tier\") == \"gold\" OR assignmentsToExperiment(\"a1\", \"42\") == true",
                Collections.<String, Object>emptyMap());

        assertEquals(Collections.singleton("xds"), namespaces.keySet());
        // The namespace XDS comes back lowercased. tsvc adds its key as written, and
        // assignmentsToExperiment adds a composite key built from a1 and 42.
        assertEquals(new HashSet<>(Arrays.asList("plan.tier", "ALL.XDS.a1.ASSGNMT.E42")), namespaces.get("xds"));
    }

    @Test
    public void ruleWhoseKeysCannotBeCollectedFailsEveryTime() {
        // The first comparison can be collected, but the second compares against a date that does
        // not exist.
        String rule = "tsvc(\"XDS\", \"plan.tier\") == \"gold\" AND tsvc(\"XDS\", \"signup\") before \"2021-02-30\"";
        // A second call checks that the error is raised again rather than answered from a partly
        // filled map.
        for (int call = 1; call <= 2; call++) {
            try {
                SegmentationRuleProcessor.generateDataProviderNamespaceMap(rule, Collections.<String, Object>emptyMap());
                fail("call " + call + ": February has no 30th day");
            } catch (SegmentationRuleEvalException expected) {
                // reported on each call, not answered later from a half-filled map
            } catch (Exception other) {
                fail("unexpected " + other);
            }
        }
    }
}
