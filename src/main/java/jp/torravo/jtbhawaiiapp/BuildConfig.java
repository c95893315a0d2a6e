package jp.torravo.jtbhawaiiapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "jp.torravo.JTBHawaiiApp";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 30000001;

  public static final String VERSION_NAME = "3.0.0";

  public static final String MAPS_API_KEY = "YOUR_MAPS_API_KEY";
}
