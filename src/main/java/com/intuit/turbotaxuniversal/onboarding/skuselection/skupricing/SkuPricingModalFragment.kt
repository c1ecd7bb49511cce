/*
 * Shows the pricing modal as a PonFragment. ponData supplies the header and subheader string
 * resources. inflateContentBody builds a data-bound body layout and hands the view model's product
 * list to its SkuPricingContainer. The view model comes from the hosting activity's factory, so
 * the host must be a DaggerAppCompatActivity.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FragmentPonBinding
import com.intuit.turbotax.mobile.databinding.SkuPricingModalFragmentBinding
import com.intuit.turbotax.mobile.ui.tileview.PonTileData
import com.intuit.turbotaxuniversal.dagger.DaggerAppCompatActivity
import com.intuit.turbotaxuniversal.onboarding.PonFragment

class SkuPricingModalFragment : PonFragment() {

    private val viewModel: SkuPricingModalViewModel by viewModels { (requireActivity() as DaggerAppCompatActivity).viewModelFactory }

    override val ponData: PonTileData get() {
        return PonTileData(headerText, subHeaderText, -1)
    }

    override fun inflateContentBody(binding: FragmentPonBinding) {
        // Passing the container with attachToParent false lets layout params resolve against it,
        // and the root is attached explicitly below.
        DataBindingUtil.inflate<SkuPricingModalFragmentBinding>(
            layoutInflater, R.layout.sku_pricing_modal_fragment, binding.tilePonBodyContainer, false
        ).run {
            // getProducts runs on every body inflation, so the prices are read from the repository
            // each time.
            this.skuPricingContainer.inflateProducts(viewModel.getProducts())
            binding.tilePonBodyContainer.addView(this.root)
        }
    }

    companion object {
        @StringRes
        const val headerText = R.string.sku_pricing_modal_header

        @StringRes
        const val subHeaderText = R.string.sku_pricing_modal_subheader
    }
}
