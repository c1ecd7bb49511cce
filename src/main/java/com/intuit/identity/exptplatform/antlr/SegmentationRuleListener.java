package com.intuit.identity.exptplatform.antlr;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link SegmentationRuleParser}.
 */
public interface SegmentationRuleListener extends SegmentationRuleParserListener {
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.ParseContext}.
	 * @param ctx the parse tree
	 */
	void enterParse(SegmentationRuleParser.ParseContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.ParseContext}.
	 * @param ctx the parse tree
	 */
	void exitParse(SegmentationRuleParser.ParseContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.EqualityTSVCExpressionLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void enterEqualityTSVCExpressionLiteralRHS(SegmentationRuleParser.EqualityTSVCExpressionLiteralRHSContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.EqualityTSVCExpressionLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void exitEqualityTSVCExpressionLiteralRHS(SegmentationRuleParser.EqualityTSVCExpressionLiteralRHSContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.RelationExprDateLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void enterRelationExprDateLiteralRHS(SegmentationRuleParser.RelationExprDateLiteralRHSContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.RelationExprDateLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void exitRelationExprDateLiteralRHS(SegmentationRuleParser.RelationExprDateLiteralRHSContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.CountAssgmtExptExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterCountAssgmtExptExpression(SegmentationRuleParser.CountAssgmtExptExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.CountAssgmtExptExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitCountAssgmtExptExpression(SegmentationRuleParser.CountAssgmtExptExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.RegularTSVCExpressionAllInArrayContext}.
	 * @param ctx the parse tree
	 */
	void enterRegularTSVCExpressionAllInArray(SegmentationRuleParser.RegularTSVCExpressionAllInArrayContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.RegularTSVCExpressionAllInArrayContext}.
	 * @param ctx the parse tree
	 */
	void exitRegularTSVCExpressionAllInArray(SegmentationRuleParser.RegularTSVCExpressionAllInArrayContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.RelationCurrentDateLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void enterRelationCurrentDateLiteralRHS(SegmentationRuleParser.RelationCurrentDateLiteralRHSContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.RelationCurrentDateLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void exitRelationCurrentDateLiteralRHS(SegmentationRuleParser.RelationCurrentDateLiteralRHSContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.AssignmentToExptExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterAssignmentToExptExpression(SegmentationRuleParser.AssignmentToExptExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.AssignmentToExptExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitAssignmentToExptExpression(SegmentationRuleParser.AssignmentToExptExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.IdModuloExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterIdModuloExpression(SegmentationRuleParser.IdModuloExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.IdModuloExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitIdModuloExpression(SegmentationRuleParser.IdModuloExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.NotExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterNotExpression(SegmentationRuleParser.NotExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.NotExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitNotExpression(SegmentationRuleParser.NotExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.ParenExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterParenExpression(SegmentationRuleParser.ParenExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.ParenExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitParenExpression(SegmentationRuleParser.ParenExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.IsNumericExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterIsNumericExpression(SegmentationRuleParser.IsNumericExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.IsNumericExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitIsNumericExpression(SegmentationRuleParser.IsNumericExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.IsAlphaNumericExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterIsAlphaNumericExpression(SegmentationRuleParser.IsAlphaNumericExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.IsAlphaNumericExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitIsAlphaNumericExpression(SegmentationRuleParser.IsAlphaNumericExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.AndExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterAndExpression(SegmentationRuleParser.AndExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.AndExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitAndExpression(SegmentationRuleParser.AndExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.AssignmentToTrtmntExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterAssignmentToTrtmntExpression(SegmentationRuleParser.AssignmentToTrtmntExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.AssignmentToTrtmntExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitAssignmentToTrtmntExpression(SegmentationRuleParser.AssignmentToTrtmntExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.RegularExpressionAnyInContext}.
	 * @param ctx the parse tree
	 */
	void enterRegularExpressionAnyIn(SegmentationRuleParser.RegularExpressionAnyInContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.RegularExpressionAnyInContext}.
	 * @param ctx the parse tree
	 */
	void exitRegularExpressionAnyIn(SegmentationRuleParser.RegularExpressionAnyInContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.EqualityCurrentDayLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void enterEqualityCurrentDayLiteralRHS(SegmentationRuleParser.EqualityCurrentDayLiteralRHSContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.EqualityCurrentDayLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void exitEqualityCurrentDayLiteralRHS(SegmentationRuleParser.EqualityCurrentDayLiteralRHSContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.RegularExpressionAllInContext}.
	 * @param ctx the parse tree
	 */
	void enterRegularExpressionAllIn(SegmentationRuleParser.RegularExpressionAllInContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.RegularExpressionAllInContext}.
	 * @param ctx the parse tree
	 */
	void exitRegularExpressionAllIn(SegmentationRuleParser.RegularExpressionAllInContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.IsAlphaExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterIsAlphaExpression(SegmentationRuleParser.IsAlphaExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.IsAlphaExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitIsAlphaExpression(SegmentationRuleParser.IsAlphaExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.AssignmentToTrtmntVersExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterAssignmentToTrtmntVersExpression(SegmentationRuleParser.AssignmentToTrtmntVersExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.AssignmentToTrtmntVersExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitAssignmentToTrtmntVersExpression(SegmentationRuleParser.AssignmentToTrtmntVersExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.RegularTSVCExpressionAnyInArrayContext}.
	 * @param ctx the parse tree
	 */
	void enterRegularTSVCExpressionAnyInArray(SegmentationRuleParser.RegularTSVCExpressionAnyInArrayContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.RegularTSVCExpressionAnyInArrayContext}.
	 * @param ctx the parse tree
	 */
	void exitRegularTSVCExpressionAnyInArray(SegmentationRuleParser.RegularTSVCExpressionAnyInArrayContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.RelationTSVCExprDateLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void enterRelationTSVCExprDateLiteralRHS(SegmentationRuleParser.RelationTSVCExprDateLiteralRHSContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.RelationTSVCExprDateLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void exitRelationTSVCExprDateLiteralRHS(SegmentationRuleParser.RelationTSVCExprDateLiteralRHSContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.AssignmentToExptVersExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterAssignmentToExptVersExpression(SegmentationRuleParser.AssignmentToExptVersExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.AssignmentToExptVersExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitAssignmentToExptVersExpression(SegmentationRuleParser.AssignmentToExptVersExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.EqualityExpressionLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void enterEqualityExpressionLiteralRHS(SegmentationRuleParser.EqualityExpressionLiteralRHSContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.EqualityExpressionLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void exitEqualityExpressionLiteralRHS(SegmentationRuleParser.EqualityExpressionLiteralRHSContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.OrExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterOrExpression(SegmentationRuleParser.OrExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.OrExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitOrExpression(SegmentationRuleParser.OrExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.RegularTSVCExpressionPatternRHSContext}.
	 * @param ctx the parse tree
	 */
	void enterRegularTSVCExpressionPatternRHS(SegmentationRuleParser.RegularTSVCExpressionPatternRHSContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.RegularTSVCExpressionPatternRHSContext}.
	 * @param ctx the parse tree
	 */
	void exitRegularTSVCExpressionPatternRHS(SegmentationRuleParser.RegularTSVCExpressionPatternRHSContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.RelationTSVCExpressionLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void enterRelationTSVCExpressionLiteralRHS(SegmentationRuleParser.RelationTSVCExpressionLiteralRHSContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.RelationTSVCExpressionLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void exitRelationTSVCExpressionLiteralRHS(SegmentationRuleParser.RelationTSVCExpressionLiteralRHSContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.CountAssgmtExptVersExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterCountAssgmtExptVersExpression(SegmentationRuleParser.CountAssgmtExptVersExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.CountAssgmtExptVersExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitCountAssgmtExptVersExpression(SegmentationRuleParser.CountAssgmtExptVersExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.IfnullExpressionContext}.
	 * @param ctx the parse tree
	 */
	void enterIfnullExpression(SegmentationRuleParser.IfnullExpressionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.IfnullExpressionContext}.
	 * @param ctx the parse tree
	 */
	void exitIfnullExpression(SegmentationRuleParser.IfnullExpressionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.RelationExpressionLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void enterRelationExpressionLiteralRHS(SegmentationRuleParser.RelationExpressionLiteralRHSContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.RelationExpressionLiteralRHSContext}.
	 * @param ctx the parse tree
	 */
	void exitRelationExpressionLiteralRHS(SegmentationRuleParser.RelationExpressionLiteralRHSContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.RegularExpressionPatternRHSContext}.
	 * @param ctx the parse tree
	 */
	void enterRegularExpressionPatternRHS(SegmentationRuleParser.RegularExpressionPatternRHSContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.RegularExpressionPatternRHSContext}.
	 * @param ctx the parse tree
	 */
	void exitRegularExpressionPatternRHS(SegmentationRuleParser.RegularExpressionPatternRHSContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.IsoOffsetDateTimeContext}.
	 * @param ctx the parse tree
	 */
	void enterIsoOffsetDateTime(SegmentationRuleParser.IsoOffsetDateTimeContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.IsoOffsetDateTimeContext}.
	 * @param ctx the parse tree
	 */
	void exitIsoOffsetDateTime(SegmentationRuleParser.IsoOffsetDateTimeContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.IsoLocalDateTimeContext}.
	 * @param ctx the parse tree
	 */
	void enterIsoLocalDateTime(SegmentationRuleParser.IsoLocalDateTimeContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.IsoLocalDateTimeContext}.
	 * @param ctx the parse tree
	 */
	void exitIsoLocalDateTime(SegmentationRuleParser.IsoLocalDateTimeContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.IsoLocalDateContext}.
	 * @param ctx the parse tree
	 */
	void enterIsoLocalDate(SegmentationRuleParser.IsoLocalDateContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.IsoLocalDateContext}.
	 * @param ctx the parse tree
	 */
	void exitIsoLocalDate(SegmentationRuleParser.IsoLocalDateContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.LimitAssignedIdentitiesForExperimentContext}.
	 * @param ctx the parse tree
	 */
	void enterLimitAssignedIdentitiesForExperiment(SegmentationRuleParser.LimitAssignedIdentitiesForExperimentContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.LimitAssignedIdentitiesForExperimentContext}.
	 * @param ctx the parse tree
	 */
	void exitLimitAssignedIdentitiesForExperiment(SegmentationRuleParser.LimitAssignedIdentitiesForExperimentContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.LimitAssignedIdentitiesForExperimentAndVersionContext}.
	 * @param ctx the parse tree
	 */
	void enterLimitAssignedIdentitiesForExperimentAndVersion(SegmentationRuleParser.LimitAssignedIdentitiesForExperimentAndVersionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.LimitAssignedIdentitiesForExperimentAndVersionContext}.
	 * @param ctx the parse tree
	 */
	void exitLimitAssignedIdentitiesForExperimentAndVersion(SegmentationRuleParser.LimitAssignedIdentitiesForExperimentAndVersionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.AssignmentsToExperimentContext}.
	 * @param ctx the parse tree
	 */
	void enterAssignmentsToExperiment(SegmentationRuleParser.AssignmentsToExperimentContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.AssignmentsToExperimentContext}.
	 * @param ctx the parse tree
	 */
	void exitAssignmentsToExperiment(SegmentationRuleParser.AssignmentsToExperimentContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.AssignmentsToExperimentVersionContext}.
	 * @param ctx the parse tree
	 */
	void enterAssignmentsToExperimentVersion(SegmentationRuleParser.AssignmentsToExperimentVersionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.AssignmentsToExperimentVersionContext}.
	 * @param ctx the parse tree
	 */
	void exitAssignmentsToExperimentVersion(SegmentationRuleParser.AssignmentsToExperimentVersionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.AssignmentsToTreatmentContext}.
	 * @param ctx the parse tree
	 */
	void enterAssignmentsToTreatment(SegmentationRuleParser.AssignmentsToTreatmentContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.AssignmentsToTreatmentContext}.
	 * @param ctx the parse tree
	 */
	void exitAssignmentsToTreatment(SegmentationRuleParser.AssignmentsToTreatmentContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.AssignmentsToTreatmentVersionContext}.
	 * @param ctx the parse tree
	 */
	void enterAssignmentsToTreatmentVersion(SegmentationRuleParser.AssignmentsToTreatmentVersionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.AssignmentsToTreatmentVersionContext}.
	 * @param ctx the parse tree
	 */
	void exitAssignmentsToTreatmentVersion(SegmentationRuleParser.AssignmentsToTreatmentVersionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.IsNumericContext}.
	 * @param ctx the parse tree
	 */
	void enterIsNumeric(SegmentationRuleParser.IsNumericContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.IsNumericContext}.
	 * @param ctx the parse tree
	 */
	void exitIsNumeric(SegmentationRuleParser.IsNumericContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.IsAlphaNumericContext}.
	 * @param ctx the parse tree
	 */
	void enterIsAlphaNumeric(SegmentationRuleParser.IsAlphaNumericContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.IsAlphaNumericContext}.
	 * @param ctx the parse tree
	 */
	void exitIsAlphaNumeric(SegmentationRuleParser.IsAlphaNumericContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.IsAlphaContext}.
	 * @param ctx the parse tree
	 */
	void enterIsAlpha(SegmentationRuleParser.IsAlphaContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.IsAlphaContext}.
	 * @param ctx the parse tree
	 */
	void exitIsAlpha(SegmentationRuleParser.IsAlphaContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.AssignmentIdContext}.
	 * @param ctx the parse tree
	 */
	void enterAssignmentId(SegmentationRuleParser.AssignmentIdContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.AssignmentIdContext}.
	 * @param ctx the parse tree
	 */
	void exitAssignmentId(SegmentationRuleParser.AssignmentIdContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.ExptIDContext}.
	 * @param ctx the parse tree
	 */
	void enterExptID(SegmentationRuleParser.ExptIDContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.ExptIDContext}.
	 * @param ctx the parse tree
	 */
	void exitExptID(SegmentationRuleParser.ExptIDContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.VersionContext}.
	 * @param ctx the parse tree
	 */
	void enterVersion(SegmentationRuleParser.VersionContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.VersionContext}.
	 * @param ctx the parse tree
	 */
	void exitVersion(SegmentationRuleParser.VersionContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.TrtmntIDContext}.
	 * @param ctx the parse tree
	 */
	void enterTrtmntID(SegmentationRuleParser.TrtmntIDContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.TrtmntIDContext}.
	 * @param ctx the parse tree
	 */
	void exitTrtmntID(SegmentationRuleParser.TrtmntIDContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.TsvcContext}.
	 * @param ctx the parse tree
	 */
	void enterTsvc(SegmentationRuleParser.TsvcContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.TsvcContext}.
	 * @param ctx the parse tree
	 */
	void exitTsvc(SegmentationRuleParser.TsvcContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.DataSourceContext}.
	 * @param ctx the parse tree
	 */
	void enterDataSource(SegmentationRuleParser.DataSourceContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.DataSourceContext}.
	 * @param ctx the parse tree
	 */
	void exitDataSource(SegmentationRuleParser.DataSourceContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.PathContext}.
	 * @param ctx the parse tree
	 */
	void enterPath(SegmentationRuleParser.PathContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.PathContext}.
	 * @param ctx the parse tree
	 */
	void exitPath(SegmentationRuleParser.PathContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.Id_modContext}.
	 * @param ctx the parse tree
	 */
	void enterId_mod(SegmentationRuleParser.Id_modContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.Id_modContext}.
	 * @param ctx the parse tree
	 */
	void exitId_mod(SegmentationRuleParser.Id_modContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.HashingConstantContext}.
	 * @param ctx the parse tree
	 */
	void enterHashingConstant(SegmentationRuleParser.HashingConstantContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.HashingConstantContext}.
	 * @param ctx the parse tree
	 */
	void exitHashingConstant(SegmentationRuleParser.HashingConstantContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.SaltContext}.
	 * @param ctx the parse tree
	 */
	void enterSalt(SegmentationRuleParser.SaltContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.SaltContext}.
	 * @param ctx the parse tree
	 */
	void exitSalt(SegmentationRuleParser.SaltContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.DivisorContext}.
	 * @param ctx the parse tree
	 */
	void enterDivisor(SegmentationRuleParser.DivisorContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.DivisorContext}.
	 * @param ctx the parse tree
	 */
	void exitDivisor(SegmentationRuleParser.DivisorContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.LongAtomContext}.
	 * @param ctx the parse tree
	 */
	void enterLongAtom(SegmentationRuleParser.LongAtomContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.LongAtomContext}.
	 * @param ctx the parse tree
	 */
	void exitLongAtom(SegmentationRuleParser.LongAtomContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.DoubleAtomContext}.
	 * @param ctx the parse tree
	 */
	void enterDoubleAtom(SegmentationRuleParser.DoubleAtomContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.DoubleAtomContext}.
	 * @param ctx the parse tree
	 */
	void exitDoubleAtom(SegmentationRuleParser.DoubleAtomContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.BooleanAtomContext}.
	 * @param ctx the parse tree
	 */
	void enterBooleanAtom(SegmentationRuleParser.BooleanAtomContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.BooleanAtomContext}.
	 * @param ctx the parse tree
	 */
	void exitBooleanAtom(SegmentationRuleParser.BooleanAtomContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.CharAtomContext}.
	 * @param ctx the parse tree
	 */
	void enterCharAtom(SegmentationRuleParser.CharAtomContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.CharAtomContext}.
	 * @param ctx the parse tree
	 */
	void exitCharAtom(SegmentationRuleParser.CharAtomContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.IsoLocalDateAtomContext}.
	 * @param ctx the parse tree
	 */
	void enterIsoLocalDateAtom(SegmentationRuleParser.IsoLocalDateAtomContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.IsoLocalDateAtomContext}.
	 * @param ctx the parse tree
	 */
	void exitIsoLocalDateAtom(SegmentationRuleParser.IsoLocalDateAtomContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.IsoLocalDateTimeAtomContext}.
	 * @param ctx the parse tree
	 */
	void enterIsoLocalDateTimeAtom(SegmentationRuleParser.IsoLocalDateTimeAtomContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.IsoLocalDateTimeAtomContext}.
	 * @param ctx the parse tree
	 */
	void exitIsoLocalDateTimeAtom(SegmentationRuleParser.IsoLocalDateTimeAtomContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.IsoOffsetDateTimeAtomContext}.
	 * @param ctx the parse tree
	 */
	void enterIsoOffsetDateTimeAtom(SegmentationRuleParser.IsoOffsetDateTimeAtomContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.IsoOffsetDateTimeAtomContext}.
	 * @param ctx the parse tree
	 */
	void exitIsoOffsetDateTimeAtom(SegmentationRuleParser.IsoOffsetDateTimeAtomContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.StringAtomContext}.
	 * @param ctx the parse tree
	 */
	void enterStringAtom(SegmentationRuleParser.StringAtomContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.StringAtomContext}.
	 * @param ctx the parse tree
	 */
	void exitStringAtom(SegmentationRuleParser.StringAtomContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.LongContext}.
	 * @param ctx the parse tree
	 */
	void enterLong(SegmentationRuleParser.LongContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.LongContext}.
	 * @param ctx the parse tree
	 */
	void exitLong(SegmentationRuleParser.LongContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.DoubleContext}.
	 * @param ctx the parse tree
	 */
	void enterDouble(SegmentationRuleParser.DoubleContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.DoubleContext}.
	 * @param ctx the parse tree
	 */
	void exitDouble(SegmentationRuleParser.DoubleContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.ArrayContext}.
	 * @param ctx the parse tree
	 */
	void enterArray(SegmentationRuleParser.ArrayContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.ArrayContext}.
	 * @param ctx the parse tree
	 */
	void exitArray(SegmentationRuleParser.ArrayContext ctx);
	/**
	 * Enter a parse tree node of type {@link SegmentationRuleParser.WeekdayContext}.
	 * @param ctx the parse tree
	 */
	void enterWeekday(SegmentationRuleParser.WeekdayContext ctx);
	/**
	 * Exit a parse tree node of type {@link SegmentationRuleParser.WeekdayContext}.
	 * @param ctx the parse tree
	 */
	void exitWeekday(SegmentationRuleParser.WeekdayContext ctx);
}
