/*
 * init must be called before the view is created, since onCreateView reads the message once; the
 * message lives only in a field, so a fragment recreated by the system shows no text.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Spinner shown by WidgetContentFragment in its spinner container while a request runs, with the
 * optional message given to init under it.
 */
class ProgressBarFragment : Fragment() {

    private var message: String? = null

    fun init(message: String?) {
        this.message = message
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // A clickable layout takes the touches, so views beneath the spinner cannot be tapped
            // while it shows.
            isClickable = true
            addView(ProgressBar(context))
            // A null or empty message adds no text view, leaving only the spinner.
            message?.takeIf { it.isNotEmpty() }?.let { text ->
                addView(TextView(context).apply {
                    this.text = text
                    gravity = Gravity.CENTER
                })
            }
        }
    }
}
