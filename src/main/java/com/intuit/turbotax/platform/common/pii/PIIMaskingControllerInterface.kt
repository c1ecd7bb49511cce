/*
 * Declares the controls for PII masking: screen-share toggling with an optional completion
 * callback, showing data, the OCR flow flag, and tracking sensitive pages.
 */
package com.intuit.turbotax.platform.common.pii

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback

interface PIIMaskingControllerInterface
{
    fun setScreenShareEnabled(enabled: Boolean, callback: ICompletionCallback<Any>? = null)
    fun showPIIData()
    fun setIsInOcrFlow(isInOcrFlow: Boolean)
    fun setSensitivePageBeingShown(sensitivePage: SensitivePage)
    fun clearSensitivePageBeingShown()
    fun contentChanged()
}
