package com.intuit.singlehelpinteractivepanel

import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.singlehelpinteractivepanel.fragments.SHIPFragment
import com.intuit.singlehelpinteractivepanel.model.CardViewState
import com.intuit.singlehelpinteractivepanel.model.ExpertCardInputParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The expert card (single help interactive panel) that the host app loads. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ExpertCardsProviderTest {

    @Test
    fun loadGivesTheExpertCardWithTheInputParams() {
        val params = ExpertCardInputParams("auth-1", CardViewState.COLLAPSED, "realm-1", "wf-1")

        val fragment = ExpertCardsProvider(AppSandbox()).load(params)

        assertTrue(fragment is SHIPFragment)
        @Suppress("DEPRECATION")
        assertEquals(params, fragment.requireArguments().getParcelable<ExpertCardInputParams>(SHIPFragment.SHIP_DATA))
    }
}
