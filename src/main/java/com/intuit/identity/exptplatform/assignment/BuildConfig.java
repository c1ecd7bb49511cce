package com.intuit.identity.exptplatform.assignment;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String VERSION = "7.1.3";
  public static final String ASSIGNMENTLIB_NAME = "andasgmt";
}
