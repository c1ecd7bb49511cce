/*
 * Abstract base for a built page; startFlow hands one, holding its SCPlayerViewDescriptor, to the
 * delegate's viewReady.
 */
package com.intuit.common.player;

import com.intuit.common.model.SCPlayerViewDescriptor;

public abstract class PlayerViewDataSource {
  PlayerShell playerDelegate = null;
  SCPlayerViewDescriptor descriptor = null;


  public void setDescriptor(SCPlayerViewDescriptor descriptor) {
    this.descriptor = descriptor;
  }

  public SCPlayerViewDescriptor getDescriptor() {
    return descriptor;
  }

}
