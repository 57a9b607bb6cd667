// Stand-in for the TypefaceCompat style extractor: a font entry's weight and italic flag.
package typeface;

public interface StyleExtractor {
    int getWeight(Object entry);

    boolean isItalic(Object entry);
}
