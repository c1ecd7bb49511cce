// Stand-in for com.google.android.gms.recaptcha.RecaptchaAction of play-services-recaptcha: the
// user action a reCAPTCHA check is made for.
package com.google.android.gms.recaptcha;

public class RecaptchaAction {
    private final RecaptchaActionType actionType;

    public RecaptchaAction(RecaptchaActionType actionType) {
        this.actionType = actionType;
    }

    public RecaptchaActionType getActionType() {
        return actionType;
    }
}
