/*
 * Holds the integer id of each bindable variable used in the module's layouts. A binding's
 * setVariable compares an incoming id against these constants, and the mapper's InnerBrLookup
 * turns the same numbers back into their names.
 */
package com.intuit.turbotax.platform.player;

/**
 * A generated class to help bind variables at compile time for data binding.
 */
public class BR {
  /**
   * Id 0 is the id a change notification uses to mean that every property changed.
   */
  public static final int _all = 0;

  public static final int bmeMoreDetails = 1;

  public static final int cartCount = 2;

  public static final int fbpMoreDetails = 3;

  public static final int isFromSetting = 4;

  public static final int isLastItem = 5;

  public static final int isOptionSelected = 6;

  public static final int isPricePreviewEnabled = 7;

  public static final int isPrimaryUser = 8;

  public static final int isTaxPayer = 9;

  public static final int item = 10;

  public static final int jumpToPresentMode = 11;

  public static final int label = 12;

  public static final int messageType = 13;

  public static final int moreDetails = 14;

  public static final int notificationCount = 15;

  public static final int personScanModel = 16;

  public static final int ponTileData = 17;

  public static final int showNotification = 18;

  public static final int stateIdScanSummaryViewModel = 19;

  public static final int surveyViewModel = 20;

  public static final int viewModel = 21;

  /**
   * viewModel and viewmodel differ only in letter case, yet each gets its own id, so a layout
   * variable matches only the exact spelling.
   */
  public static final int viewmodel = 22;

}
