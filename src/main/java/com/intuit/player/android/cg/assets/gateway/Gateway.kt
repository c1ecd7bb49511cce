/*
 * Decodes a gateway asset's JSON into optional nested child assets and binds them to a dedicated
 * view. Gateway parses with its Data serializer; createView builds a GatewayView, then hydrate
 * passes this asset to it.
 */
package com.intuit.player.android.cg.assets.gateway

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.views.CommonViewData
import com.intuit.player.android.cg.assets.views.ViewMetaData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

internal class Gateway(assetContext: AssetContext) :
    PluginAsset<Gateway.Data>(assetContext, Data.serializer()) {

  /**
   * Every field defaults to null, so absent keys decode to null instead of failing; child assets
   * use contextual serializers.
   */
  @Serializable
  internal data class Data(
      @Contextual
      val title: RenderableAsset? = null,
      @Contextual
      val header: RenderableAsset? = null,
      @Contextual
      val subtitle: RenderableAsset? = null,
      @Contextual
      val primaryInfo: RenderableAsset? = null,
      val coveredTopics: CoveredData? = null,
      val coveredForms: CoveredData? = null,
      @Contextual
      val additionalInfo: RenderableAsset? = null,
      val gatewayActions: GatewayActions? = null,
      @Serializable(with = ViewMetaData.Serializer::class)
      val metaData: ViewMetaData? = null
  ) : CommonViewData()

  /**
   * The label has no default, so a covered block without one fails to decode, while a missing
   * values list becomes empty.
   */
  @Serializable
  internal data class CoveredData(
      @Contextual
      val label: RenderableAsset,
      val values: List<@Contextual RenderableAsset> = emptyList()
  )

  @Serializable
  internal data class GatewayActions(
      val binding: String? = null,
      @Contextual
      val affirmativeAction: RenderableAsset? = null,
      @Contextual
      val negativeAction: RenderableAsset? = null,
      @Contextual
      val prevAction: RenderableAsset? = null
  )

  override fun createView(): View = GatewayView(requireContext())

  /**
   * The cast assumes the view came from createView, since any other view type throws
   * ClassCastException.
   */
  override fun View.hydrate() {
    (this as GatewayView).hydrate(this@Gateway)
  }
}
