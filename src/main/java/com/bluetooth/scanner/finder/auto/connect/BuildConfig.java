package com.bluetooth.scanner.finder.auto.connect;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bluetooth.scanner.finder.auto.connect";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "16.0";
  public static final String TENJIN = "YOUR_TENJIN_API_KEY";
  public static final String INTER_AD_SPLASH_APPLOVIN = "YOUR_APPLOVIN_INTER_SPLASH_AD_UNIT_ID";
  public static final String OPEN_AD_SPLASH_APPLOVIN = "YOUR_APPLOVIN_OPEN_SPLASH_AD_UNIT_ID";
  public static final String INTER_AD_APPLOVIN = "YOUR_APPLOVIN_INTER_AD_UNIT_ID";
  public static final String OPEN_AD_APPLOVIN = "YOUR_APPLOVIN_OPEN_AD_UNIT_ID";
  public static final String BANNER_AD_APPLOVIN = "YOUR_APPLOVIN_BANNER_AD_UNIT_ID";
  public static final String MREC_AD_APPLOVIN = "YOUR_APPLOVIN_MREC_AD_UNIT_ID";
}
