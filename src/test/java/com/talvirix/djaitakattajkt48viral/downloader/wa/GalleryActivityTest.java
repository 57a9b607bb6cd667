/*
 * Robolectric checks of the status gallery. Files are written into the folders named by
 * GalleryActivity.STATUS_FOLDERS under external storage, and the screen is opened either from the
 * main screen's tile or directly. The tests expect media files listed newest first across both
 * folders, with other files left out. Each page is expected to show its empty view when nothing is
 * found, and the lists to be read again on resume. A tapped row opens a full-screen dialog showing
 * either the image or the video view. Save is expected to copy the bytes into saveFolder() and
 * list the copy on the saved page.
 */
package com.talvirix.djaitakattajkt48viral.downloader.wa;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.*;
import android.widget.*;

import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    /**
     * Writes the name's own bytes so a saved copy can be compared byte for byte. The modified time
     * set here is what orders the list; folder is an index into STATUS_FOLDERS.
     */
    private static File status(int folder, String name, long modified) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), GalleryActivity.STATUS_FOLDERS[folder] + "/" + name);
        // Creates the status folder on first use; the result is ignored because the folder may
        // already exist from an earlier call.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Reads each row's name view in child order, so the result reflects the order shown on screen.
     */
    private static List<String> names(ViewGroup list, int nameId) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    @Test
    public void statusSaverTileOpensTheStatusesNewestFirst() throws IOException {
        status(0, "old.jpg", 1_000_000);
        status(0, "mid.mp4", 2_000_000);
        status(1, "new.png", 3_000_000);
        // notes.txt is the newest file but not a media file, so it is expected to be left out.
        status(0, "notes.txt", 4_000_000);
        // Granting both media permissions up front lets the tile's permission check pass, so it
        // shows its granted toast and starts the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        MP3MainActivity main = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        main.findViewById(R.id.play_list_four).performClick();
        assertEquals("Perizinan telah diberikan", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(main).getNextStartedActivity();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, next).setup().get();
        // Ordered by modified time, newest first: new.png (3,000,000, folder 1) comes before
        // mid.mp4 (2,000,000) and old.jpg (1,000,000), merging both folders into one list.
        assertEquals(asList("new.png", "mid.mp4", "old.jpg"), names(gallery.statusPage.list, R.id.status_name));
        assertEquals(View.GONE, gallery.statusPage.empty.getVisibility());
    }

    @Test
    public void emptyPagesThenTapShowsTheStatusFullScreenAndSaveCopiesItUnderSaved() throws IOException {
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        GalleryActivity gallery = controller.get();
        gallery.binding.tabSaved.performClick();
        // The saved tab puts the history page's root in as the content's first child.
        assertSame(gallery.historyPage.root, gallery.binding.content.getChildAt(0));
        assertEquals(asList(0, View.VISIBLE, View.VISIBLE), asList(gallery.statusPage.list.getChildCount(),
                gallery.statusPage.empty.getVisibility(), gallery.historyPage.empty.getVisibility()));
        // The lists are read again when the screen comes back.
        File source = status(1, "keep.jpg", 2_000_000);
        status(0, "clip.mp4", 1_000_000);
        // pause() then resume() makes the screen read the folders again, picking up the two files
        // written after setup.
        controller.pause().resume();
        // Row 1 is clip.mp4, because keep.jpg (2,000,000) sorts first; a video opens with the
        // image view gone and the video view shown.
        gallery.statusPage.list.getChildAt(1).performClick();
        Dialog clip = ShadowDialog.getLatestDialog();
        assertEquals(asList(View.GONE, View.VISIBLE), asList(clip.findViewById(R.id.full_image).getVisibility(),
                clip.findViewById(R.id.full_video).getVisibility()));
        gallery.statusPage.list.getChildAt(0).findViewById(R.id.status_save).performClick();
        // The copy keeps the source file's name inside saveFolder().
        File copy = new File(gallery.saveFolder(), "keep.jpg");
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals("Status saved", ShadowToast.getTextOfLatestToast());
        assertEquals(asList("keep.jpg"), names(gallery.historyPage.list, R.id.file_name));
        assertEquals(View.GONE, gallery.historyPage.empty.getVisibility());
        // A saved image opens with its drawable set and the video view gone.
        gallery.historyPage.list.getChildAt(0).performClick();
        Dialog photo = ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) photo.findViewById(R.id.full_image)).getDrawable());
        assertEquals(View.GONE, photo.findViewById(R.id.full_video).getVisibility());
    }
}
