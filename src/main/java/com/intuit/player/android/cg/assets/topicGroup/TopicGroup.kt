/*
 * Shows a topic-group asset as a single landing table section. createView makes an empty
 * CGDSGenericLandingTable, and hydrate fills it from the decoded Data. The section header comes
 * from the label. Each group then adds one combined row (title, description and first topic)
 * followed by a separate row for every remaining topic. hydrate casts its receiver, so it relies
 * on running against the view that createView returned.
 */
package com.intuit.player.android.cg.assets.topicGroup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.landingtable.CGDSGenericLandingTable
import com.intuit.android.cgDesignSystemsAndroid.components.landingtable.CGDSGenericLandingTableSection
import com.intuit.android.cgDesignSystemsAndroid.components.landingtable.LandingTableData
import com.intuit.android.cgDesignSystemsAndroid.components.landingtable.LandingTableHeader
import com.intuit.android.cgDesignSystemsAndroid.components.landingtable.LandingTableSection
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.TopicGroupLayoutBinding
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Serializable

class TopicGroup(assetContext: AssetContext) : PluginAsset<TopicGroup.Data>(assetContext, Data.serializer()) {

    override fun createView(): View {
        return CGDSGenericLandingTable(requireContext())
    }

    /**
     * Example: two groups with three and one topics give four items, which are 1+2 rows for the
     * first group and one row for the second. A group with no topics still yields its combined
     * row.
     */
    override fun View.hydrate() {
        (this as CGDSGenericLandingTable).apply {
            // Each group becomes a combined first row (title, description, first topic) followed by its remaining topics
            val values = this@TopicGroup.data.values?.map { group ->
                listOf(
                    renderTopicGroupFirstValue(context, group)
                ) + (group.topics?.drop(1)?.map { render(it) } ?: emptyList())
            }?.flatten()
            // The table always gets exactly one section; when values is null, that section has an
            // empty item list.
            data = (
                LandingTableData(
                    sections = listOf(
                        CGDSGenericLandingTableSection(context).apply {
                            data = (
                                LandingTableSection(
                                    header = renderHeader(context),
                                    items = values ?: emptyList()
                                )
                            )
                        }
                    )
                )
            )
        }
    }

    /**
     * Returns null when no label is present, leaving the section without a header. The standalone
     * flag is read from the theme attribute isStandAlone and defaults to false.
     */
    private fun renderHeader(context: Context): LandingTableHeader? {
        return data.label?.let {
            render(it, R.style.Body2_Medium)
        }?.let { view ->
            LandingTableHeader(
                context,
                context.getBooleanStyleAttribute(R.attr.isStandAlone, false),
                view
            )
        }
    }

    /**
     * Builds the combined row for one group; only the first topic is rendered here, with the
     * nested style, while hydrate renders the rest.
     */
    private fun renderTopicGroupFirstValue(
        context: Context,
        values: TopicGroupValues
    ): View {
        // The dimension is converted to whole pixels by truncation before it is used as padding.
        val defaultPadding = context.resources.getDimension(R.dimen.landing_table_padding).toInt()
        val topicsGroupView = TopicGroupLayoutBinding.inflate(LayoutInflater.from(context)).apply {
            val firstTopic = values.topics?.firstOrNull()?.let { topic ->
                render(topic, R.style.NestedTopicItem)
            }
            val title = values.title?.let { title ->
                render(title, R.style.Body3_Medium)
            }
            val description = values.description?.let { description ->
                render(description)
            }
            // Children are passed in the order title, description, first topic.
            listOf(title, description, firstTopic).into(root)
            root.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        }.root

        return topicsGroupView
    }

    /**
     * Both fields default to null, so payloads missing either key still decode.
     */
    @Serializable
    data class Data(
        val label: @Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset? = null,
        val values: List<TopicGroupValues>? = null
    ) : AssetData()

    /**
     * Every field is optional, but entries inside topics must be non-null assets.
     */
    @Serializable
    data class TopicGroupValues(
        val title: @Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset? = null,
        val description: @Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset? = null,
        val topics: List<@Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset>? = null
    )
}
