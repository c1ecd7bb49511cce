/*
 * Turns theme-resolved design values into Compose types: dimensions into Dp or sp, colors into
 * Color, and font names into FontFamily. The dimension and text-size helpers share one private
 * step that resolves the id through the context theme, turns the result into text and strips the
 * letters before the float is parsed. The Composable overloads read the context from LocalContext,
 * so they can only be called during composition, while the Context overload works anywhere. Colors
 * are handed to IDSBaseDesignData.getThemedColor.
 */
package com.intuit.uicomponents.designdata

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.ExperimentalUnitApi
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.uicomponents.R
import java.util.Locale

/**
 * Compose-specific helpers for reading IDS Design Data values from the
 * current theme as Compose types.
 */
object ComposeDesignData {
    @SuppressLint("Range")
    @Composable
    fun getDimenFromDDMS(@DimenRes id: Int): Dp {
        val numberText = getThemedNumStrFromResource(LocalContext.current, id)
        return numberText.toFloat().dp
    }

    @SuppressLint("Range")
    fun getDimenFromDDMS(context: Context, @DimenRes attr: Int): Dp {
        val numberText = getThemedNumStrFromResource(context, attr)
        return numberText.toFloat().dp
    }

    @SuppressLint("Range")
    @Composable
    fun getColorFromDDMS(@ColorRes id: Int): Color {
        // Color(Int) reads the returned int as packed ARGB.
        return Color(IDSBaseDesignData.getThemedColor(LocalContext.current, id))
    }

    @SuppressLint("Range")
    @OptIn(ExperimentalUnitApi::class)
    @Composable
    fun getTextUnitFromDDMS(@DimenRes id: Int): TextUnit {
        val numberText = getThemedNumStrFromResource(LocalContext.current, id)
        // The parsing is the same as in getDimenFromDDMS, but the number becomes sp, so the text
        // scales with the user's font size setting.
        return numberText.toFloat().sp
    }

    /**
     * Returns IDS compose text fontFamily from fontFamily string
     */
    @Composable
    fun getComposeTextFontFamily(font: String): FontFamily {
        // Lowercasing with Locale.ROOT keeps the matching independent of the device locale. Every
        // Avenir file is registered at FontWeight.W600, and empty, roboto, system and unknown
        // names all fall back to SansSerif.
        when (font.lowercase(Locale.ROOT)) {
            "" -> return FontFamily.SansSerif
            "avenir", -> return FontFamily(
                Font(R.font.avenir_regular, weight = FontWeight.W600)
            )

            "avenirltstd_medium" -> return FontFamily(
                Font(R.font.avenirltstd_medium, weight = FontWeight.W600)
            )

            "roboto", "system" -> return FontFamily.SansSerif
            "avenirltstd_heavy" -> return FontFamily(
                Font(R.font.avenirltstd_heavy, weight = FontWeight.W600)
            )

            "avenirltstd_light" -> return FontFamily(
                Font(R.font.avenirltstd_light, weight = FontWeight.W600)
            )

            "avenirnextforintuitvar" -> return FontFamily(
                Font(R.font.avenir_next_regular, weight = FontWeight.W600)
            )

            else -> return FontFamily.SansSerif
        }
    }

    // Resolves the theme attribute and keeps only its non-letter characters (drops unit suffixes)
    private fun getThemedNumStrFromResource(context: Context, integerAttr: Int): String {
        val cachedValueInTheme = TypedValue()
        context.theme.resolveAttribute(integerAttr, cachedValueInTheme, true)
        // For example, a resolved "16.0dip" becomes "16.0", which callers parse with toFloat. Text
        // that is left empty or is not a number makes toFloat throw NumberFormatException.
        return cachedValueInTheme.coerceToString().filterNot { it.isLetter() }.toString()
    }
}
