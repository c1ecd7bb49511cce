/*
 * Binding variable ids for this module, where viewModel also uses 21.
 */
package com.intuit.turbotax.mobile.sharey;

public class BR {
  public static final int _all = 0;

  public static final int caption = 8388608;

  public static final int shareText = 8388609;

  public static final int viewModel = 21;
}
