/*
 * Builds the content for a voucher offer dialog: text lines, icon, accessibility description,
 * button label and click callbacks. buildVoucherDialogUI looks up text for a SKU in the voucher
 * config, picks Spanish or English for each field by one flag, and hands the strings to
 * createVoucherDialogUI, which adds a fixed icon and button label.
 */
package com.intuit.fullservice.ui.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.intuit.fullservice.R
import com.intuit.fullservice.data.models.EntitlementSku
import com.intuit.fullservice.data.models.FsVoucher

/**
 * primaryButtonText holds a string resource id and defaults to null; both callbacks are supplied
 * by the caller, and onLinkedClicked receives a String argument.
 */
data class VoucherDialogUI(
    val offerDetails1: String,
    val offerDetails2: String,
    val subText1: String,
    val subText2: String,
    @DrawableRes val icon: Int,
    val contentDescription: String,
    @StringRes val primaryButtonText: Int? = null,
    val onPrimaryButtonClicked: () -> Unit,
    val onLinkedClicked: (String) -> Unit
) {
    companion object {
        /**
         * The icon and the button label are passed positionally as fixed resources, so every
         * dialog built here gets the same icon and a non-null button label.
         */
        fun createVoucherDialogUI(
            contentDescription: String,
            offerDetails1: String,
            offerDetails2: String,
            subText1: String,
            subText2: String,
            onActionButtonClicked: () -> Unit,
            onLinkedClicked: (String) -> Unit
        ) = VoucherDialogUI(
                offerDetails1 = offerDetails1,
                offerDetails2 = offerDetails2,
                subText1 = subText1,
                subText2 = subText2,
                R.drawable.voucher_fs100,
                contentDescription = contentDescription,
                R.string.offer_confirmation_text,
                onPrimaryButtonClicked = onActionButtonClicked,
                onLinkedClicked = onLinkedClicked
            )

        fun buildVoucherDialogUI(
            isSpanishLocale: Boolean,
            sku: EntitlementSku,
            voucherConfig: FsVoucher,
            onClicked: () -> Unit,
            onLinkedClicked: (String) -> Unit
        ): VoucherDialogUI {

            // Each text field of the returned details carries both an en and an es variant.
            val orderConfirmation = voucherConfig.getFSVoucherDetailsBasedOnSku(sku)
            // One flag decides all five fields, so the dialog text is never mixed; false yields
            // English throughout.
            return createVoucherDialogUI(
                contentDescription = if (isSpanishLocale) orderConfirmation.banner.es else orderConfirmation.banner.en,
                offerDetails1 = if (isSpanishLocale) orderConfirmation.offerDetailsLine1.es else orderConfirmation.offerDetailsLine1.en,
                offerDetails2 = if (isSpanishLocale) orderConfirmation.offerDetailsLine2.es else orderConfirmation.offerDetailsLine2.en,
                subText1 = if (isSpanishLocale) orderConfirmation.subHeadline1.es else orderConfirmation.subHeadline1.en,
                subText2 = if (isSpanishLocale) orderConfirmation.subHeadline2.es else orderConfirmation.subHeadline2.en,
                onActionButtonClicked = { onClicked() },
                onLinkedClicked = { onLinkedClicked(it) }
            )
        }
    }
}
