package com.intuit.turbotaxuniversal.model.bme

import com.intuit.turbotax.mobile.R

/**
 * This class captures the user's selection of the level of expert help they
 * want during the next tax season.
 */
sealed class ExpertHelpSelection(val name: String, val icon: Int) {
    /**
     * The user has 100% confidence in this.
     */
    class HundredPercentConfident : ExpertHelpSelection("HundredPercentConfident",
            R.drawable.ic_expert_level_plu_a_5)

    /**
     * The user is somewhat confident, leaning towards confident.
     */
    class SomewhatConfidentPlus : ExpertHelpSelection("SomewhatConfidentPlus",
            R.drawable.ic_expert_level_plu_a_4)

    /**
     * The user is somewhat confident.
     */
    class SomewhatConfident : ExpertHelpSelection("SomewhatConfident",
            R.drawable.ic_expert_level_plu_a_3)

    /**
     * The user is not very confident.
     */
    class NotConfidentPlus : ExpertHelpSelection("NotConfidentPlus",
            R.drawable.ic_expert_level_plu_a_2)

    /**
     * The user does not have any confidence in this.
     */
    class NotConfident : ExpertHelpSelection("NotConfident",
            R.drawable.ic_expert_level_plu_a_1)

    /**
     * The user wants to complete their taxes on their own.
     */
    class DoItOnMyOwn : ExpertHelpSelection("DoItOnMyOwn",
            R.drawable.ic_expert_level_plu_b_1)

    /**
     * The user wants help from an expert while filing.
     */
    class ExpertsHelpWhileFiling : ExpertHelpSelection("ExpertsHelpWhileFiling",
        R.drawable.ic_expert_level_plu_b_2)

    /**
     * The user wants expert help with tax saving strategies for next year.
     */
    class ExpertHelpTaxSavingStrategiesForNextYear : ExpertHelpSelection("ExpertHelpTaxSavingStrategiesForNextYear",
            R.drawable.ic_expert_level_plu_b_3)

    /**
     * The user wants Experts to do it for the user.
     */
    class ExpertsDoItAllForMe : ExpertHelpSelection("ExpertsDoItAllForMe",
            R.drawable.ic_expert_level_plu_b_4)
}
