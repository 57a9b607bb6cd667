// Stand-in for the TypefaceCompat style extractor (second form): a font entry's weight and italic flag.
package graphics;

public interface FontStyleReader {
    int getWeight(Object entry);

    boolean isItalic(Object entry);
}
