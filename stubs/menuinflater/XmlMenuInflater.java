// Stand-in for appcompat SupportMenuInflater: fills a MenuModel from a menu resource with the platform MenuInflater.
package menuinflater;

import android.content.Context;
import android.view.MenuInflater;

import menu.MenuModel;

public class XmlMenuInflater {
    public final Context context;

    public XmlMenuInflater(Context context) {
        this.context = context;
    }

    public void inflate(int menuRes, MenuModel menu) {
        new MenuInflater(context).inflate(menuRes, menu);
    }
}
