/*
 * Shows a confirmation dialog for a language switch and reports the user's response to a view
 * model shared with the host activity. newInstance stores the source in the arguments, and
 * onCreate reads it back and reports that the dialog was viewed. The confirm button reports
 * engagement with no flag, and cancelling reports it with true.
 */
package com.intuit.turbotaxuniversal.g11n.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.ModalBottomLanguageSwitchConfirmationBinding
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchSource
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LanguageSwitchConfirmationSheetFragment : Hilt_LanguageSwitchConfirmationSheetFragment() {

    /**
     * Scoped to the activity, so this fragment gets the same instance as the activity and its
     * other fragments.
     */
    private val languageSwitchViewModel by activityViewModels<LanguageSwitchViewModel>()
    private lateinit var binding: ModalBottomLanguageSwitchConfirmationBinding
    @Inject
    lateinit var loggingDelegate: ILoggingDelegate
    /**
     * SETTING holds until onCreate reads the arguments.
     */
    private var languageSwitchSource: LanguageSwitchSource = LanguageSwitchSource.SETTING

    companion object {
        private const val BUNDLE_SOURCE = "source"
        /**
         * Stores the enum's name, so SETTING travels as "SETTING" and is rebuilt with valueOf.
         */
        fun newInstance(source: LanguageSwitchSource): LanguageSwitchConfirmationSheetFragment {
            val f = LanguageSwitchConfirmationSheetFragment()
            val args = bundleOf(
                BUNDLE_SOURCE to source.name
            )
            f.arguments = args
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBackgroundDialog)

        // Falls back to SETTING when the arguments or the key are missing; valueOf throws if the
        // stored string names no constant.
        languageSwitchSource = LanguageSwitchSource.valueOf(
            arguments?.getString(
                BUNDLE_SOURCE,
                LanguageSwitchSource.SETTING.toString()
            )
                ?: LanguageSwitchSource.SETTING.toString()
        )
        languageSwitchViewModel.languageSwitchConfirmationViewed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModalBottomLanguageSwitchConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also { binding ->
            binding.confirmButton.setOnClickListener {
                languageSwitchViewModel.languageSwitchConfirmationEngaged()
                dismiss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back press or an outside tap lands here; dismiss() from the confirm button does not call
        // onCancel, so each path reports once.
        languageSwitchViewModel.languageSwitchConfirmationEngaged(true)
        super.onCancel(dialog)
    }
}
