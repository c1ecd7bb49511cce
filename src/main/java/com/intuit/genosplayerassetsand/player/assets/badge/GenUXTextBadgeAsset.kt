/*
 * Decodes badge asset data with its generated serializer and composes a filled text badge showing
 * value, styled by badgeType; the private asset is exposed only through the public getter.
 */
package com.intuit.genosplayerassetsand.player.assets.badge

import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset
import com.intuit.genuxui.badge.GenUXTextBadge
import com.intuit.genuxui.badge.GenUXTextBadgeFillType
import com.intuit.genuxui.badge.GenUXTextBadgeType
import java.util.Locale

internal const val GENUX_JPC_TEXT_BADGE_ASSET_TYPE = "badge"

private val GenUXTextBadgeAsset = ComposableAsset(
    serializer = GenUXTextBadgeAssetData.serializer()
) { _, data ->
  val badgeType = data.badgeType
  // Nothing is composed when badgeType or value is null, empty or whitespace, so the asset renders
  // empty.
  if (!badgeType.isNullOrBlank()) {
    val value = data.value
    if (!value.isNullOrBlank()) {
      // Lowercasing with Locale.ROOT makes matching case-insensitive under any device locale, e.g.
      // "BETA" maps to Beta.
      val badgeTypeEnum = badgeType.toLowerCase(Locale.ROOT)

      val type = when (badgeTypeEnum) {
        "new" -> GenUXTextBadgeType.New
        "beta" -> GenUXTextBadgeType.Beta
        "attention" -> GenUXTextBadgeType.Attention
        "information" -> GenUXTextBadgeType.Information
        "positive" -> GenUXTextBadgeType.Positive
        "negative" -> GenUXTextBadgeType.Negative
        "neutral" -> GenUXTextBadgeType.Neutral
        else -> {
          // Unrecognised types, such as "warning", fall back to Information rather than dropping
          // the badge.
          GenUXTextBadgeType.Information
        }
      }
      GenUXTextBadge(
          text = value,
          type = type,
          fillType = GenUXTextBadgeFillType.Filled,
      )
    }
  }
}

val genUXTextBadgeAsset: FunctionalRenderableAsset get() = GenUXTextBadgeAsset
