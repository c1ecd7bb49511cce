package com.intuit.mobile.carousel.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.intuit.mobile.carousel.configuration.CardType
import com.intuit.mobile.carousel.configuration.CarouselCardConfig
import com.intuit.mobile.carousel.ui.fragment.ttmlegacy.LegacyCarouselCardAnimationFragment
import com.intuit.mobile.carousel.ui.fragment.ttmlegacy.LegacyCarouselCardStandardFragment
import com.intuit.mobile.carousel.ui.fragment.welcomehub.WelcomeHubCarouselCardAnimationFragment
import com.intuit.mobile.carousel.ui.fragment.welcomehub.WelcomeHubCarouselCardStandardFragment

/**
 * Adapter for the card ViewPager that vends the appropriate [Fragment]
 * for the desired [CardType] generated from the array of
 * [CarouselCardConfig] instances.
 * @param fragmentManager The fragment hosting the pager.
 * @property cards Array of [CarouselCardConfig] generated from parsing of the JSON.
 */
internal class CarouselPageFragmentAdapter(
  fragmentManager: Fragment,
  private val cards: Array<CarouselCardConfig>
) : FragmentStateAdapter(fragmentManager) {
  /**
   * The when is exhaustive over CardType, so adding a card type fails compilation here until a
   * fragment is mapped.
   */
  override fun createFragment(position: Int): Fragment {
    // Position is assumed to be within 0 until cards.size, as reported by getItemCount.
    val config = cards[position]
    return when (config.type) {
      CardType.Animation -> LegacyCarouselCardAnimationFragment.newInstance(config)
      CardType.Standard -> LegacyCarouselCardStandardFragment.newInstance(config)
      CardType.WelcomeHubAnimation -> WelcomeHubCarouselCardAnimationFragment.newInstance(config)
      CardType.WelcomeHubStandard -> WelcomeHubCarouselCardStandardFragment.newInstance(config)
    }
  }

  /**
   * FragmentStateAdapter uses this count to bound the positions it passes to createFragment.
   */
  override fun getItemCount(): Int {
    return cards.size
  }
}
