package com.intuit.turbotaxuniversal.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.intuit.shfab.R
import com.intuit.turbotax.mobile.databinding.FragmentPonBinding
import com.intuit.turbotax.mobile.ui.tileview.PonTileData

/**
 * Base fragment for a PON tile screen: binds the tile data, shows a close button in the
 * toolbar and inflates the tile's content body.
 */
abstract class PonFragment : Fragment() {
    abstract val ponData: PonTileData

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The activity's inflater is used rather than the parameter; both come from the same
        // context here.
        val binding = FragmentPonBinding.inflate(layoutInflater, container, false).apply {
            ponTileData = this@PonFragment.ponData
            // The subheader is optional; when it is null, the text view keeps its layout default.
            ponTileData?.subHeader?.let {
                tilePonSubheader.text = getString(it)
            }
            lifeEventsPonToolbar.apply {
                setNavigationIcon(R.drawable.ic_close)
                // Close acts like back, so it follows the activity's normal back handling; it does
                // nothing if the fragment is detached.
                setNavigationOnClickListener { this@PonFragment.activity?.onBackPressed() }
            }
        }
        // This runs after the binding is set up, so overrides can rely on the tile data being
        // bound.
        inflateContentBody(binding)

        return binding.root
    }

    /**
     * Inflates the tile's content body layout into the body container.
     */
    open fun inflateContentBody(binding: FragmentPonBinding) {
        // The body is inflated with no parent, so root layout params in the body layout are
        // ignored and the container's defaults apply.
        binding.tilePonBodyContainer.addView(
            LayoutInflater.from(requireContext()).inflate(ponData.contentBodyLayout, null)
        )
    }
}
