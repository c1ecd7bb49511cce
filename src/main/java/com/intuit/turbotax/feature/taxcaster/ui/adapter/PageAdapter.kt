/*
 * Supplies ViewPager2 with one page per Tab, choosing the page fragment class by the tab's
 * subtype. FragmentStateAdapter creates, saves and restores these fragments, so the order of the
 * tab list fixes each page's position.
 */
package com.intuit.turbotax.feature.taxcaster.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.intuit.turbotax.feature.taxcaster.ui.fragment.page.IncomeFragment
import com.intuit.turbotax.feature.taxcaster.ui.fragment.page.MyInfoFragment
import com.intuit.turbotax.feature.taxcaster.ui.fragment.page.ReviewFragment
import com.intuit.turbotax.feature.taxcaster.ui.fragment.page.TaxBreaksFragment
import com.intuit.turbotax.feature.taxcaster.ui.model.Tab

/**
 * Adapter class to initialize the ViewPager
 */
class PageAdapter(
    fragment: Fragment,
    private val tabs: List<Tab>
): FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabs.size
    override fun createFragment(position: Int): Fragment {
        // The when has no else branch, so a new Tab subtype needs a branch here, and a position
        // past tabs.size throws.
        return when (tabs[position]) {
            is Tab.Info -> MyInfoFragment()
            is Tab.Income -> IncomeFragment()
            is Tab.TaxBreaks -> TaxBreaksFragment()
            is Tab.Reviews -> ReviewFragment()
        }
    }
}
