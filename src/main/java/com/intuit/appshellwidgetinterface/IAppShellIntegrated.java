package com.intuit.appshellwidgetinterface;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

/**
 * Lets AppShell-hosted code reach the sandbox that AppShell keeps for this app.
 */
public interface IAppShellIntegrated
{
  /**
   * Returns this app's sandbox for the app
   * @return AppShell's sandbox for the app
   */
  ISandbox getSandbox();
}
