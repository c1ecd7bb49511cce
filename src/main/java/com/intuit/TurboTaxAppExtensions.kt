package com.intuit

import android.view.View
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp

fun appInstance(): TurboTaxUniversalApp = TurboTaxUniversalApp.getInstance()

/**
 * Sets view visibility to VISIBLE
 *
 * @return the same view
 */
fun View.show() = this.apply {
    // Assigns only when the value differs, so a view that is already visible is left untouched.
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

/**
 * Sets view visibility to INVISIBLE
 *
 * @return the same view
 */
fun View.hide() = this.apply {
    if (this.visibility != View.INVISIBLE) this.visibility = View.INVISIBLE
}

/**
 * Log tag of an object: the simple name of its class.
 */
fun TAG(any: Any): String = any.javaClass.simpleName
