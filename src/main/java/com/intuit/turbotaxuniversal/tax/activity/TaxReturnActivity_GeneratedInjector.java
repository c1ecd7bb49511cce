/*
 * Component method that Hilt_TaxReturnActivity.inject() calls to fill a TaxReturnActivity.
 */
package com.intuit.turbotaxuniversal.tax.activity;

public interface TaxReturnActivity_GeneratedInjector {
  void injectTaxReturnActivity(TaxReturnActivity taxreturnactivity);
}
