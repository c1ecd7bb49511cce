/*
 * Backs a text-entry asset: Data is deserialized from the asset's JSON, and the outer class
 * derives display facts from that Data and from the asset's dataType object. Modifiers of type
 * "input" turn on read-only mode or auto-complete, and auto-complete takes its settings from that
 * modifier's metaData. createView builds an InputView, and hydrate passes this asset and the
 * hydration scope to it.
 */
package com.intuit.player.android.cg.assets.input

import com.intuit.player.android.cg.assets.common.DataType
import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.ValidationData
import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.cg.assets.serialization.JsonValueDeserializer
import com.intuit.player.android.cg.assets.validation.Validation
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlinx.serialization.Serializable

internal val US_CURRENCY_DATA_TYPES = listOf(
    DataType.Type.USAmountType,
    DataType.Type.USAmountDec4Type,
    DataType.Type.USAmountNegType,
    DataType.Type.USAmountNNType,
    DataType.Type.USAmountPosType
)

/**
 * Keyed by a whole list of types, so a lookup must first find the list that contains a type.
 */
internal val CURRENCY_SYMBOLS = mapOf(
    US_CURRENCY_DATA_TYPES to "$"
)

internal class Input(assetContext: AssetContext) : PluginAsset<Input.Data>(assetContext, Data.serializer()) {

    // set defaults to a no-op, and format defaults to a function returning null.
    @Serializable
    data class Data(
        val label: RenderableAsset? = null,
        val note: RenderableAsset? = null,
        val accessibility: String? = null,
        val additionalInfo: RenderableAsset? = null,
        val placeholder: String? = null,
        val resultText: RenderableAsset? = null,
        val help: RenderableAsset? = null,
        override val metaData: InputMetaData? = null,
        @Serializable(with = JsonValueDeserializer::class)
        val value: String? = null,
        val modifiers: List<Modifier> = listOf(),
        override val validation: Validation? = null,
        val set: (String) -> Unit = { _ -> },
        val format: (String?) -> String? = { null },
    ) : AssetData(), ValidationData {
        // Auto-complete
        // Upper bound on suggestions, taken from the auto-complete modifier
        val maxAutoCompleteSuggestions = modifiers.autoComplete()?.maxSuggestions

        // Suggestions supplied by the auto-complete modifier
        val autoCompleteSuggestions = modifiers.autoComplete()?.autoCompleteSuggestions

        // True when an auto-complete modifier exists but supplies no suggestions of its own.
        fun hasRemoteAutoComplete(): Boolean = modifiers.autoComplete() != null && autoCompleteSuggestions == null

        // Only the first matching modifier counts; null when none matches.
        fun List<Modifier>.autoComplete() = firstOrNull { isAutoCompleteModifier(it) }?.metaData

        private fun isAutoCompleteModifier(modifier: Modifier) =
            modifier.type == "input" && modifier.value == "autocomplete"

        // True if any modifier has type "input" and value "readonly".
        val isReadOnly: Boolean
            @SuppressWarnings("KotlinConstantConditions")
            get() = modifiers.any { it.type == "input" && it.value == "readonly" }
    }

    internal val unmaskedValue: String
        get() = data.value ?: ""

    @Serializable(with = InputMetaData.Serializer::class)
    data class InputMetaData(override val node: Node) : MetaData(node) {
        /**
         * Null when the key is missing or holds a non-Boolean value.
         */
        val trim: Boolean?
            get() = node!!["trim"] as? Boolean
        val maxLength: Number?
            get() = node!!["maxLength"] as? Number

        object Serializer : NodeWrapperSerializer<InputMetaData>(::InputMetaData) {}
    }

    // Rebuilt from the asset on every read; null when the asset has no dataType object.
    internal val dataType: DataType?
        get() = asset.getObject("dataType")?.let { DataType(it) }

    internal val dateFormatString = "MM/dd/yyyy"

    // Computed once at construction, whereas the other type checks re-read dataType each time.
    internal val isCurrency = US_CURRENCY_DATA_TYPES.contains(dataType?.type)

    internal val isDateInput: Boolean
        get() {
            return dataType?.type == DataType.Type.DateType
        }

    // For example, USAmountNegType lies in the US list, so the result is "$"; a type in no list
    // gives a null key and a null symbol.
    internal val currencySymbol: String?
        get() = CURRENCY_SYMBOLS[
            CURRENCY_SYMBOLS
                .keys
                .firstOrNull { key -> dataType?.type in key }
        ]

    internal val isPercentage: Boolean
        get() = dataType?.type == DataType.Type.Percentage100Type

    internal val metaData: Input.InputMetaData?
        get() = data.metaData

    override fun createView(): View = InputView(requireContext())

    // Expects the view made by createView; any other View type fails the cast.
    override fun View.hydrate() {
        (this as InputView).hydrate(this@Input, hydrationScope)
    }
}
