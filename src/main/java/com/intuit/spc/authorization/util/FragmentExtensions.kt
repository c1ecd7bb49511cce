@file:JvmName("FragmentExtensions")

package com.intuit.spc.authorization.util

import androidx.fragment.app.Fragment

import com.intuit.spc.authorization.handshake.internal.Logger

/**
 * Pops the back stack of the parent instance of FragmentManager.
 *
 * If the FragmentManager has already saved its state, the resulting IllegalStateException
 * is caught and logged, but the fragment is not guaranteed to be cleaned up.
 */
fun Fragment.safePopParentBackStack() {
    // popBackStack throws IllegalStateException after the manager has saved its state. Catching it
    // keeps a late call from crashing, but the pop does not happen.
    try {
        parentFragmentManager.popBackStack()
    } catch (e: IllegalStateException) {
        Logger.getInstance().apply {
            logInfo("IllegalStateException popping fragment - it has already been saved - ignoring: ${e.stackTrace.contentToString()}")
        }
    }
}
