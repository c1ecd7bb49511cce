package com.intuit.player.android.cg.assets.action

import android.content.Context
import android.view.Gravity
import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton.Style.Priority.Primary
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton.Style.Priority.Tertiary
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton.Style.Purpose.Passive
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton.Style.Purpose.Standard
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton.Style.SizeStyle.Medium
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton.Style.SizeStyle.Small
import com.intuit.android.cgDesignSystemsAndroid.components.controlbutton.CGDSControlButton
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.cg.assets.image.resizeImageSpan
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.cg.assets.text.TextLike
import com.intuit.player.android.cg.assets.text.TextLike.Extensions.subscribe
import com.intuit.player.jvm.core.asset.getValue
import com.intuit.player.jvm.core.bridge.Invokable
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * Renders a player action asset as a design-system button wrapped in an ActionView, choosing the
 * button kind and style from theme attributes and the asset's role.
 */
class Action(assetContext: AssetContext) :
    PluginAsset<Action.Data>(assetContext, Action.Data.serializer()),
    ActionTypeAsset {
    /**
     * Read once from the deserialized data when the asset is constructed.
     */
    override val actionType = data.actionType

    /**
     * Overflow items are checked first, so an overflow item never becomes a control button; only
     * the final branch uses the role-derived purpose and priority and the style-derived size.
     */
    override fun createView(): View {
        val actionButton = if (isOverflowItem()) {
            CGDSButton(
                requireContext(),
                purpose = Passive,
                sizeStyle = Medium,
                priority = Tertiary,
                disabled = data.disabled,
            ).also {
                it.gravity = Gravity.START
            }
        } else {
            // Control buttons get their icon here, at creation; hydrate never sets text on them.
            if (isControl()) {
                CGDSControlButton(
                    requireContext(),
                    sizeStyle = CGDSControlButton.Style.SizeStyle.Medium,
                    icon = getActionIcon(data, requireContext()),
                    disabled = data.disabled
                )
            } else {
                CGDSButton(
                    requireContext(),
                    purpose = getPurpose(),
                    sizeStyle = applyButtonSizeFromStyle(),
                    priority = getPriority(),
                    disabled = data.disabled,
                )
            }
        }
        // The start-alignment flag is read from the theme at creation, so a later theme change
        // does not move an existing view.
        return ActionView(requireContext(), actionButton, isStartAligned())
    }

    /**
     * The cast assumes the view came from createView; any other view type fails here.
     */
    override fun View.hydrate() {
        setTag(R.id.data_automation_id, asset.id)
        with(this as ActionView) {
            val actionButton = this.actionButton
            if (actionButton is CGDSControlButton) {
                actionButton.disabled = data.disabled
            }
            if (actionButton is CGDSButton) {
                actionButton.disabled = data.disabled
                // The label is subscribed in hydrationScope, so later label changes update the
                // button text while that scope is active.
                getActionText(actionButton, this.context, hydrationScope)
            }
            // The button only gets the label's automation id when the label is a TextLike.
            if (data.label is TextLike) {
                actionButton.setTag(R.id.data_automation_id, data.label?.asset?.id)
            }
            actionButton.setOnClickListener {
                // The asset's own click handling runs first, then the enclosing action's callback
                // if one was supplied.
                actionOnClick(this@Action, it)
                this.parentAction?.invoke()
            }
        }
    }

    private fun applyButtonSizeFromStyle(): CGDSButton.Style.SizeStyle {
        // Small only when isSmall reports true for the current context; otherwise Medium.
        return if (isSmall(context)) Small else Medium
    }

    // Role inherited from the parent's style, used when the asset itself has none
    private fun getRoleFromStyle(): ActionRoles {
        var role = ActionRoles.no_role
        // With a null context no attributes are read and the role stays no_role; the -1 default
        // also maps to no_role.
        context?.obtainStyledAttributes(R.styleable.ActionRoleFromParent)?.let {
            role = when (it.getInt(R.styleable.ActionRoleFromParent_actionRole, -1)) {
                0 -> ActionRoles.primary
                1 -> ActionRoles.secondary
                2 -> ActionRoles.tertiary
                else -> ActionRoles.no_role
            }
            // The TypedArray must be recycled after reading, or it is not returned to the pool.
            it.recycle()
        }
        return role
    }
    private fun getPurpose(): CGDSButton.Style.Purpose {
        // Example: data role no_role with a parent style value of 1 gives secondary, which maps to
        // Passive; every other role maps to Standard.
        val role = if (data.role == ActionRoles.no_role) getRoleFromStyle() else data.role
        return when (role) {
            ActionRoles.upsell -> Standard
            ActionRoles.primary -> Standard
            ActionRoles.secondary -> Passive
            ActionRoles.tertiary -> Standard
            else -> Standard
        }
    }

    private fun getPriority(): CGDSButton.Style.Priority {
        // A style fallback can itself return no_role, which then goes through the label and value
        // checks below.
        val role = if (data.role == ActionRoles.no_role) getRoleFromStyle() else data.role
        return when (role) {
            // upsell and secondary fall through to the final branch and become Primary.
            ActionRoles.primary -> CGDSButton.Style.Priority.Primary
            ActionRoles.back -> CGDSButton.Style.Priority.Secondary
            ActionRoles.tertiary -> CGDSButton.Style.Priority.Secondary
            ActionRoles.no_role -> {
                // Add, preview, edit and delete actions without a role render as tertiary buttons
                when {
                    // Example: a label whose value is "Add" lowercases to "add" and gets Tertiary
                    // even though it has no role.
                    data.label?.asset?.getValue()?.lowercase() == "add" -> Tertiary
                    data.label?.asset?.getValue()?.lowercase() == "preview" -> Tertiary
                    // These lookups use the root-locale lowercased value, so a null value never
                    // matches any of the lists.
                    addValueList.contains(data.valueLowerCase) -> Tertiary
                    editValueList.contains(data.valueLowerCase) -> Tertiary
                    deleteList.contains(data.valueLowerCase) -> Tertiary
                    else -> CGDSButton.Style.Priority.Primary
                }
            }
            else -> Primary
        }
    }

    /**
     * Each flag helper returns false when the context is null or the attribute is not true.
     */
    private fun isStartAligned() = context?.getBooleanStyleAttribute(R.attr.actionStartAligned) == true

    internal fun isOverflowItem() = context?.getBooleanStyleAttribute(R.attr.overflowItem) == true

    private fun isControl() = context?.getBooleanStyleAttribute(R.attr.controlButton) == true

    internal fun isOverviewGroup() = context?.getBooleanStyleAttribute(R.attr.overviewGroup) == true

    private fun getActionText(
        actionButton: CGDSButton,
        context: Context,
        coroutineScope: CoroutineScope
    ) {
        (data.label as? TextLike)?.subscribe(context, coroutineScope) { label ->
            label.resizeImageSpan(actionButton.lineHeight.toFloat())
            actionButton.text = label
            // Overflow items are left-aligned, overview groups are centered, and any other button
            // keeps its current gravity.
            actionButton.gravity =
                if (isOverflowItem()) Gravity.START else if (isOverviewGroup()) Gravity.CENTER else actionButton.gravity
            actionButton.iconGravity = if (isOverflowItem()) { CGDSButton.IconGravity.START } else { CGDSButton.IconGravity.START_TEXT }
            // Passing null clears an icon left over from an earlier label emission when the item
            // should have no icon.
            actionButton.icon =
                if (itemHasIcon(context)) getActionIcon(data, requireContext()) else null
        }
    }

    /**
     * The affirmative label and the message are required when a confirmation is present; the
     * negative label may be left out.
     */
    @Serializable
    data class Confirmation(
        val affirmativeLabel: String,
        val message: String,
        val negativeLabel: String? = null
    )

    /**
     * Every field defaults to null, so an asset with only a type still deserializes.
     */
    @Serializable
    data class Data(
        val label: RenderableAsset? = null,
        private val metaData: MetaData? = null,
        val value: String? = null,
        val run: Invokable<Unit>? = null,
        val confirmation: Confirmation? = null,
        val actionType: String? = null,
        val modifiers: List<Modifier>? = null
    ) : AssetData() {
        /**
         * Computed once from the metadata role and the value when Data is constructed, not on each
         * read.
         */
        val role: ActionRoles = ActionRoles.getActionRole(metaData?.role, value)
        /**
         * The action is enabled unless the metadata is present and sets disabled.
         */
        val disabled: Boolean = metaData?.disabled ?: false
        /**
         * Locale.ROOT keeps lowercasing independent of the device locale, so list matches do not
         * change with the user's language.
         */
        val valueLowerCase = value?.lowercase(Locale.ROOT)
    }
}
