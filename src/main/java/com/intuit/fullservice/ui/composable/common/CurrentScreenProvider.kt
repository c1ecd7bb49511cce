package com.intuit.fullservice.ui.composable.common

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.ScaffoldView

/**
 * A [PreviewParameterProvider] for providing different [ScaffoldView] values for previewing.
 *
 * This provider generates a sequence of [ScaffoldView] instances, which can be used to test
 * the appearance of the current screen composables in different states.
 */
class CurrentScreenProvider : PreviewParameterProvider<ScaffoldView> {

    /**
     * The sequence of [ScaffoldView] values to be used during previews.
     *
     * This sequence includes three different views:
     * [FullServiceView.ChecklistView.CheckListWebView], [FullServiceView.OihsView]
     * and [FullServiceView.PricePreview].
     */
    override val values: Sequence<ScaffoldView> = sequenceOf(
        FullServiceView.ChecklistView.CheckListWebView,
        FullServiceView.OihsView,
        FullServiceView.PricePreview,
    )
}
