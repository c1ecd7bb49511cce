/*
 * Renders a landing table section as either a personalized table or a generic single-column list,
 * chosen by the isPersonalized style attribute. createView adds the matching table as the first
 * child of the table container, and hydrate later casts that child back, so both calls must read
 * the same attribute value. In personalized mode only TopicItem topics become rows, optionally
 * sorted by role, each with styled actions, an optional status badge and per-row header cells. In
 * generic mode every topic is rendered and the label becomes a collapsible header. Both modes
 * finish by rendering the section's tertiary-role actions.
 */
package com.intuit.player.android.cg.assets.landingtable

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge
import com.intuit.android.cgDesignSystemsAndroid.components.landingtable.CGDSGenericLandingTableSection
import com.intuit.android.cgDesignSystemsAndroid.components.landingtable.CGDSPersonalizedLandingTable
import com.intuit.android.cgDesignSystemsAndroid.components.landingtable.LandingTableHeader
import com.intuit.android.cgDesignSystemsAndroid.components.table.CGDSTableData
import com.intuit.android.cgDesignSystemsAndroid.components.table.HeaderInfo
import com.intuit.android.cgDesignSystemsAndroid.components.table.TableCellValues
import com.intuit.player.android.cg.assets.common.metaData
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.badge.toCGDSBadgeStatus
import com.intuit.player.android.cg.assets.databinding.LandingTableSectionLayoutBinding
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Serializable
import com.intuit.android.cgDesignSystemsAndroid.components.landingtable.LandingTableSection as CGDSLandingTableSection

private const val TOPIC_ITEM_WITH_HEADER_TAG = "TOPIC_ITEM_WITH_HEADER_TAG"

/**
 * Renders a landing table section with a table of topics below.
 *
 * Implemented with [CGDSPersonalizedLandingTable] or [CGDSGenericLandingTableSection], depending on the
 * isPersonalized style attribute.
 */
internal class LandingTableSection(assetContext: AssetContext) :
    PluginAsset<LandingTableSection.Data>(assetContext, Data.serializer()) {

    /**
     * Rows whose role is in this list get primary-styled actions; every other role, including
     * null, gets secondary styling.
     */
    private val displayableRoles = listOf("not-started", "needs-review", "not-ready")

    /**
     * The table type is fixed here; if the style attribute changed before hydrate, the cast in
     * handlePersonalized or handleGeneric would fail.
     */
    override fun createView(): View {
        val binding = LandingTableSectionLayoutBinding.inflate(LayoutInflater.from(context))
        if (requireContext().isPersonalizedSection()) {
            binding.tableContainer.addView(CGDSPersonalizedLandingTable(requireContext(), true))
        } else {
            binding.tableContainer.addView(CGDSGenericLandingTableSection(requireContext()))
        }

        return binding.sectionRoot
    }

    override fun View.hydrate() {
        val binding = LandingTableSectionLayoutBinding.bind(this)
        // A fresh id is generated on every hydrate and assigned to whichever table view is used.
        val trackingId = View.generateViewId()

        val label = data.label?.render()
        val description = data.description?.render()

        // The personalized table shows the label in its own container and ignores the section
        // description; the generic path instead wraps the label and description into the table
        // header.
        if (context.isPersonalizedSection()) {
            label.into(binding.landingTableSectionLabel)
            handlePersonalized(binding, context).id = trackingId

            binding.sectionRoot.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                ).apply {
                    // Only the top margin is set, which spaces consecutive personalized sections
                    // apart.
                    setMargins(
                        0,
                        context.resources.getDimension(R.dimen.landing_table_section_spacing)
                            .toInt(),
                        0,
                        0,
                    )
                }
        } else {
            handleGeneric(label, description, binding, context).id = trackingId
        }

        // Only actions whose metaData role is exactly "tertiary" are kept and rendered; all others
        // are dropped.
        val removeActions = data.actions.filter { it.asset.metaData?.role == "tertiary" }
        val actions = removeActions.map { it.render() }

        actions.into(binding.actionsContainer)
    }

    /** sets up the CGDSPersonalizedLandingTable */
    private fun handlePersonalized(
        binding: LandingTableSectionLayoutBinding,
        context: Context,
    ): View {
        // Index 0 is the table added in createView; the container is expected to hold nothing
        // else.
        val table = binding.tableContainer.getChildAt(0) as CGDSPersonalizedLandingTable

        val sortedTopics: List<TopicItem> =
            if (context.isSorted()) {
                // Topics that are not TopicItem are dropped in both branches, so they never become
                // personalized rows.
                with(LandingTableSort) { data.topics.filterIsInstance<TopicItem>().sortByRole() }
            } else {
                data.topics.filterIsInstance<TopicItem>()
            }

        val landingTableRows =
            sortedTopics.map { row ->
                val values: List<View> = getValues(data, row)
                val metaData = row.data.metaData

                // render actions & set style based on role
                val actions =
                    row.data.actions.map {
                        // The style depends only on the row's role, so every action in a row
                        // shares it.
                        val style =
                            if (displayableRoles.contains(metaData?.role)) {
                                R.style.ActionPrimary
                            } else {
                                R.style.ActionSecondary
                            }

                        it.render(R.style.ActionHideIcon, style)
                    }

                // The label is rendered with a medium body style, and the description keeps its
                // default style.
                val label = row.data.label?.render(style = R.style.Body2_Medium)
                val description = row.data.description?.render()
                // render status badge
                val badge =
                    metaData
                        ?.role
                        ?.toCGDSBadgeStatus()
                        ?.let { status ->
                            CGDSBadge(context).apply {
                                // A badge is created only when the role maps to a status through
                                // toCGDSBadgeStatus; otherwise role stays null and no badge is
                                // shown.
                                layoutParams =
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                    )
                                this.status = status
                                icon = ContextCompat.getDrawable(context, status.defaultIcon)
                            }
                        }

                // Case-insensitive, so "Removed" also marks the row as removed.
                val removed = metaData?.role?.toLowerCase() == "removed"
                TableCellValues(
                    values = values,
                    actions = actions,
                    label = label,
                    description = description,
                    role = badge,
                    isRemoved = removed,
                )
            }

        // One header list is built per row, re-rendering every header with the row index as a
        // string; for example, 3 rows and 2 headers give 3 lists of 2 HeaderInfo rendered with
        // "0", "1" and "2".
        val views: List<List<HeaderInfo>> =
            landingTableRows.indices.map { i ->
                data.headers.values
                    .map { it.render(i.toString()) to it.asset.id }
                    .map { HeaderInfo(it.first, false, id = it.second) }
            }

        table.data =
            if (sortedTopics.isNotEmpty()) {
                // The filter leaves headers empty when the section defines no headers, because
                // every per-row list is then empty.
                CGDSTableData.ResponsiveVerticalTableData.PersonalizedLandingTableData.PersonalizedLandingTableNonEmptyData(
                    headers = views.filter { it.isNotEmpty() },
                    rows = landingTableRows,
                )
            } else {
                // With no TopicItem rows the table shows the placeholder text, which may be null.
                CGDSTableData.ResponsiveVerticalTableData.PersonalizedLandingTableData.EmptyPersonalizedLandingTableData(
                    placeholderText = data.placeholder,
                )
            }
        return table
    }

    /**
     * Without headers a row shows only its last value, so values [a, b, c] yield [c]. With headers
     * every value is rendered in medium body style with the topic tag, and null renders are
     * dropped. No values, or a null last render, give an empty list.
     */
    private fun getValues(
        data: Data,
        topicItem: TopicItem,
    ) = if (data.headers.values.isEmpty()) {
        // without headers only the last value is rendered
        topicItem.data.values.lastOrNull()?.render()?.let { listOf(it) }
    } else {
        // render applicable fields into the appropriate topic item cells
        topicItem.data.values.mapNotNull {
            it.render(
                style = R.style.Body2_Medium,
                tag = "TOPIC_ITEM_WITH_HEADER_TAG",
            )
        }
    } ?: emptyList()

    /** sets up the CGDSGenericLandingTableSection which displays a single column of topics */
    private fun handleGeneric(
        label: View?,
        description: View?,
        binding: LandingTableSectionLayoutBinding,
        context: Context,
    ): View {
        // Same contract as the personalized path: child 0 must be the generic section created in
        // createView.
        val table = binding.tableContainer.getChildAt(0) as CGDSGenericLandingTableSection

        // Unlike the personalized path, every topic is rendered here, whatever its type.
        val topics = data.topics.map { it.render() }
        table.data =
            CGDSLandingTableSection(
                header =
                    label
                        .typography(Typography.Body2Medium)
                        ?.let {
                            // A header exists only when the label rendered to a view; its expanded
                            // state comes from the isExpandedByDefault style attribute, and the
                            // description may be null.
                            LandingTableHeader(
                                context,
                                context.isExpandedByDefault(),
                                it,
                                description,
                            )
                        },
                items = topics,
            )

        return table
    }

    /**
     * These flags are read from the current context's style attributes, so the theme applied to
     * the asset decides the layout mode, initial expansion and sorting.
     */
    private fun Context.isPersonalizedSection(): Boolean = getBooleanStyleAttribute(R.attr.isPersonalized)

    private fun Context.isExpandedByDefault(): Boolean = getBooleanStyleAttribute(R.attr.isExpandedByDefault)

    private fun Context.isSorted(): Boolean = getBooleanStyleAttribute(R.attr.isSorted)

    @Serializable
    data class LandingTableSectionHeaders(
        val values: List<@Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset> =
            emptyList(),
    )

    /**
     * Every field has a default, so keys missing from the JSON deserialize to null or empty values
     * rather than failing.
     */
    @Serializable
    data class Data(
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val label: RenderableAsset? = null,
        val headers: LandingTableSectionHeaders = LandingTableSectionHeaders(),
        val topics: List<@Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset> =
            emptyList(),
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val description: RenderableAsset? = null,
        val placeholder: String? = null,
        val actions: List<@Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset> =
            emptyList(),
    ) : AssetData()
}
