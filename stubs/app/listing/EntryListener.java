// Stand-in for a list widget's item-click listener: told the clicked entry; true means it handled the click.
package app.listing;

import app.entries.Entry;
import app.entries.EntryView;

public interface EntryListener {
    boolean onEntry(EntryView view, Entry entry, int position);
}
