/*
 * Hosts a web-based widget inside a native fragment. On attach it registers its widget id and
 * version with the base class. Creating the view shows the bottom navigation when the host is
 * MyExpertsActivity and inflates a layout that holds a frame container. Once the view exists, it
 * fetches a web view from MyExperts.unifiedShellDelegate and adds it to that container with
 * margins.
 */
package com.intuit.myexperts.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment
import com.intuit.myexperts.MyExperts
import com.intuit.myexperts.MyExpertsActivity
import com.intuit.myexperts.R

class MyExpertsFragment : AppShellBaseFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setWidgetInfo(WIDGET_ID, WIDGET_VERSION)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        (activity as? MyExpertsActivity)?.apply { showBottomNavigationView(true) }
        return inflater.inflate(R.layout.fragment_native_widget, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than in onCreateView because addUnifiedWebView reaches the
        // container through view, which is only set after onCreateView returns.
        addUnifiedWebView()
    }

    override fun onDetach() {
        super.onDetach()
        onDetachFragment()
    }

    private fun addUnifiedWebView() {
        // If the delegate is unset or returns null, nothing is added and the container stays
        // empty.
        val webview = MyExperts.unifiedShellDelegate?.loadUnifiedShellWidget(
            WIDGET_NAME,
            requireContext()
        )
        // A cached web view may still be attached to a previous container
        val webViewParent = webview?.parent as? ViewGroup
        webViewParent?.removeView(webview)
        webview?.let {
            val webViewLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                // Margins are raw pixels, 20 on every side.
                topMargin = EXTRA_MARGIN
                bottomMargin = EXTRA_MARGIN
                marginStart = EXTRA_MARGIN
                marginEnd = EXTRA_MARGIN
            }
            webview.layoutParams = webViewLayoutParams
        }
        webview?.let { view!!.findViewById<FrameLayout>(R.id.webViewContainer).addView(it) }
    }

    companion object {
        private const val WIDGET_ID = "my-experts-android/my-experts-fragment"
        private const val WIDGET_VERSION = "0.0.1"
        const val WIDGET_NAME = "MY_EXPERTS"
        private const val EXTRA_MARGIN = 20
    }
}
