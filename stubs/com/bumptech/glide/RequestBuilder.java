// Stand-in for Glide's RequestBuilder: loads an http(s) URL, asset, file or Uri off the main thread into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import request.LoadOptions;

public final class RequestBuilder extends LoadOptions {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    public final Context context;
    public final Object model;
    public boolean centerCrop;

    public RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    /**
     * The newest request for a view wins. Models that name no image (not a URL, file or
     * Uri) leave the view as it is.
     */
    public void into(ImageView view) {
        view.setTag(this);
        Object source = model;
        if (source instanceof String) {
            String text = (String) source;
            if (text.startsWith("http://") || text.startsWith("https://")
                    || text.startsWith("file:") || text.startsWith("content:")) {
                source = Uri.parse(text);
            } else if (new File(text).isFile()) {
                source = new File(text);
            } else {
                return;
            }
        }
        if (!(source instanceof Uri) && !(source instanceof File)) {
            return;
        }
        Object found = source;
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            // Each load decodes the image at full size and caches nothing, whereas Glide decodes
            // to fit the view's size and caches results in memory and on disk.
            Bitmap bitmap = decode(found);
            if (bitmap == null) {
                return;
            }
            if (sizeMultiplier != 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * sizeMultiplier)),
                        Math.max(1, (int) (bitmap.getHeight() * sizeMultiplier)), true);
            }
            if (transformation != null) {
                bitmap = transformation.transform(bitmap);
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (view.getTag() == this) {
                    if (centerCrop) {
                        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    view.setImageBitmap(result);
                }
            });
        });
    }

    private Bitmap decode(Object source) {
        try {
            if (source instanceof File) {
                return BitmapFactory.decodeFile(((File) source).getPath());
            }
            Uri uri = (Uri) source;
            String scheme = uri.getScheme();
            String path = uri.getPath();
            InputStream in = "http".equals(scheme) || "https".equals(scheme)
                    ? new URL(uri.toString()).openStream()
                    : "file".equals(scheme) && path != null && path.startsWith("/android_asset/")
                    ? context.getAssets().open(path.substring("/android_asset/".length()))
                    : context.getContentResolver().openInputStream(uri);
            try (InputStream stream = in) {
                return BitmapFactory.decodeStream(stream);
            }
        } catch (Exception e) {
            // A failed load leaves the view unchanged and reports nothing, whereas Glide passes
            // the failure to request listeners and shows any error drawable that was set.
            return null;
        }
    }
}
