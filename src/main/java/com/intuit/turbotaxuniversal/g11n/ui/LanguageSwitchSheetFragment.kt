/*
 * Shows a dialog, styled as a transparent-background sheet, that offers to switch the app's
 * language between US English and US Spanish. The caller creates it with newInstance, which stores
 * a source value; onCreate reads that value back, and it decides the title, the description, the
 * secondary button label and whether the restart message shows. The view model is scoped to the
 * host activity and answers whether the app is currently not in Spanish. It also supplies the
 * locale list to switch to and receives view, switch, keep and cancel events. Tapping switch
 * applies the new locales, reports the switch, relaunches the app from its startup screen and
 * dismisses the dialog.
 */
package com.intuit.turbotaxuniversal.g11n.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import com.intuit.fullservice.R
import com.intuit.turbotax.mobile.databinding.ModalBottomLanguageSwitchBinding
import com.intuit.turbotaxuniversal.g11n.extensions.getLocalisedString
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchSource
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchViewModel
import com.intuit.turbotaxuniversal.startup.StartUpActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class LanguageSwitchSheetFragment : Hilt_LanguageSwitchSheetFragment() {

    companion object {
        private const val BUNDLE_SOURCE = "source"

        /**
         * The enum is stored by name, because onCreate parses it back with valueOf.
         */
        fun newInstance(source: LanguageSwitchSource): LanguageSwitchSheetFragment {
            val fragment = LanguageSwitchSheetFragment()
            fragment.arguments = bundleOf(BUNDLE_SOURCE to source.name)
            return fragment
        }
    }

    private lateinit var binding: ModalBottomLanguageSwitchBinding
    /**
     * activityViewModels gives the dialog the same instance the host activity holds, so the events
     * reported here reach the activity's view model.
     */
    private val languageSwitchViewModel: LanguageSwitchViewModel by activityViewModels()
    /**
     * This default holds until onCreate reads the arguments.
     */
    private var languageSwitchSource = LanguageSwitchSource.SETTING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // apply theme
        context?.theme?.applyStyle(R.style.ComponentTheme_IntuitTheme_Foundation, true)
        // setStyle only takes effect when called before the dialog is built, which is why it runs
        // in onCreate.
        setStyle(STYLE_NORMAL, com.intuit.turbotax.mobile.R.style.TransparentBackgroundDialog)
        // A missing argument falls back to SETTING, while a stored string that names no constant
        // makes valueOf throw.
        languageSwitchSource =
            LanguageSwitchSource.valueOf(arguments?.getString(BUNDLE_SOURCE, "SETTING")
                ?: LanguageSwitchSource.SETTING.name)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate<ModalBottomLanguageSwitchBinding>(
                inflater,
                com.intuit.turbotax.mobile.R.layout.modal_bottom_language_switch,
                container,
                false
            )
        // Setting a lifecycle owner lets LiveData used in the layout expressions update the views.
        binding.lifecycleOwner = this
        binding.viewModel = languageSwitchViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view reports the dialog as viewed
        // again.
        languageSwitchViewModel.languageSwitchDialogViewed()
        // With no context, the texts stay unset and neither button gets a listener.
        context?.let {
            bindView(it)
            binding.switchLanguage.setOnClickListener {
                // The locales are applied before the restart, so the relaunched task starts in the
                // new language.
                AppCompatDelegate.setApplicationLocales(languageSwitchViewModel.getLocaleListToSwitch())
                languageSwitchViewModel.onLanguageSwitched(true)
                restartAppOnLanguageChange()
                dismiss()
            }

            binding.keepLanguage.setOnClickListener {
                languageSwitchViewModel.onLanguageSwitched(false)
                dismiss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // This covers back presses and outside taps, and isCancelled tells them apart from the
        // keep button.
        languageSwitchViewModel.onLanguageSwitched(isLanguageSwitched = false, isCancelled = true)
        super.onCancel(dialog)
    }

    /**
     * The label is rendered in the target language. For example, when the app is not in Spanish,
     * the switch_to_spanish text is resolved under es-US.
     */
    private fun getPrimaryCTA(context: Context): String =
        if (languageSwitchViewModel.isNotInSpanish()) {
            Locale.forLanguageTag("es-US")
                .getLocalisedString(context, com.intuit.turbotax.mobile.R.string.switch_to_spanish)
        } else {
            Locale.US.getLocalisedString(context, com.intuit.turbotax.mobile.R.string.switch_to_english)
        }

    private fun bindView(context: Context) {
        binding.switchLanguage.text = getPrimaryCTA(context)
        binding.keepLanguage.text = getSecondaryCTA(context)
        // Opened from settings, the dialog warns that a restart follows; from other sources the
        // message is hidden.
        if (languageSwitchSource == LanguageSwitchSource.SETTING) {
            binding.restartMsg.visibility = View.VISIBLE
            binding.descriptionTextView.text = getString(com.intuit.turbotax.mobile.R.string.language_switch_fbs_setting_page_subtitle)
            if (languageSwitchViewModel.isNotInSpanish()) {
                binding.titleTextView.text = getString(com.intuit.turbotax.mobile.R.string.switch_to_turbotax_in_spanish)
            } else {
                binding.titleTextView.text = getString(com.intuit.turbotax.mobile.R.string.switch_to_turbotax_in_english)
            }
        } else {
            binding.restartMsg.visibility = View.GONE
            binding.descriptionTextView.text = getString(com.intuit.turbotax.mobile.R.string.language_switch_fbs_subtitle)
            if (languageSwitchViewModel.isNotInSpanish()) {
                binding.titleTextView.text = getString(com.intuit.turbotax.mobile.R.string.you_can_now_do_your_taxes_in_spanish)
            } else {
                binding.titleTextView.text = getString(com.intuit.turbotax.mobile.R.string.you_can_also_do_your_taxes_in_english)
            }
        }
    }

    /**
     * From settings, the label is a US-English cancel whatever the current language. Otherwise it
     * offers to keep the current language, written in that language.
     */
    private fun getSecondaryCTA(context: Context): String {
        if (languageSwitchSource == LanguageSwitchSource.SETTING) {
            return Locale.US.getLocalisedString(
                context,
                com.intuit.shfab.R.string.cancel
            )
        }
        return if (languageSwitchViewModel.isNotInSpanish()) {
            Locale.US.getLocalisedString(
                context,
                com.intuit.turbotax.mobile.R.string.keep_using_english
            )
        } else {
            Locale.forLanguageTag("es-US")
                .getLocalisedString(context, com.intuit.turbotax.mobile.R.string.keep_using_spanish)
        }
    }

    /**
     * If the fragment has no activity, nothing is restarted. Otherwise the activity finishes and
     * StartUpActivity opens in a fresh task, which drops the old back stack.
     */
    private fun restartAppOnLanguageChange() {
        val currentActivity = activity
        if (currentActivity != null) {
            currentActivity.finish()
            val intent = Intent(currentActivity, StartUpActivity::class.java)
            // Clear the whole backstack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }
}
