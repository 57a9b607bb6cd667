// Stand-in for Glide's DownsampleStrategy constants: the default strategy.
package transform;

public final class ScaleStrategies {
    public static final ScaleStrategy DEFAULT = new ScaleStrategy();
}
