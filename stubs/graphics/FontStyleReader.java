// Stand-in for the TypefaceCompat style extractor (second form): c = weight, g = italic.
package graphics;

public interface FontStyleReader {
    int c(Object entry);

    boolean g(Object entry);
}
