/*
 * Base for view wrappers: subclasses assign rootView, then look up children, context and strings
 * through it; reading any before assignment throws.
 */
package com.intuit.mobilelib.imagecapture.common.views

import android.content.Context
import android.view.View

abstract class BaseViewMvc : ViewMvc {

    override lateinit var rootView: View

    protected fun <T : View> findViewById(id: Int): T {
        return rootView.findViewById<T>(id)!!
    }

    protected val context: Context
        get() = rootView.context

    protected fun getString(id: Int): String {
        return context.getString(id)
    }
}
