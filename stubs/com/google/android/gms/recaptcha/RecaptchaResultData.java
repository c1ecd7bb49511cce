// Stand-in for com.google.android.gms.recaptcha.RecaptchaResultData of
// play-services-recaptcha: the token of a completed reCAPTCHA check.
package com.google.android.gms.recaptcha;

public class RecaptchaResultData {
    private final String tokenResult;

    RecaptchaResultData(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
