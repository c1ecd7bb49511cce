/*
 * Provides a fragment whose view is inflated from the error-screen layout.
 */
package com.intuit.widget.oneintuithelpsystemwidget.fragments

import androidx.fragment.app.Fragment

import com.intuit.widget.oneintuithelpsystemwidget.R

class ErrorScreenFragment : Fragment(R.layout.error_screen_fragment_layout)
