package strings;

/**
 * The app's encoded strings: endpoints and package names. Their encoded values are not part of
 * this source, so every field is empty.
 */
public final class AppStrings {
    public static String primaryValue;
    public static String secondaryValue;
    public static String playlistKey;
    public static String encodedUrl2, encodedUrl3, encodedUrl4, encodedUrl5, encodedUrl6, encodedUrl7;
    public static String encodedPackage2, encodedPackage3, encodedPackage4, encodedPackage5, encodedPackage6, encodedPackage7;
    public static String packageName2, packageName3, packageName4, packageName5, packageName6, packageName7;
}
