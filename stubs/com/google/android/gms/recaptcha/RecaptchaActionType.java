// Stand-in for com.google.android.gms.recaptcha.RecaptchaActionType of
// play-services-recaptcha: the name of a user action, such as "login".
package com.google.android.gms.recaptcha;

public class RecaptchaActionType {
    private final String name;

    public RecaptchaActionType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
