package com.dradario.karaoke;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dradario.karaoke";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 209;
  public static final String VERSION_NAME = "1.29";
  public static final boolean CRASHLYTICS_DISABLED = Boolean.parseBoolean("false");
  public static final boolean DROP_DB = Boolean.parseBoolean("false");
  public static final boolean ENABLE_CANARY = Boolean.parseBoolean("false");
}
