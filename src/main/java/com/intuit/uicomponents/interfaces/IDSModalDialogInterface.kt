/*
 * Declares enums for a modal dialog's header, content and call-to-action layout options, and a
 * listener that reports which button was clicked. Implementers configure an AppCompatDialog
 * through apply.
 */
package com.intuit.uicomponents.interfaces

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialog

interface IDSModalDialogInterface {

    enum class HeaderAlignment { CENTER, LEFT }

    enum class HeaderImageSize { NONE, SMALL_ICON, MEDIUM_ICON, LARGE_IMAGE }

    enum class HeaderLayoutPaddingType { NONE, BOTTOM }

    enum class ContentTextAlignment { CENTER, LEFT }

    enum class ContentLayoutPaddingType { NONE, TOP, BOTTOM, TOP_BOTTOM }

    enum class CTALayoutPaddingType { NONE, TOP }

    enum class CTAButtonOrientation { HORIZONTAL, VERTICAL }

    enum class CTAButtonType { PRIMARY, SECONDARY, DISMISSIVE }

    interface OnClickListener {
        /**
         * Both arguments are nullable, so handlers must cope with either being absent.
         */
        fun onClick(dialog: DialogInterface?, which: CTAButtonType?)
    }

    fun apply(dialog: AppCompatDialog)
}
