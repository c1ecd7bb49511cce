/*
 * Declares the method through which the dependency graph fills in a FabContainerFragment's
 * injected members.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.fab;

public interface FabContainerFragment_GeneratedInjector {
  void injectFabContainerFragment(FabContainerFragment fabContainerFragment);
}
