// Stand-in for com.google.android.gms.recaptcha.RecaptchaHandle of play-services-recaptcha: an
// initialized reCAPTCHA client for one site key.
package com.google.android.gms.recaptcha;

public final class RecaptchaHandle {
    private final String siteKey;

    RecaptchaHandle(String siteKey) {
        this.siteKey = siteKey;
    }

    public String getSiteKey() {
        return siteKey;
    }
}
