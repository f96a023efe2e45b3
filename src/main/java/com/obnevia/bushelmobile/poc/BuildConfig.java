package com.obnevia.bushelmobile.poc;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "mountainview";

  public static final String APPLICATION_ID = "com.myriadmobile.scaletickets.mountainview";

  public static final String SLUG = "mountainview";

  public static final String CENTRE_URL = "https://service.example/api/";

  public static final int VERSION_CODE = 746;

  public static final String VERSION_NAME = "4.0.746";
}
