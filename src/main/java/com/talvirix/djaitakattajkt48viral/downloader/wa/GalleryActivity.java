/*
 * Builds a two-page media browser inside one activity without fragments. Both pages are inflated
 * once in onCreate and swapped in and out of one container, while onResume rescans the folders and
 * gives each list a new adapter. Status rows copy their file into the app's external files folder,
 * which then feeds the second page. Rows on either page open a full-screen dialog.
 */
package com.talvirix.djaitakattajkt48viral.downloader.wa;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirix.djaitakattajkt48viral.DataBinderMapperImpl;
import com.talvirix.djaitakattajkt48viral.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import databinding.ActivityFullViewBindingImpl;
import databinding.ActivityGalleryBindingImpl;
import databinding.FragmentHistoryBindingImpl;
import databinding.FragmentWhatsappImageBindingImpl;
import databinding.ItemsFileViewBindingImpl;
import databinding.ItemsWhatsappViewBindingImpl;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The status saver. The "Statuses" page lists the photos and videos in WhatsApp's status folders,
 * newest first; tapping one shows it full screen, and "Save" copies it into the app's own folder.
 * The "Saved" page lists those copies. Every layout is bound through DataBinderMapperImpl.
 */
public class GalleryActivity extends AppCompatActivity {
    /** WhatsApp's status folders under external storage, before and since Android 11. */
    public static final String[] STATUS_FOLDERS = {"WhatsApp/Media/.Statuses",
            "Android/media/com.whatsapp/WhatsApp/Media/.Statuses"};
    /**
     * These suffixes are lowercase because file names are lowercased before matching.
     */
    private static final String[] IMAGE_TYPES = {".jpg", ".jpeg", ".png", ".webp", ".gif"};
    private static final String[] VIDEO_TYPES = {".mp4", ".3gp", ".mkv", ".webm"};

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    public ActivityGalleryBindingImpl binding;
    public FragmentWhatsappImageBindingImpl statusPage;
    public FragmentHistoryBindingImpl historyPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, because this view becomes the content view itself.
        binding = (ActivityGalleryBindingImpl) bind(R.layout.activity_gallery, null);
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.status_saver);
        // Both pages are inflated against content to get its layout params, but neither is
        // attached; showPage decides which one goes into the container.
        statusPage = (FragmentWhatsappImageBindingImpl) bind(R.layout.fragment_whatsapp_image, binding.content);
        historyPage = (FragmentHistoryBindingImpl) bind(R.layout.fragment_history, binding.content);
        binding.tabStatus.setOnClickListener(v -> showPage(statusPage.root));
        binding.tabSaved.setOnClickListener(v -> showPage(historyPage.root));
        showPage(statusPage.root);
    }

    /** The lists are read again each time the screen comes back, e.g. after viewing statuses in WhatsApp. */
    @Override
    protected void onResume() {
        super.onResume();
        showStatuses();
        showHistory();
    }

    private ViewDataBinding bind(int layoutId, ViewGroup parent) {
        return mapper.getDataBinder(getLayoutInflater().inflate(layoutId, parent, false), layoutId);
    }

    private void showPage(View page) {
        // Removing first is needed: a page view can have only one parent, and adding it while it
        // is still attached would throw.
        binding.content.removeAllViews();
        binding.content.addView(page);
    }

    private void showStatuses() {
        ArrayList<File> files = new ArrayList<>();
        // Both folder layouts are scanned, so a device that has either one, or both, lists every
        // status found.
        for (String folder : STATUS_FOLDERS) {
            files.addAll(mediaFiles(new File(Environment.getExternalStorageDirectory(), folder)));
        }
        // Newest first: a file modified at 2000 ms sorts before one modified at 1000 ms, because b
        // is compared with a.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        statusPage.list.setAdapter(new FileAdapter(files, true));
        // The empty-state view shows only when no folder held a matching file.
        statusPage.empty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showHistory() {
        // saveFolder may be null when external storage is unavailable; mediaFiles then returns an
        // empty list.
        List<File> files = mediaFiles(saveFolder());
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        historyPage.list.setAdapter(new FileAdapter(files, false));
        historyPage.empty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The app's own folder that saved statuses are copied into. */
    public File saveFolder() {
        // This folder is inside the app's external files area, so from Android 4.4 no storage
        // permission is needed for it. The call returns null when that storage is not available.
        return getExternalFilesDir("StatusSaver");
    }

    /** The photos and videos directly in the folder; none when it is missing or unreadable. */
    private static List<File> mediaFiles(File folder) {
        ArrayList<File> found = new ArrayList<>();
        // listFiles gives null for a missing folder, a path that is not a folder, or a read error;
        // all of these end in an empty result.
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only direct children are checked, and only by the suffix of their name;
                // subfolders are not entered.
                if (file.isFile() && (hasType(file, IMAGE_TYPES) || hasType(file, VIDEO_TYPES))) {
                    found.add(file);
                }
            }
        }
        return found;
    }

    private static boolean hasType(File file, String[] types) {
        // Locale.ROOT keeps lowercasing independent of the device language. For example,
        // "CLIP.MP4" becomes "clip.mp4" and matches ".mp4".
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String type : types) {
            if (name.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    private void showThumbnail(ImageView view, File file) {
        Bitmap thumbnail;
        if (hasType(file, VIDEO_TYPES)) {
            // This may return null for a file that cannot be decoded, which leaves the view empty.
            thumbnail = ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at a quarter of each side: a 4000x3000 photo becomes 1000x750, which is
            // about one sixteenth of the pixels.
            options.inSampleSize = 4;
            thumbnail = BitmapFactory.decodeFile(file.getPath(), options);
        }
        view.setImageBitmap(thumbnail);
    }

    /** Shows the photo, or plays the video, over the whole screen; back closes it. */
    private void showFullView(File file) {
        // A new binding and a new dialog are made for each tap.
        ActivityFullViewBindingImpl full = (ActivityFullViewBindingImpl) bind(R.layout.activity_full_view, null);
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(full.root);
        if (hasType(file, VIDEO_TYPES)) {
            full.image.setVisibility(View.GONE);
            full.video.setVisibility(View.VISIBLE);
            full.video.setVideoPath(file.getPath());
            full.video.start();
        } else {
            // The full view decodes the photo at full size, unlike the sampled thumbnail.
            full.image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        }
        dialog.show();
    }

    /** Copies the status into the save folder under its own name and lists it under "Saved". */
    private void save(File file) {
        // The copy keeps the source name, so saving the same status again overwrites the earlier
        // copy.
        File copy = new File(saveFolder(), file.getName());
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of file. Each chunk of up to 8192 bytes is written as soon as
            // it is read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // On failure the error text is shown and the saved list is left as it was.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, R.string.gallery_saved, Toast.LENGTH_SHORT).show();
        showHistory();
    }

    /** One row per file: status rows (items_whatsapp_view) have a Save button, saved rows (items_file_view) don't. */
    private final class FileAdapter extends RecyclerView.Adapter {
        private final List<File> files;
        private final boolean statuses;

        FileAdapter(List<File> files, boolean statuses) {
            this.files = files;
            this.statuses = statuses;
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
            // The page decides the row layout, so one adapter only ever holds one kind of row.
            return new Row(bind(statuses ? R.layout.items_whatsapp_view : R.layout.items_file_view, parent));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            File file = files.get(position);
            ViewDataBinding row = ((Row) holder).binding;
            if (statuses) {
                ItemsWhatsappViewBindingImpl status = (ItemsWhatsappViewBindingImpl) row;
                status.name.setText(file.getName());
                showThumbnail(status.thumb, file);
                // file is captured on each bind, so a recycled row's button saves the file now
                // shown in that row.
                status.save.setOnClickListener(v -> save(file));
            } else {
                ItemsFileViewBindingImpl saved = (ItemsFileViewBindingImpl) row;
                saved.name.setText(file.getName());
                showThumbnail(saved.thumb, file);
            }
            // The whole row opens the full view; the Save button keeps its own listener.
            row.root.setOnClickListener(v -> showFullView(file));
        }
    }

    private static final class Row extends RecyclerView.ViewHolder {
        /**
         * Kept as the base type; onBindViewHolder casts it to the row layout that its adapter
         * chose.
         */
        final ViewDataBinding binding;

        Row(ViewDataBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
