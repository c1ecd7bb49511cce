package com.intuit.identity.exptplatform.sdk.security;

/**
 * Credentials of the app itself, whose header authorizes the SDK's calls to the experiment data service
 * (active experiments, updates, remote assignments) as a bearer of the app's token.
 */
public interface BearerAuthCredentials extends Credentials {
}
