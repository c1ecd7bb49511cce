/*
 * Declares one method that fills a TurboTaxUniversalApp's injected fields.
 */
package com.intuit.turbotaxuniversal;

public interface TurboTaxUniversalApp_GeneratedInjector {
  void injectTurboTaxUniversalApp(TurboTaxUniversalApp turboTaxUniversalApp);
}
