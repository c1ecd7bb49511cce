/*
 * Fills a TileSelectionView with two tiles and no initial selection. It taps the first tile view
 * of the first row, then the second. It then checks the click listener's reports in order and the
 * tiles' final selection flags. The second tap reports the first tile unselected before it reports
 * the second one selected.
 */
package com.intuit.turbotaxuniversal.onboarding.tileview

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.onboarding.tileview.TileSelectionView.Tile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tile grid in its default single-selection mode, as the life events screen uses it. */
@RunWith(RobolectricTestRunner::class)
class TileSelectionViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun tappingAnotherTileReportsTheOldTileUnselectedAndTheNewOneSelected() {
        val first = Tile(R.drawable.icn_tile_check, tileText = R.string.bme_life_events_continue, analyticsId = "first")
        val second = Tile(R.drawable.icn_tile_check, tileText = R.string.bme_life_events_continue, analyticsId = "second")
        val grid = TileSelectionView(context, Robolectric.buildAttributeSet().build())
        // The -1 leaves every tile unselected at the start, as the first report, first to true,
        // bears out.
        grid.populateItems(listOf(first, second), -1, false)
        val reported = mutableListOf<Pair<String, Boolean>>()
        grid.setOnItemClickListener { reported.add(it.analyticsId to it.isSelected) }
        // Both tiles sit in the first row, as its children 0 and 1.
        val row = grid.getChildAt(0) as ViewGroup

        // The first tap finds nothing selected, so it yields only one report.
        row.getChildAt(0).performClick()
        row.getChildAt(1).performClick()

        assertEquals(listOf("first" to true, "first" to false, "second" to true), reported)
        assertEquals(false, first.isSelected)
        assertEquals(true, second.isSelected)
    }
}
