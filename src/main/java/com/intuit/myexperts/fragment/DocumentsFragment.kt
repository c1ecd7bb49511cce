/*
 * Embeds the DOCUMENTS web widget in a tab of MyExpertsActivity. Creating the view asks the
 * activity to show its bottom navigation with animation and inflates a layout holding a
 * webViewContainer frame. Once the view exists, the WebView obtained from the delegate set in
 * MyExperts.init is detached from any old parent, given full-size layout params with 20-pixel
 * margins and placed in that frame.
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

internal class DocumentsFragment : AppShellBaseFragment() {

    companion object {
        private const val WIDGET_ID = "my-experts-android/documents-fragment"
        private const val WIDGET_VERSION = "0.0.1"

        const val WIDGET_NAME = "DOCUMENTS"
    }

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

        // Show the bottom nav view and scroll to the right one
        (activity as? MyExpertsActivity)?.showBottomNavigationView(true)
        return inflater.inflate(R.layout.fragment_native_widget, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because addUnifiedWebView calls requireView, which
        // throws until onCreateView has returned the view.
        addUnifiedWebView()
    }

    override fun onDetach() {
        super.onDetach()
        this.onDetachFragment()
    }

    private fun addUnifiedWebView() {
        // Null when no delegate was registered; a WebView that still has a parent must leave it
        // first, since addView throws IllegalStateException for a child that already has one.
        val webView = MyExperts.unifiedShellDelegate?.loadUnifiedShellWidget(WIDGET_NAME, requireContext())
        (webView?.parent as? ViewGroup)?.removeView(webView)
        webView?.let {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            params.marginEnd = 20
            params.marginStart = 20
            params.topMargin = 20
            params.bottomMargin = 20
            webView.layoutParams = params
        }
        // Passing null here throws, so the webview is added only when the delegate returned one.
        webView?.let { requireView().findViewById<FrameLayout>(R.id.webViewContainer).addView(it) }
    }

}
