/*
 * Checks that the SKU selector's price estimator and bottom sheets can be rebuilt by
 * FragmentFactory, and that the arguments set by their value constructors survive into the rebuilt
 * fragment.
 */
package com.intuit.turbotax.feature.skuselector.ui

import androidx.fragment.app.FragmentFactory
import com.intuit.turbotax.feature.skuselector.ui.bme.basicoffer.TtLiveBasicOfferBottomSheetFragment
import com.intuit.turbotax.feature.skuselector.ui.bme.moredetails.BmeMoreDetailsBottomSheetFragment
import com.intuit.turbotax.feature.skuselector.ui.fbp.moredetails.FBPMoreDetailsBottomSheetFragment
import com.intuit.turbotax.feature.skuselector.ui.moredetails.MoreDetailsBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkuSelectorSheetsTest {

    /** The fragment manager recreates the price estimator and the offer sheets after a rotation, with the values they were shown with. */
    @Test
    fun sheetsAreRecreatedByTheFragmentManager() {
        // The class loader that loaded the fragment classes is the one FragmentFactory needs to
        // look them up by name.
        val loader = PriceEstimatorModal::class.java.classLoader!!
        // instantiate calls the public no-argument constructor by reflection, and it throws if the
        // class has none.
        val modal = FragmentFactory().instantiate(loader, PriceEstimatorModal::class.java.name)
        // The arguments Bundle built by the value constructor is copied onto the reflectively
        // created instance, as the fragment manager does after recreation.
        modal.arguments = PriceEstimatorModal("all_prices").arguments
        val offer = FragmentFactory().instantiate(loader, TtLiveBasicOfferBottomSheetFragment::class.java.name)
        offer.arguments = TtLiveBasicOfferBottomSheetFragment("\$0", "\$89").arguments
        // These three sheets are only instantiated, so the test fails if any of them lacks a
        // no-argument constructor.
        FragmentFactory().instantiate(loader, FBPMoreDetailsBottomSheetFragment::class.java.name)
        FragmentFactory().instantiate(loader, BmeMoreDetailsBottomSheetFragment::class.java.name)
        FragmentFactory().instantiate(loader, MoreDetailsBottomSheetFragment::class.java.name)

        // The values must be readable under the keys "analyticsName" and "strikeThroughPrice".
        assertEquals("all_prices", modal.requireArguments().getString("analyticsName"))
        assertEquals("\$89", offer.requireArguments().getString("strikeThroughPrice"))
    }
}
