/*
 * Embeds the MESSAGES web widget in a tab of MyExpertsActivity, following the same steps as
 * DocumentsFragment except for the widget name passed to the delegate. Widget info is set on
 * attach and onDetachFragment runs on detach. In between, onCreateView shows the bottom navigation
 * and inflates the fragment_native_widget layout, and onViewCreated moves the delegate's WebView
 * into its webViewContainer.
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

internal class MessagesFragment : AppShellBaseFragment() {

    companion object {
        private const val WIDGET_ID = "my-experts-android/documents-fragment"
        private const val WIDGET_VERSION = "0.0.1"

        const val WIDGET_NAME = "MESSAGES"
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

        // Show the bottom nav and scroll to the correct item
        (activity as? MyExpertsActivity)?.showBottomNavigationView(true)
        // Returned without attaching, since the fragment manager adds the view to the container
        // itself; passing true would attach it twice.
        return inflater.inflate(R.layout.fragment_native_widget, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addUnifiedWebView()
    }

    override fun onDetach() {
        super.onDetach()
        this.onDetachFragment()
    }

    private fun addUnifiedWebView() {
        val webView = MyExperts.unifiedShellDelegate?.loadUnifiedShellWidget(WIDGET_NAME, requireContext())
        (webView?.parent as? ViewGroup)?.removeView(webView)
        webView?.let {
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Margins are raw pixels, not density-scaled: 20 px is 20 dp on a density-1.0 screen
            // but about 6.7 dp at density 3.0.
            params.setMarginEnd(20)
            params.setMarginStart(20)
            params.topMargin = 20
            params.bottomMargin = 20
            webView.layoutParams = params

        }
        // Skipped if the delegate returned null, since addView rejects a null child.
        webView?.let { requireView().findViewById<FrameLayout>(R.id.webViewContainer).addView(it) }
    }

}
