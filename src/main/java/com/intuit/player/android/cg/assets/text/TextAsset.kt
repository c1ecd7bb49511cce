/*
 * Defines an abstract asset whose data holds an optional text value, an optional icon asset and a
 * list of modifiers, decoded with the Data serializer handed to PluginAsset. Modifier strings map
 * onto an enum, and an extension checks modifier lists against chosen enum values.
 */
package com.intuit.player.android.cg.assets.text

import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.cg.assets.serialization.JsonValueDeserializer
import kotlinx.serialization.Serializable

public abstract class TextAsset(assetContext: AssetContext) : PluginAsset<TextAsset.Data>(assetContext, TextAsset.Data.serializer()) {

    @Serializable
    public data class Data(
        @Serializable(with = JsonValueDeserializer::class)
        val value: String? = null,
        val icon: RenderableAsset? = null,

        val modifiers: List<Modifier> = emptyList()
    ) : AssetData()

    public enum class ModifierValue {
        important,
        diminutive,
        emphasis,
        superseded,
        currency,
        dollar,
        subtitle,
        attention,
        highlight,
        superscript,
        icon,
        status,
        care_callout,
        callout,
        completeCheck,
        unknown;

        public companion object {
            /**
             * valueOf needs the exact constant name, so "care-callout" or "Dollar" yields unknown
             * rather than care_callout or dollar.
             */
            public fun safeValueOf(value: String): ModifierValue {
                return try {
                    valueOf(value)
                } catch (e: IllegalArgumentException) {
                    unknown
                }
            }
        }
    }

    public fun List<Modifier>.containsAnyOfModifierValues(vararg modifierValues: ModifierValue): Boolean {
        // Modifiers whose value is null map to null, which matches no requested value. For
        // example, values "dollar" and "x" become dollar and unknown, so passing unknown also
        // matches unrecognized strings.
        return map {
            it.value?.let { modifierValue ->
                ModifierValue.safeValueOf(modifierValue)
            }
        }.intersect(modifierValues.toSet()).isNotEmpty()
    }
}
