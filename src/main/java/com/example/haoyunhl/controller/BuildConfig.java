package com.example.haoyunhl.controller;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.haoyunhl.controller";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 47;
  public static final String VERSION_NAME = "2.6.9";
  public static final String AUTH_SECRET = "YOUR_AUTH_SECRET";
}
