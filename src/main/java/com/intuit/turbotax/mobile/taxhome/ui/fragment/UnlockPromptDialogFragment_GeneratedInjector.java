/*
 * Declares the hook that injects dependencies into an UnlockPromptDialogFragment.
 */
package com.intuit.turbotax.mobile.taxhome.ui.fragment;

public interface UnlockPromptDialogFragment_GeneratedInjector {
  void injectUnlockPromptDialogFragment(UnlockPromptDialogFragment unlockPromptDialogFragment);
}
