package com.intuit.spc.authorization.ui.captcha

import android.os.Bundle
import com.intuit.identity.BaseFlowConfiguration

/**
 * A class to hold data needed to initiate the reCAPTCHA flow.
 */
public class CaptchaConfiguration(bundle: Bundle = Bundle()) : BaseFlowConfiguration(bundle) {
    /**
     * Always RECAPTCHA, whatever the bundle passed in contains.
     */
    override val flowType: FlowType
        get() = FlowType.RECAPTCHA
}
