/*
 * Declares one method through which a component injects LanguageSwitchSheetFragment.
 */
package com.intuit.turbotaxuniversal.g11n.ui;

public interface LanguageSwitchSheetFragment_GeneratedInjector {
  void injectLanguageSwitchSheetFragment(LanguageSwitchSheetFragment languageSwitchSheetFragment);
}
