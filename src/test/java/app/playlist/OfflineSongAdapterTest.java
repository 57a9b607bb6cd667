/*
 * Checks how SongAdapter turns a track's millisecond duration string into the text of each row's
 * duration view.
 */
package app.playlist;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirix.djaitakattajkt48viral.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.player.Track;

@RunWith(RobolectricTestRunner.class)
public class OfflineSongAdapterTest {
    /** Hours show only when there are any; minutes and seconds are padded to two digits. */
    @Test
    public void durationFormatting() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Track> songs = new ArrayList<>();
        // 3723000 ms is 3723 s, or 1 hour, 2 minutes and 3 seconds, shown as 1:02:03 with the hour
        // unpadded.
        songs.add(new Track("A", "Long", "3723000", "a.mp3", "Long", "Long"));
        // 59999 ms drops the leftover 999 ms, giving 59 seconds; with no hours this shows as
        // 00:59.
        songs.add(new Track("B", "Short", "59999", "b.mp3", "Short", "Short"));
        RecyclerView list = new RecyclerView(activity, null);
        list.setAdapter(new SongAdapter(activity, songs));
        assertEquals("1:02:03", ((TextView) list.getChildAt(0).findViewById(R.id.duration_txt)).getText().toString());
        assertEquals("00:59", ((TextView) list.getChildAt(1).findViewById(R.id.duration_txt)).getText().toString());
    }
}
