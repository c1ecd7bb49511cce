/*
 * Declares a single method that injects dependencies into a SettingsFragment.
 */
package com.intuit.fullservice.ui.viewmodel;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
