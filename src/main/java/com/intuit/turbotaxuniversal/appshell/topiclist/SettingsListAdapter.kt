/*
 * Supplies SettingsItem rows to a list from its own list, and overrides the count and lookup
 * because the ArrayAdapter base is built without items. getView reuses or inflates the row layout,
 * writes the item's name and id into its text view, and styles the row by id. The APP_VERSION row
 * uses a colour resource at 12sp, and every other row uses a theme-attribute colour at 16sp,
 * resolved by getColor.
 */
package com.intuit.turbotaxuniversal.appshell.topiclist

import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.intuit.turbotax.mobile.R

class SettingsListAdapter(var mContext: Context, var layoutId: Int, var settings: List<SettingsItem>) : ArrayAdapter<SettingsItem>(mContext, layoutId) {
    var inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row keeps its old text, tag, colour and size, so each of these is set again
        // below on every call.
        var converted: View? = convertView
        if (converted == null) {
            converted = inflater.inflate(layoutId, parent, false)
        }
        Log.d(
            "SDK23_DEP_API",
            "SDK23_DEP_API:Deprecate API got updated from <setBackgroundDrawable> to <setBackground> in < getView > method of < SettingsListAdapter.java >",
        )
        Log.d(
            "SDK23_DEP_API",
            "Deprecate API got updated from <getDrawable> to <ContextCompat.getDrawable(int)> in < getView > method of < SettingsListAdapter.java >",
        )
        val tv = converted?.findViewById<TextView>(R.id.settings_text)
        tv?.text = settings[position].settingName
        tv?.tag = settings[position].settingsId


        if (settings[position].settingsId == APP_VERSION) {
            Log.d("Settings", settings[position].settingsId.toString() + "  " + position)
            Log.d(
                "SDK23_DEP_API",
                "Deprecate API got updated from <getColor> to <ContextCompat.getColor> in < getView > method of < SettingsListAdapter.java >",
            )
            tv?.setTextColor(ContextCompat.getColor(mContext, R.color.app_version_text_color))
            tv?.textSize = 12f
        } else {
            tv?.setTextColor(getColor(com.intuit.shfab.R.attr.ids_color_pepper_80))
            tv?.textSize = 16f
        }
        return converted
    }

    /**
     * The count must come from settings because the base adapter holds no items; without this
     * override the list would show no rows.
     */
    override fun getCount(): Int {
        return settings.size
    }

    operator fun get(pos: Int): SettingsItem {
        return settings[pos]
    }

    /**
     * Resolves a theme attribute, following references, and returns the raw data, which is the
     * colour value for colour attributes.
     */
    private fun getColor(id: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(id, typedValue, true)
        return typedValue.data
    }

    /**
     * Ids compared with SettingsItem.settingsId; in this adapter only APP_VERSION changes how a
     * row is drawn.
     */
    companion object {
        const val LEGAL = 1
        const val NOTICES = 2
        const val TERMS_AND_CONDITIONS = 3
        const val PRIVACY = 4
        const val ABOUT_INTUIT = 6
        const val APP_VERSION = 7
        const val APP_RATER = 8
        const val SIGN_OUT = 9
        const val PIN = 10
        const val DEVELOPER_OPTIONS = 20
    }
}
