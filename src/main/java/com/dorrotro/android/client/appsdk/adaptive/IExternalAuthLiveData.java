package com.dorrotro.android.client.appsdk.adaptive;

/**
 * UI of an external authentication method that the app itself verifies.
 */
public interface IExternalAuthLiveData {
    /**
     * @param userName         user to verify
     * @param userVerification kind of verification the server asks for
     */
    void onGetCredential(String userName, String userVerification);
}
