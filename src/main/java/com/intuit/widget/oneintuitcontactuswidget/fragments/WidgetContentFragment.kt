/*
 * Hosts the widget's content fragment in one child container and a progress spinner in another,
 * serving as the ContentChangeNotifier that shows them. During view creation it finds the spinner
 * container and tells widgetContentFragmentReady whether to restore state. That decision uses a
 * flag this fragment writes into its saved bundle. On saving state it sets the flag and asks the
 * state manager to store its current state. showEmpty and showAlert do nothing here.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.controller.AlertAction
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.controller.ContentChangeNotifier
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R

class WidgetContentFragment : AppShellBaseFragment(), ContentChangeNotifier {

    /**
     * Set only in onCreateView; showSpinner does nothing while it is null.
     */
    var spinnerContainer: ViewGroup? = null
    var stateManager: BaseStateManager? = null
    /**
     * Must be assigned before onCreateView, or the start-showing-content call is skipped.
     */
    var widgetContentFragmentReady: OnWidgetContentFragmentReady? = null

    override fun showEmpty(message: String?) {
    }

    override fun showAlert(
        title: String?,
        message: String?,
        cancel: AlertAction?,
        primary: AlertAction?
    ) {
    }

    /**
     * Showing clears the container and places a new ProgressBarFragment, so repeated calls replace
     * rather than stack spinners. When not added, the transaction is skipped and the container
     * stays visible but empty. Hiding removes the views and collapses the container with GONE.
     */
    override fun showSpinner(show: Boolean, message: String?) {
        spinnerContainer?.let { container ->
            if (show) {
                container.visibility = View.VISIBLE
                container.removeAllViews()
                if (isAdded) {
                    val transaction = childFragmentManager.beginTransaction()
                    val fragment = ProgressBarFragment()
                    fragment.init(message)
                    // commitAllowingStateLoss lets the swap proceed even after state has been
                    // saved, at the cost of that change being lost on restore.
                    transaction.replace(R.id.spinnerContainer, fragment)
                        .commitAllowingStateLoss()
                }
            } else {
                container.visibility = View.GONE
                container.removeAllViews()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.oicuw_content_controller, container,
            false
        )

        spinnerContainer = view?.findViewById<FrameLayout>(R.id.spinnerContainer)

        // The flag is true only when a bundle written by onSaveInstanceState comes back; a fresh
        // start has no bundle, so false is passed.
        restoreStateIfNeeded(savedInstanceState)

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("shouldRestoreState", true)
        super.onSaveInstanceState(outState)
        // Runs on every save, so the state manager stores its state whenever the flag is written.
        stateManager?.storeCurrentStateOnConfigChange()
    }

    override fun showContent(content: Fragment) {
        // If not added, the content request is dropped, not queued.
        if (!isAdded) {
            return
        }

        val contentFragment = content

        val transaction = childFragmentManager.beginTransaction()

        // replace swaps out whatever fragment currently occupies controllerContainer.
        transaction
            .replace(
                R.id.controllerContainer,
                contentFragment
            )
            .commitAllowingStateLoss()
    }

    private fun restoreStateIfNeeded(jsonState: Bundle?) {
        val shouldRestoreState = jsonState?.getBoolean(
            "shouldRestoreState"
        ) ?: false

        widgetContentFragmentReady?.startShowingContent(shouldRestoreState)
    }
}
