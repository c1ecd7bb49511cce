/*
 * Renders a list of pricing products as stacked child rows. inflateProducts clears the layout,
 * then inflates one data-bound row per product and appends the rows in list order. Each row's
 * binding receives a FullServiceProduct, and that object's derived fields already hold formatted
 * price strings for the layout to show.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.intuit.turbotax.mobile.databinding.SkuProductBinding
import com.intuit.turbotaxuniversal.onboarding.skuselection.util.SkuUtil

class SkuPricingContainer(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    fun inflateProducts(itemsList: List<FullServiceProduct>) {
        // Clearing first makes repeated calls replace the rows instead of appending duplicates,
        // and an empty list leaves the container empty.
        removeAllViews()
        itemsList.forEach {
            addView(inflateItem(it))
        }
        invalidate()
    }

    private fun inflateItem(fullServiceProduct: FullServiceProduct): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The row is inflated without a parent; inflateProducts attaches it with addView.
        val productBinding = SkuProductBinding.inflate(inflater)
        productBinding.apply {
            skuProduct = fullServiceProduct
        }
        return productBinding.root
    }

    /**
     * The derived values below are computed once at construction, so a copy with new prices
     * recomputes them.
     */
    data class FullServiceProduct(
        @StringRes val skuProductName: Int,
        @StringRes val description: Int,
        val liveProductPrice: Float,
        val fullServicePrice: Float,
        val liveSkuProductId: Int,
        val fullServiceSkuProductId: Int,
    ){
        /**
         * Example: live 80f and full 130f give 50f.
         */
        val upgradePrice = (fullServicePrice - liveProductPrice)

        /**
         * Float.toString yields text such as "130.0" for SkuUtil.formatPrice, and an asterisk is
         * appended.
         */
        val formattedFullServicePrice =
            "${SkuUtil.formatPrice(fullServicePrice.toString())}*"

        /**
         * The plus sign marks the difference as an add-on to the live price.
         */
        val formattedUpgradePrice = "+${SkuUtil.formatPrice(upgradePrice.toString())}*"

        val formattedLiveBasePrice =
            "${SkuUtil.formatPrice(liveProductPrice.toString())}*"
    }
}
