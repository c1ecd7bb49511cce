package com.intuit.turbotaxuniversal.dagger

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlin.TypeCastException

/**
 * Abstract implementation of Fragment that injects all member variables
 */
abstract class DaggerFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Injects current fragment with a ViewModelFactory reference
     */
    override fun onAttach(context: Context) {
        // A null host throws here; a host that is not a DaggerAppCompatActivity throws
        // ClassCastException below.
        val activity = activity
            ?: throw TypeCastException("null cannot be cast to non-null type com.intuit.turbotaxuniversal.dagger.DaggerAppCompatActivity")
        (activity as DaggerAppCompatActivity).activityComponent.inject(this)
        // Injection precedes super.onAttach so viewModelFactory is usable as soon as attach
        // completes.
        super.onAttach(context)
    }
}
