/*
 * Resolves a type style's four theme attributes, plus an optional font style attribute, against
 * the TextView's own context. It then applies the typeface, the text size and the line spacing in
 * that order, because the spacing step reads the paint metrics that the first two settings
 * produce.
 */
package com.intuit.uicomponents.typography

import android.widget.TextView
import androidx.annotation.AttrRes
import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.uicomponents.utils.Utility

object IDSTypography {

    fun setTypography(
        textView: TextView, typeStyle: IDSTypographyTypeStyle, @AttrRes fontStyleAttrRes: Int = 0
    ) {
        val fontName = IDSBaseDesignData.getThemedString(textView.context, typeStyle.fontNameAttribute)
        val fontStyle = IDSBaseDesignData.getThemedString(textView.context, fontStyleAttrRes)
        val fontSize = Utility.getDPFromPixels(
            IDSBaseDesignData.getThemedDimension(
                textView.context,
                typeStyle.fontSizeAttribute
            ).toFloat()
        )
        val fontWeight = IDSBaseDesignData.getThemedInteger(
            textView.context,
            typeStyle.fontWeightAttribute
        )
        val fontLineHeight = IDSBaseDesignData.getThemedDimension(
            textView.context,
            typeStyle.lineHeightAttribute
        )

        textView.typeface = IDSBaseDesignData.getThemedTypeface(textView.context, fontName, fontStyle, fontWeight)
        textView.textSize = fontSize.toFloat()
        // Extra spacing is the target line height minus the font's natural height; for example, a
        // 24px target with bottom minus top of 19px adds 5px, and the multiplier stays 1.
        textView.setLineSpacing(
            fontLineHeight - (textView.paint.fontMetrics.bottom - textView.paint.fontMetrics.top),
            1f
        )
    }

}
