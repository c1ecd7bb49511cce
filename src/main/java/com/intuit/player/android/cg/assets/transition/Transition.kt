/*
 * Renders a transition screen by deserializing the asset's node into Data, whose defaults turn the
 * metadata role string into flags. On first use, one of three bindings is picked from those flags.
 * createView returns that binding's root, and hydrate hands this asset to the same binding to fill
 * it. The binding is created lazily from data, so it is fixed for the life of the instance. A
 * later change to the role does not swap the layout.
 */
package com.intuit.player.android.cg.assets.transition

import com.intuit.player.jvm.core.bridge.Node
import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.BindingInterface
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.validation.Validation
import com.intuit.player.android.cg.assets.views.AssetPageAlignment
import com.intuit.player.android.cg.assets.views.CommonViewData
import com.intuit.player.android.cg.assets.views.HeaderStyle
import com.intuit.player.android.cg.assets.views.TipMessageAsset
import com.intuit.player.jvm.core.bridge.Invokable
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlinx.serialization.Serializable

/**
 * Holds the same strings that Data lists inline as its default importRoles.
 */
private const val W2_IMPORT = "w2Import"

private const val W2_FALLBACK = "w2Fallback"

private const val _1099_IMPORT = "1099Import"

private const val _1099_FALLBACK = "1099Fallback"

private const val _1095A_IMPORT = "1095aImport"

private const val _1095A_FALLBACK = "1095aFallback"

private const val LYFT_IMPORT = "lyftImport"

private const val LYFT_FALLBACK = "lyftFallback"

private const val UBER_IMPORT = "uberImport"

private const val UBER_FALLBACK = "uberFallback"

private const val GENERIC_IMPORT = "genericImport"

private const val GENERIC_FALLBACK = "genericFallback"

private const val FEDERAL_FORM = "Federal"

private const val STATE_FORM = "State"

private const val OCR_INSTRUCTIONS_COMPLETED = "ocr-instructions-completed"

private const val OCR_INSTRUCTIONS_FOLD = "ocr-instructions-fold"

private const val OCR_INSTRUCTIONS_LIGHTING = "ocr-instructions-lighting"

private const val OCR_INSTRUCTIONS_POSITIONING = "ocr-instructions-positioning"

private const val SPINNER_ROLE = "spinner"

private const val COMPLETE_CHECK_ROLE = "completeCheck"

/**
 * Asset that renders an import, complete-check or generic transition layout,
 * depending on the role given in its meta data.
 */
class Transition(assetContext: AssetContext) : PluginAsset<Transition.Data>(
    assetContext,
    Data.serializer(),
), TipMessageAsset {

    /**
     * Evaluated once, on the first call to createView or hydrate. Both calls therefore share a
     * single binding object.
     */
    private val transitionBinding: BindingInterface<Transition> by lazy {
        // The import check comes first, so it wins if the flags were supplied in the input and
        // both are true. For example, role "w2Fallback" selects ImportTransition, while a null
        // role selects GenericTransition.
        if (data.isImportRole)
            ImportTransition(requireContext())
        else if (data.isCompleteCheck)
            CompleteCheckTransition(requireContext())
        else
            GenericTransition(requireContext())
    }

    override fun createView(): View {
        return transitionBinding.root
    }

    override fun View.hydrate() {
        // Passes the asset itself, not the view, so the binding reads data and context from it.
        transitionBinding.hydrate(this@Transition)
    }

    /**
     * Defaults are evaluated in declaration order, and each applies only when the field is missing
     * from the input. A supplied importRoles set therefore changes isImportRole. Supplied flags
     * also override the values derived from metaData. In isFederal, a null metaData gives
     * null.equals("Federal"), which is false. A federalString of "FEDERAL" gives true, because
     * case is ignored. A non-null federalAsset alone also gives true.
     */
    @Serializable
    data class Data(
        val header: RenderableAsset? = null,
        val title: RenderableAsset? = null,
        val titleImage: RenderableAsset? = null,
        val subtitle: RenderableAsset? = null,
        val primaryInfo: RenderableAsset? = null,
        val additionalInfo: RenderableAsset? = null,
        val footer: RenderableAsset? = null,
        val validation: Validation? = null,
        val actions: List<RenderableAsset> = emptyList(),
        val metaData: TransitionMetaData? = null,
        val cyclingImportHeader: CyclingImportHeader? = null,
        val cyclingData: CyclingData? = null,
        val transitionFunctions: TransitionFunctions? = null,
        val animationRef: String? = null,
        val importRoles: Set<String> = setOf(
            "w2Import",
            "w2Fallback",
            "1095aImport",
            "1095aFallback",
            "uberImport",
            "uberFallback",
            "lyftImport",
            "lyftFallback",
            "1099Import",
            "1099Fallback",
            "genericImport",
            "genericFallback",
        ),
        val isSpinner: Boolean = when (metaData?.role) {
            "spinner",
            -> true
            else -> false
        },
        val isCompleteCheck: Boolean = when (metaData?.role) {
            "completeCheck",
            -> true
            else -> false
        },
        val isImportRole: Boolean = when (metaData?.role) {
            in importRoles -> true
            else -> false
        },
        val isFederal: Boolean = metaData?.federalObj?.federalString.equals(FEDERAL_FORM, ignoreCase = true)
                || metaData?.federalObj?.federalAsset != null,
    ) : CommonViewData()

    /**
     * A null role makes isSpinner, isCompleteCheck and isImportRole all false.
     */
    @Serializable
    data class TransitionMetaData(
        val role: String? = null,
        val statesList: List<State> = emptyList(),
        val federalObj: Federal? = null,
        val header: HeaderStyle? = null,
        val alignment: AssetPageAlignment? = null,
    )

    @Serializable
    data class State(
        val stateItem: TaxItem? = null,
        val stateAsset: RenderableAsset? = null,
    )

    @Serializable
    data class Federal(
        val federalString: String? = null,
        val federalAsset: RenderableAsset? = null,
    )

    @Serializable
    data class TaxItem(
        val type: String? = null,
    )

    @Serializable
    data class CyclingImportHeader(
        val id: String,
        val values: List<String>,
    )

    /**
     * Keeps the raw node instead of decoding fields, so values can accept list entries of mixed
     * shapes.
     */
    @Serializable(with = CyclingData.Serializer::class)
    data class CyclingData(
        override val node: Node,
    ) : NodeWrapper {
        // Computed once, when the object is built. A list entry that is a Node contributes the
        // string form of its "value" entry. Any other entry contributes its own toString. If
        // "values" is missing or not a list, the result is an empty list.
        val values: List<String> =
            (node["values"] as? List<*>)?.map { v ->
                if (v is Node) v["value"].toString() else v.toString()
            } ?: emptyList()

        // Builds a CyclingData by wrapping the node handed over by the serializer.
        object Serializer :
            NodeWrapperSerializer<CyclingData>(::CyclingData)
    }

    /**
     * Each callback defaults to a no-op Invokable, so a callback missing from the input can still
     * be invoked.
     */
    @Serializable
    data class TransitionFunctions(
        val onComplete: Invokable<Unit> = Invokable { },
        val onError: Invokable<Unit> = Invokable { },
        val onPing: Invokable<Unit> = Invokable { },
        val onTimeout: Invokable<Unit> = Invokable { },
    )

    @Serializable
    data class Form(val type: String)
}
