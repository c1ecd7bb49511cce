/*
 * Declares the hook through which a PlayerStateFragment gets its fields filled in.
 */
package com.intuit.turbotax.platform.player.fragment;

public interface PlayerStateFragment_GeneratedInjector {
  void injectPlayerStateFragment(PlayerStateFragment playerStateFragment);
}
