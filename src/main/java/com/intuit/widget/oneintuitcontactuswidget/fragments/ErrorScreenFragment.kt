/*
 * Shows a full-screen error with primary and secondary text, an action button and an optional
 * image, all read from errorScreenFragmentDataBridge when the view is created. The button tap and
 * the screen-view event go to errorScreenFragmentEventCallback. Both properties must be set before
 * the fragment is attached, since missing ones leave the texts empty and drop the events.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R

class ErrorScreenFragment : Fragment() {
    var errorScreenFragmentDataBridge: ErrorScreenFragmentDataBridge? = null
    var errorScreenFragmentEventCallback: ErrorScreenFragmentEventCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the base call is discarded; the inflated layout below is used
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.oicuw_error_screen_fragment_layout, container, false)

        val primaryText = view.findViewById<TextView>(R.id.error_primary_text)
        val secondaryText = view.findViewById<TextView>(R.id.secondary_text)
        val actionButton = view.findViewById<AppCompatTextView>(R.id.action_button)
        val errorImage = view.findViewById<ImageView>(R.id.oicu_error_image)

        primaryText.text = errorScreenFragmentDataBridge?.primaryText
        secondaryText.text = errorScreenFragmentDataBridge?.secondaryText
        actionButton.text = errorScreenFragmentDataBridge?.actionButtonText
        // With no drawable, the image keeps whatever the layout sets.
        errorScreenFragmentDataBridge?.drawableImage?.let {
            errorImage.setImageDrawable(it)
        }

        actionButton.setOnClickListener {
            errorScreenFragmentEventCallback?.actionButtonTapped()
        }
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // screenViewed fires on attach, before the view is built.
        errorScreenFragmentEventCallback?.screenViewed()
    }
}
