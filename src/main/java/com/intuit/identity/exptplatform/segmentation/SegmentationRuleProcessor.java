package com.intuit.identity.exptplatform.segmentation;

import com.intuit.identity.exptplatform.antlr.SegmentationRuleLexer;
import com.intuit.identity.exptplatform.antlr.SegmentationRuleParser;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidSegmentationRuleException;
import com.intuit.identity.exptplatform.segmentation.exception.MissingAttributeException;
import com.intuit.identity.exptplatform.segmentation.exception.SegmentationRuleEvalException;
import com.intuit.identity.exptplatform.segmentation.exception.SegmentationRuleSpecificationError;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.misc.ParseCancellationException;
import org.antlr.v4.runtime.tree.ParseTree;

/**
 * The Class SegmentationRuleProcessor.
 */
public class SegmentationRuleProcessor
{
    /** The Constant INTERNAL_CTX_PREFIX. */
    private static final String INTERNAL_CTX_PREFIX = "ixp";

    /** The Constant NAMESPACE_SEP. */
    private static final String NAMESPACE_SEP = ".";

    /**
     * The Constant ASSIGNMENT_ID_KEY. This attribute is introduced in the context to uniquely identify this
     * assignment.
     */
    public static final String ASSIGNMENT_ID_KEY = INTERNAL_CTX_PREFIX + NAMESPACE_SEP + "aID";

    /** Map of parsed segmentation rules keyed off the segmentation rule. */
    private static Map<String, ParseTree> mapSegRuleParser = new ConcurrentHashMap<String, ParseTree>();

    /** Map of data provider namespace maps keyed off the segmentation rule. */
    static ConcurrentHashMap<String, Map<String, Set<String>>> tsvcRuleDataSourceMapCache = new ConcurrentHashMap<String, Map<String, Set<String>>>();

    /**
     * Perform segmentation.
     *
     * @param rule the rule
     * @param context the context
     * @return true, if matches rule
     * @throws InvalidSegmentationRuleException the invalid segmentation rule exception
     * @throws SegmentationRuleEvalException the segmentation rule eval exception
     */
    public static boolean isSegmentationRuleSatisfied(String rule, Map<String, Object> context) throws InvalidSegmentationRuleException, SegmentationRuleEvalException
    {
        boolean matchesRule = false;

        ParseTree tree = parseSegmentationRuleInternal(rule);
        // A new visitor is built per call because it holds the caller's context. The parse tree
        // itself is shared through the cache.
        SegmentationRuleVisitorImpl visitor =  new SegmentationRuleVisitorImpl(context);

        try
        {
            // The rule's top-level value is taken as a boolean. Any failure while visiting or
            // converting is rewrapped below.
            matchesRule = visitor.visit(tree).asBoolean();
        }
        catch (MissingAttributeException exp)
        {
            // This catch must stay ahead of the general Exception catch. Otherwise missing
            // attributes would get the generic message, and Java rejects a subclass catch placed
            // after its superclass.
            throw new SegmentationRuleEvalException("Error in evaluating Segmentation rule due to one or more attributes missing in context map. rule=" + rule + ", profile=" + context, exp);
        }
        catch (Exception exp)
        {
            throw new SegmentationRuleEvalException("Error in evaluating Segmentation rule. rule=" + rule + ", profile=" + context, exp);
        }

        return matchesRule;
    }


    /**
     * Collects the data provider namespaces referenced by the rule, caching the result per rule.
     *
     * @param rule the rule
     * @param context the context
     * @return the namespace map
     * @throws InvalidSegmentationRuleException the invalid segmentation rule exception
     * @throws SegmentationRuleEvalException the segmentation rule eval exception
     */
    public static Map<String, Set<String>> generateDataProviderNamespaceMap(String rule, Map<String, Object> context) throws InvalidSegmentationRuleException, SegmentationRuleEvalException
    {

        // The cache key is the rule alone, not the context. A later call with a different context
        // gets the map built from the first caller's context.
        Map<String, Set<String>> namespaceMap = tsvcRuleDataSourceMapCache.get(rule);

        if(namespaceMap == null)
        {
            ParseTree tree = parseSegmentationRuleInternal(rule);
            namespaceMap = new HashMap<String, Set<String>>();
            SegmentationRuleVisitorImpl visitor =  new SegmentationRuleVisitorImpl(namespaceMap, context);

            try
            {
                visitor.visit(tree);
            }
            catch (Exception exp)
            {
                throw new SegmentationRuleEvalException("Error in evaluating Segmentation rule. rule=" + rule, exp);
            }
            // The map is stored only once the visit has filled it, so a failed visit caches
            // nothing and other threads never read a map still being written.
            tsvcRuleDataSourceMapCache.put(rule, namespaceMap);

        }

        return namespaceMap;
    }


    /**
     * Simple validator of the rule.
     *
     * @param rule the rule
     * @return true, if successful
     * @throws InvalidSegmentationRuleException the invalid segmentation rule exception
     */
    public static boolean parseSegmentationRule(String rule) throws InvalidSegmentationRuleException
    {
        // Returns true whenever parsing succeeds. An invalid rule is reported only by the thrown
        // exception, never by false.
        parseSegmentationRuleInternal(rule);
        return true;
    }

    /**
     * Parses the segmentation rule.
     *
     * @param rule the rule
     * @return the parse tree
     * @throws InvalidSegmentationRuleException the invalid segmentation rule exception
     */
    private static ParseTree parseSegmentationRuleInternal(String rule) throws InvalidSegmentationRuleException
    {
        try
        {
            return parse(rule);
        }
        catch (ParseCancellationException exp)
        {
            // Parse failures surface to callers only as InvalidSegmentationRuleException. The rule
            // text is included to identify which rule failed.
            throw new InvalidSegmentationRuleException("Error in parsing Segmentation rule. rule=" + rule, exp);
        }
    }

    /**
     * Parses the rule, reusing a cached parse tree when available.
     *
     * @param rule the rule
     * @return the parse tree
     */
    private static ParseTree parse(String rule)
    {
        // The cache is keyed by the exact rule text, so rules that differ only in whitespace are
        // parsed and stored separately. A null rule makes this ConcurrentHashMap lookup throw
        // NullPointerException.
        ParseTree ret = mapSegRuleParser.get(rule);

        if (ret == null)
        {
            ANTLRInputStream input = new ANTLRInputStream(rule);
            SegmentationRuleLexer lexer = new SegmentationRuleLexer(input);

            // Replace ANTLR's default console listeners on the lexer and parser. Syntax errors are
            // then reported through SegmentationRuleSpecificationError instead of being printed
            // and skipped.
            lexer.removeErrorListeners();
            lexer.addErrorListener(new SegmentationRuleSpecificationError());
            CommonTokenStream tokens = new CommonTokenStream(lexer);
            SegmentationRuleParser parser = new SegmentationRuleParser(tokens);

            parser.removeErrorListeners();
            parser.addErrorListener(new SegmentationRuleSpecificationError());
            parser.setBuildParseTree(true);
            ret = parser.parse();
            // Concurrent first calls for the same rule may each parse it. The last put wins, and
            // each caller still returns the tree it built.
            mapSegRuleParser.put(rule, ret);
        }

        return ret;
    }
}
