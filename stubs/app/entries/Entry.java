// Stand-in for the item model of the single-selection list widget EntryList (its library is not named in the code): a type only.
package app.entries;

public class Entry {
}
