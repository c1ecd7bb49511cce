/*
 * Builds the More screen as a vertical list of account panel, action buttons, companion apps and
 * sign-out, and routes each tap to navigation, an external app launch or a browser redirect. The
 * list is rebuilt from scratch, with a new adapter, whenever the fragment-scoped MoreViewModel
 * signals a refresh, so feature flags are read again on each rebuild. The tax return, toolbar and
 * language view models are scoped to the activity and shared with other screens. Browser URLs
 * arrive as one-shot events from MoreViewModel and are consumed here once each.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.databinding.MoreFragmentBinding
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.addToolbar
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.getDisplayName
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsActivity
import com.intuit.turbotaxuniversal.appshell.utils.LaunchAppUtil
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.g11n.ui.LanguageSwitchSheetFragment
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchSource
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchViewModel
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.tax.adapter.AppType
import com.intuit.turbotaxuniversal.tax.adapter.ButtonType
import com.intuit.turbotaxuniversal.tax.adapter.ItemClickListener
import com.intuit.turbotaxuniversal.tax.adapter.ListItem
import com.intuit.turbotaxuniversal.tax.adapter.MoreRecyclerViewAdapter
import com.intuit.turbotaxuniversal.tax.beacon.LanguageSwitchBeacons
import com.intuit.turbotaxuniversal.tax.viewmodel.MoreViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.TaxReturnViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.ToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment(R.layout.more_fragment) {

    /**
     * Hilt fills these lateinit fields when the fragment is attached, so they are only read from
     * lifecycle callbacks and click handlers.
     */
    @Inject
    lateinit var loggingDelegate: ILoggingDelegate

    @Inject
    lateinit var webWidgetProvider: WebWidgetProvider

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var eventPublisher: SegmentAnalyticsInterface

    @Inject
    lateinit var languageSwitchBeacons: LanguageSwitchBeacons

    /**
     * Bound to the inflated view, so it is only valid between onViewCreated and view destruction.
     */
    private val binding: MoreFragmentBinding by viewBinding(MoreFragmentBinding::bind)
    private val taxReturnViewModel: TaxReturnViewModel by activityViewModels()
    private val moreViewModel: MoreViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by activityViewModels()
    private val languageSwitchViewModel: LanguageSwitchViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is installed before the observers, so the list is populated even if no
        // refresh event has been emitted yet.
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        observeListModelChanges()
        addUrlToOpenBrowserObserver()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the More toolbar is set again each time the fragment becomes
        // visible, for example after returning from another screen.
        addToolbar(
            toolbarConfigModel = toolbarViewModel.getToolbarConfigModel(ToolbarConfiguration.MORE)
        )
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning from the settings activity or a dialog counts as
        // another page view.
        moreViewModel.onMorePageViewed()
    }

    /**
     * Flags are sampled only when this runs; a flag that changes later has no effect until
     * onListRefresh triggers a rebuild. With only easy extension and language switch enabled and
     * the user not self-employed, the result has 13 entries: Space, panel, Space, EASY_EXTENSION,
     * SWITCH_LANGUAGE, SETTINGS, Space, Header, three apps, Space, SignOut. The list ranges from
     * 11 to 16 entries.
     */
    private fun listItems(): List<ListItem> {
        val list = mutableListOf<ListItem>()
        with(list) {
            add(ListItem.Space)
            add(ListItem.AccountInfoPanel)
            add(ListItem.Space)

            if (moreViewModel.isSwitchToFreeEnabled()) add(ListItem.Button(ButtonType.DOWNGRADE_TO_FREE))
            if (moreViewModel.shouldShowEasyExtension) add(ListItem.Button(ButtonType.EASY_EXTENSION))
            if (languageSwitchViewModel.isLanguageSwitchFeatureEnabled()) add(ListItem.Button(ButtonType.SWITCH_LANGUAGE))
            add(ListItem.Button(ButtonType.SETTINGS))

            // Both conditions must hold, so the option stays hidden while the tax return page is
            // still rendering even when the feature is enabled.
            if (moreViewModel.isClearAndStartOverEnabled() && taxReturnViewModel.isPageFullyRendered) {
                add(ListItem.Button(ButtonType.CLEAR_AND_START_OVER))
            }

            add(ListItem.Space)
            // Needs an attached context, which holds because this is only called from view-bound
            // code.
            add(ListItem.Header(requireContext().getString(R.string.apps_group)))
            add(ListItem.App(AppType.CREDITKARMA))
            add(ListItem.App(AppType.MINT))
            add(ListItem.App(AppType.TAXCASTER))
            moreViewModel.isSelfEmployed().let { if (it) { add(ListItem.App(AppType.QBSE)) } }
            add(ListItem.Space)
            add(ListItem.SignOut)
        }

        return list
    }

    /**
     * Each call replaces the adapter with a new one, so scroll position and adapter state are not
     * kept across refreshes.
     */
    private fun initRecyclerView() {
        binding.moreRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.moreRecyclerView.adapter =
            MoreRecyclerViewAdapter(
                context = requireContext(),
                listItems = listItems(),
                currentUser = authManager.identityUser,
                listener = object : ItemClickListener {

                    override fun buttonClicked(button: ButtonType) {
                        // Every button tap is reported to the view model before its specific
                        // action runs, including taps whose action does nothing when the activity
                        // is gone.
                        moreViewModel.buttonTapped(button)
                        when (button) {
                            ButtonType.SWITCH_LANGUAGE -> {
                                LanguageSwitchSheetFragment.newInstance(LanguageSwitchSource.SETTING).show(
                                    childFragmentManager,
                                    TAG(this)
                                )
                                languageSwitchBeacons.menuButtonClicked()
                            }

                            ButtonType.SETTINGS -> {
                                val intent = TTUSettingsActivity.getIntent(
                                    requireContext(),
                                    moreViewModel.sku.getDisplayName()
                                )
                                // Launched through the host activity so the settings result is
                                // delivered there under REQUEST_CODE_SETTINGS_ACTIVITY; if the
                                // fragment is detached, nothing starts.
                                activity?.startActivityForResult(intent, BaseTTUActivity.REQUEST_CODE_SETTINGS_ACTIVITY)
                            }

                            ButtonType.DOWNGRADE_TO_FREE -> {
                                // Navigation happens before the view model is told, so a
                                // navigation failure here skips onDowngradeToFreeClicked.
                                findNavController().navigate(
                                    MoreFragmentDirections.actionShowWebWidgetDialog(webWidgetProvider.getReturnToFree())
                                )
                                moreViewModel.onDowngradeToFreeClicked()
                            }

                            ButtonType.CLEAR_AND_START_OVER -> {
                                findNavController().navigate(MoreFragmentDirections.actionMoreFragmentToClearAndStartOverFragment())
                                moreViewModel.onClearAndStartOverClicked()
                            }

                            ButtonType.EASY_EXTENSION -> {
                                taxReturnViewModel.launchEasyExtension()
                            }
                        }
                    }

                    override fun appClicked(app: AppType) {
                        // The open is recorded first, even when a missing activity later prevents
                        // the launch.
                        moreViewModel.appOpened(app)
                        when (app) {
                            // Unlike the other apps, this is handed to the view model rather than
                            // launched directly from the fragment.
                            AppType.CREDITKARMA -> moreViewModel.openCreditKarmaWeb()
                            AppType.TAXCASTER -> activity?.let {
                                LaunchAppUtil.launchExternalApplication(
                                    it,
                                    getString(R.string.tax_caster),
                                    eventPublisher,
                                    loggingDelegate = loggingDelegate
                                )
                            }
                            AppType.MINT -> activity?.let {
                                LaunchAppUtil.launchExternalApplication(
                                    it,
                                    getString(com.intuit.fullservice.R.string.mint),
                                    eventPublisher,
                                    loggingDelegate = loggingDelegate
                                )
                            }
                            AppType.QBSE -> activity?.let {
                                LaunchAppUtil.launchExternalApplication(
                                    it,
                                    getString(R.string.qbse),
                                    eventPublisher,
                                    loggingDelegate = loggingDelegate
                                )
                            }
                        }
                    }

                    override fun signoutClicked() {
                        // The request is recorded before the confirmation dialog opens, so it is
                        // logged even if the user then cancels.
                        moreViewModel.signoutRequested()
                        findNavController().navigate(
                            MoreFragmentDirections.actionMoreFragmentToSignOutDialog()
                        )
                    }
                }
            )
    }

    private fun observeListModelChanges() {
        // Tied to the view lifecycle, so the observer is removed with the view and a recreated
        // view registers a fresh one.
        moreViewModel.onListRefresh.observe(viewLifecycleOwner) {
            initRecyclerView()
        }
    }

    private fun addUrlToOpenBrowserObserver() {
        // getContentIfNotHandled yields each URL at most once, so a redelivered event after the
        // view is recreated does not open the browser again.
        moreViewModel.moreUrlToOpenInBrowser.observe(viewLifecycleOwner) { customEvent ->
            customEvent.getContentIfNotHandled()?.let { url ->
                activity?.let {
                    TTUGeneralUtil.redirectToBrowserWithoutConfirmation(it, url, loggingDelegate)
                }
                // Marked handled even when no activity was available, so such a URL is dropped
                // rather than retried.
                customEvent.hasBeenHandled = true
            }
        }

        // URLs from this stream go to redirectToBrowser, the routine without the
        // WithoutConfirmation suffix used for the first stream.
        moreViewModel.moreUrlToOpenInBrowserAfterConfirm.observe(viewLifecycleOwner) { customEvent ->
            customEvent.getContentIfNotHandled()?.let { url ->
                activity?.let {
                    TTUGeneralUtil.redirectToBrowser(it, url, loggingDelegate)
                }
                customEvent.hasBeenHandled = true
            }
        }
    }
}
