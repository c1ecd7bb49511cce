/*
 * Supplies each tab's title from a string resource, looked up through the Context passed when the
 * tab is built.
 */
package com.intuit.turbotax.feature.taxcaster.ui.model

import android.content.Context
import com.intuit.turbotax.feature.taxcaster.R

/** Used to completely abstract the title from the view. */
sealed class Tab(val title: String) {
    /**
     * Titles are resolved once, at construction.
     */
    class Info(context: Context) : Tab(context.getString(R.string.my_info))
    class Income(context: Context) : Tab(context.getString(R.string.income))
    class TaxBreaks(context: Context) : Tab(context.getString(R.string.tax_breaks))
    class Reviews(context: Context) : Tab(context.getString(R.string.review))
}
