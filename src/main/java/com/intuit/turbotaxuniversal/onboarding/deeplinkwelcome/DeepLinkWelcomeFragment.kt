/*
 * Shows the deep-link welcome screen. It inflates a data-bound static layout, gives it the view
 * model, and fills in the variant's content layout and image as the view model's LiveData emit.
 * The view model comes from the injected factory, and each resume reports a page view.
 */
package com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.WelcomeStaticViewBinding
import com.intuit.turbotaxuniversal.dagger.DaggerFragment

class DeepLinkWelcomeFragment : DaggerFragment() {
    private val viewModel by viewModels<DeepLinkWelcomeViewModel> { viewModelFactory }

    /**
     * Runs on every resume, so coming back to this screen logs another page view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.pageViewed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: WelcomeStaticViewBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.welcome_static_view, container, false
        )

        binding.viewModel = viewModel
        viewModel.layoutToInflateResourceId.observe(
            viewLifecycleOwner,
            Observer { layoutId ->
                binding.root.findViewById<FrameLayout>(R.id.welcome_static_content_frame)
                    ?.let { content ->
                        LayoutInflater.from(content.context).let {
                            // Inflated with a null parent, so the content's root layout params are
                            // dropped and the frame's defaults apply; each emission appends a
                            // child instead of replacing one.
                            content.addView(it.inflate(layoutId, null))
                        }
                    }
            }
        )

        viewModel.imageToShowResourceId.observe(
            viewLifecycleOwner,
            Observer { img ->
                binding.root.findViewById<ImageView>(R.id.welcome_static_image)
                    ?.setImageResource(img)
            }
        )

        return binding.root
    }
}
