/*
 * Pops the parent fragment manager's back stack, logging and ignoring the IllegalStateException
 * raised once the manager's state is saved.
 */
@file:JvmName("FragmentExtensions")

package com.intuit.iip.common.util

import androidx.fragment.app.Fragment
import com.intuit.identity.Logger

fun Fragment.safePopParentBackStack() {
    try {
        parentFragmentManager.popBackStack();
    } catch (e: java.lang.IllegalStateException) {
        Logger.getInstance().logInfo("IllegalStateException popping fragment - it has already been saved - ignoring: " + e.stackTrace);
    }
}
