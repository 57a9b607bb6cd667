/*
 * Maps layout resource ids to the generated data-binding classes for eight layouts. A static table
 * turns each R.layout id into a small local case number. getDataBinder switches on that number and
 * checks the root view's tag against the expected "layout/<name>_0" string before it builds the
 * matching BindingImpl. Ids missing from the table give null. collectDependencies names the
 * library's base-adapters mapper as the one further mapper this one depends on. The array overload
 * only checks that the first view carries a tag, and it builds no binding.
 */
package com.talvirix.djaitakattajkt48viral;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityFullViewBindingImpl;
import databinding.ActivityGalleryBindingImpl;
import databinding.ActivityWhatsappBindingImpl;
import databinding.DialogWhatsappPermissionBindingImpl;
import databinding.FragmentHistoryBindingImpl;
import databinding.FragmentWhatsappImageBindingImpl;
import databinding.ItemsFileViewBindingImpl;
import databinding.ItemsWhatsappViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so the check
     * for a value above 0 in getDataBinder separates our layouts from foreign ids.
     */
    private static final int LAYOUT_ACTIVITYFULLVIEW = 1;
    private static final int LAYOUT_ACTIVITYGALLERY = 2;
    private static final int LAYOUT_ACTIVITYWHATSAPP = 3;
    private static final int LAYOUT_DIALOGWHATSAPPPERMISSION = 4;
    private static final int LAYOUT_FRAGMENTHISTORY = 5;
    private static final int LAYOUT_FRAGMENTWHATSAPPIMAGE = 6;
    private static final int LAYOUT_ITEMSFILEVIEW = 7;
    private static final int LAYOUT_ITEMSWHATSAPPVIEW = 8;

    /**
     * Keyed by R.layout id and valued by the LAYOUT_ constants above. It is filled once in the
     * static block, and its initial capacity matches those eight entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        layoutIds.put(R.layout.activity_full_view, LAYOUT_ACTIVITYFULLVIEW);
        layoutIds.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
        layoutIds.put(R.layout.activity_whatsapp, LAYOUT_ACTIVITYWHATSAPP);
        layoutIds.put(R.layout.dialog_whatsapp_permission, LAYOUT_DIALOGWHATSAPPPERMISSION);
        layoutIds.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        layoutIds.put(R.layout.fragment_whatsapp_image, LAYOUT_FRAGMENTWHATSAPPIMAGE);
        layoutIds.put(R.layout.items_file_view, LAYOUT_ITEMSFILEVIEW);
        layoutIds.put(R.layout.items_whatsapp_view, LAYOUT_ITEMSWHATSAPPVIEW);
    }

    @Override
    public final List collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a single-root layout, or null when layoutId is not in layoutIds.
     * Example: a view inflated from activity_gallery maps to case 2. With the tag
     * "layout/activity_gallery_0" it yields an ActivityGalleryBindingImpl, and with any other tag
     * it throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag fails fast with RuntimeException instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns or throws, and the table only holds values 1 to 8. Control
            // therefore reaches the final return only for ids that are not in the table.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYFULLVIEW: {
                    // equals is called on the literal, so a tag of another type, such as an
                    // Integer, just fails the match and reaches the throw below.
                    if("layout/activity_full_view_0".equals(tag)) {
                        return new ActivityFullViewBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_full_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGALLERY: {
                    if("layout/activity_gallery_0".equals(tag)) {
                        return new ActivityGalleryBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWHATSAPP: {
                    if("layout/activity_whatsapp_0".equals(tag)) {
                        return new ActivityWhatsappBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_whatsapp is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWHATSAPPPERMISSION: {
                    if("layout/dialog_whatsapp_permission_0".equals(tag)) {
                        return new DialogWhatsappPermissionBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_whatsapp_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHISTORY: {
                    if("layout/fragment_history_0".equals(tag)) {
                        return new FragmentHistoryBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWHATSAPPIMAGE: {
                    if("layout/fragment_whatsapp_image_0".equals(tag)) {
                        return new FragmentWhatsappImageBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_whatsapp_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSFILEVIEW: {
                    if("layout/items_file_view_0".equals(tag)) {
                        return new ItemsFileViewBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for items_file_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSWHATSAPPVIEW: {
                    if("layout/items_whatsapp_view_0".equals(tag)) {
                        return new ItemsWhatsappViewBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for items_whatsapp_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Multi-root variant. It returns null at once for an empty array. Otherwise, for a known id,
     * it throws only if views[0] has no tag, and since no case here constructs a binding, every
     * call that does not throw returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
