/*
 * Shows a bottom sheet with a close button, a price preview entry and a notification tray entry,
 * each with a badge count. Its state comes from a view model scoped to this sheet and from two
 * activity-scoped view models it shares with the host activity. That state is written into
 * data-binding variables. onCreateView must inflate the binding before listeners and observers are
 * wired, because both use it. Clicks are passed on to the view models, and only the close button
 * also dismisses the sheet.
 */
package com.intuit.turbotaxuniversal.overflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.turbotax.mobile.databinding.OverflowDialogBottomSheetBinding
import com.intuit.turbotaxuniversal.tax.viewmodel.TaxReturnViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.ToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OverflowBottomSheetDialogFragment : Hilt_OverflowBottomSheetDialogFragment() {
    private val overflowBottomSheetViewModel: OverflowBottomSheetViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by activityViewModels()
    internal val taxReturnViewModel: TaxReturnViewModel by activityViewModels()
    internal lateinit var binding: OverflowDialogBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = OverflowDialogBottomSheetBinding.inflate(inflater, container, false)
        // Both counts start at zero until the observers deliver real values.
        binding.notificationCount = 0
        binding.cartCount = 0;
        // The two flags are seeded from the current flow values so the first layout pass already
        // matches the state.
        binding.isPricePreviewEnabled = overflowBottomSheetViewModel.isPricePreviewEnabled.value
        binding.showNotification = overflowBottomSheetViewModel.isNotificationEnabledFlow.value
        overflowBottomSheetViewModel.pageViewed();
        setupListeners();
        setupObservers();
        return binding.root
    }

    private fun setupObservers() {
        toolbarViewModel.notificationBadgeNumber.observe(this) { binding.notificationCount = it }
        // launchIn on lifecycleScope keeps collecting until the fragment is destroyed, even while
        // it is paused.
        overflowBottomSheetViewModel.isNotificationEnabledFlow.onEach { binding.showNotification = it}
            .launchIn(lifecycleScope)
        overflowBottomSheetViewModel.isPricePreviewEnabled.onEach { binding.isPricePreviewEnabled = it}
            .launchIn(lifecycleScope)
        lifecycleScope.launch {
            // The cart count is collected only while the sheet is resumed. Collection is cancelled
            // on pause and restarts on resume, and collectLatest drops an unfinished update when a
            // newer count arrives.
            repeatOnLifecycle(Lifecycle.State.RESUMED){
                taxReturnViewModel.observePriceCartCount.collectLatest {
                    binding.cartCount = it
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast applies only to a BottomSheetDialog and forces it open at full height instead
        // of the peek height.
        dialog.let {
            (it as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupListeners(){
        binding.bottomSheetHeaderRoot.buttonClose.setOnClickListener {
            overflowBottomSheetViewModel.onCloseClicked()
            dismiss()
        }

        // The sheet stays open here; the shared TaxReturnViewModel launches the widget.
        binding.pricePreviewParent.setOnClickListener {
            overflowBottomSheetViewModel.onPricePreviewClicked()
            taxReturnViewModel.launchPricePreviewWidget()
        }

        binding.notificationParent.setOnClickListener {
            toolbarViewModel.onNotificationTrayClicked()
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Prevent re-showing if the sheet already exists in current FragmentManager
        if (manager.fragments.any { it is OverflowBottomSheetDialogFragment }) return
        super.show(manager, tag)
    }
}
