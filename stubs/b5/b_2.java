// Stand-in for the ads SDK's InitializationStatus: initialization finished (no adapters in the stand-in).
package b5;

public final class b_2 {
}
