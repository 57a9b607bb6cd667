// Stand-in for a font-family file entry: its weight and italic flag.
package typeface;

public class FontEntry {
    public int weight;
    public boolean italic;
}
