/*
 * Maps integer font ids to Android Typeface objects, and integer size ids to pixel sizes read from
 * dimension resources. getTypeface builds each known typeface once and keeps it in a private
 * nullable field for later calls. It builds a typeface either from an asset path found through
 * getFontLocation or from a system font family. getTypefaceSpan wraps that same typeface in a
 * FontTypefaceSpan, and getFontSize resolves the Size ids, falling back to the normal size.
 */
package com.intuit.turbotaxuniversal.appshell.utils

import android.content.Context
import android.graphics.Typeface

import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.ui.FontTypefaceSpan

/**
 * This class helps the client use our fonts in native components by providing the [Typeface]
 * Font location is internally defined.
 * Typeface spans are also generated for easy application on spanned text
 */
object FontLibrary {

    /**
     * Font ids accepted by getTypeface and getTypefaceSpan; any other Int yields Typeface.DEFAULT.
     */
    interface Id {
        companion object {
            const val AVENIRNEXT_REGULAR = 10008
            const val ROBOTO_REGULAR = 10010
            const val ROBOTO_MEDIUM = 10011
            const val ROBOTO_MEDIUM_ITALIC = 10012
            const val ROBOTO_REGULAR_BOLD = 10013
            const val TT_ICON = 10014
        }
    }

    /**
     * Reads the asset path from string resources; only AVENIRNEXT_REGULAR and TT_ICON have their
     * own path, and any other id gets the AVENIRNEXT_REGULAR path.
     */
    private fun getFontLocation(context: Context, id: Int): String {
        return when(id){
            Id.AVENIRNEXT_REGULAR -> context.getString(R.string.font_avenir_next_regular)
            Id.TT_ICON -> R.string.font_tt_icon.run { context.getString(this) }
            else -> context.getString(R.string.font_avenir_next_regular)
        }
    }

    /**
     * Size ids for getFontSize; they sit in a different number range from the Id values, so
     * passing an Id there lands in the else branch and gives the normal size.
     */
    interface Size {
        companion object {
            const val VERY_SMALL = 1000
            const val SMALL = 1001
            const val NORMAL = 1002
            const val MEDIUM = 1003
            const val LARGE = 1004
            const val XLARGE = 1005
        }
    }

    // Cached typefaces, created on first use
    private var AVENIRNEXT_REGULAR: Typeface? = null
    private var ROBOTO_REGULAR: Typeface? = null
    private var ROBOTO_MEDIUM: Typeface? = null
    private var ROBOTO_MEDIUM_ITALIC: Typeface? = null
    private var ROBOTO_REGULAR_BOLD: Typeface? = null
    private var TT_ICON: Typeface? = null

    /**
     * Each branch returns the stored field if it is set, otherwise creates the typeface and stores
     * it through also. For example, the first Id.TT_ICON call reads the asset and later calls
     * reuse it. The four ROBOTO ids use system family names rather than assets, and unknown ids
     * return Typeface.DEFAULT without storing anything.
     */
    @JvmStatic
    fun getTypeface(context: Context, typeface: Int): Typeface = when(typeface) {
        Id.AVENIRNEXT_REGULAR -> AVENIRNEXT_REGULAR
                ?: Typeface.createFromAsset(context.assets, getFontLocation(context, Id.AVENIRNEXT_REGULAR)).also { AVENIRNEXT_REGULAR = it }
        Id.ROBOTO_REGULAR -> ROBOTO_REGULAR
                ?: Typeface.create("sans-serif", Typeface.NORMAL).also { ROBOTO_REGULAR = it }
        Id.ROBOTO_MEDIUM -> ROBOTO_MEDIUM
                ?: Typeface.create("sans-serif-medium", Typeface.NORMAL).also { ROBOTO_MEDIUM = it }
        Id.ROBOTO_MEDIUM_ITALIC -> ROBOTO_MEDIUM_ITALIC
                ?: Typeface.create( "sans-serif-medium", Typeface.ITALIC).also { ROBOTO_MEDIUM_ITALIC = it }
        Id.ROBOTO_REGULAR_BOLD -> ROBOTO_REGULAR_BOLD
                ?: Typeface.create( "sans-serif", Typeface.BOLD).also { ROBOTO_REGULAR_BOLD = it }
        Id.TT_ICON -> TT_ICON
                ?: Typeface.createFromAsset(context.assets, getFontLocation(context, Id.TT_ICON)).also { TT_ICON = it }

        else -> Typeface.DEFAULT
    }

    /**
     * The typeface comes from getTypeface, so its caching and DEFAULT fallback apply; the span's
     * first constructor argument is passed as null.
     */
    @JvmStatic
    fun getTypefaceSpan(context: Context, type: Int): FontTypefaceSpan {
        return FontTypefaceSpan(null, getTypeface(context, type))
    }

    /**
     * Returns pixels via getDimensionPixelSize; an unknown type, such as an Id value, reads
     * normal_size.
     */
    @JvmStatic
    fun getFontSize(context: Context, type: Int): Int {
        return when(type) {
            Size.VERY_SMALL -> R.dimen.very_small_size.run { context.resources.getDimensionPixelSize(this) }
            Size.SMALL -> R.dimen.small_size.run { context.resources.getDimensionPixelSize(this) }
            Size.NORMAL -> R.dimen.normal_size.run { context.resources.getDimensionPixelSize(this) }
            Size.MEDIUM -> R.dimen.medium_size.run { context.resources.getDimensionPixelSize(this) }
            Size.LARGE -> R.dimen.large_size.run { context.resources.getDimensionPixelSize(this) }
            Size.XLARGE -> R.dimen.xlarge_size.run { context.resources.getDimensionPixelSize(this) }

            else -> R.dimen.normal_size.run { context.resources.getDimensionPixelSize(this) }
        }
    }

    @JvmStatic
    fun getFontSize(context: Context) = getFontSize(context, Size.NORMAL)

}
