package com.intuit.android.fci;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 2132082795;
    public static final int app_version = 2132082802;
    public static final int library_android_database_sqlcipher_author = 2132084846;
    public static final int library_android_database_sqlcipher_authorWebsite = 2132084847;
    public static final int library_android_database_sqlcipher_isOpenSource = 2132084848;
    public static final int library_android_database_sqlcipher_libraryDescription = 2132084849;
    public static final int library_android_database_sqlcipher_libraryName = 2132084850;
    public static final int library_android_database_sqlcipher_libraryVersion = 2132084851;
    public static final int library_android_database_sqlcipher_libraryWebsite = 2132084852;
    public static final int library_android_database_sqlcipher_licenseLink = 2132084853;
    public static final int library_android_database_sqlcipher_repositoryLink = 2132084854;

    private string() {}
  }
}
