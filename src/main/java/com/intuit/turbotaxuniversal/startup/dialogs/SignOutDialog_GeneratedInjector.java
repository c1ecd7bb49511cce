/*
 * Declares the hook that injects dependencies into an existing SignOutDialog.
 */
package com.intuit.turbotaxuniversal.startup.dialogs;

public interface SignOutDialog_GeneratedInjector {
  void injectSignOutDialog(SignOutDialog signOutDialog);
}
