/*
 * Checks that deleting one of five thumbnails, with ids doc-1 to doc-5, reports a single-row
 * removal to RecyclerView observers.
 */
package com.intuit.smartdocs.batchactions.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.essearchresponse.SystemAttributes
import org.junit.Assert.assertEquals
import org.junit.Test

class ThumbnailAdapterTest {

    /** Deleting one thumbnail of five tells the list that one row went, at its position. */
    @Test
    fun deletingOneThumbnailNotifiesOneRemoval() {
        val fragment = Fragment()
        val sources = (1..5).map { Source(systemAttributes = SystemAttributes(id = "doc-$it")) }
        val adapter = ThumbnailAdapter("merge", fragment, fragment, false, sources, { _, _ -> })
        val removed = mutableListOf<Pair<Int, Int>>()
        // Records only ranged removals. A full data-set change would not call onItemRangeRemoved
        // and would leave the list empty.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                removed.add(positionStart to itemCount)
            }
        })

        adapter.deleteItem(1)

        // Expects one call for position 1 with count 1; any extra removal call also fails the
        // match.
        assertEquals(listOf(1 to 1), removed)
    }
}
