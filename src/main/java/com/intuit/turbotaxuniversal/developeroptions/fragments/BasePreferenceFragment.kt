/*
 * Base for developer-option preference screens that share one DeveloperOptionsViewModel scoped to
 * the host activity. Subclasses supply a toolbar title. Once the view exists, toast events and
 * clipboard text from the view model are observed and turned into Toasts and clipboard writes.
 * Preference saves and removals pass straight to the view model, and each copy ends by calling
 * showToast with a confirmation.
 */
package com.intuit.turbotaxuniversal.developeroptions.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceFragmentCompat
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.developeroptions.viewmodel.DeveloperOptionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BasePreferenceFragment : PreferenceFragmentCompat() {

    @Inject
    lateinit var loggingDelegate: ILoggingDelegate
    /**
     * activityViewModels gives every fragment in the same activity the same instance, so a value
     * set from one screen is seen by the others.
     */
    val viewModel: DeveloperOptionsViewModel by activityViewModels()

    /**
     * Applied as the action bar title in onViewCreated; if the activity is not an
     * AppCompatActivity or has no action bar, the title is not set.
     */
    abstract val toolbarTitle: String

    // Observe toast and clipboard events, then show the title for the fragment to indicate which developer options it is for
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime. A toast is shown
        // only when getContentIfNotHandled returns non-null, and the message then comes from
        // peekContent.
        viewModel.displayToast.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                showToast(event.peekContent())
            }
        }
        viewModel.clipboardText.observe(viewLifecycleOwner) { stringToCopy ->
            copyToClipboard(stringToCopy)
        }

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.title = toolbarTitle
    }

    /**
     * A null message is dropped without a toast. Because the method is open, an override also
     * changes the confirmation shown after copying.
     */
    open fun showToast(message: String?, length: Int = Toast.LENGTH_SHORT) {
        if (message != null) {
            Toast.makeText(requireContext(), message, length).show()
        }
    }

    fun <T> savePreferenceValue(key: String, value: T) {
        viewModel.updateSharedPreferenceValue(key, value)
    }

    fun removePreferenceValue(key: String) {
        viewModel.removeSharedPreferenceValue(key)
    }

    /**
     * The label defaults to empty. The toast text is the copied text, a space, then the
     * has_been_copied string, so copying "abc" shows "abc " followed by that string.
     */
    internal fun copyToClipboard(text: String, label: String = "") {
        val clipboard = requireActivity()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        showToast(text + " " + getString(R.string.has_been_copied))
    }
}
