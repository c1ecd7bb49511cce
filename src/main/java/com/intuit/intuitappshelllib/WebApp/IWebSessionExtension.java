package com.intuit.intuitappshelllib.WebApp;

/**
 * Dummy interface for typing
 */
public interface IWebSessionExtension {

    // No method
}
