/*
 * Renders a Player icon asset as a design-system CGDSIcon view. Data comes from the asset node,
 * while metaData stays wrapped around its Node and reads its fields on demand. createView builds a
 * new view and hydrate updates an existing one; both derive style, size and background through the
 * same private mappers, so the two paths stay consistent.
 */
package com.intuit.player.android.cg.assets.icon

import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIconBackgroundType
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIconSize
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIconStyle
import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlinx.serialization.Serializable

/**
 * icon:
 *   name: string
 *   iconType?: string
 *   metaData?: icon:metaData
 */
public class Icon(assetContext: AssetContext) : PluginAsset<Icon.Data>(assetContext, Data.serializer()) {
    /**
     * Only name is required. Missing iconType or metaData default to null, which gives DEFAULT
     * style, MEDIUM size, no background and a non-primary icon.
     */
    @Serializable
    public data class Data(
        public val name: String,
        public val iconType: String? = null,
        @Serializable(IconMetadata.Serializer::class)
        public val metaData: IconMetadata? = null,
    ) : AssetData()

    /**
     * icon:metaData:
     *
     * Icon component metadata.
     *
     *   emotion?: string
     *   size?: string
     *   embellishment?: string
     *
     * @param node Data node.
     * @see NodeWrapper
     */
    @Serializable
    public data class IconMetadata(
        override val node: Node,
    ) : NodeWrapper {
        /**
         * Each access calls node.getString again rather than storing a value.
         */
        public val emotion: String?
            get() = node.getString("emotion")
        public val size: String?
            get() = node.getString("size")
        public val embellishment: String?
            get() = node.getString("embellishment")

        /**
         * Builds IconMetadata by handing the decoded node to its constructor; Data.metaData names
         * it in its annotation.
         */
        public object Serializer : NodeWrapperSerializer<IconMetadata>(::IconMetadata)
    }

    override fun createView(): View = CGDSIcon(
        name = data.name,
        size = getSize(),
        style = getStyle(),
        backgroundType = getBackgroundType(),
        isPrimary = data.iconType?.isPrimary ?: false,
        context = requireContext(),
    )

    /**
     * The cast assumes the view came from createView; any other View type throws
     * ClassCastException.
     */
    override fun View.hydrate() {
        (this as CGDSIcon).run {
            style = getStyle()
            size = getSize()
            name = data.name
            backgroundType = getBackgroundType()
            isPrimary = data.iconType?.isPrimary ?: false
        }
    }

    /**
     * Matching is case-sensitive: "success" gives POSITIVE, but "Success" or a missing emotion
     * gives DEFAULT.
     */
    private fun getStyle(): CGDSIconStyle =
        when (data.metaData?.emotion) {
            "success" -> CGDSIconStyle.POSITIVE
            "passive" -> CGDSIconStyle.NEUTRAL
            "info" -> CGDSIconStyle.INFO
            else -> CGDSIconStyle.DEFAULT
        }

    /**
     * Any missing or unlisted size falls back to MEDIUM, for example "medium" or "XLARGE".
     */
    private fun getSize(): CGDSIconSize =
        when (data.metaData?.size) {
            "xLarge" -> CGDSIconSize.XLARGE
            "xSmall" -> CGDSIconSize.XSMALL
            "large" -> CGDSIconSize.LARGE
            "small" -> CGDSIconSize.SMALL
            else -> CGDSIconSize.MEDIUM
        }

    private fun getBackgroundType(): CGDSIconBackgroundType =
        when (data.metaData?.emotion) {
            // Only the presence of emotion matters: any value, even an unmapped one that styles as
            // DEFAULT, yields CIRCLE.
            null -> CGDSIconBackgroundType.NONE
            else -> CGDSIconBackgroundType.CIRCLE
        }

    /**
     * Exact match only, so "Primary" is not primary; a null iconType becomes false through the
     * elvis at each call site.
     */
    private val String.isPrimary
        get() = this == "primary"
}
