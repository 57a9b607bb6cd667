// Stand-in for the item view of the single-selection list widget EntryList (its library is not named in the code): a type only.
package app.entries;

public class EntryView {
}
