/*
 * Shows one of four optional state assets, chosen by the deserialized currentState, along with an
 * optional "info" asset read from that state's node. createView inflates the layout, and hydrate
 * binds to that view. hydrate then picks the wrapper for the current status, renders it and its
 * info child into two containers, and fades the root in.
 */
package com.intuit.player.android.cg.assets.dataprocessingstatus

import android.view.LayoutInflater
import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.DataProcessingStatusLayoutBinding
import com.intuit.player.android.cg.assets.extensions.tryAsRenderableAsset
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.asset.AssetWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data processing status asset. Represents the states visually.
 */
public class DataProcessingStatus(assetContext: AssetContext) :
  PluginAsset<DataProcessingStatus.Data>(assetContext, DataProcessingStatus.Data.serializer()) {

  /**
   * When currentState is missing from the JSON, it decodes as Ongoing; states has no default and
   * must be present.
   */
  @Serializable
  public data class Data(
    val states: States,
    val currentState: Status = Status.Ongoing
  ) : AssetData()

  /**
   * Each state is optional, so a missing key decodes as null.
   */
  @Serializable
  public data class States(
    val ongoing: AssetWrapper? = null,
    val success: AssetWrapper? = null,
    val error: AssetWrapper? = null,
    val invalid: AssetWrapper? = null
  )

  @Serializable
  public enum class Status {
    /**
     * SerialName maps the lowercase JSON strings onto constants, e.g. "error" decodes to Error.
     */
    @SerialName("ongoing")
    Ongoing,

    @SerialName("success")
    Success,

    @SerialName("error")
    Error,

    @SerialName("invalid")
    Invalid
  }

  /**
   * hydrate later binds to this inflated root with bind(this).
   */
  override fun createView(): View = DataProcessingStatusLayoutBinding
    .inflate(LayoutInflater.from(requireContext())).root

  private fun getInfoAssetWrapper(assetWrapper: AssetWrapper): AssetWrapper? {
    // Wraps the node's "info" object, if there is one
    return assetWrapper.node.getObject("info")?.let { AssetWrapper(it) }
  }

  override fun View.hydrate() {
    val binding = DataProcessingStatusLayoutBinding.bind(this)
    // Grab the state based on current state. Decoded from json data as AssetWrappers
    val assetWrapper = when (data.currentState) {
      // The when is exhaustive over Status, so adding a status value needs a branch here before it
      // compiles.
      Status.Ongoing -> data.states.ongoing
      Status.Success -> data.states.success
      Status.Error -> data.states.error
      Status.Invalid -> data.states.invalid
    }
    // When the selected state is null, nothing is rendered into either container and no fade runs.
    assetWrapper?.let {
      // `it` is AssetWrapper
      binding.root.alpha = 0f
      // Resolve as a renderable asset and render it, if possible.
      val stateView = it.tryAsRenderableAsset(this@DataProcessingStatus)?.let {
        render(it, R.style.Center)
      }
      stateView.into(binding.stateLayout)

      // The info asset comes from the chosen state's own node, not from Data.
      val infoAssetWrapper = getInfoAssetWrapper(it)
      val infoView = infoAssetWrapper?.let {
        it.tryAsRenderableAsset(this@DataProcessingStatus)?.let {
          render(it, R.style.Center)
        }
      }
      infoView.into(binding.infoLayout)
      val root = binding.root
      // Alpha was set to 0 above, so the rendered content fades in over 500 ms.
      root.animate().alpha(1f).setDuration(500)
    }
  }
}
