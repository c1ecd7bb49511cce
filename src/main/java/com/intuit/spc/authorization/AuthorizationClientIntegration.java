package com.intuit.spc.authorization;

import com.intuit.identity.AuthorizationClient;

/**
 * Defines the expected integration methods to interact with the AuthorizationClient built into an Activity lifecycle.
 * This interface must be implemented in the Application subclass within your app in order
 * for the library to be able to interact with the proper instance of the authorization client.
 */
public interface AuthorizationClientIntegration {

    /**
     * Get the default Authorization Client for your application Activities.
     * @return An instance of the default AuthorizationClient
     */
    AuthorizationClient getDefaultAuthorizationClient();

    /**
     * This method allows an authorization client to be specified for multiple environments.
     * @param intuitIdentitySlot
     * @return An AuthorizationClient based on user-defined environment.
     */
    AuthorizationClient getAuthorizationClient(int intuitIdentitySlot);
}
