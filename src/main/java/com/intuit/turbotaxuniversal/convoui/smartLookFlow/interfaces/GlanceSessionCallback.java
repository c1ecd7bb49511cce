/*
 * Lets SmartLookFlow tell a listener that the Glance session errored or timed out.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces;

public interface GlanceSessionCallback
{
    void onSessionError();

    void onSessionTimeout();
}
