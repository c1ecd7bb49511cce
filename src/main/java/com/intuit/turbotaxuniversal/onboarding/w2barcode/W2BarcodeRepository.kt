/*
 * Records through SharedPreferencesUtil that the W2 screen has been seen; setW2ScreenViewed only
 * ever writes true.
 */
package com.intuit.turbotaxuniversal.onboarding.w2barcode

import android.content.Context
import com.intuit.turbotaxuniversal.appshell.utils.SharedPreferencesUtil

class W2BarcodeRepository {
    fun setW2ScreenViewed(context: Context) {
        SharedPreferencesUtil.setIsW2ScreenSeen(context, true)
    }

}
