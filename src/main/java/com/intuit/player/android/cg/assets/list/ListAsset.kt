/*
 * Renders a list asset into a CGDSList view: the deserialized Data holds an optional label, the
 * child asset wrappers and list-level metadata, and hydrate copies these onto the view. The
 * list-wide bullet style comes from the metadata's listType, and each row may override it through
 * its own metaData role via ListType. Theme attributes on the view's context decide the width and
 * whether rows are indented.
 */
package com.intuit.player.android.cg.assets.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.intuit.android.cgDesignSystemsAndroid.components.list.CGDSList
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.jvm.core.asset.AssetWrapper
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlinx.serialization.Serializable

internal class ListAsset(assetContext: AssetContext) : PluginAsset<ListAsset.Data>(
    assetContext,
    Data.serializer()
) {
    @Serializable
    data class Data(
        val label: RenderableAsset? = null,
        val values: List<AssetWrapper> = listOf(),
        val metaData: ListMetaData? = null
    ) : AssetData()
    
    @Serializable(with = ListMetaData.Serializer::class)
    data class ListMetaData(override val node: Node) : MetaData(node) {
        /**
         * Reads the node's "listType" string, giving null when it is absent and default when the
         * name matches no ListType.
         */
        val listType get() = with(ListType) { node.fromListType() }
        
        object Serializer : NodeWrapperSerializer<ListMetaData>(::ListMetaData)
    }
    
    override fun createView(): CGDSList = CGDSList(requireContext()).apply {
        // In centered layouts the width wraps the content so the parent can center the list;
        // otherwise the list fills the parent width.
        layoutParams = ViewGroup.LayoutParams(
            if (context.isCentered) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    
    /**
     * Only a CGDSList is filled in; any other view type is invalidated instead.
     */
    override fun View.hydrate() = (this as? CGDSList)?.let { list ->
        list.setLabel(data.label?.render(R.style.Body3))
        list.listType = data.metaData?.listType.toCGDSListType()
        list.isIndented = !list.context.isPrelude
        // Each row's style comes from its own metaData role, then the list-level type, then
        // default; rows whose asset does not render are dropped by mapNotNull.
        list.values = data.values.mapNotNull { wrapper ->
            val listType = with(ListType) { wrapper.node.type(data.metaData?.listType) }.toCGDSListType()
            
            wrapper.asRenderableAsset()?.render(if (list.isIndented) R.style.LeftAlignedList else R.style.PreludeList, R.style.Body3)?.let {
                CGDSList.RowValue(it, listType)
            }
        }
    } ?: invalidateView()
    
    private val Context.isPrelude: Boolean get() = getBooleanStyleAttribute(R.attr.isPrelude)
    private val Context.isCentered: Boolean get() = getBooleanStyleAttribute(R.attr.isLayoutCentered, false)
    
    /**
     * Both default and a missing type map to the Default style, and complete gets the green check
     * icon.
     */
    private fun ListType?.toCGDSListType(): CGDSList.ListType = when(this) {
        ListType.ordered -> CGDSList.ListType.Ordered
        ListType.complete -> CGDSList.ListType.Custom(drawableRes = R.drawable.ic_greencheck)
        else -> CGDSList.ListType.Default
    }
}
