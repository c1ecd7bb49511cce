/*
 * Keeps a Parcelable config of the subclass's type across recreation, saving it under the "config"
 * key and restoring it in onCreate, and inflates the subclass's layout.
 */
package com.intuit.spc.authorization.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.intuit.identity.compat.parcelableLegacy

abstract class FragmentWithConfig<T : Parcelable> : BaseAuthorizationClientActivityFragment() {

    /**
     * Must be assigned by the subclass before state is saved, since saving reads this lateinit
     * value and throws if unset.
     */
    lateinit var fragmentConfig: T
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            @Suppress("DEPRECATION")
            fragmentConfig = it.parcelableLegacy<T>("config")
                ?: error("Missing fragment config")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("config", fragmentConfig)
    }

    @get:LayoutRes
    protected abstract val fragmentLayout: Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A layout id of zero or less gives a fragment with no view.
        return if (fragmentLayout > 0) {
            inflater.inflate(fragmentLayout, container, false)
        } else {
            null
        }
    }
}
