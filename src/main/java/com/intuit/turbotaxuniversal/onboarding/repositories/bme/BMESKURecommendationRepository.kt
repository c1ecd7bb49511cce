package com.intuit.turbotaxuniversal.onboarding.repositories.bme

import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotaxuniversal.model.bme.ExpertHelpSelection
import javax.inject.Inject

/*
Repository to get recommended SKU based on the Slider Position for PLU A and PLU B with Recipe A and Recipe B
 */
class BMESKURecommendationRepository @Inject constructor(): BMESKURecommendationInterface {

    override fun getRecommendedSKU(
        sliderPosition:String,
        isTTLBOActive:Boolean,
        recipe: String, taxComplexity:String?
    ): Sku {
        // Left uninitialized for any recipe other than "A" or "B"; reading it then throws
        lateinit var recommendedSKU: Sku

        // Recipe match is exact and case-sensitive, so "a" or "b" fall through and leave the
        // result unset.
        if (recipe == "A") {
            recommendedSKU = getRecommendedSKUForPLUA(sliderPosition = sliderPosition)
        } else if (recipe == "B") {
            recommendedSKU = getRecommendedSKUForPLUB(taxComplexity,sliderPosition, isTTLBOActive)
        }
        return recommendedSKU
    }

    private fun getRecommendedSKUForPLUA(sliderPosition: String): Sku {
       // Positions are compared against the selection class names, so renaming an
       // ExpertHelpSelection subclass silently changes the result.
       if(sliderPosition == ExpertHelpSelection.NotConfident().name){
           return Sku.FS_FORMS_EDITION
       } else if(sliderPosition == ExpertHelpSelection.NotConfidentPlus().name){
           return Sku.TTL_ASSISTED_PLUS
       }
        // Any position other than the two not-confident ones, including an unknown string,
        // recommends FREE_BME.
        return Sku.FREE_BME
    }

    private fun getRecommendedSKUForPLUB(complexity: String?, sliderPosition: String, isTTLBOActive:Boolean): Sku {
        // Only the do-it-on-my-own position depends on complexity and the TTLBO flag; the rest map
        // to a fixed SKU.
        return if(sliderPosition == ExpertHelpSelection.DoItOnMyOwn().name){
            getRecommendationForProductSupport(complexity,isTTLBOActive)
        } else if(sliderPosition == ExpertHelpSelection.ExpertsHelpWhileFiling().name){
            Sku.TTL_ASSISTED
        }else if(sliderPosition == ExpertHelpSelection.ExpertHelpTaxSavingStrategiesForNextYear().name){
            Sku.TTL_ADVISOR
        } else if(sliderPosition == ExpertHelpSelection.ExpertsDoItAllForMe().name){
            Sku.FS_FORMS_EDITION
        } else {
            // Unmatched positions default to PREMIUM_BME rather than failing.
            Sku.PREMIUM_BME
        }
    }

    private fun getRecommendationForProductSupport(complexity: String?, isTTLLBOActive: Boolean): Sku {
        // Based on the filing complexity we would return different SKU
        if(complexity == "SIMPLE"){
            if(isTTLLBOActive){
                return Sku.TTL_BASIC
            }
            return Sku.DIY_FREE
        }

        // We will return premium_BME SKU for every other filing complexity other than simple
        return Sku.PREMIUM_BME
    }


}
