package com.intuit.turbotaxuniversal.dagger

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlin.TypeCastException

/**
 * Abstract implementation of DialogFragment that injects all member variables
 */
abstract class DaggerDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Injects current fragment with a ViewModelFactory reference
     */
    override fun onAttach(context: Context) {
        // Fails fast when the fragment has no host activity; any host other than
        // DaggerAppCompatActivity throws ClassCastException on the next line.
        val activity = activity
            ?: throw TypeCastException("null cannot be cast to non-null type com.intuit.turbotaxuniversal.dagger.DaggerAppCompatActivity")
        (activity as DaggerAppCompatActivity).activityComponent.inject(this)
        // Injected before super.onAttach so viewModelFactory is set before any code that runs from
        // the base attach.
        super.onAttach(context)
    }
}
