/*
 * Evaluates a parsed segmentation rule tree by walking it with an ANTLR visitor and returning a
 * Value, usually a BooleanValue, for each node. The constructor fixes one of two modes for the
 * instance's life: evaluation mode reads attributes from a user context map and compares them with
 * literal values, while collection mode (generateAttributeSourceMap true) only records which
 * data-provider keys the rule needs into dataProviderAttributeMap. In collection mode most
 * comparisons return fixed dummy booleans, and AND/OR visit both sides so every key in the tree
 * gets recorded. Literal visitors strip quote characters and build typed Values. Data-provider
 * lookups for assignments and counts share one key scheme built from the XDSPREFIX constants.
 */
package com.intuit.identity.exptplatform.segmentation;

import com.intuit.identity.exptplatform.antlr.SegmentationRuleBaseVisitor;
import com.intuit.identity.exptplatform.antlr.SegmentationRuleParser;
import com.intuit.identity.exptplatform.segmentation.util.MD5HashImpl;
import com.intuit.identity.exptplatform.segmentation.value.ArrayValue;
import com.intuit.identity.exptplatform.segmentation.value.BooleanValue;
import com.intuit.identity.exptplatform.segmentation.value.CharacterValue;
import com.intuit.identity.exptplatform.segmentation.value.DoubleValue;
import com.intuit.identity.exptplatform.segmentation.value.LocalDateTimeValue;
import com.intuit.identity.exptplatform.segmentation.value.LocalDateValue;
import com.intuit.identity.exptplatform.segmentation.value.LongValue;
import com.intuit.identity.exptplatform.segmentation.value.ObjectValue;
import com.intuit.identity.exptplatform.segmentation.value.OffsetDateTimeValue;
import com.intuit.identity.exptplatform.segmentation.value.StringValue;
import com.intuit.identity.exptplatform.segmentation.value.Value;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Visitor whose result for the root parse node is the rule's outcome in evaluation mode, or a
 * throwaway value in collection mode where the side effect on dataProviderAttributeMap is what
 * matters.
 */
final class SegmentationRuleVisitorImpl extends SegmentationRuleBaseVisitor<Value> {

    /**
     * Attribute name to raw value; never null after construction because both constructors swap a
     * null argument for an empty map.
     */
    Map<String, Object> userContextMap;
    /**
     * Set only by the constructor: false for the one-argument constructor, true for the
     * two-argument one.
     */
    boolean generateAttributeSourceMap;
    /**
     * Provider name to the set of keys the rule reads; assigned only by the two-argument
     * constructor, so it stays null in evaluation mode, where addToDataSourceMapOrGetKV never
     * touches it.
     */
    Map<String, Set<String>> dataProviderAttributeMap;
    /**
     * First segment of every assignment and count key, e.g. "ALL.XDS.a1.ASSGNMT.E42" for
     * assignment id a1 and experiment 42.
     */
    public static final String XDSPREFIX = "ALL.XDS";
    public static final String EXPERIMENT_COUNT = "EXPCOUNT";
    public static final String ASSIGNMENT = "ASSGNMT";
    /**
     * Provider name under which all assignment and count keys are recorded in collection mode.
     */
    public static final String XDS_READ_SERVICE_NAME = "xds";

    /**
     * Anchored patterns used with find(), so they match only when the whole text qualifies;
     * because of the * quantifier an empty string matches all three.
     */
    public static final Pattern NUMERIC_PATTERN = Pattern.compile("^[0-9]*$");
    /**
     * Letters plus '@', '_', '-' and '.'; digits are rejected, e.g. "a.b@c" matches but "a1" does
     * not.
     */
    public static final Pattern ALPHA_PATTERN = Pattern.compile("^[a-zA-Z@_\\-.]*$");
    public static final Pattern ALPHA_NUMERIC_PATTERN = Pattern.compile("^[a-zA-Z0-9@_\\-.]*$");

    @Override
    public Value visitStringAtom(SegmentationRuleParser.StringAtomContext ctx) {
        String val = ctx.getText();
        // Drops the first and last characters, the enclosing double quotes, before undoubling
        // inner quotes.
        val = val.substring(1, val.length() - 1);

        // Doubled double quotes inside the string literal collapse to a single double quote.
        // An example of this functionality is: "asdf""asdf" => "asdf"asdf"
        val = val.replace("\"\"", "\"");
        return new StringValue(val);
    }

    @Override
    public Value visitCharAtom(SegmentationRuleParser.CharAtomContext ctx) {
        String val = ctx.getText();
        // Strips the enclosing characters and then any remaining single quotes, e.g. text 'a'
        // gives "a".
        val = val.substring(1, val.length() - 1).replace("'", "");

        // An empty literal yields the NUL character instead of failing on charAt(0); if more than
        // one character remains, only the first is kept.
        if (val.isEmpty()) {
            return new CharacterValue('\0');
        }

        return new CharacterValue(val.charAt(0));
    }

    @Override
    public Value visitDoubleAtom(SegmentationRuleParser.DoubleAtomContext ctx) {
        // Double.valueOf throws NumberFormatException if the token text is not a valid number;
        // visitDouble below builds the same value for the other rule context.
        return new DoubleValue(Double.valueOf(ctx.getText()));
    }

    @Override
    public Value visitDouble(SegmentationRuleParser.DoubleContext ctx) {
        return new DoubleValue(Double.valueOf(ctx.getText()));
    }

    @Override
    public Value visitLongAtom(SegmentationRuleParser.LongAtomContext ctx) {
        // Long.valueOf throws NumberFormatException when the text overflows the long range.
        return new LongValue(Long.valueOf(ctx.getText()));
    }

    @Override
    public Value visitLong(SegmentationRuleParser.LongContext ctx) {
        return new LongValue(Long.valueOf(ctx.getText()));
    }

    @Override
    public Value visitBooleanAtom(SegmentationRuleParser.BooleanAtomContext ctx) {
        return new BooleanValue(Boolean.valueOf(ctx.getText()));
    }

    @Override
    public Value visitIsoLocalDateAtom(SegmentationRuleParser.IsoLocalDateAtomContext ctx) {
        // All double quotes are removed before the text is handed to
        // LocalDateValue.stringToLocalDate; the non-Atom variant below does the same for its
        // context type.
        return LocalDateValue.stringToLocalDate(ctx.getText().replace("\"", ""));
    }

    @Override
    public Value visitIsoLocalDate(SegmentationRuleParser.IsoLocalDateContext ctx) {
        return LocalDateValue.stringToLocalDate(ctx.getText().replace("\"", ""));
    }

    @Override
    public Value visitIsoLocalDateTimeAtom(SegmentationRuleParser.IsoLocalDateTimeAtomContext ctx) {
        return LocalDateTimeValue.stringToLocalDateTime(ctx.getText().replace("\"", ""));
    }

    @Override
    public Value visitIsoLocalDateTime(SegmentationRuleParser.IsoLocalDateTimeContext ctx) {
        return LocalDateTimeValue.stringToLocalDateTime(ctx.getText().replace("\"", ""));
    }

    @Override
    public Value visitIsoOffsetDateTime(SegmentationRuleParser.IsoOffsetDateTimeContext ctx) {
        return OffsetDateTimeValue.stringToOffsetDateTime(ctx.getText().replace("\"", ""));
    }

    @Override
    public Value visitIsoOffsetDateTimeAtom(SegmentationRuleParser.IsoOffsetDateTimeAtomContext ctx) {
        return OffsetDateTimeValue.stringToOffsetDateTime(ctx.getText().replace("\"", ""));
    }

    @Override
    public Value visitParenExpression(SegmentationRuleParser.ParenExpressionContext ctx) {
        // Parentheses only group, so the inner expression's value passes through unchanged.
        return visit(ctx.expr());
    }

    @Override
    public Value visitNotExpression(SegmentationRuleParser.NotExpressionContext ctx) {
        Value res = visit(ctx.expr());
        return new BooleanValue(!res.asBoolean());
    }

    @Override
    public Value visitIfnullExpression(SegmentationRuleParser.IfnullExpressionContext ctx) {
        String attributeId = ctx.ID().getText();
        // Reads the map directly rather than through getAttributeValue, so the result is true both
        // when the key is absent and when it maps to null; it also runs in collection mode without
        // recording anything.
        boolean valuePresentInContext = userContextMap.get(attributeId) != null;
        return new BooleanValue(!valuePresentInContext);
    }

    @Override
    public Value visitRelationExprDateLiteralRHS(SegmentationRuleParser.RelationExprDateLiteralRHSContext ctx) {
        // In collection mode user-context comparisons read nothing and return false; they name
        // context attributes, not provider keys, so there is nothing to record.
        if (this.generateAttributeSourceMap) {
            return new BooleanValue(false);
        }
        Value lhsAttribute = getAttributeValue(ctx.ID().getText());
        Value rhsValue = visit(ctx.iso_date_type());

        return new BooleanValue(lhsAttribute.compare(ctx.op.getType(), rhsValue));
    }

    @Override
    public Value visitRelationCurrentDateLiteralRHS(SegmentationRuleParser.RelationCurrentDateLiteralRHSContext ctx) {
        if (this.generateAttributeSourceMap) {
            return new BooleanValue(false);
        }
        Value rhsValue = visit(ctx.iso_date_type());
        // Passes rhsValue so Value.valueOfCurrentDate can build the current-date side from the
        // literal it will be compared with.
        Value lhsValue = Value.valueOfCurrentDate(rhsValue);

        return new BooleanValue(lhsValue.compare(ctx.op.getType(), rhsValue));
    }

    @Override
    public Value visitEqualityCurrentDayLiteralRHS(SegmentationRuleParser.EqualityCurrentDayLiteralRHSContext ctx) {
        if (this.generateAttributeSourceMap) {
            return new BooleanValue(false);
        }
        Value rhsValue = visit(ctx.weekday());
        // Uses the system default time zone; DayOfWeek.name() yields upper-case names such as
        // MONDAY.
        String dayOfWeek = LocalDate.now().getDayOfWeek().name();
        Value lhsValue = new StringValue(dayOfWeek, "dayOfWeek");
        return new BooleanValue(lhsValue.compare(ctx.op.getType(), rhsValue));
    }

    @Override
    public Value visitWeekday(SegmentationRuleParser.WeekdayContext ctx) {
        // Only double quotes are stripped; the weekday's case is left as written.
        String val = ctx.getText().replace("\"", "");
        return new StringValue(val);
    }

    @Override
    public Value visitRelationExpressionLiteralRHS(SegmentationRuleParser.RelationExpressionLiteralRHSContext ctx) {
        if (this.generateAttributeSourceMap) {
            return new BooleanValue(false);
        }
        Value attribute1 = getAttributeValue(ctx.ID().getText());
        Value attribute2 = visit(ctx.number());

        return new BooleanValue(attribute1.compare(ctx.op.getType(), attribute2));
    }

    @Override
    public Value visitRegularExpressionPatternRHS(SegmentationRuleParser.RegularExpressionPatternRHSContext ctx) {
        if (this.generateAttributeSourceMap) {
            return new BooleanValue(false);
        }
        Value attribute1 = getAttributeValue(ctx.ID().getText());
        String regexPattern = ctx.STRING().getText();
        // Every double quote in the token is removed, including any inside the pattern itself.
        Value param2 = new StringValue(regexPattern.replace("\"", ""));

        // The pattern value is the receiver and the attribute the argument, the reverse of the
        // numeric relation above.
        return new BooleanValue(param2.compare(ctx.op.getType(), attribute1));
    }

    @Override
    public Value visitEqualityExpressionLiteralRHS(SegmentationRuleParser.EqualityExpressionLiteralRHSContext ctx) {
        if (this.generateAttributeSourceMap) {
            return new BooleanValue(false);
        }
        Value attribute1 = getAttributeValue(ctx.ID().getText());
        Value attribute2 = visit(ctx.atom());
        // The literal is the receiver here too, so the literal Value's compare decides how the
        // attribute is matched.
        return new BooleanValue(attribute2.compare(ctx.op.getType(), attribute1));
    }

    @Override
    public Value visitRegularExpressionAnyIn(SegmentationRuleParser.RegularExpressionAnyInContext ctx) {
        if (this.generateAttributeSourceMap) {
            return new BooleanValue(false);
        }
        Value attribute1 = getAttributeValue(ctx.ID().getText());
        Value attribute2 = visit(ctx.array());

        return new BooleanValue(attribute2.compare(ctx.op.getType(), attribute1));
    }

    @Override
    public Value visitRegularExpressionAllIn(SegmentationRuleParser.RegularExpressionAllInContext ctx) {
        if (this.generateAttributeSourceMap) {
            return new BooleanValue(false);
        }
        Value attribute1 = getAttributeValue(ctx.ID().getText());
        Value attribute2 = visit(ctx.array());

        return new BooleanValue(attribute2.compare(ctx.op.getType(), attribute1));
    }

    @Override
    public Value visitEqualityTSVCExpressionLiteralRHS(SegmentationRuleParser.EqualityTSVCExpressionLiteralRHSContext ctx) {

        // TSVC comparisons have no early-false guard; visiting tsvc records the key in collection
        // mode, and compareAndReturnValue then returns true.
        Value rhsValue = visit(ctx.tsvc());
        Value lhsValue = visit(ctx.atom());
        return compareAndReturnValue(lhsValue, rhsValue, ctx.op);
    }

    @Override
    public Value visitRelationTSVCExpressionLiteralRHS(SegmentationRuleParser.RelationTSVCExpressionLiteralRHSContext ctx) {

        Value rhsValue = visit(ctx.tsvc());
        Value lhsValue = visit(ctx.number());
        // For relational TSVC forms the looked-up value is the receiver, unlike the equality,
        // regex and array TSVC forms, where the literal is.
        return compareAndReturnValue(rhsValue, lhsValue, ctx.op);
    }

    @Override
    public Value visitRegularTSVCExpressionPatternRHS(SegmentationRuleParser.RegularTSVCExpressionPatternRHSContext ctx) {

        Value rhsValue = visit(ctx.tsvc());
        String regexPattern = ctx.STRING().getText();
        Value lhsValue = new StringValue(regexPattern.replace("\"", ""));

        return compareAndReturnValue(lhsValue, rhsValue, ctx.op);
    }

    @Override
    public Value visitRelationTSVCExprDateLiteralRHS(SegmentationRuleParser.RelationTSVCExprDateLiteralRHSContext ctx) {
        Value rhsValue = visit(ctx.tsvc());
        Value lhsValue = visit(ctx.iso_date_type());

        return compareAndReturnValue(rhsValue, lhsValue, ctx.op);
    }

    @Override
    public Value visitRegularTSVCExpressionAllInArray(SegmentationRuleParser.RegularTSVCExpressionAllInArrayContext ctx) {
        Value rhsValue = visit(ctx.tsvc());
        Value lhsValue = visit(ctx.array());
        return compareAndReturnValue(lhsValue, rhsValue, ctx.op);
    }

    @Override
    public Value visitRegularTSVCExpressionAnyInArray(SegmentationRuleParser.RegularTSVCExpressionAnyInArrayContext ctx) {
        Value rhsValue = visit(ctx.tsvc());
        Value lhsValue = visit(ctx.array());
        return compareAndReturnValue(lhsValue, rhsValue, ctx.op);
    }

    @Override
    public Value visitArray(SegmentationRuleParser.ArrayContext ctx) {
        // Holds the Value produced for each atom, in source order, rather than raw Java objects.
        List<Object> elements = new ArrayList<>();

        for (SegmentationRuleParser.AtomContext atom : ctx.atom()) {
            elements.add(visit(atom));
        }
        return new ArrayValue(elements);
    }

    @Override
    public Value visitTsvc(SegmentationRuleParser.TsvcContext ctx) {
        // The provider name is unquoted and lower-cased, so "XDS" and "xds" land in the same map
        // entry; the path, with quotes removed, becomes the lookup key.
        String dataProvider = ctx.dataSource().STRING().getText().replace("\"", "").toLowerCase();
        return addToDataSourceMapOrGetKV(ctx.path().STRING().getText().replace("\"", ""), dataProvider);
    }

    @Override
    public Value visitAndExpression(SegmentationRuleParser.AndExpressionContext ctx) {
        Value operand1 = visit(ctx.expr(0));

        // Short-circuits only in evaluation mode; in collection mode the right side is still
        // visited so its keys are recorded.
        if (!operand1.asBoolean() && !this.generateAttributeSourceMap) {
            return new BooleanValue(Boolean.FALSE);
        }

        Value operand2 = visit(ctx.expr(1));

        return new BooleanValue(operand1.asBoolean() && operand2.asBoolean());
    }

    @Override
    public Value visitOrExpression(SegmentationRuleParser.OrExpressionContext ctx) {
        Value operand1 = visit(ctx.expr(0));

        // In evaluation mode a true left side ends the OR; otherwise the result is taken from the
        // right operand alone.
        if (operand1.asBoolean() && !this.generateAttributeSourceMap) {
            return new BooleanValue(Boolean.TRUE);
        }

        Value operand2 = visit(ctx.expr(1));

        return new BooleanValue(operand2.asBoolean());
    }

    @Override
    public Value visitParse(SegmentationRuleParser.ParseContext ctx) {
        // Root rule: the value of the single top-level expression is the rule's result.
        return visit(ctx.expr());
    }

    @Override
    public Value visitIdModuloExpression(SegmentationRuleParser.IdModuloExpressionContext ctx) {
        Value attribute1 = visit(ctx.id_mod());
        // The LONG token's text is the bucket value compared with the hashed bucket from
        // visitId_mod.
        String offsetValue = ctx.LONG().toString();
        Value attribute2 = new LongValue(Long.valueOf(offsetValue));
        return compareAndReturnValue(attribute1, attribute2, ctx.op);
    }

    @Override
    public Value visitIsNumericExpression(SegmentationRuleParser.IsNumericExpressionContext ctx) {
        String attributeId = ctx.isNumeric().ID().getText();
        // The three character-class checks differ only in the pattern passed to patternCheck.
        return patternCheck(NUMERIC_PATTERN, attributeId, ctx.BOOLEAN(), ctx.op);
    }

    @Override
    public Value visitIsAlphaExpression(SegmentationRuleParser.IsAlphaExpressionContext ctx) {
        String attributeId = ctx.isAlpha().ID().getText();
        return patternCheck(ALPHA_PATTERN, attributeId, ctx.BOOLEAN(), ctx.op);
    }

    @Override
    public Value visitIsAlphaNumericExpression(SegmentationRuleParser.IsAlphaNumericExpressionContext ctx) {
        String attributeId = ctx.isAlphaNumeric().ID().getText();
        return patternCheck(ALPHA_NUMERIC_PATTERN, attributeId, ctx.BOOLEAN(), ctx.op);
    }

    @Override
    public Value visitCountAssgmtExptExpression(SegmentationRuleParser.CountAssgmtExptExpressionContext ctx) {
        // The assignment id and experiment id are read straight from the child contexts and
        // unquoted; the child node itself is never visited.
        String assignmentId = ctx.limitAssignedIdentitiesForExperiment().assignmentId().getText();
        assignmentId = assignmentId.replace("\"", "");
        String exptId = ctx.limitAssignedIdentitiesForExperiment().exptID().getText();
        exptId = exptId.replace("\"", "");
        String limitValue = ctx.LONG().toString();
        Value limit = new LongValue(Long.valueOf(limitValue));
        // A null version leaves the ".V" suffix off both keys built in
        // checkAssignmentAndThenCount.
        return checkAssignmentAndThenCount(ctx.op, assignmentId, exptId, null, limit);
    }

    @Override
    public Value visitCountAssgmtExptVersExpression(SegmentationRuleParser.CountAssgmtExptVersExpressionContext ctx) {
        String assignmentId = ctx.limitAssignedIdentitiesForExperimentAndVersion().assignmentId().getText();
        assignmentId = assignmentId.replace("\"", "");
        String exptId = ctx.limitAssignedIdentitiesForExperimentAndVersion().exptID().getText();
        exptId = exptId.replace("\"", "");
        // Identical to the experiment-only form except that a version string is added to both
        // keys.
        String version = ctx.limitAssignedIdentitiesForExperimentAndVersion().version().getText();
        version = version.replace("\"", "");
        String limitValue = ctx.LONG().toString();
        Value limit = new LongValue(Long.valueOf(limitValue));
        return checkAssignmentAndThenCount(ctx.op, assignmentId, exptId, version, limit);
    }

    @Override
    public Value visitAssignmentToExptExpression(SegmentationRuleParser.AssignmentToExptExpressionContext ctx) {
        // The looked-up assignment value is compared with the BOOLEAN literal, so a rule can
        // require assignment to be either true or false.
        Value attribute = visit(ctx.assignmentsToExperiment());
        String booleanValue = ctx.BOOLEAN().toString();
        Value expectedValue = new BooleanValue(Boolean.valueOf(booleanValue));
        return compareAndReturnValue(attribute, expectedValue, ctx.op);

    }

    @Override
    public Value visitAssignmentToExptVersExpression(SegmentationRuleParser.AssignmentToExptVersExpressionContext ctx) {
        Value attribute = visit(ctx.assignmentsToExperimentVersion());
        String booleanValue = ctx.BOOLEAN().toString();
        Value expectedValue = new BooleanValue(Boolean.valueOf(booleanValue));
        return compareAndReturnValue(attribute, expectedValue, ctx.op);
    }

    @Override
    public Value visitAssignmentToTrtmntExpression(SegmentationRuleParser.AssignmentToTrtmntExpressionContext ctx) {
        Value attribute = visit(ctx.assignmentsToTreatment());
        String booleanValue = ctx.BOOLEAN().toString();
        Value expectedValue = new BooleanValue(Boolean.valueOf(booleanValue));
        return compareAndReturnValue(attribute, expectedValue, ctx.op);
    }

    @Override
    public Value visitAssignmentToTrtmntVersExpression(SegmentationRuleParser.AssignmentToTrtmntVersExpressionContext ctx) {
        Value attribute = visit(ctx.assignmentsToTreatmentVersion());
        String booleanValue = ctx.BOOLEAN().toString();
        Value expectedValue = new BooleanValue(Boolean.valueOf(booleanValue));
        return compareAndReturnValue(attribute, expectedValue, ctx.op);
    }

    /**
     * Limit nodes are consumed by visitCountAssgmtExpt* and visitCountAssgmtExptVersExpression,
     * which read their children directly instead of visiting them.
     */
    @Override
    public Value visitLimitAssignedIdentitiesForExperiment(SegmentationRuleParser.LimitAssignedIdentitiesForExperimentContext ctx) {
        //Assume that this method will never be called.
        throw new RuntimeException("This method should not have been called.");
    }

    @Override
    public Value visitLimitAssignedIdentitiesForExperimentAndVersion(SegmentationRuleParser.LimitAssignedIdentitiesForExperimentAndVersionContext ctx) {
        //Assume that this method will never be called.
        throw new RuntimeException("This method should not have been called.");
    }

    @Override
    public Value visitAssignmentsToExperiment(SegmentationRuleParser.AssignmentsToExperimentContext ctx) {
        // No version is passed, so the key ends at the experiment id, e.g.
        // "ALL.XDS.a1.ASSGNMT.E42".
        return getAssignmentToExpt(ctx.assignmentId().getText().replace("\"", ""),
                ctx.exptID().getText().replace("\"", ""),
                null);
    }

    @Override
    public Value visitAssignmentsToExperimentVersion(SegmentationRuleParser.AssignmentsToExperimentVersionContext ctx) {
        String assignmentId = ctx.assignmentId().getText();
        assignmentId = assignmentId.replace("\"", "");

        String exptId = ctx.exptID().getText();
        exptId = exptId.replace("\"", "");

        String version = ctx.version().getText();
        version = version.replace("\"", "");
        String dataProvider = XDS_READ_SERVICE_NAME;
        // With version 3 the key becomes "ALL.XDS.a1.ASSGNMT.E42.V3".
        return addToDataSourceMapOrGetKV(constructKeyForExperimentAssignment(assignmentId, exptId, version), dataProvider);
    }

    @Override
    public Value visitAssignmentsToTreatment(SegmentationRuleParser.AssignmentsToTreatmentContext ctx) {
        String assignmentId = ctx.assignmentId().getText();
        assignmentId = assignmentId.replace("\"", "");

        String trtmntId = ctx.trtmntID().getText();
        trtmntId = trtmntId.replace("\"", "");
        String dataProvider = XDS_READ_SERVICE_NAME;

        // Treatment keys use ".T" in place of ".E", e.g. "ALL.XDS.a1.ASSGNMT.T7".
        return addToDataSourceMapOrGetKV(constructKeyForTreatmentAssignment(assignmentId, trtmntId, null), dataProvider);
    }

    @Override
    public Value visitAssignmentsToTreatmentVersion(SegmentationRuleParser.AssignmentsToTreatmentVersionContext ctx) {
        String assignmentId = ctx.assignmentId().getText();
        assignmentId = assignmentId.replace("\"", "");

        String trtmntId = ctx.trtmntID().getText();
        trtmntId = trtmntId.replace("\"", "");

        String version = ctx.version().getText();
        version = version.replace("\"", "");
        String dataProvider = XDS_READ_SERVICE_NAME;

        return addToDataSourceMapOrGetKV(constructKeyForTreatmentAssignment(assignmentId, trtmntId, version), dataProvider);
    }

    @Override
    public Value visitId_mod(SegmentationRuleParser.Id_modContext ctx) {
        // Hashes the user's aID with the given salt and constant and buckets it by the divisor
        if (this.generateAttributeSourceMap) {
            // In collection mode no hashing occurs; the false result is later discarded by
            // compareAndReturnValue, which returns true.
            return new BooleanValue(false);
        }

        // The identity always comes from this fixed context attribute, never from the rule text.
        String attributeValue = "ixp.aID";
        Value aId = getAttributeValue(attributeValue);

        // Runs Value.checkForNullAndAttributeMissing on the looked-up value before its text is
        // used as hash input.
        Value.checkForNullAndAttributeMissing(aId);

        String aIdString = aId.toString();

        String hashingConstant = ctx.hashingConstant().getText();
        hashingConstant = hashingConstant.replace("\"", "");

        String salt = ctx.salt().getText();
        salt = salt.replace("\"", "");

        String divisor = ctx.divisor().getText();
        divisor = divisor.replace("\"", "");
        // Long.valueOf throws on non-numeric text, and a divisor of 0 makes the % below throw
        // ArithmeticException.
        long divisorValue = Long.valueOf(divisor);

        long hashValue = MD5HashImpl.hash(aIdString, salt, hashingConstant);
        // Example: a hash of -1234 with divisor 100 gives abs 1234 and bucket 34.
        long id = Math.abs(hashValue) % divisorValue; // reduce the hash to a bucket below the divisor
        return new LongValue(id);
    }

    /**
     * Lets an identity already assigned to the experiment (and version, if given) pass regardless
     * of the limit; otherwise compares the experiment's count value with the limit using op.
     */
    private Value checkAssignmentAndThenCount(Token op, String assignmentId, String exptId, String version, Value limit) {
        Value attribute1 = getAssignmentToExpt(assignmentId, exptId, version);

        // In collection mode this check is skipped, so the count key is recorded alongside the
        // assignment key.
        if (!this.generateAttributeSourceMap && attribute1.asBoolean()) {
            return attribute1;
        }

        String dataProvider = XDS_READ_SERVICE_NAME;
        // Example: experiment 42 without a version reads "ALL.XDS.EXPCOUNT.E42".
        Value attribute2 = addToDataSourceMapOrGetKV(constructKeyForExperimentCount(exptId, version), dataProvider);
        return compareAndReturnValue(attribute2, limit, op);
    }

    private Value getAssignmentToExpt(String assignmentId, String exptId, String version) {
        String dataProvider = XDS_READ_SERVICE_NAME;
        return addToDataSourceMapOrGetKV(constructKeyForExperimentAssignment(assignmentId, exptId, version), dataProvider);
    }

    /**
     * Shared by the isNumeric, isAlpha and isAlphaNumeric visitors; compares whether the
     * attribute's text fits the pattern with the rule's BOOLEAN literal using the given operator.
     */
    private Value patternCheck(Pattern pattern, String attributeId, TerminalNode booleanExpression, Token operation) {
        if (this.generateAttributeSourceMap) {
            return new BooleanValue(false);
        }

        Value attribute1 = getAttributeValue(attributeId);

        Value.checkForNullAndAttributeMissing(attribute1);

        String attribute1String = attribute1.toString();

        Matcher m = pattern.matcher(attribute1String);
        // Example: "12a" fails NUMERIC_PATTERN, so bool1 is false.
        Value bool1 = new BooleanValue(m.find());

        Value bool2 = new BooleanValue(Boolean.valueOf(booleanExpression.getText()));
        return compareAndReturnValue(bool1, bool2, operation);
    }

    /**
     * Single point where provider keys are either recorded (collection mode) or resolved from the
     * user context map (evaluation mode).
     */
    private Value addToDataSourceMapOrGetKV(String attributeKey, String dataProvider) {
        Value attribute;

        if (this.generateAttributeSourceMap) {
            // putIfAbsent then get creates each provider's set once; being a set, it holds a key
            // only once even if the rule names it repeatedly.
            this.dataProviderAttributeMap.putIfAbsent(dataProvider, new HashSet<String>());
            this.dataProviderAttributeMap.get(dataProvider).add(attributeKey);

            // dummy value is needed in order to return a Value of type BooleanValue
            attribute = new BooleanValue(true);
        } else {
            attribute = getAttributeValue(attributeKey);
        }

        return attribute;
    }

    /**
     * Layout: ALL.XDS.<assignmentId>.ASSGNMT.E<exptId>, plus .V<version> only when the version is
     * non-null and non-empty.
     */
    private String constructKeyForExperimentAssignment(String assignmentId, String exptId, String version) {
        String retVal = XDSPREFIX + "." + assignmentId + "." + ASSIGNMENT + ".E" + exptId;

        if (version != null && !version.isEmpty()) {
            retVal = retVal + ".V" + version;
        }
        return retVal;
    }

    /**
     * Layout: ALL.XDS.EXPCOUNT.E<exptId>[.V<version>]; the count is per experiment and carries no
     * assignment id.
     */
    private String constructKeyForExperimentCount(String exptId, String version) {
        String retVal = XDSPREFIX + "." + EXPERIMENT_COUNT + ".E" + exptId;

        if (version != null && !version.isEmpty()) {
            retVal = retVal + ".V" + version;
        }
        return retVal;
    }

    /**
     * Same layout as experiment assignment keys but with ".T" and the treatment id.
     */
    private String constructKeyForTreatmentAssignment(String assignmentId, String trtmntId, String version) {
        String retVal = XDSPREFIX + "." + assignmentId + "." + ASSIGNMENT + ".T" + trtmntId;

        if (version != null && !version.isEmpty()) {
            retVal = retVal + ".V" + version;
        }
        return retVal;
    }

    private Value compareAndReturnValue(Value attribute1, Value attribute2, Token op) {
        // In collection mode every comparison counts as true, so callers never evaluate values
        // that were never loaded.
        if (this.generateAttributeSourceMap) {
            return new BooleanValue(true);
        }

        return new BooleanValue(attribute1.compare(op.getType(), attribute2));
    }

    /**
     * Resolves an attribute in three cases: a present value is converted by
     * Value.valueOfUserAttribute, a key mapped to null becomes NULL_VALUE, and an absent key
     * becomes UNKNOWN; no case throws here.
     */
    private Value getAttributeValue(String attributeName) {
        Value attribute;

        if (this.userContextMap.containsKey(attributeName)) {
            Object valueObject = this.userContextMap.get(attributeName);
            if (valueObject == null) {
                //If user context map contains this key but value is null,
                // mark it as null value and continue so that it will not cause any parse errors
                attribute = new ObjectValue(Value.NULL_VALUE, attributeName);
            } else {
                attribute = Value.valueOfUserAttribute(valueObject, attributeName);
            }
        } else {
            // If user context map do not have key put it as unknown and continue
            // so that it will not cause any parse errors.
            attribute = new ObjectValue(Value.UNKNOWN, attributeName);
        }

        // Every returned value, including the NULL and UNKNOWN placeholders, is flagged as coming
        // from an attribute.
        attribute.setAttribute(true);
        return attribute;
    }

    /**
     * Evaluation-mode constructor, package-private; dataProviderAttributeMap stays null, which the
     * evaluation paths never read.
     */
    SegmentationRuleVisitorImpl(Map<String, Object> userContextMap) {
        this.userContextMap = userContextMap;
        this.generateAttributeSourceMap = false;

        if (userContextMap == null) {
            this.userContextMap = Collections.emptyMap();
        }
    }

    /**
     * Collection-mode constructor; the caller's dataProviderAttributeMap is filled in place as the
     * tree is visited, so it must be mutable.
     */
    public SegmentationRuleVisitorImpl(Map<String, Set<String>> dataProviderAttributeMap, Map<String, Object> userContextMap) {
        this.dataProviderAttributeMap = dataProviderAttributeMap;
        this.generateAttributeSourceMap = true;
        this.userContextMap = userContextMap;

        if (userContextMap == null) {
            this.userContextMap = Collections.emptyMap();
        }
    }
}
