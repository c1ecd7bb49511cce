package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

const val GENUX_JPC_ACTION_ASSET_TYPE = "action"

val GenUXJPCActionAsset: FunctionalRenderableAsset = ComposableAsset(
    dataSerializer = GenUXJPCActionAssetData.serializer(),
) { data ->
    val context = LocalActionContext.current
    // The label is rendered before any action is dispatched.
    data.label?.InflatedAsset()
    data.metaData?.let {
        // Only non-null types outside the generic prefix are reported; a null type yields null,
        // not false, so nothing is logged.
        if (it.type?.startsWith("com.intuit.generic.genux", ignoreCase = true) == false) {
            AnalyticsReporter.debug(it.type ?: "action")
        }
    }
    // Dispatch the journey action that matches the metadata type
    when (data.metaData?.type) {
        JourneySummaryActionAsset.type -> {
            VanillaPlayerHandler.invoke("summary", KotlinxJSONParser.encodeToString(JourneyActionComponent(type = ComponentType.Confirm.value)))
        }
        RestartActionAsset.type -> {
            context.perform(
                RestartActionComponent()
            )
        }
        SkipActionAsset.type -> {
            VanillaPlayerHandler.invoke("skip", KotlinxJSONParser.encodeToString(JourneyActionComponent()))
        }
    }
}
