package com.intuit.appshellwidgetinterface.sandbox;

/**
 * Source of the Delegate
 */
public enum SandboxSource{
    /**
     * Identifies which party supplied a sandbox's delegates.
     */
    APP,
    SHELL,
    WIDGET
}
