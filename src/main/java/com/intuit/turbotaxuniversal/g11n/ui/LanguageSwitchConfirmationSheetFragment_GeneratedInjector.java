/*
 * Declares one method through which a component injects members into
 * LanguageSwitchConfirmationSheetFragment.
 */
package com.intuit.turbotaxuniversal.g11n.ui;

public interface LanguageSwitchConfirmationSheetFragment_GeneratedInjector {
  void injectLanguageSwitchConfirmationSheetFragment(
      LanguageSwitchConfirmationSheetFragment languageSwitchConfirmationSheetFragment);
}
