// Stand-in for com.google.android.gms.recaptcha.Recaptcha of play-services-recaptcha:
// gives the client that runs reCAPTCHA checks. See RecaptchaClient for what the stand-in
// does without Google's service.
package com.google.android.gms.recaptcha;

import android.content.Context;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static RecaptchaClient getClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is required");
        }
        return new RecaptchaClient();
    }
}
