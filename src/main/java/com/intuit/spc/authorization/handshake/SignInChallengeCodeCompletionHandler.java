package com.intuit.spc.authorization.handshake;

/**
 * An instance which can be invoked upon completion of sending a sign-in challenge code.
 */
public interface SignInChallengeCodeCompletionHandler {

    /**
     * Invoked if sign-in challenge code request was successful.
     *
     * @param signInChallengeCodeId   the ID of the sign-in challenge code that needs to get verified
     */
    void signInChallengeCodeRequestCompleted(int signInChallengeCodeId);

    /**
     * Invoked if sign-in challenge code request failed.
     *
     * @param e               an exception which occurred, if any
     */
    void signInChallengeCodeRequestFailed(Exception e);
}
