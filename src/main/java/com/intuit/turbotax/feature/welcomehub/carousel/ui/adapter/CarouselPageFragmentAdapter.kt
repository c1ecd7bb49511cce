/*
 * Supplies ViewPager2 with one page fragment per carousel card config, choosing the fragment class
 * from each config's type. Pages are created by position as the pager asks for them, and
 * FragmentStateAdapter owns and restores the fragments it creates.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.intuit.turbotax.feature.welcomehub.WelcomeHubV3ExperienceFragment
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CardType
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardConfig
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.ttmlegacy.LegacyCarouselCardAnimationFragment
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.ttmlegacy.LegacyCarouselCardStandardFragment
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.welcomehub.TaxCalculatorCardFragment
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.welcomehub.WelcomeHubCarouselCardFragment

/**
 * The first parameter is a host Fragment, not a FragmentManager; the adapter attaches pages to
 * that fragment's child manager and lifecycle.
 */
class CarouselPageFragmentAdapter(
    fragmentManager: Fragment,
    private val cards: Array<CarouselCardConfig>
) :
    FragmentStateAdapter(fragmentManager) {
    override fun createFragment(position: Int): Fragment {
        val cardConfig = cards[position]
        // With no else branch, this when covers every CardType, so a new type without a branch
        // fails to compile.
        return when (cardConfig.type) {
            CardType.Standard -> LegacyCarouselCardStandardFragment.newInstance(cardConfig)
            CardType.Animation -> LegacyCarouselCardAnimationFragment.newInstance(cardConfig)
            CardType.WelcomeHub -> WelcomeHubCarouselCardFragment.newInstance(cardConfig)
            CardType.TaxCalculator -> TaxCalculatorCardFragment.newInstance(cardConfig)
            // Only this page is built without the card config.
            CardType.WelcomeHubV3 -> WelcomeHubV3ExperienceFragment()
        }
    }
    override fun getItemCount(): Int = cards.size
}
