/*
 * Shows a fullscreen dialog that loads a point-of-need page, chosen by the pon reference in its
 * navigation args, inside a child WebViewUrlFragment. onCreate resolves the URL and reports the
 * open through PonViewModel before any view exists. onViewCreated then wires the close button,
 * which reports the close and dismisses, and embeds the web fragment.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.intuit.turbotax.mobile.gtkm.R
import com.intuit.turbotax.mobile.gtkm.databinding.FragmentCarePonBinding
import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.PonViewModel
import com.intuit.turbotax.mobile.tto.ui.fragment.WebViewUrlFragment
import com.intuit.turbotax.platform.common.delegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarePonFragment : Hilt_CarePonFragment(R.layout.fragment_care_pon) {
    private val binding by viewBinding(FragmentCarePonBinding::bind)
    val args: CarePonFragmentArgs by navArgs()
    val viewModel: PonViewModel by viewModels()
    /**
     * Assigned in onCreate, which runs before onViewCreated reads it; reading it any earlier
     * throws.
     */
    lateinit var url: String

    override fun getTheme() = R.style.FullscreenDialogThemeAnimated

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = viewModel.getPonUrl(args.pon.ref)
        viewModel.onOpenPon(args.pon.ref)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonClose.setOnClickListener {
            viewModel.onClosePon(args.pon.ref)
            dismiss()
        }
        // Using replace instead of add puts a single web fragment into the container and does not
        // stack a second one on top of it.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, WebViewUrlFragment.newInstance(url))
            .commit()
    }
}
