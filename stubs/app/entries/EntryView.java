// Stand-in for a list widget's item view.
package app.entries;

public class EntryView {
}
