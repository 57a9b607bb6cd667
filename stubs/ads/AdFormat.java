// Stand-in for the ads AdFormat enum: only BANNER is used.
package ads;

public enum AdFormat {
    BANNER
}
