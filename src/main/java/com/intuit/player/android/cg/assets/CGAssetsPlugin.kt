/*
 * Binds asset type keys to Android asset classes on an AndroidPlayer and passes JavaScript runtime
 * setup to a wrapped JS plugin. Both public constructors create a new CGPlayerPlugin as that
 * wrapped plugin. apply(runtime) hands the runtime to it, and instance and node are read straight
 * from it, so this object acts as the JS side. apply(androidPlayer) runs in a fixed order: every
 * asset registration, then each entry of plugins, then a tap on the context hook that wraps each
 * context in a ContextThemeWrapper built from theme.style. The Player extension looks this plugin
 * up among the plugins a player already holds.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.warnPluginNotFound
import android.view.ContextThemeWrapper
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.action.ActionLink
import com.intuit.player.android.cg.assets.animation.Animation
import com.intuit.player.android.cg.assets.badge.Badge
import com.intuit.player.android.cg.assets.briefInformation.BriefInformation
import com.intuit.player.android.cg.assets.captcha.Captcha
import com.intuit.player.android.cg.assets.card.Card
import com.intuit.player.android.cg.assets.card.ContentCard
import com.intuit.player.android.cg.assets.card.ExpandableCard
import com.intuit.player.android.cg.assets.choice.Choice
import com.intuit.player.android.cg.assets.collection.Collection
import com.intuit.player.android.cg.assets.composite.Composite
import com.intuit.player.android.cg.assets.consent.Consent
import com.intuit.player.android.cg.assets.dashboard.Dashboard
import com.intuit.player.android.cg.assets.dataSummary.DataSummaryGroup
import com.intuit.player.android.cg.assets.dataSummary.DataSummaryItem
import com.intuit.player.android.cg.assets.dataprocessingstatus.DataProcessingStatus
import com.intuit.player.android.cg.assets.dataviz.DataViz
import com.intuit.player.android.cg.assets.deck.Deck
import com.intuit.player.android.cg.assets.feature.FeatureGroup
import com.intuit.player.android.cg.assets.feature.FeatureItem
import com.intuit.player.android.cg.assets.fileInput.FileInput
import com.intuit.player.android.cg.assets.gateway.Gateway
import com.intuit.player.android.cg.assets.icon.Icon
import com.intuit.player.android.cg.assets.image.Image
import com.intuit.player.android.cg.assets.imageComposite.ImageComposite
import com.intuit.player.android.cg.assets.imagecapture.ImageCapture
import com.intuit.player.android.cg.assets.info.Info
import com.intuit.player.android.cg.assets.input.Input
import com.intuit.player.android.cg.assets.inputGroup.InputGroup
import com.intuit.player.android.cg.assets.landingtable.LandingTable
import com.intuit.player.android.cg.assets.landingtable.LandingTableSection
import com.intuit.player.android.cg.assets.landingtable.TopicItem
import com.intuit.player.android.cg.assets.landingtable.TopicLauncher
import com.intuit.player.android.cg.assets.lineItem.LineItem
import com.intuit.player.android.cg.assets.lineItem.LineItemRow
import com.intuit.player.android.cg.assets.list.ListAsset
import com.intuit.player.android.cg.assets.moneyCaption.MoneyCaption
import com.intuit.player.android.cg.assets.multiInput.MultiInput
import com.intuit.player.android.cg.assets.multiSelect.MultiSelect
import com.intuit.player.android.cg.assets.notification.Notification
import com.intuit.player.android.cg.assets.overview.OverviewCollection
import com.intuit.player.android.cg.assets.overview.OverviewGroup
import com.intuit.player.android.cg.assets.overview.OverviewItem
import com.intuit.player.android.cg.assets.pointofneed.PointOfNeed
import com.intuit.player.android.cg.assets.prelude.Prelude
import com.intuit.player.android.cg.assets.progress.Progress
import com.intuit.player.android.cg.assets.progressivedetail.ProgressiveDetail
import com.intuit.player.android.cg.assets.questionAnswer.QuestionAnswer
import com.intuit.player.android.cg.assets.result.Result
import com.intuit.player.android.cg.assets.review.Review
import com.intuit.player.android.cg.assets.scale.Scale
import com.intuit.player.android.cg.assets.steppedprogress.SteppedProgress
import com.intuit.player.android.cg.assets.summary.Summary
import com.intuit.player.android.cg.assets.survey.Survey
import com.intuit.player.android.cg.assets.table.Table
import com.intuit.player.android.cg.assets.tabularData.TabularData
import com.intuit.player.android.cg.assets.text.LabeledText
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.cg.assets.tooltip.Tooltip
import com.intuit.player.android.cg.assets.topicGroup.TopicGroup
import com.intuit.player.android.cg.assets.transition.Transition
import com.intuit.player.android.cg.assets.upsell.Upsell
import com.intuit.player.android.cg.assets.video.Video
import com.intuit.player.android.cg.assets.wasthishelpful.WasThisHelpful
import com.intuit.player.cg.CGPlayerPlugin
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.runtime.Runtime
import com.intuit.player.jvm.core.plugins.JSPluginWrapper
import com.intuit.player.jvm.core.plugins.RuntimePlugin
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

/**
 * Returns the first plugin on the player that is a CGAssetsPlugin. When none matches,
 * warnPluginNotFound is called with the class name and its result is cast to the nullable type, so
 * callers must treat the value as possibly null.
 */
val Player.cgAssetsPlugin: CGAssetsPlugin?
    get() =
        (plugins.find { it is CGAssetsPlugin } ?: warnPluginNotFound("CGAssetsPlugin")) as CGAssetsPlugin?

class CGAssetsPlugin private constructor(
  internal val theme: Theme,
  private val transforms: JSPluginWrapper,
  internal val baseImageUrl: String?
) : AndroidPlayerPlugin, JSPluginWrapper, RuntimePlugin {

  /**
   * baseImageUrl may be null. The theme defaults to the app's own theme when none is passed.
   */
  constructor(
    baseImageUrl: String?,
    theme: Theme = Theme.TurboTax
  ) : this(theme, CGPlayerPlugin(), baseImageUrl)

  // Calls still compile and only show a warning. It delegates with a null baseImageUrl, so it
  // behaves the same as CGAssetsPlugin(null, theme), and each instance still gets its own new
  // CGPlayerPlugin.
  @Deprecated(
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("CGAssetsPlugin(baseImageUrl, theme)"),
    message = "A base image URL should be specified for loading image assets that don't have a fully-qualified domain name. The base image URL can be null."
  )
  constructor(theme: Theme = Theme.TurboTax) : this(theme, CGPlayerPlugin(), null)

  // Applied right after the asset registrations in apply(androidPlayer), so each entry runs with
  // every asset key already registered. As declared the list is empty, and that step adds nothing.
  internal val plugins: List<AndroidPlayerPlugin> = listOf()

  // Only the wrapped transforms plugin touches the runtime; this class adds nothing of its own to
  // the JS side.
  override fun apply(runtime: Runtime<*>) {
    transforms.apply(runtime)
  }

  // Each registration pairs a class and key with a constructor reference that the player uses to
  // build instances. Some classes are registered under more than one key: Collection under
  // collection, fieldCollection and splashCollection; Choice under choice and exclusiveChoice;
  // QuestionAnswer under questionAnswer and q&A.
  override fun apply(androidPlayer: AndroidPlayer) {
    // region Assets
    androidPlayer.registerAsset(Text::class, "text", ::Text)
    androidPlayer.registerAsset(Action::class, "action", ::Action)
    // Keyed by the actionLinkAssignment map instead of a type string, so it targets assets whose
    // type is action and whose metaData.role is link. This entry and the plain action entry above
    // both name the action type.
    androidPlayer.registerAsset(ActionLink::class, actionLinkAssignment, ::ActionLink)
    androidPlayer.registerAsset(Collection::class, "collection", ::Collection)
    androidPlayer.registerAsset(QuestionAnswer::class, "questionAnswer", ::QuestionAnswer)
    // Second key for QuestionAnswer, so content typed q&A builds the same class as questionAnswer.
    androidPlayer.registerAsset(QuestionAnswer::class, "q&A", ::QuestionAnswer)
    androidPlayer.registerAsset(Input::class, "input", ::Input)
    // fieldCollection content is built with the plain Collection class; this registration has no
    // field-specific asset for it.
    androidPlayer.registerAsset(Collection::class, "fieldCollection", ::Collection)
    androidPlayer.registerAsset(Info::class, "info", ::Info)
    androidPlayer.registerAsset(Choice::class, "choice", ::Choice)
    androidPlayer.registerAsset(Image::class, "image", ::Image)
    androidPlayer.registerAsset(ListAsset::class, "list", ::ListAsset)
    androidPlayer.registerAsset(Composite::class, "composite", ::Composite)
    androidPlayer.registerAsset(MultiSelect::class, "multiSelect", ::MultiSelect)
    androidPlayer.registerAsset(Notification::class, "notification", ::Notification)
    // exclusiveChoice shares the Choice class with choice, so any difference between the two must
    // come from the asset data that Choice reads, not from the registration.
    androidPlayer.registerAsset(Choice::class, "exclusiveChoice", ::Choice)
    androidPlayer.registerAsset(Result::class, "result", ::Result)
    androidPlayer.registerAsset(LineItem::class, "lineItem", ::LineItem)
    androidPlayer.registerAsset(Survey::class, "survey", ::Survey)
    androidPlayer.registerAsset(FeatureItem::class, "featureItem", ::FeatureItem)
    androidPlayer.registerAsset(PointOfNeed::class, "pointOfNeed", ::PointOfNeed)
    androidPlayer.registerAsset(FeatureGroup::class, "featureGroup", ::FeatureGroup)
    androidPlayer.registerAsset(Deck::class, "deck", ::Deck)
    androidPlayer.registerAsset(Dashboard::class, "dashboard", ::Dashboard)
    androidPlayer.registerAsset(ImageComposite::class, "imageComposite", ::ImageComposite)
    androidPlayer.registerAsset(WasThisHelpful::class, "wasThisHelpful", ::WasThisHelpful)
    androidPlayer.registerAsset(Card::class, "card", ::Card)
    androidPlayer.registerAsset(LineItemRow::class, "lineItemRow", ::LineItemRow)
    androidPlayer.registerAsset(OverviewGroup::class, "overviewGroup", ::OverviewGroup)
    androidPlayer.registerAsset(MultiInput::class, "multiInput", ::MultiInput)
    androidPlayer.registerAsset(InputGroup::class, "inputGroup", ::InputGroup)
    androidPlayer.registerAsset(DataSummaryGroup::class, "dataSummaryGroup", ::DataSummaryGroup)
    androidPlayer.registerAsset(DataSummaryItem::class, "dataSummaryItem", ::DataSummaryItem)
    androidPlayer.registerAsset(OverviewCollection::class, "overviewCollection", ::OverviewCollection)
    androidPlayer.registerAsset(LabeledText::class, "labeledText", ::LabeledText)
    androidPlayer.registerAsset(Review::class, "review", ::Review)
    androidPlayer.registerAsset(OverviewItem::class, "overviewItem", ::OverviewItem)
    androidPlayer.registerAsset(TabularData::class, "tabularData", ::TabularData)
    androidPlayer.registerAsset(Gateway::class, "gateway", ::Gateway)
    androidPlayer.registerAsset(Prelude::class, "prelude", ::Prelude)
    androidPlayer.registerAsset(Transition::class, "transition", ::Transition)
    androidPlayer.registerAsset(ProgressiveDetail::class, "progressiveDetail", ::ProgressiveDetail)
    androidPlayer.registerAsset(LandingTable::class, "landingTable", ::LandingTable)
    androidPlayer.registerAsset(LandingTableSection::class, "landingTableSection", ::LandingTableSection)
    androidPlayer.registerAsset(TopicItem::class, "topicItem", ::TopicItem)
    androidPlayer.registerAsset(TopicLauncher::class, "topicLauncher", ::TopicLauncher)
    androidPlayer.registerAsset(DataViz::class, "dataViz", ::DataViz)
    androidPlayer.registerAsset(TopicGroup::class, "topicGroup", ::TopicGroup)
    androidPlayer.registerAsset(Consent::class, "consent", ::Consent)
    androidPlayer.registerAsset(Summary::class, "summary", ::Summary)
    androidPlayer.registerAsset(Table::class, "table", ::Table)
    androidPlayer.registerAsset(BriefInformation::class, "briefInformation", ::BriefInformation)
    androidPlayer.registerAsset(Progress::class, "progress", ::Progress)
    androidPlayer.registerAsset(Upsell::class, "upsell", ::Upsell)
    androidPlayer.registerAsset(MoneyCaption::class, "moneyCaption", ::MoneyCaption)
    androidPlayer.registerAsset(ContentCard::class, "contentCard", ::ContentCard)
    androidPlayer.registerAsset(ImageCapture::class, "imageCapture", ::ImageCapture)
    androidPlayer.registerAsset(Animation::class, "animation", ::Animation)
    androidPlayer.registerAsset(Badge::class, "badge", ::Badge)
    androidPlayer.registerAsset(DataProcessingStatus::class, "dataProcessingStatus", ::DataProcessingStatus)
    androidPlayer.registerAsset(FileInput::class, "fileInput", ::FileInput)
    androidPlayer.registerAsset(Captcha::class, "captcha", ::Captcha)
    androidPlayer.registerAsset(SteppedProgress::class, "steppedProgress", ::SteppedProgress)
    // splashCollection is a third key for Collection, after collection and fieldCollection.
    androidPlayer.registerAsset(Collection::class, "splashCollection", ::Collection)
    androidPlayer.registerAsset(ExpandableCard::class, "expandableCard", ::ExpandableCard)
    androidPlayer.registerAsset(Icon::class, "icon", ::Icon)
    androidPlayer.registerAsset(Tooltip::class, "tooltip", ::Tooltip)
    androidPlayer.registerAsset(Video::class, "video", ::Video)
    // The theme tap that follows wraps whatever context the player supplies on each hook call.
    // Theme is fixed at construction, so a different theme needs a new plugin instance.
    androidPlayer.registerAsset(Scale::class, "scale", ::Scale)
    // endregion

    plugins.forEach { it.apply(androidPlayer) }
    // Wrap the player's context so the assets render with the configured theme
    androidPlayer.hooks.context.tap("CGAssetsTheme") { context ->
      ContextThemeWrapper(context, theme.style)
    }
  }

  // Delegated to transforms, so the player sees the wrapped JS plugin's object in the runtime as
  // this plugin's instance.
  override val instance: Node
    get() = transforms.instance

  // Same delegation as instance; both getters read through on every access and cache nothing.
  override val node: Node
    get() = transforms.node

  companion object {
    /**
     * Match map for ActionLink: an asset of type action with a nested metaData map holding role
     * link. It sits in the companion as a public value, so the same match can be referenced
     * outside the registration.
     */
    val actionLinkAssignment: Map<String, Any> = mapOf(
      "type" to "action",
      "metaData" to mapOf("role" to "link")
    )
  }
}
