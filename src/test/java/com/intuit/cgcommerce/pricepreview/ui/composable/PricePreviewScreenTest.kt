/*
 * Renders the discount composable into a Robolectric activity and collects every text in its
 * semantics tree to find the amount shown with a leading minus. The search walks the view
 * hierarchy down to the Compose root and then through the unmerged semantics nodes, so it gathers
 * texts without a Compose test rule.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.intuit.cgcommerce.pricepreview.models.CartUIItem.DiscountCartUIItem
import com.intuit.cgcommerce.pricepreview.network.models.Discounts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The discount section shows the amount saved. */
@RunWith(RobolectricTestRunner::class)
class PricePreviewScreenTest {

    @Test
    fun discountSectionShowsTheSavedAmount() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DiscountSection(
                discount = DiscountCartUIItem("$10"),
                onManageDiscountBtnClicked = {},
                discounts = mutableStateOf<Discounts?>(null),
                isManageDiscountEnabled = false
            )
        }
        // Idling the main looper lets the composition run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = texts(activity.window.decorView)
        // Passing the collected texts as the message shows what was rendered when the check fails.
        assertTrue(texts.toString(), texts.any { it.contains("-$10") })
    }

    private fun texts(view: View): List<String> = when {
        // The unmerged tree keeps each text node's own text, not merged into its parent.
        view is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
}
