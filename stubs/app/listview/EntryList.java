// Stand-in for a list widget with one selection: select marks the entry selected.
package app.listview;

import app.entries.Entry;

public class EntryList {
    public Entry selected;
    public int selectedPosition = -1;

    public void select(Entry entry, int position) {
        selected = entry;
        selectedPosition = position;
    }
}
