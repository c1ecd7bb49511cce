/*
 * Declares the hook through which a component injects the fields of a PlayerDemoFragment.
 */
package com.intuit.fullservice.player;

public interface PlayerDemoFragment_GeneratedInjector {
  void injectPlayerDemoFragment(PlayerDemoFragment playerDemoFragment);
}
