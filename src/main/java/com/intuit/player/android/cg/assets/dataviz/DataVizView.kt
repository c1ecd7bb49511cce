package com.intuit.player.android.cg.assets.dataviz

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.intuit.player.android.cg.assets.databinding.DatavizBinding

internal class DataVizView(context: Context): FrameLayout(context) {
  val binding = DatavizBinding.inflate(LayoutInflater.from(context), this, true)
  private var barsHaveBeenAnimated: Boolean = false

  fun hydrate(dataViz: DataViz) {
    // Each bar falls back to a bar with value "0" when data is null or has no entry at that
    // index.
    val primaryData = dataViz.data.data?.getOrNull(0) ?: DataViz.BarData("0")
    val dynamicData = dataViz.data.data?.getOrNull(1) ?: DataViz.BarData("0")

    // Swap the two bars when the data is marked as reversed
    val primaryBar = if (dataViz.data.metaData?.reversed == true) dynamicData else primaryData
    val dynamicBar = if (dataViz.data.metaData?.reversed == true) primaryData else dynamicData

    with(binding.root) {
      reversed = dataViz.data.metaData?.reversed ?: false

      value = primaryBar.value
      dynamicValue = dynamicBar.value

      setLabel(primaryBar.label?.let { label -> dataViz.render(label) })
      setDynamicLabel(dynamicBar.label?.let { dynamicLabel -> dataViz.render(dynamicLabel) })

      setInfo(primaryBar.info?.let { info -> dataViz.render(info) })

      // Posted so it runs after layout, and only on the first hydrate, so rehydrating with new
      // data does not replay the animation.
      post {
        if (!barsHaveBeenAnimated) {
          animateBars()
          barsHaveBeenAnimated = true
        }
      }
    }
  }
}
