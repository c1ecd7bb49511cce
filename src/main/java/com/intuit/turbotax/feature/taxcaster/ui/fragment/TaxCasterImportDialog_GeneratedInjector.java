/*
 * Declares one void method that accepts a TaxCasterImportDialog instance.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment;

public interface TaxCasterImportDialog_GeneratedInjector {
  void injectTaxCasterImportDialog(TaxCasterImportDialog taxCasterImportDialog);
}
