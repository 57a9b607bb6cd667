// Stand-in for Glide's DownsampleStrategy: a marker type.
package transform;

public class ScaleStrategy {
}
