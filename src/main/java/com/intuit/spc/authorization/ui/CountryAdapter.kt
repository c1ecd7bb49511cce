package com.intuit.spc.authorization.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.intuit.identity.common.Country
import com.intuit.spc.authorization.R
import java.util.Locale

/**
 * The layout id passed to the superclass is 0 because both view methods inflate their own layouts
 * and never use it.
 */
class CountryAdapter(context: Context, countries: List<Country>) : ArrayAdapter<Country>(context, 0, countries) {
    private class ViewHolder {
        var imageView: ImageView? = null
        var nameView: TextView? = null
        var codeView: TextView? = null
    }

    var hideCountryCode: Boolean = false

    var useCountryNameForView: Boolean = false

    /**
     * Dropdown rows show the flag, name and code. The code view is hidden when hideCountryCode is
     * set.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Get the data item for this position
        val country = getItem(position)

        var updatedConvertView = convertView
        val viewHolder: ViewHolder

        // Check if an existing view is being reused, otherwise inflate the view
        if (updatedConvertView == null) {
            viewHolder = ViewHolder()
            val inflater = LayoutInflater.from(context)
            updatedConvertView = inflater.inflate(R.layout.item_country_drop, parent, false)
            viewHolder.imageView = updatedConvertView.findViewById<View>(R.id.image) as ImageView
            viewHolder.nameView = updatedConvertView.findViewById<View>(R.id.country_name) as TextView
            viewHolder.codeView = updatedConvertView.findViewById<View>(R.id.country_code) as TextView
            updatedConvertView.tag = viewHolder
        } else {
            // A recycled row holds the ViewHolder stored in its tag when it was first inflated, so
            // its child lookups are skipped.
            viewHolder = updatedConvertView.tag as ViewHolder
        }

        // Populate the data into the template view using the data object
        country?.let {
            viewHolder.nameView!!.text = it.name
            viewHolder.codeView!!.text = it.countryCode
            // The flag drawable is looked up by name, such as "flag_us" for iso2 "US".
            // getIdentifier returns 0 when no drawable matches.
            val flagResourceId = context.resources.getIdentifier(
                "drawable/flag_" +
                        it.iso2.lowercase(Locale.ROOT), null, context.packageName
            )
            viewHolder.imageView!!.setImageResource(flagResourceId)
        }

        // Code visibility is only ever set to GONE here and never restored, so a recycled row
        // keeps the state it was last given.
        if (hideCountryCode) {
            viewHolder.codeView!!.visibility = View.GONE
        }

        // Return the completed view to render on screen
        return updatedConvertView!!
    }

    /**
     * The selected-item view shows only the flag, or the name instead when useCountryNameForView
     * is set. It does no ViewHolder caching, so findViewById runs on every call.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // Get the data item for this position
        val country = getItem(position)
        // Check if an existing view is being reused, otherwise inflate the view
        val v = view ?: LayoutInflater.from(context).inflate(R.layout.item_country, null)

        // Lookup view for data population
        val imageView = v.findViewById<View>(R.id.image) as ImageView
        // Populate the data into the template view using the data object
        country?.let {
            val flagResourceId = context.resources.getIdentifier(
                "drawable/flag_" +
                        it.iso2.lowercase(Locale.ROOT), null, context.packageName
            )
            imageView.setImageResource(flagResourceId)

            // When the flag is swapped for the name, neither view is switched back if the flag is
            // later cleared.
            if (useCountryNameForView) {
                imageView.visibility = View.GONE
                val nameTextView = v.findViewById<View>(R.id.country_name) as TextView
                nameTextView.visibility = View.VISIBLE
                nameTextView.text = it.name
            }
        }
        // Return the completed view to render on screen
        return v
    }
}
