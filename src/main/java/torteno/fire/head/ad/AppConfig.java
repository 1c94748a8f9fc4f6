/*
 * Holds the process-wide ad state as static, unsynchronised fields, so every screen reads whatever
 * the last write left. adsDisabled is fixed in the build, while adClosed and vacationMode are
 * rewritten on each launch. BaseAdActivity and BaseFragment check adClosed and adsDisabled before
 * any ad work, and either one being true is enough to skip it. The config key and the splash code
 * id can only be read, and the six string setters keep the values they are given for the rest of
 * the run.
 */
package torteno.fire.head.ad;

/**
 * Ad settings: the build's own, and those that LauncherActivity takes from the config server.
 */
public class AppConfig {

    /**
     * Build switch: true leaves every ad out, whatever the config server says.
     */
    public static boolean adsDisabled = false;
    /**
     * Set from the config server at each launch: true closes the ads for this run.
     */
    public static boolean adClosed = false;
    /**
     * 0 off; 1 or 2 as the config server's "meizu" value sets it.
     */
    public static int vacationMode = 0;

    /**
     * Placeholder, as are the ad ids here and in the ad layer: the accounts' own ids go in their
     * place.
     */
    public static final String umengAppKey = "5f0000000000000000000000";

    /**
     * This app's entry on the config server; "1" has LauncherActivity read the entry kept under
     * the package name instead.
     */
    private static String configKey = "qeight";
    private static String splashCodeId = "887000001";

    private static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    public static String getConfigKey() {
        return configKey;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    /**
     * Each setter stores the string exactly as given, null included, with no check or copy.
     */
    public static void setAppName(String appName) {
        AppConfig.appName = appName;
    }

    public static void setHuawei(String huawei) {
        AppConfig.huawei = huawei;
    }

    public static void setVivo(String vivo) {
        AppConfig.vivo = vivo;
    }

    public static void setXiaomi(String xiaomi) {
        AppConfig.xiaomi = xiaomi;
    }

    public static void setOppo(String oppo) {
        AppConfig.oppo = oppo;
    }

    public static void setThree(String three) {
        AppConfig.three = three;
    }
}
