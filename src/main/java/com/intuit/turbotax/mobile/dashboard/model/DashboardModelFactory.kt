/*
 * Builds the dashboard model from an optional network DashboardDataModel: the taxpayer's first
 * name, a Sku, an overall return status and a fixed list of seven stage models. Each stage's
 * status string becomes a ProgressState. That state decides whether the stage starts open, its
 * detail text and its primary and optional secondary button titles, all resolved through the
 * Context. When data is null every stage gets a null state and is not expandable. After the stages
 * are built, the first stage is opened if no other stage is open.
 */
package com.intuit.turbotax.mobile.dashboard.model

import android.content.Context
import com.intuit.turbotax.mobile.dashboard.R
import com.intuit.turbotax.mobile.dashboard.model.DashboardStageType.*
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.toSku
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.DashboardDataModel

/**
 * A stateless singleton: every function derives its result only from its arguments and string
 * lookups on the passed Context.
 */
object DashboardModelFactory {

    /**
     * Entry point for the whole dashboard. With null data it yields a null name, Sku.NONE,
     * NOT_STARTED and seven stages with null state.
     */
    fun createModel(context: Context, data: DashboardDataModel?): DashboardModelInterface = DashboardModel(
            getName(data),
            getSku(data),
            getTaxReturnStatus(data),
            getStages(context, data)
    )

    /**
     * The order of the add calls is the display order of the stages. The same data != null flag is
     * passed twice: once so stateFromStatus can tell "no response" from "missing status", and once
     * as isExpandable.
     */
    private fun getStages(
            context: Context,
            data: DashboardDataModel?
    ): List<DashboardStageModelInterface> = mutableListOf<DashboardStageModelInterface>().apply {
        // Example: data is present but personalInfo is missing. The status is null, the flag is
        // true, and stateFromStatus returns NOT_VISITED rather than null, so this stage is still
        // expandable.
        add(createModel(
                context,
                DashboardStageType.PERSONAL_INFO,
                stateFromStatus(data?.progressMeterSectionData?.personalInfo?.status, data != null),
                data != null
        ))
        add(createModel(
                context,
                DashboardStageType.WAGES_AND_INCOME,
                stateFromStatus(data?.progressMeterSectionData?.wagesAndIncome?.status, data != null),
                data != null
        ))
        add(createModel(
                context,
                DashboardStageType.DEDUCTIONS_AND_CREDITS,
                stateFromStatus(data?.progressMeterSectionData?.deductionsAndCredits?.status, data != null),
                data != null
        ))
        add(createModel(
                context,
                DashboardStageType.OTHER_TAX_SITUATIONS,
                stateFromStatus(data?.progressMeterSectionData?.otherTaxSituations?.status, data != null),
                data != null
        ))
        add(createModel(
                context,
                DashboardStageType.STATE_TAXES,
                stateFromStatus(data?.progressMeterSectionData?.stateTaxes?.status, data != null),
                data != null
        ))
        add(createModel(
                context,
                DashboardStageType.REVIEW,
                stateFromStatus(data?.progressMeterSectionData?.review?.status, data != null),
                data != null
        ))
        add(createModel(
                context,
                DashboardStageType.FINISH_AND_FILE,
                stateFromStatus(data?.progressMeterSectionData?.finishAndFile?.status, data != null),
                data != null
        ))
        // Must run after all seven adds, because it inspects the whole list to decide whether a
        // fallback stage is needed.
        setDefaultStageOpen(this)
    }

    /**
     * Opens the first stage only when no stage opened itself. Example: all stages are NOT_VISITED,
     * so none is open and PERSONAL_INFO becomes open. If two stages are CURRENT, both stay open
     * and nothing changes. first() would throw on an empty list, but getStages always passes seven
     * entries.
     */
    private fun setDefaultStageOpen(list: MutableList<DashboardStageModelInterface>) {
        if (!list.any { it.isOpen }) {
            list.first().isOpen = true
        }
    }

    private fun getName(data: DashboardDataModel?): String? =
            data?.taxPayerFirstName

    /**
     * Exact, case-sensitive string match. Null data, a null progress value or any other string all
     * map to NOT_STARTED.
     */
    private fun getTaxReturnStatus(data: DashboardDataModel?): TaxReturnStatus =
            when (data?.dashboardProgress) {
                "IN_PROGRESS" -> TaxReturnStatus.IN_PROGRESS
                "POST_FILE" -> TaxReturnStatus.POST_FILE
                else -> TaxReturnStatus.NOT_STARTED
            }

    /**
     * A missing skuId falls back to Sku.NONE instead of calling toSku.
     */
    private fun getSku(data: DashboardDataModel?): Sku =
            data?.skuId?.toSku() ?: Sku.NONE

    /**
     * Returns null only when no data model exists at all. With data present, a null or
     * unrecognised status string becomes NOT_VISITED. The detail and button helpers treat null
     * like NOT_VISITED, but a null state still never opens a stage.
     */
    private fun stateFromStatus(status: String?, modelDataAvailable: Boolean): ProgressState? =
            if (!modelDataAvailable) null
            else when (status) {
                "CURRENT_SUBTOPIC" -> ProgressState.CURRENT_SUBTOPIC
                "NOT_VISITED" -> ProgressState.NOT_VISITED
                "VISITED" -> ProgressState.VISITED
                "COMPLETED" -> ProgressState.COMPLETED
                "CURRENT" -> ProgressState.CURRENT
                else -> ProgressState.NOT_VISITED
            }

    /**
     * Assembles one stage from its type and state. The stage is open exactly when the state is
     * CURRENT or CURRENT_SUBTOPIC. The secondary title is looked up only when secondaryButtonTitle
     * returns an id; otherwise the stage gets null. isExpandable defaults to true for callers that
     * omit it.
     */
    fun createModel(
            context: Context,
            type: DashboardStageType,
            progressState: ProgressState?,
            isExpandable: Boolean = true
    ): DashboardStageModelInterface =
            DashboardStageModel(
                    type,
                    progressState,
                    progressState == ProgressState.CURRENT_SUBTOPIC || progressState == ProgressState.CURRENT,
                    isExpandable,
                    context.getString(titleForStage(type)),
                    detailsForState(type, progressState, context),
                    lottieIconForStage(type),
                    context.getString(primaryButtonTitle(type, progressState)),
                    secondaryButtonTitle(type, progressState)?.let { context.getString(it) }
            )

    /**
     * A when over the enum with no else branch, so adding a DashboardStageType value makes this
     * fail to compile until a title is chosen. detailsForState and lottieIconForStage work the
     * same way.
     */
    private fun titleForStage(type: DashboardStageType): Int = when (type) {
        PERSONAL_INFO -> R.string.dashboard_stage_title_personal_information
        WAGES_AND_INCOME -> R.string.dashboard_stage_title_wages_and_income
        DEDUCTIONS_AND_CREDITS -> R.string.dashboard_stage_title_deductions_and_credits
        OTHER_TAX_SITUATIONS -> R.string.dashboard_stage_title_other_tax_situations
        STATE_TAXES -> R.string.dashboard_stage_title_state_taxes
        REVIEW -> R.string.dashboard_stage_title_review
        FINISH_AND_FILE -> R.string.dashboard_stage_title_finish_and_file
    }

    /**
     * Returns the animation file name as a plain string; nothing here checks that the file exists.
     */
    private fun lottieIconForStage(type: DashboardStageType): String = when (type) {
        PERSONAL_INFO -> "personal_information_icon.json"
        WAGES_AND_INCOME -> "wages_income_icon.json"
        DEDUCTIONS_AND_CREDITS -> "deduction_credits_icon.json"
        OTHER_TAX_SITUATIONS -> "other_tax_information_icon.json"
        STATE_TAXES -> "state_taxes_icon.json"
        REVIEW -> "review_icon.json"
        FINISH_AND_FILE -> "finish_file_icon.json"
    }

    /**
     * Sends each stage type to its own detail builder. Each builder handles the states that need
     * stage-specific text and falls back to defaultDetailsForProgress for the rest.
     */
    private fun detailsForState(
            type: DashboardStageType,
            progressState: ProgressState?,
            context: Context
    ): String = when (type) {
        PERSONAL_INFO -> personalInfoDetails(progressState, context)
        WAGES_AND_INCOME -> wagesAndIncomeDetails(progressState, context)
        DEDUCTIONS_AND_CREDITS -> deductionsAndCreditsDetails(progressState, context)
        OTHER_TAX_SITUATIONS -> otherTaxSituationsDetails(progressState, context)
        STATE_TAXES -> stateTaxesDetails(progressState, context)
        REVIEW -> reviewDetails(progressState, context)
        FINISH_AND_FILE -> finishAndFileDetails(progressState, context)
    }

    /**
     * Generic text for non-null states. VISITED and COMPLETED share one string, and CURRENT and
     * CURRENT_SUBTOPIC share another.
     */
    private fun defaultDetailsForProgress(
            progressState: ProgressState,
            context: Context
    ): String = when (progressState) {
        ProgressState.NOT_VISITED -> context.getString(R.string.dashboard_state_details_not_visited)
        ProgressState.VISITED,
        ProgressState.COMPLETED -> context.getString(R.string.dashboard_state_details_visited)
        ProgressState.CURRENT,
        ProgressState.CURRENT_SUBTOPIC -> context.getString(R.string.dashboard_state_details_current)
    }

    /**
     * The not-visited and current templates are filled with the section name. COMPLETED has a
     * fixed string. VISITED and CURRENT_SUBTOPIC reach the else branch, where progressState is
     * already known to be non-null because null was matched above.
     */
    private fun personalInfoDetails(progressState: ProgressState?, context: Context): String {
        return when (progressState) {
            null, ProgressState.NOT_VISITED ->
                context.getString(
                        R.string.dashboard_state_details_not_visited_template,
                        context.getString(R.string.dashboard_state_details_personal_info)
                )
            ProgressState.COMPLETED ->
                context.getString(R.string.dashboard_state_details_personal_info_completed)
            ProgressState.CURRENT ->
                context.getString(
                        R.string.dashboard_state_details_current_template,
                        context.getString(R.string.dashboard_state_details_personal_info)
                )
            else -> return defaultDetailsForProgress(progressState, context)
        }
    }

    /**
     * Only the not-visited case is specific to this stage; every started state uses the generic
     * text.
     */
    private fun wagesAndIncomeDetails(progressState: ProgressState?, context: Context): String {
        return when (progressState) {
            null, ProgressState.NOT_VISITED ->
                context.getString(
                        R.string.dashboard_state_details_not_visited_template,
                        context.getString(R.string.dashboard_state_details_income)
                )
            else -> return defaultDetailsForProgress(progressState, context)
        }
    }

    /**
     * The not-visited text inserts the deductions_or_credits name, while the current and
     * current-subtopic texts insert the shorter deductions name.
     */
    private fun deductionsAndCreditsDetails(progressState: ProgressState?, context: Context): String {
        return when (progressState) {
            null, ProgressState.NOT_VISITED ->
                context.getString(
                        R.string.dashboard_state_details_not_visited_template,
                        context.getString(R.string.dashboard_state_details_deductions_or_credits)
                )
            ProgressState.CURRENT ->
                context.getString(
                        R.string.dashboard_state_details_current_template,
                        context.getString(R.string.dashboard_state_details_deductions)
                )
            ProgressState.CURRENT_SUBTOPIC ->
                context.getString(
                        R.string.dashboard_state_details_current_subtopic_template,
                        context.getString(R.string.dashboard_state_details_deductions)
                )
            else -> return defaultDetailsForProgress(progressState, context)
        }
    }

    /**
     * The same section name fills all three templates; VISITED and COMPLETED use the generic text.
     */
    private fun otherTaxSituationsDetails(progressState: ProgressState?, context: Context): String {
        return when (progressState) {
            null, ProgressState.NOT_VISITED ->
                context.getString(
                        R.string.dashboard_state_details_not_visited_template,
                        context.getString(R.string.dashboard_state_details_other_tax_situations)
                )
            ProgressState.CURRENT ->
                context.getString(
                        R.string.dashboard_state_details_current_template,
                        context.getString(R.string.dashboard_state_details_other_tax_situations)
                )
            ProgressState.CURRENT_SUBTOPIC ->
                context.getString(
                        R.string.dashboard_state_details_current_subtopic_template,
                        context.getString(R.string.dashboard_state_details_other_tax_situations)
                )
            else -> return defaultDetailsForProgress(progressState, context)
        }
    }

    /**
     * The not-visited template uses the state_tax_info name and the current template uses
     * state_taxes. CURRENT_SUBTOPIC falls back to the generic current text.
     */
    private fun stateTaxesDetails(progressState: ProgressState?, context: Context): String {
        return when (progressState) {
            null, ProgressState.NOT_VISITED ->
                context.getString(
                        R.string.dashboard_state_details_not_visited_template,
                        context.getString(R.string.dashboard_state_details_state_tax_info)
                )
            ProgressState.CURRENT ->
                context.getString(
                        R.string.dashboard_state_details_current_template,
                        context.getString(R.string.dashboard_state_details_state_taxes)
                )
            else -> return defaultDetailsForProgress(progressState, context)
        }
    }

    /**
     * Uses fixed review strings with no template. VISITED, COMPLETED and CURRENT_SUBTOPIC use the
     * generic text.
     */
    private fun reviewDetails(progressState: ProgressState?, context: Context): String {
        return when (progressState) {
            null, ProgressState.NOT_VISITED ->
                context.getString(R.string.dashboard_state_details_review_not_visited)
            ProgressState.CURRENT ->
                context.getString(R.string.dashboard_state_details_review_current)
            else -> return defaultDetailsForProgress(progressState, context)
        }
    }

    /**
     * VISITED has its own text here, unlike the other stages; COMPLETED and CURRENT_SUBTOPIC use
     * the generic text.
     */
    private fun finishAndFileDetails(progressState: ProgressState?, context: Context): String {
        return when (progressState) {
            null, ProgressState.NOT_VISITED ->
                context.getString(R.string.dashboard_state_details_finish_and_file_not_visited)
            ProgressState.CURRENT ->
                context.getString(R.string.dashboard_state_details_finish_and_file_current)
            ProgressState.VISITED ->
                context.getString(R.string.dashboard_state_details_finish_and_file_visited)
            else -> return defaultDetailsForProgress(progressState, context)
        }
    }

    /**
     * Returns a string resource id, which createModel resolves. The else branch covers
     * FINISH_AND_FILE, which gets the same state-based title as PERSONAL_INFO. REVIEW ignores its
     * state entirely.
     */
    private fun primaryButtonTitle(
            type: DashboardStageType,
            progressState: ProgressState?
    ): Int = when (type) {
        PERSONAL_INFO -> defaultButtonTitle(progressState)
        WAGES_AND_INCOME -> wagesAndIncomeButtonTitle(progressState)
        DEDUCTIONS_AND_CREDITS -> deductionsAndCreditsButtonTitle(progressState)
        OTHER_TAX_SITUATIONS -> otherTaxSituationsButtonTitle(progressState)
        STATE_TAXES -> stateTaxesButtonTitle(progressState)
        REVIEW -> reviewButtonTitle()
        else -> defaultButtonTitle(progressState)
    }

    /**
     * Only CURRENT gets a stage-specific label. CURRENT_SUBTOPIC falls through to the generic
     * subtopic primary label, and the stage-specific subtopic wording goes on the secondary button
     * instead. The next three helpers follow the same pattern.
     */
    private fun wagesAndIncomeButtonTitle(progressState: ProgressState?): Int =
            when (progressState) {
                ProgressState.CURRENT -> R.string.dashboard_button_wages_and_income_current
                else -> defaultButtonTitle(progressState)
            }

    private fun deductionsAndCreditsButtonTitle(progressState: ProgressState?): Int =
            when (progressState) {
                ProgressState.CURRENT -> R.string.dashboard_button_deductions_and_credits_current
                else -> defaultButtonTitle(progressState)
            }

    private fun otherTaxSituationsButtonTitle(progressState: ProgressState?): Int =
            when (progressState) {
                ProgressState.CURRENT -> R.string.dashboard_button_other_tax_situations_current
                else -> defaultButtonTitle(progressState)
            }

    private fun stateTaxesButtonTitle(progressState: ProgressState?): Int =
            when (progressState) {
                ProgressState.CURRENT -> R.string.dashboard_button_state_taxes_current
                else -> defaultButtonTitle(progressState)
            }

    /**
     * REVIEW shows the same primary label in every state, including null.
     */
    private fun reviewButtonTitle(): Int = R.string.dashboard_button_review

    /**
     * Covers all five states plus null without an else branch, so a new ProgressState value fails
     * to compile here. A null state gets the same label as NOT_VISITED.
     */
    private fun defaultButtonTitle(progressState: ProgressState?): Int =
            when (progressState) {
                ProgressState.NOT_VISITED -> R.string.dashboard_button_not_visited
                null -> R.string.dashboard_button_not_visited
                ProgressState.VISITED -> R.string.dashboard_button_visited
                ProgressState.COMPLETED -> R.string.dashboard_button_completed
                ProgressState.CURRENT -> R.string.dashboard_button_current
                ProgressState.CURRENT_SUBTOPIC -> R.string.dashboard_button_current_subtopic_primary
            }

    /**
     * Only a stage in CURRENT_SUBTOPIC gets a second button; every other state, including null,
     * returns null. Example: WAGES_AND_INCOME in CURRENT_SUBTOPIC gets its own label, while
     * STATE_TAXES or REVIEW in that state gets the generic secondary label.
     */
    private fun secondaryButtonTitle(
            type: DashboardStageType,
            progressState: ProgressState?
    ): Int? {
        if (progressState != ProgressState.CURRENT_SUBTOPIC) return null

        return when (type) {
            WAGES_AND_INCOME -> R.string.dashboard_button_wages_and_income_current_subtopic
            DEDUCTIONS_AND_CREDITS -> R.string.dashboard_button_deductions_and_credits_current_subtopic
            OTHER_TAX_SITUATIONS -> R.string.dashboard_button_other_tax_situations_current_subtopic
            else -> R.string.dashboard_button_current_subtopic_secondary
        }
    }
}
