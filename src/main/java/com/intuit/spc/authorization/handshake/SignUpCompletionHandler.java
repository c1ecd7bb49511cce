package com.intuit.spc.authorization.handshake;

import java.util.Collection;

/**
 * An instance which can be invoked upon completion of sign-up.
 */
public interface SignUpCompletionHandler {

    /**
     * Invoked when a sign-up request has been submitted.
     * Any errors that occur later in the sign-up process will be indicated by an
     * invocation of {@link #signUpCompleted(String, String, Collection, Exception)}.
     */
    void signUpStarted();

    /**
     * Invoked when a sign-up has been completed.
     *
     * @param username     the username that was registered
     * @param password     the password that was registered
     * @param errorKeys    a collection of keys specifying which field errors occurred for the sign-up
     * @param e            an {@link Exception} that occurred, if any
     */
    void signUpCompleted(String username, String password, Collection<String> errorKeys, Exception e);

    /**
     * Invoked when sign-up has been completed but requires CAPTCHA solving.
     */
    void signUpCaptchaRequired();
}
