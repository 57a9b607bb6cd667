/*
 * Downloads a song list in the background and fills the shared SongRepository list for the
 * playlist screen. The URL comes from MP3MainActivity.sharedMessage, and
 * MP3MainActivity.sharedCount picks which of the six playlist variants, 2 to 7, applies. For that
 * variant the helper first prepares the playlist and builds an order list from the JSON array.
 * Each array element is then read in that order and turned into a Song, and the order is saved
 * afterwards. onPostExecute decides between success and failure only from the repository list,
 * because doInBackground always returns null.
 */
package app.listeners;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;
import com.talvirix.djaitakattajkt48viral.online.lagiviral.mp3player.Mp3PlaylistHelper;
import com.google.android.gms.internal.ads.StreamUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;

import callback.SongListCallback;
import errors.PlaylistException;
import model.Song;
import repository.SongRepository;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// AsyncTask for loading song lists
public final class SongListLoadTask extends AsyncTask {
    /**
     * May be null, in which case no outcome is reported.
     */
    public final SongListCallback listener;

    public SongListLoadTask(SongListCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final Object doInBackground(Object... params) {
        String link = MP3MainActivity.sharedMessage;
        String doDownloadM3u=null;
        try {
            // Each failure during fetch or read is only logged, leaving the body null so that the
            // task returns early.
            URL url = new URL(link);
            HttpURLConnection httpURLConnection1 = (HttpURLConnection)url.openConnection();
            httpURLConnection1.setRequestMethod("GET");
            InputStream inputStream = httpURLConnection1.getInputStream();
            // The whole response body is read into memory as a single UTF-8 string.
            doDownloadM3u = StreamUtils.readUtf8(new BufferedInputStream(inputStream));
        } catch (MalformedURLException e1) {
            Log.e("pk", "MalformedURLException: " + e1.getMessage());
        } catch (ProtocolException e2) {
            Log.e("pk", "ProtocolException: " + e2.getMessage());
        } catch (IOException e3) {
            Log.e("pk", "IOException: " + e3.getMessage());
        } catch (Exception e4) {
            Log.e("pk", "Exception: " + e4.getMessage());
        }
        if (doDownloadM3u == null) {
            return null;
        }

        try {
            // The response must be a JSON object whose "Data" key holds an array; otherwise a
            // JSONException skips all the remaining steps.
            JSONArray advanceDecodeM3UList = new JSONObject(doDownloadM3u).getJSONArray("Data");
            int i = MP3MainActivity.sharedCount;
            // Prepare and build must run before the loop below, because the loop reads the order
            // list that buildOrder fills for the same variant.
            if (i == 2) {
                Context appContext1 = PlayListOnAli.context;
                Mp3PlaylistHelper.preparePlaylist2(appContext1, advanceDecodeM3UList);
                Mp3PlaylistHelper.buildOrder2(PlayListOnAli.context, advanceDecodeM3UList);
            } else if (i == 3) {
                Context appContext2 = PlayListOnAli.context;
                Mp3PlaylistHelper.preparePlaylist3(appContext2, advanceDecodeM3UList);
                Mp3PlaylistHelper.buildOrder3(PlayListOnAli.context, advanceDecodeM3UList);
            } else if (i == 4) {
                Context appContext3 = PlayListOnAli.context;
                Mp3PlaylistHelper.preparePlaylist4(appContext3, advanceDecodeM3UList);
                Mp3PlaylistHelper.buildOrder4(PlayListOnAli.context, advanceDecodeM3UList);
            }
            else if (i == 5) {
                Context appContext3 = PlayListOnAli.context;
                Mp3PlaylistHelper.preparePlaylist5(appContext3, advanceDecodeM3UList);
                Mp3PlaylistHelper.buildOrder5(PlayListOnAli.context, advanceDecodeM3UList);
            }
            else if (i == 6) {
                Context appContext = PlayListOnAli.context;
                Mp3PlaylistHelper.preparePlaylist6(appContext, advanceDecodeM3UList);
                Mp3PlaylistHelper.buildOrder6(PlayListOnAli.context, advanceDecodeM3UList);
            }
            else if (i == 7) {
                Context context = PlayListOnAli.context;
                Mp3PlaylistHelper.preparePlaylist7(context, advanceDecodeM3UList);
                Mp3PlaylistHelper.buildOrder7(PlayListOnAli.context, advanceDecodeM3UList);
            }
            // index is incremented before use, so index-1 walks the positions 0 to length-1 of the
            // order list.
            int index = 0;
            while (index < advanceDecodeM3UList.length()) {
                Song song = new Song();
                index++;
                int count = MP3MainActivity.sharedCount;
                JSONObject jsonObject=null;
                 if (count == 2) {

                    // The order list maps a position to an array index. For example, if order2 is
                    // [2,0,1], the first Song is built from Data[2] and the second from Data[0].
                    jsonObject = advanceDecodeM3UList.getJSONObject(Mp3PlaylistHelper.order2.get(index-1));
                } else if (count == 3) {


                    jsonObject = advanceDecodeM3UList.getJSONObject(Mp3PlaylistHelper.order3.get(index-1));
                } else if (count == 4) {


                    jsonObject = advanceDecodeM3UList.getJSONObject(Mp3PlaylistHelper.order4.get(index-1));
                }
                else if (count == 5) {


                    jsonObject = advanceDecodeM3UList.getJSONObject(Mp3PlaylistHelper.order5.get(index-1));
                }
                else if (count == 6) {

                    jsonObject = advanceDecodeM3UList.getJSONObject(Mp3PlaylistHelper.order6.get(index-1));
                }
                else if (count == 7) {

                    jsonObject = advanceDecodeM3UList.getJSONObject(Mp3PlaylistHelper.order7.get(index-1));
                }
                // optString returns an empty string for a missing key, so a Song is still added
                // when its fields are absent.
                song.appId = jsonObject.optString("id");
                song.url = jsonObject.optString("link_mp3");
                song.title = jsonObject.optString("title");
                song.album = jsonObject.optString("name_category");
                song.lyrics = jsonObject.optString("lyrics");
                song.thumbnail = jsonObject.optString("image");
                // Songs are appended to the shared static list, which this task does not clear, so
                // songs from earlier loads stay in front of the new ones.
                SongRepository.songList.add(song);
            }
            // Saving runs only after every element has been read; a JSON or playlist error earlier
            // skips the save.
            i = MP3MainActivity.sharedCount;
            if (i == 2) {
                Mp3PlaylistHelper.saveOrder2(PlayListOnAli.context);
            } else if (i == 3) {
                Mp3PlaylistHelper.saveOrder3(PlayListOnAli.context);
            } else if (i == 4) {
                Mp3PlaylistHelper.saveOrder4(PlayListOnAli.context);
            }
            else if (i == 5) {
                Mp3PlaylistHelper.saveOrder5(PlayListOnAli.context);
            }
            else if (i == 6) {
                Mp3PlaylistHelper.saveOrder6(PlayListOnAli.context);
            }
            else if (i == 7) {
                Mp3PlaylistHelper.saveOrder7(PlayListOnAli.context);
            }

        } catch (PlaylistException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Results travel through SongRepository.songList rather than this return value.
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        ArrayList<Song> arrayList;
        // Success means the shared list is non-null and holds at least one song. This can be true
        // after a failed fetch if an earlier load left songs in the list.
        if (listener != null && (arrayList = SongRepository.songList) != null && arrayList.size() >= 1) {
            listener.onSongsLoaded(arrayList);
        } else if (listener != null) {
            listener.onLoadFailed();
        }
    }
}
