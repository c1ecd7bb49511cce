/*
 * Declares the one method through which a component injects members into a given
 * TTUDialogFragment.
 */
package com.intuit.turbotaxuniversal.appshell.utils.dialogfragment;

public interface TTUDialogFragment_GeneratedInjector {
  void injectTTUDialogFragment(TTUDialogFragment ttuDialogFragment);
}
