package com.gardavan.guns;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gardavan.gunsimulatorfree";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "t005_gp_";
  public static final int VERSION_CODE = 38;
  public static final String VERSION_NAME = "1.1.6";


  public static final String Author = "Sample Studio";
  public static final boolean IS_PRO = false;
  public static final String MarketLink = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
  public static final String MarketLinkPRO = "https://play.google.com/store/apps/dev?id=YOUR_PRO_DEVELOPER_ID";
  public static final boolean gardaVan = true;

  public static final String A4G_DFP_IDINTERSTITIAL = "YOUR_A4G_DFP_INTERSTITIAL_ID";
  public static final String A4G_DFP_banner = "YOUR_A4G_DFP_BANNER_ID";
  public static final String ADMOB_EXIT_BANNER = "YOUR_ADMOB_EXIT_BANNER_ID";
  public static final String ADMOB_EXIT_NATIVE = "YOUR_ADMOB_EXIT_NATIVE_ID";
  public static final String ADM_NATIVE_1 = "";
  public static final String ADM_NATIVE_FUll_Interstial = "YOUR_ADMOB_NATIVE_FULL_INTERSTITIAL_ID";
  public static final String ADM_REW_VIDEO = "";
  public static final String Analytics = "YOUR_FLURRY_API_KEY";
  public static final String AppOpen_Resume = "YOUR_ADMOB_APP_OPEN_RESUME_ID";
  public static final String AppOpen_Start = "YOUR_ADMOB_APP_OPEN_START_ID";
  public static final String BannerUP = "0";
  public static final boolean CH_direct = false;
  public static final String FB_BANNER = "YOUR_FB_BANNER_ID";
  public static final String FB_EXIT_BANNER = "YOUR_FB_EXIT_BANNER_ID";
  public static final String FB_EXIT_NATIVE = "YOUR_FB_EXIT_NATIVE_ID";
  public static final String FB_INTERSTITIAL = "YOUR_FB_INTERSTITIAL_ID";
  public static final String FB_NATIVE_BANNER = "";
  public static final String FB_NATIVE_INTERSTITIAL = "YOUR_FB_NATIVE_INTERSTITIAL_ID";
  public static final String FB_REWARDED = "YOUR_FB_REWARDED_ID";
  public static final String IDBANNER = "YOUR_ADMOB_BANNER_ID";
  public static final String IDINTERSTITIAL_START = "YOUR_ADMOB_INTERSTITIAL_START_ID";
  public static final String NATIVE_EXIT_DIALOG_BACKGROUND_COLOR = "#0E1B11";
  public static final String NATIVE_EXIT_DIALOG_BUTTON_COLOR = "#cdae37";
  public static final String NATIVE_EXIT_DIALOG_BUTTON_TEXT_COLOR = "#ffffff";
  public static final String NATIVE_EXIT_DIALOG_CARD_BACKGROUND_COLOR = "#ffffff";
  public static final String NATIVE_EXIT_DIALOG_TITLE_COLOR = "#0E1B11";
  public static final String Notif_ID1 = "100501";
  public static final String Notif_ID2 = "100502";
  public static final String Notif_ID_REW = "100503";
  public static final String SmartUrl = "";
  public static final String TipReklama2 = "1";
  public static final String ironSource_appKEY = "YOUR_IRONSOURCE_APP_KEY";
  public static final boolean imaInterNative = true;
  public static final boolean imaNative = false;
  public static final boolean rewardNotif = false;
}
