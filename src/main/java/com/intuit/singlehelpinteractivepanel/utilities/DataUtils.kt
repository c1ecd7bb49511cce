/*
 * Maps known intent titles to localized string resources and falls back to the given text for
 * unknown titles.
 */
package com.intuit.singlehelpinteractivepanel.utilities

import android.content.Context
import com.intuit.singlehelpinteractivepanel.R

internal class DataUtils {
    companion object{
        /**
         * Matching is exact on the English title. For example, "Payroll" returns the text of
         * R.string.payroll, while "payroll" is returned unchanged.
         */
        fun getIntentTitleFromStringResource(title: String, context: Context): String {
            return when (title) {
                "Bookkeeping" -> context.resources.getString(R.string.book_keeping)
                "Using QuickBooks" -> context.resources.getString(R.string.using_quick_books)
                "Setting up QuickBooks" -> context.resources.getString(R.string.setting_up_quick_books)
                "Ask about something else" -> context.resources.getString(R.string.ask_about_something_else)
                "Payroll" -> context.resources.getString(R.string.payroll)
                else -> title
            }
        }

        /**
         * The switch is on title, not subTitle. "Ask about something else" has no subtitle case,
         * so its given subTitle is returned as is.
         */
        fun getIntentSubTitleFromStringResource(title: String, subTitle: String, context: Context): String {
            return when (title) {
                "Bookkeeping" -> context.resources.getString(R.string.book_keeping_subtitle)
                "Using QuickBooks" -> context.resources.getString(R.string.using_quick_books_subtitle)
                "Setting up QuickBooks" -> context.resources.getString(R.string.Setting_up_quick_books_subtitle)
                "Payroll" -> context.resources.getString(R.string.payroll_subtitle)
                else -> subTitle
            }
        }
    }
}
