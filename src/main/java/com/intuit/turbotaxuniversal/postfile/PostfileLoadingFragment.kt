package com.intuit.turbotaxuniversal.postfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.intuit.turbotax.mobile.databinding.FragmentPostfileLoadingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the loading indicator while the view model records the partner app's channel and
 * hydrates the postfile URL; [PostfileActivity] observes the URL, opens it and finishes. The
 * request is made once per fragment, not again when only the view is recreated.
 */
@AndroidEntryPoint
class PostfileLoadingFragment : Hilt_PostfileLoadingFragment() {

    private val postfileViewModel: PostfileViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            postfileViewModel.setMintApplicationChannel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentPostfileLoadingBinding.inflate(inflater, container, false).root
    }
}
