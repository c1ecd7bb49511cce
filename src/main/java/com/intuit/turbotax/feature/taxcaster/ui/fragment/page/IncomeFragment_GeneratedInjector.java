/*
 * Declares one void method that accepts an IncomeFragment instance.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment.page;

public interface IncomeFragment_GeneratedInjector {
  void injectIncomeFragment(IncomeFragment incomeFragment);
}
