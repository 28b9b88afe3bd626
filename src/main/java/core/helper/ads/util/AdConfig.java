/*
 * Static ad settings shared across screens; the defaults here hold until they are overwritten.
 */
package core.helper.ads.util;

/**
 * Ad settings. PP2_Splash fills the param fields and nativeAdPlacementId from the stored adview row.
 */
public class AdConfig {
    /**
     * Forty-nine fields, param0 to param49 without param12, because column 12 of the adview table
     * holds nativeAdPlacementId.
     */
    public static String param0, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10,
            param11, param13, param14, param15, param16, param17, param18, param19, param20, param21, param22,
            param23, param24, param25, param26, param27, param28, param29, param30, param31, param32, param33,
            param34, param35, param36, param37, param38, param39, param40, param41, param42, param43, param44,
            param45, param46, param47, param48, param49;
    /**
     * NativeAdBinder.load reads this on each call, so a value written later takes effect on the
     * next load.
     */
    public static String nativeAdPlacementId = "native-placement";
    public static String nativeAdUnitId = "native-ad-unit";
    public static String APP_OPEN_AD_UNIT_ID = "app-open-ad-unit";
    public static String policyUrl = "file:///android_asset/privacy.html";
}
