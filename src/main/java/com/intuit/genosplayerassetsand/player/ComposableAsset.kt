/*
 * Hosts a composable as a player asset through two routes: the View route creates a ComposeView in
 * initView and sets its content again on hydrate, while compose() calls content directly inside an
 * existing composition. Either way content runs with an AssetContext receiver and the data
 * supplied by the superclass.
 */
package com.intuit.genosplayerassetsand.player

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.DecodableAsset
import com.intuit.player.android.build
import com.intuit.player.android.withContext
import kotlinx.serialization.KSerializer

/**
 * [ComposableAsset] leverages the [DecodableAsset] class to
 * provide support for hosting Jetpack Compose UI composables.
 */
open class ComposableAsset<Data>(
  assetContext: AssetContext,
  serializer: KSerializer<Data>,
  internal val content: @Composable AssetContext.(Data) -> Unit,
) : DecodableAsset<Data>(assetContext, serializer) {

  protected override fun initView(): View =
    ComposeView(requireContext()).apply {
      setContent {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not
        // merely when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        content(assetContext, data)
      }
    }

  protected override fun View.hydrate() {
    // Throws IllegalArgumentException if given any view other than a ComposeView such as the one
    // initView creates.
    require(this is ComposeView)
    setContent {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      content(assetContext, data)
    }
  }

  // ----------------------------------------------------------------------------------------------
  // Composition-based UI
  // ----------------------------------------------------------------------------------------------

  @Composable
  fun compose() {
    val localContext = LocalContext.current
    // Rebinds the asset context to the composition's Android Context and builds from it, so
    // content receives that rebuilt context as receiver together with this asset's data.
    val localAsset = assetContext.withContext(localContext).build()
    localAsset.assetContext.content(data)
  }
}
