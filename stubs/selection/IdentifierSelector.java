// Stand-in for the FastAdapter select-by-identifier predicate: selects the row whose identifier matches.
package selection;

import draweritems.BaseDrawerItem;

public class IdentifierSelector {
    public final SelectionExtension selection;
    public final long identifier;

    public IdentifierSelector(SelectionExtension selection, long identifier) {
        this.selection = selection;
        this.identifier = identifier;
    }

    public boolean apply(BaseDrawerItem item, int position) {
        if (identifier == -1 || item.identifier != identifier) {
            return false;
        }
        selection.select(position);
        return true;
    }
}
