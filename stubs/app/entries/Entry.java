// Stand-in for a list widget's item model.
package app.entries;

public class Entry {
}
