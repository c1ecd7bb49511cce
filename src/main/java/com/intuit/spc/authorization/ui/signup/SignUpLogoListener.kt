/*
 * Connects a OneIntuitAnimationView to the sign-up screen. It gives the animation the fragment's
 * card container as the content view and the activity's back button. When the animation finishes,
 * it turns touch input back on for the activity window.
 */
package com.intuit.spc.authorization.ui.signup

import android.view.View
import android.view.WindowManager

import com.intuit.identity.AuthorizationClientActivity
import com.intuit.identity.ui.OneIntuitAnimationView

class SignUpLogoListener(
    private val authClientActivity: AuthorizationClientActivity?,
    private val fragment: SignUpFragment
) : OneIntuitAnimationView.Listener {

    override fun onAnimationComplete() {
        authClientActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun getContentView(): View = fragment.binding.cardContainerLayout

    override fun getBackButtonView(): View = authClientActivity!!.backButtonView
}
