/*
 * Looks up the views of one mp3_music_item_lists row once, so SongAdapter can fill them on every
 * bind without searching again.
 */
package app.playlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirix.djaitakattajkt48viral.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class SongViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout mainView;
    public final TextView titleText;
    public final TextView artistText;
    public final TextView durationText;
    public final ImageView playImage;
    public final EqualizerView equalizerView;

    public SongViewHolder(View view) {
        super(view);

        // Each lookup returns null if the inflated layout lacks that id, and SongAdapter would
        // then fail when it uses the field.
        mainView = view.findViewById(R.id.main_view_list_andrety);
        titleText = view.findViewById(R.id.title_song);
        artistText = view.findViewById(R.id.artist_text);

        durationText = view.findViewById(R.id.duration_txt);
        playImage = view.findViewById(R.id.play_image);

        // These two views are looked up but kept only in locals, so neither can be reached once
        // the constructor returns.
        ImageView play_pause = view.findViewById(R.id.play_pause);
        equalizerView = view.findViewById(R.id.mini_eq_view);

        CardView viewCardImage = view.findViewById(R.id.main_card_view_play);

    }
}
