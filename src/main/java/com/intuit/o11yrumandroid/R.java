package com.intuit.o11yrumandroid;

/**
 * Class for accessing library resources from the consumer project.
 */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int colorAccent = 0x7f06010f;

    public static final int colorPrimary = 0x7f060112;

    public static final int colorPrimaryDark = 0x7f060113;
  }

  public static final class id {
    private id() {}

    public static final int view_tree_lifecycle_owner = 0x7f0b0de2;
  }

  public static final class string {
    private string() {}

    public static final int androidx_startup = 0x7f150060;

    public static final int app_name = 0x7f15006b;

    public static final int app_version = 0x7f150072;
  }
}
