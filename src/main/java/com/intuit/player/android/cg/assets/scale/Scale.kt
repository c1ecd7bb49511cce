/*
 * Renders a scale question as a CgdsSlider, in either a continuous or a stepped form. The Scale
 * asset takes its deserialized Data, fills in a missing automationId from the asset id, and passes
 * the data to one of two top-level composables, picked by metaData.isDiscrete. Both composables
 * give the slider the range, labels, initial value, test tag and centered display and description
 * sub-assets. Each slider change goes through getAsyncSetFunction, which runs the set callback in
 * a coroutine and cancels any earlier run that is still pending.
 */
package com.intuit.player.android.cg.assets.scale

import androidx.compose.runtime.Composable
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.ComposableAsset
import com.intuit.player.android.cg.assets.serialization.NumberToDoubleSerializer
import kotlinx.serialization.Serializable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.style.TextAlign
import com.intuit.android.cgds.components.slider.CgdsSlider
import com.intuit.android.cgds.components.theme.body03Medium
import com.intuit.android.cgds.components.theme.display04Bold
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.Style
import com.intuit.player.android.cg.assets.compose
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ComposeAsset that renders a Scale question type
 */
internal class Scale(assetContext: AssetContext) : ComposableAsset<Scale.Data>(assetContext, Data.serializer()) {

    /**
     * If metaData is absent, or isDiscrete is false, the continuous slider is used; steps only
     * matters for the discrete one.
     */
    @Serializable
    data class MetaData(
        val isDiscrete: Boolean = false,
        val steps: Int = 2
    )

    @Serializable
    data class Data(
        /** Maximum label */
        val maxLabel: String,
        /** Minimum label */
        val minLabel: String,
        /** Minimum value */
        val minValue: Int,
        /** Maximum value */
        val maxValue: Int,
        /** Dynamic display value */
        val displayValue: RenderableAsset? = null,
        /** Description */
        val description: RenderableAsset? = null,
        /** Automation id */
        var automationId: String? = null,
        /** Selects the discrete variant when isDiscrete is set */
        val metaData: MetaData? = null,
        /** Set the value */
        val set: (Double) -> Unit,
        /** Initial value */
        @Serializable(with = NumberToDoubleSerializer::class)
        val initialValue: Double = 0.0
    ) : AssetData()

    @Composable
    override fun content(data: Scale.Data) {
        data.apply {
            // automationId is a var, so it is overwritten on the data object itself; on later
            // recompositions it is already non-null and keeps that value.
            automationId = data.automationId ?: asset.id
            // Only isDiscrete == true picks DiscreteScale. The other branch uses the fully
            // qualified name because the bare name Scale inside this class would resolve to the
            // class's own constructor.
            when {
                data.metaData?.isDiscrete == true -> DiscreteScale(this)
                else -> com.intuit.player.android.cg.assets.scale.Scale(this)
            }
        }
    }
}

@Composable
internal fun Scale(scaleData: Scale.Data) {
    val minValue = scaleData.minValue
    val maxValue = scaleData.maxValue
    val minLabel = scaleData.minLabel
    val maxLabel = scaleData.maxLabel

    // The Int bounds become Float for the slider, so minValue 1 and maxValue 10 give a range of 1f
    // to 10f.
    CgdsSlider(
        minValue = minValue.toFloat(),
        maxValue = maxValue.toFloat(),
        onChange = getAsyncSetFunction(scaleData.set),
        initialValue = scaleData.initialValue.toFloat(),
        minLabel = minLabel,
        maxLabel = maxLabel,
        value = @Composable {
            // When displayValue is null, this slot emits nothing.
            scaleData.displayValue?.let {
                compose(it, Style(listOf(R.style.Headline3, R.style.Center), display04Bold().copy(textAlign = TextAlign.Center)))
            }
        },
        description = @Composable {
            scaleData.description?.let {
                // The description uses the body text style, centered the same way as the display
                // value.
                compose(it, Style(listOf(R.style.Body3_Medium, R.style.Center), body03Medium().copy(textAlign = TextAlign.Center)))
            }
        },
        testTag = scaleData.automationId
    )
}

@Composable
internal fun DiscreteScale(scaleData: Scale.Data) {
    val minValue = scaleData.minValue
    val maxValue = scaleData.maxValue
    val minLabel = scaleData.minLabel
    val maxLabel = scaleData.maxLabel

    // The fallback of 2 matches the MetaData default, so a missing metaData and a missing steps
    // value both give 2 steps.
    CgdsSlider(
        steps = scaleData.metaData?.steps ?: 2,
        onChange = getAsyncSetFunction(scaleData.set),
        initialValue = scaleData.initialValue.toFloat(),
        minValue = minValue.toFloat(),
        maxValue = maxValue.toFloat(),
        minLabel = minLabel,
        maxLabel = maxLabel,
        value = @Composable {
            scaleData.displayValue?.let {
                compose(it, Style(listOf(R.style.Headline3, R.style.Center), display04Bold().copy(textAlign = TextAlign.Center)))
            }
        },
        description = @Composable {
            scaleData.description?.let {
                compose(it, Style(listOf(R.style.Body3_Medium, R.style.Center), body03Medium().copy(textAlign = TextAlign.Center)))
            }
        },
        testTag = scaleData.automationId
    )
}

// Each new value cancels the still pending set call before launching a new one.
@Composable
private fun getAsyncSetFunction(set: (Double) -> Unit): (Float) -> Unit {
    // remember keeps the last Job across recompositions, so the next change can still reach it and
    // cancel it.
    val currentTask = remember { mutableStateOf<Job?>(null) }
    // This scope belongs to the composition, so leaving the composition also cancels any set call
    // still pending.
    val coroutineScope = rememberCoroutineScope()
    return { value ->
        currentTask.value?.cancel()
        // The slider's Float is widened to the Double that set expects, so 3.5f becomes 3.5.
        currentTask.value = coroutineScope.launch { set(value.toDouble()) }
    }
}
