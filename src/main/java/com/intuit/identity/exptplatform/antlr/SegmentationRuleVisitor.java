package com.intuit.identity.exptplatform.antlr;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link SegmentationRuleParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface SegmentationRuleVisitor<T> extends SegmentationRuleParserVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#assignmentsToExperimentVersion}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAssignmentsToExperimentVersion(SegmentationRuleParser.AssignmentsToExperimentVersionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#assignmentToExptVersExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAssignmentToExptVersExpression(SegmentationRuleParser.AssignmentToExptVersExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#parse}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitParse(SegmentationRuleParser.ParseContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#countAssgmtExptExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCountAssgmtExptExpression(SegmentationRuleParser.CountAssgmtExptExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#assignmentsToTreatment}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAssignmentsToTreatment(SegmentationRuleParser.AssignmentsToTreatmentContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#equalityCurrentDayLiteralRHS}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEqualityCurrentDayLiteralRHS(SegmentationRuleParser.EqualityCurrentDayLiteralRHSContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#relationCurrentDateLiteralRHS}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitRelationCurrentDateLiteralRHS(SegmentationRuleParser.RelationCurrentDateLiteralRHSContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#regularExpressionAllIn}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitRegularExpressionAllIn(SegmentationRuleParser.RegularExpressionAllInContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#assignmentToTrtmntVersExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAssignmentToTrtmntVersExpression(SegmentationRuleParser.AssignmentToTrtmntVersExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#assignmentToExptExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAssignmentToExptExpression(SegmentationRuleParser.AssignmentToExptExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#path}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitPath(SegmentationRuleParser.PathContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#limitAssignedIdentitiesForExperiment}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLimitAssignedIdentitiesForExperiment(SegmentationRuleParser.LimitAssignedIdentitiesForExperimentContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#tsvc}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTsvc(SegmentationRuleParser.TsvcContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#assignmentId}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAssignmentId(SegmentationRuleParser.AssignmentIdContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#equalityExpressionLiteralRHS}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEqualityExpressionLiteralRHS(SegmentationRuleParser.EqualityExpressionLiteralRHSContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#charAtom}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCharAtom(SegmentationRuleParser.CharAtomContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#version}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitVersion(SegmentationRuleParser.VersionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#isoOffsetDateTimeAtom}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIsoOffsetDateTimeAtom(SegmentationRuleParser.IsoOffsetDateTimeAtomContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#relationExprDateLiteralRHS}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitRelationExprDateLiteralRHS(SegmentationRuleParser.RelationExprDateLiteralRHSContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#regularExpressionPatternRHS}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitRegularExpressionPatternRHS(SegmentationRuleParser.RegularExpressionPatternRHSContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#assignmentsToExperiment}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAssignmentsToExperiment(SegmentationRuleParser.AssignmentsToExperimentContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#exptID}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExptID(SegmentationRuleParser.ExptIDContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#parenExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitParenExpression(SegmentationRuleParser.ParenExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#regularTSVCExpressionAllInArray}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitRegularTSVCExpressionAllInArray(SegmentationRuleParser.RegularTSVCExpressionAllInArrayContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#regularTSVCExpressionAnyInArray}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitRegularTSVCExpressionAnyInArray(SegmentationRuleParser.RegularTSVCExpressionAnyInArrayContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#doubleAtom}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDoubleAtom(SegmentationRuleParser.DoubleAtomContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#equalityTSVCExpressionLiteralRHS}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEqualityTSVCExpressionLiteralRHS(SegmentationRuleParser.EqualityTSVCExpressionLiteralRHSContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#id_mod}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitId_mod(SegmentationRuleParser.Id_modContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#double}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDouble(SegmentationRuleParser.DoubleContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#orExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitOrExpression(SegmentationRuleParser.OrExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#limitAssignedIdentitiesForExperimentAndVersion}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLimitAssignedIdentitiesForExperimentAndVersion(SegmentationRuleParser.LimitAssignedIdentitiesForExperimentAndVersionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#countAssgmtExptVersExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCountAssgmtExptVersExpression(SegmentationRuleParser.CountAssgmtExptVersExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#relationTSVCExprDateLiteralRHS}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitRelationTSVCExprDateLiteralRHS(SegmentationRuleParser.RelationTSVCExprDateLiteralRHSContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#isAlphaExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIsAlphaExpression(SegmentationRuleParser.IsAlphaExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#isoLocalDateTime}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIsoLocalDateTime(SegmentationRuleParser.IsoLocalDateTimeContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#relationTSVCExpressionLiteralRHS}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitRelationTSVCExpressionLiteralRHS(SegmentationRuleParser.RelationTSVCExpressionLiteralRHSContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#hashingConstant}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitHashingConstant(SegmentationRuleParser.HashingConstantContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#array}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitArray(SegmentationRuleParser.ArrayContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#divisor}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDivisor(SegmentationRuleParser.DivisorContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#relationExpressionLiteralRHS}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitRelationExpressionLiteralRHS(SegmentationRuleParser.RelationExpressionLiteralRHSContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#stringAtom}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitStringAtom(SegmentationRuleParser.StringAtomContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#assignmentsToTreatmentVersion}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAssignmentsToTreatmentVersion(SegmentationRuleParser.AssignmentsToTreatmentVersionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#ifnullExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIfnullExpression(SegmentationRuleParser.IfnullExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#long}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLong(SegmentationRuleParser.LongContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#isoLocalDate}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIsoLocalDate(SegmentationRuleParser.IsoLocalDateContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#isNumeric}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIsNumeric(SegmentationRuleParser.IsNumericContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#isAlphaNumericExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIsAlphaNumericExpression(SegmentationRuleParser.IsAlphaNumericExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#assignmentToTrtmntExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAssignmentToTrtmntExpression(SegmentationRuleParser.AssignmentToTrtmntExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#isoOffsetDateTime}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIsoOffsetDateTime(SegmentationRuleParser.IsoOffsetDateTimeContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#notExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitNotExpression(SegmentationRuleParser.NotExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#longAtom}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLongAtom(SegmentationRuleParser.LongAtomContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#regularTSVCExpressionPatternRHS}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitRegularTSVCExpressionPatternRHS(SegmentationRuleParser.RegularTSVCExpressionPatternRHSContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#dataSource}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDataSource(SegmentationRuleParser.DataSourceContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#andExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAndExpression(SegmentationRuleParser.AndExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#isoLocalDateAtom}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIsoLocalDateAtom(SegmentationRuleParser.IsoLocalDateAtomContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#trtmntID}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTrtmntID(SegmentationRuleParser.TrtmntIDContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#isNumericExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIsNumericExpression(SegmentationRuleParser.IsNumericExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#booleanAtom}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBooleanAtom(SegmentationRuleParser.BooleanAtomContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#isoLocalDateTimeAtom}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIsoLocalDateTimeAtom(SegmentationRuleParser.IsoLocalDateTimeAtomContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#regularExpressionAnyIn}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitRegularExpressionAnyIn(SegmentationRuleParser.RegularExpressionAnyInContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#salt}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSalt(SegmentationRuleParser.SaltContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#idModuloExpression}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIdModuloExpression(SegmentationRuleParser.IdModuloExpressionContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#weekday}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitWeekday(SegmentationRuleParser.WeekdayContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#isAlphaNumeric}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIsAlphaNumeric(SegmentationRuleParser.IsAlphaNumericContext ctx);
	/**
	 * Visit a parse tree produced by {@link SegmentationRuleParser#isAlpha}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIsAlpha(SegmentationRuleParser.IsAlphaContext ctx);
}
