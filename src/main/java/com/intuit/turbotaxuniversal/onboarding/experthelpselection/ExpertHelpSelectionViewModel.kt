/*
 * Drives an onboarding slider screen whose shape depends on the BME A/B test recipe. Recipe "A"
 * gives a five-stop slider in steps of 3. Any other id, null included, gives a four-stop slider in
 * steps of 4, and both run from 0 to 12. Every recipe-dependent member asks abTestInterface again
 * instead of keeping the id. Callers turn slider values into position names with
 * getSliderPositionName, which also remembers the value for the continue analytics event, then
 * turn names into icons with getEmojiResource, and finally call onShowRecommendations to navigate
 * to a SKU.
 */
package com.intuit.turbotaxuniversal.onboarding.experthelpselection

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.model.bme.ExpertHelpSelection
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.experthelpselection.analytics.ExpertHelpSelectionAnalyticsInterface
import com.intuit.turbotaxuniversal.onboarding.logger.Screen
import com.intuit.turbotaxuniversal.onboarding.repositories.bme.BMESKURecommendationInterface

import javax.inject.Inject

class ExpertHelpSelectionViewModel @Inject constructor(
        private val navigation: Navigation<ExpertHelpSelectionFragment.ExpertHelpSelectionNavigationAction>,
        private val abTestInterface: ABTestInterface,
        private val bmeSKURecommendationInterface: BMESKURecommendationInterface,
        private val appConfigInterface: AppConfigInterface,
        private val expertHelpSelectionAnalytics: ExpertHelpSelectionAnalyticsInterface,
        loggingDelegate: ILoggingDelegate
) : OnboardingViewModel(loggingDelegate) {

    /**
     * Holds the last value passed to getSliderPositionName; it is seeded once at construction with
     * the recipe's start value, so onContinueClicked reports the start stop if no value was ever
     * recorded.
     */
    private var sliderPositionIndex = sliderStartPositionValue

    fun onShowRecommendations(taxComplexity: String?, sliderPosition: String) {
        // A null recipe id skips the recommendation call entirely.
        val recipeId = abTestInterface.bmeTest(TAG(this))?.id
        // Missing promotion config counts as no discount.
        val isDiscountSKUExists = appConfigInterface.skuPromotionConfiguration?.isActive ?: false
        // Exact, case-sensitive match; null or any other complexity gives false.
        val isSimplePlaid = taxComplexity == "SIMPLE"

        // The Elvis fallback applies whenever the let block yields null, which at least covers a
        // null recipe id.
        val recommendedSku = recipeId?.let {
            bmeSKURecommendationInterface.getRecommendedSKU(
                    sliderPosition,
                    isDiscountSKUExists,
                    recipeId,
                    taxComplexity)
        } ?: Sku.DIY_FREE //added default sku

        navigation.performNavigation(ExpertHelpSelectionFragment.ExpertHelpSelectionNavigationAction.ShowSku(recommendedSku, isSimplePlaid))
    }

    /**
     * Only the names of the current recipe are checked, so a name from the other recipe or an
     * unknown string falls through to the fixed drawable; for example, under recipe A the name
     * DoItOnMyOwn, which getSliderPositionName returns for off-stop values, gets the fallback
     * icon.
     */
    fun getEmojiResource(sliderPosition: String): Int {
        val recipeId = abTestInterface.bmeTest(TAG(this))?.id

        if (recipeId == IXP_RECIPE_A) {
            when {
                sliderPosition == (ExpertHelpSelection.NotConfident().name) ->
                    return ExpertHelpSelection.NotConfident().icon

                sliderPosition == ExpertHelpSelection.NotConfidentPlus().name ->
                    return ExpertHelpSelection.NotConfidentPlus().icon

                sliderPosition == ExpertHelpSelection.SomewhatConfident().name ->
                    return ExpertHelpSelection.SomewhatConfident().icon

                sliderPosition == ExpertHelpSelection.SomewhatConfidentPlus().name ->
                    return ExpertHelpSelection.SomewhatConfidentPlus().icon

                sliderPosition == ExpertHelpSelection.HundredPercentConfident().name ->
                    return ExpertHelpSelection.HundredPercentConfident().icon

            }
        } else { //IXP_RECIPE_B
            // Reached for recipe B and also for a null or any other non-A recipe id.
            when {
                sliderPosition == (ExpertHelpSelection.DoItOnMyOwn().name) ->
                    return ExpertHelpSelection.DoItOnMyOwn().icon

                sliderPosition == ExpertHelpSelection.ExpertsHelpWhileFiling().name ->
                    return ExpertHelpSelection.ExpertsHelpWhileFiling().icon

                sliderPosition == ExpertHelpSelection.ExpertHelpTaxSavingStrategiesForNextYear().name ->
                    return ExpertHelpSelection.ExpertHelpTaxSavingStrategiesForNextYear().icon

                sliderPosition == ExpertHelpSelection.ExpertsDoItAllForMe().name ->
                    return ExpertHelpSelection.ExpertsDoItAllForMe().icon

            }
        }
        // Fallback icon for any name not matched above.
        return R.drawable.ic_expert_level_plu_a_4
    }
    /**
     * Step sizes match the spacing of the stops: 3 for recipe A, 4 otherwise.
     */
    fun getSliderStepSize(): Float {
        //Recipe A = trust slider
        //Recipe B = guided slider
        return when (abTestInterface.bmeTest(TAG(this))?.id) {
            IXP_RECIPE_A -> STEP_SIZE_A // trust slider
            else -> STEP_SIZE_B // guided slider
        }
    }

    val sliderDescriptionLayout: Int
        get() {
            return when (abTestInterface.bmeTest(TAG(this))?.id) {
                IXP_RECIPE_A -> R.layout.expert_help_slider_description_layout_1  // trust slider
                else -> R.layout.expert_help_slider_description_layout_2 // guided slider
            }
        }

    /**
     * Comparison is exact float equality, so only values landing exactly on a stop are named;
     * under recipe A, 6.0 gives SomewhatConfident while 5.9 gives DoItOnMyOwn.
     */
    fun getSliderPositionName(sliderValue: Float): String {
        // Stored before the lookup so unmatched values are still reported by onContinueClicked.
        sliderPositionIndex = sliderValue
        when (abTestInterface.bmeTest(TAG(this))?.id == IXP_RECIPE_A) {
            true -> {
                return when {
                    sliderValue == 0F -> ExpertHelpSelection.NotConfident().name

                    sliderValue == SLIDER_VALUE_A_1 -> ExpertHelpSelection.NotConfidentPlus().name

                    sliderValue == SLIDER_VALUE_A_2 -> ExpertHelpSelection.SomewhatConfident().name

                    sliderValue == SLIDER_VALUE_A_3 -> ExpertHelpSelection.SomewhatConfidentPlus().name

                    sliderValue == SLIDER_END_VALUE -> ExpertHelpSelection.HundredPercentConfident().name

                    else -> ExpertHelpSelection.DoItOnMyOwn().name
                }
            }
            else -> {
                return when {
                    sliderValue == 0F -> ExpertHelpSelection.DoItOnMyOwn().name

                    sliderValue == SLIDER_VALUE_B_1 -> ExpertHelpSelection.ExpertsHelpWhileFiling().name

                    sliderValue == SLIDER_VALUE_B_2 -> ExpertHelpSelection.ExpertHelpTaxSavingStrategiesForNextYear().name

                    sliderValue == SLIDER_END_VALUE -> ExpertHelpSelection.ExpertsDoItAllForMe().name

                    else -> ExpertHelpSelection.DoItOnMyOwn().name
                }
            }
        }
    }

    /**
     * Pairs with sliderStartPositionName: recipe A starts at 6, which getSliderPositionName names
     * SomewhatConfident, and recipe B starts at 0, named DoItOnMyOwn.
     */
    val sliderStartPositionValue: Float
        get() = when (abTestInterface.bmeTest(TAG(this))?.id) {
            IXP_RECIPE_A -> SLIDER_START_POSITION_VALUE_A
            else -> SLIDER_START_POSITION_VALUE_B
        }

    val sliderStartPositionName: String
        get() = when (abTestInterface.bmeTest(TAG(this))?.id) {
            IXP_RECIPE_A -> ExpertHelpSelection.SomewhatConfident().name
            else -> ExpertHelpSelection.DoItOnMyOwn().name
        }

    fun pageViewed() {
        expertHelpSelectionAnalytics.onPageViewed()
    }

    /**
     * Reports the stop index as the last slider value divided by the step size, truncated: recipe
     * A value 9 gives 9/3 = 3 and recipe B value 8 gives 8/4 = 2, so indices run from 0 to 4 for A
     * and from 0 to 3 for B.
     */
    fun onContinueClicked() {
        expertHelpSelectionAnalytics.onContentEngaged(CONTINUE, ((sliderPositionIndex/getSliderStepSize()).toInt().toString()))
    }

    fun onBackClicked() {
        // No screen state is passed, so the default null leaves screen_object_state out of the
        // event.
        expertHelpSelectionAnalytics.onContentEngaged(BACK)
    }

    override val screenId: Screen
        get() = Screen.EXPERT_LEVEL_SLIDER

    companion object {

        //Slider A value
        private const val SLIDER_START_POSITION_VALUE_A = 6F
        /**
         * Recipe A stops sit at multiples of STEP_SIZE_A: 0, 3, 6, 9 and 12.
         */
        private const val SLIDER_VALUE_A_1 = 3F
        private const val SLIDER_VALUE_A_2 = 6F
        private const val SLIDER_VALUE_A_3 = 9F

        //Slider B value
        private const val SLIDER_START_POSITION_VALUE_B = 0F
        /**
         * Recipe B stops sit at multiples of STEP_SIZE_B: 0, 4, 8 and 12.
         */
        private const val SLIDER_VALUE_B_1 = 4F
        private const val SLIDER_VALUE_B_2 = 8F

        //Slider common value
        private const val SLIDER_START_VALUE = 0F
        /**
         * Shared end of both sliders; 12 divides evenly by both step sizes.
         */
        private const val SLIDER_END_VALUE = 12F

        //steps
        private const val STEP_SIZE_A = 3F
        private const val STEP_SIZE_B = 4F


        /**
         * Sent as the ui object detail of click events.
         */
        private const val CONTINUE = "continue"
        private const val BACK = "back"
        /**
         * Only this exact id selects the trust slider; every other id, and null, selects the
         * guided one.
         */
        private const val IXP_RECIPE_A = "A"
    }
}
