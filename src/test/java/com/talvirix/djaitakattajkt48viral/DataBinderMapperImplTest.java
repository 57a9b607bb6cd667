/*
 * Checks the data binding mapper. Each of its 8 layout ids inflates to a root whose tag picks a
 * binding class named after the layout. Views with a missing or wrong tag fail, while unknown
 * layouts and the view-array form give null.
 */
package com.talvirix.djaitakattajkt48viral;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void eachLayoutWithItsTagGetsItsBinding() {
        // layoutIds is keyed by layout resource id and read here by index.
        assertEquals(8, DataBinderMapperImpl.layoutIds.size());
        for (int i = 0; i < 8; i++) {
            int layout = DataBinderMapperImpl.layoutIds.keyAt(i);
            View root = LayoutInflater.from(context).inflate(layout, null);
            String name = context.getResources().getResourceEntryName(layout);
            String binding = mapper.getDataBinder(root, layout).getClass().getSimpleName();
            // The binding's name, ignoring case, must be the layout name without underscores:
            // activity_gallery must give ActivityGalleryBindingImpl.
            assertEquals(name, name.replace("_", ""), binding.toLowerCase().replace("bindingimpl", ""));
            // The view-array form returns null even for a real root, so these layouts bind only
            // from a single root view.
            assertNull(mapper.getDataBinder(new View[]{root}, layout));
        }
    }

    @Test
    public void tagRulesAndUnknownLayouts() {
        View view = new View(context);
        // A plain view with no tag fails for a known layout in both forms.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(view, R.layout.activity_gallery));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(new View[]{view}, R.layout.activity_gallery));
        view.setTag("x");
        // A tag other than the one the layout expects is rejected with a message naming the layout
        // and the tag received.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(view, R.layout.activity_gallery));
        assertEquals("The tag for activity_gallery is invalid. Received: x", wrong.getMessage());
        // For mp3_main_activity an untagged view gives null instead of an error.
        assertNull(mapper.getDataBinder(new View(context), R.layout.mp3_main_activity));
        // An empty view array gives null, even for a known layout.
        assertNull(mapper.getDataBinder(new View[0], R.layout.activity_gallery));
        // The only dependency collected is the base adapters mapper.
        assertEquals("[androidx.databinding.library.baseAdapters.DataBinderMapperImpl]",
                mapper.collectDependencies().stream().map(m -> m.getClass().getName()).toList().toString());
    }
}
