package com.intuit.identity.accountinfo.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.intuit.identity.IdentityClient
import com.intuit.identity.InternalEvent
import com.intuit.identity.accountinfo.model.AccountInfoPanelViewModel
import com.intuit.identity.getIdentityClient
import com.intuit.iip.common.provideViewModel
import com.intuit.spc.authorization.databinding.FragmentAccountInfoBottomSheetBinding

/**
 * Bottom sheet that [AccountInfoPanelSheetActivity] shows when the account info panel is tapped: the
 * signed-in user (avatar initial, name, user id), a link to the account manager and the sign-out
 * button. Sign-out is handed to the panel through [InternalEvent.AccountInfo.SignOut], which asks
 * for confirmation. Closing the sheet closes its activity.
 */
class AccountInfoPanelSheetFragment : BottomSheetDialogFragment() {

    private val identityClient by lazy {
        getIdentityClient(IdentityClient.appToken)
    }

    private val viewModel: AccountInfoPanelViewModel by provideViewModel {
        AccountInfoPanelViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAccountInfoBottomSheetBinding.inflate(inflater, container, false)

        viewModel.accountInfoPanelLiveData.observe(viewLifecycleOwner) { accountInfoPanel ->
            if (accountInfoPanel == null) return@observe
            binding.accountInfoPanelAvatarInitialTextView.text = accountInfoPanel.avatarInitial
            binding.accountInfoPanelAvatarInitialTextView.isVisible = !accountInfoPanel.avatarInitial.isNullOrBlank()
            binding.accountInfoPanelPrimaryTextView.text = accountInfoPanel.primaryText
            binding.accountInfoPanelSecondaryTextView.text = accountInfoPanel.secondaryText
            binding.accountInfoPanelSecondaryTextView.isVisible = !accountInfoPanel.secondaryText.isNullOrBlank()
        }

        binding.accountInfoBottomSheetRedirectionLinkTextView.setOnClickListener {
            startActivity(Intent(requireContext(), AccountInfoPanelActivity::class.java))
            dismiss()
        }

        binding.accountInfoBottomSheetSignOutButton.setOnClickListener {
            identityClient.internalEvents.tryEmit(InternalEvent.AccountInfo.SignOut)
            dismiss()
        }

        viewModel.loadUserInfo(identityClient)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance() = AccountInfoPanelSheetFragment()
    }
}
