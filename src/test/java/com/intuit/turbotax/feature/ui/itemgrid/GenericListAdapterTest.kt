/*
 * Builds a minimal adapter subclass over two one-item rows, creates one holder in a bare
 * FrameLayout and binds it to row 0 and then to row 1. There are no assertions, so the test passes
 * as long as neither bind throws.
 */
package com.intuit.turbotax.feature.ui.itemgrid

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.intuit.turbotax.feature.ui.databinding.RowViewBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The product grids' rows snap; a row holder bound again, as a recycled one is, keeps working. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GenericListAdapterTest {

    /**
     * The second constructor argument is passed as true. The only member supplied is
     * onCreateViewHolder, which inflates the row binding without attaching it to the parent.
     */
    private class Rows(rows: List<List<String>>) : GenericListAdapter<String>(rows, true) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericListViewHolder =
            object : GenericListViewHolder(RowViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {}
    }

    @Test
    fun aSnappingRowHolderCanBeBoundAgain() {
        val adapter = Rows(listOf(listOf("a"), listOf("b")))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
    }
}
