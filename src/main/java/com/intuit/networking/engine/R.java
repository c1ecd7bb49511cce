package com.intuit.networking.engine;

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

    public static final int sample_fragment_text_view = 0x7f0b0abe;

    public static final int sample_text_view = 0x7f0b0abf;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_native_widget = 0x7f0e0025;

    public static final int fragment_native_widget = 0x7f0e018d;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f15006b;

    public static final int app_version = 0x7f150072;
  }
}
