/*
 * Gives dialog fragments of one widget a way to inflate layouts with that widget's product theme,
 * and a preview URL builder that subclasses can override. createView wraps the context in a
 * ContextThemeWrapper before inflating, so it needs an attached context and a store state for the
 * widget.
 */
package com.intuit.smartdocs.views

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.intuit.fdp.android.documentservice.utils.EndpointsUtil
import com.intuit.smartdocs.helpers.ProductThemes
import com.intuit.smartdocs.helpers.ViewUtils
import com.intuit.smartdocs.statemgmt.SmartDocsStore

open class BaseDialogFragment(private val widgetId: String) : DialogFragment() {

    protected fun createView(layoutResource: Int, inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean = false):
            View {
        return inflater.cloneInContext(getContextThemeWrapper()).inflate(layoutResource, container, attachToRoot)

    }

    private fun getContextThemeWrapper(): ContextThemeWrapper {
        val store = SmartDocsStore.state(widgetId)
        // The cast is not nullable, so a missing theme prop or a value of another type throws
        // here.
        val theme = store?.inputProps?.get("theme") as ProductThemes
        val themeId = ViewUtils.getThemeResFromTheme(theme)
        return ContextThemeWrapper(requireContext(), themeId)
    }

    open fun getDocumentPreviewUrl(documentId: String, isPCI: Boolean): String {
        // Passes false as the first flag to the endpoint helper.
        return EndpointsUtil.getDocumentUrl(false, documentId, isPCI)
    }
}
