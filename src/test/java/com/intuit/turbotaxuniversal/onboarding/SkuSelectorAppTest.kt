package com.intuit.turbotaxuniversal.onboarding

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class SkuSelectorAppTest {

    /** The life events recommend a product line, priced from the offers that the commerce stand-in serves. */
    @Test
    fun theProductSelectorShowsTheRecommendedProductsWithTheirServedPrices() {
        val server = StandInServer.ensureStarted()
        // The test later looks for $129 on screen, so the shown Deluxe price must come from what
        // the server serves.
        server.setPrice("TTL_DELUXE", 129)
        val driver = AppDriver().launch().tap("Create an account").tap("Other software").tap("#py_continue_btn")
            .tap("Married").tap("#marital_status_continue_button").tap("Gave to charity").tap("#show_my_recomm")

        val screen = driver.screen()
        assertTrue(screen, screen.contains("Choose how you want to file"))
        assertTrue(screen, screen.contains("Maximize your deductions and credits"))
        assertTrue(screen, screen.contains("$50") && screen.contains("$129"))
    }

    /** With no life event chosen the free edition is recommended, shown at $0 whatever is served. */
    @Test
    fun noLifeEventRecommendsTheFreeEdition() {
        // Single, with no life event tapped, goes straight from marital status to the
        // recommendation.
        val driver = AppDriver().launch().tap("Create an account").tap("Other software").tap("#py_continue_btn")
            .tap("Single").tap("#marital_status_continue_button").tap("#show_my_recomm")

        val screen = driver.screen()
        assertTrue(screen, screen.contains("Free Edition") && screen.contains("$0") && screen.contains("State included"))
    }
}
