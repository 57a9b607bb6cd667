/*
 * Checks the shuffle orders Mp3PlaylistHelper keeps in numbered static fields (order2, order3,
 * order4), each list with its own shared preferences. A first run is expected to make a
 * permutation of the song indexes and save it as a string. A later build is expected to keep the
 * saved order, append new indexes and drop those past the list's end. An unreadable saved string
 * for one list must not disturb another, and an empty song list is expected to throw
 * PlaylistException.
 */
package com.talvirix.djaitakattajkt48viral.online.lagiviral.mp3player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import errors.PlaylistException;

@RunWith(RobolectricTestRunner.class)
public class Mp3PlaylistHelperTest {
    /**
     * The tests use only the array's length, so the entries are just the indexes 0 to count-1.
     */
    private static JSONArray songs(int count) {
        JSONArray data = new JSONArray();
        for (int i = 0; i < count; i++) {
            data.put(i);
        }
        return data;
    }

    @Test
    public void savedOrderIsReusedWithNewSongsAppendedAndRemovedOnesDropped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With firstCome2 true, buildOrder2 is expected to draw a new order rather than reuse a
        // saved one.
        Mp3PlaylistHelper.firstCome2 = true;
        Mp3PlaylistHelper.preparePlaylist2(context, songs(5));
        Mp3PlaylistHelper.buildOrder2(context, songs(5));
        Mp3PlaylistHelper.saveOrder2(context);
        List<Integer> first = new ArrayList<>(Mp3PlaylistHelper.order2);
        List<Integer> sorted = new ArrayList<>(first);
        sorted.sort(null);
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), sorted);
        // The saved string is the list's toString with spaces removed; for example, [3, 0, 4, 1,
        // 2] is stored as "[3,0,4,1,2]".
        assertEquals(first.toString().replace(" ", ""),
                context.getSharedPreferences("prefs2", 0).getString("randomNumbers2", null));
        // Saving also stores the first-run flag as false and the song count, here 5.
        assertFalse(context.getSharedPreferences("nameFirstCome2", 0).getBoolean("keyFirstCome2", true));
        assertEquals(5, context.getSharedPreferences("nameInt2", 0).getInt("keyInt2", 0));

        // Growing from 5 to 7 songs keeps the saved five in place and appends 5 and 6 in order.
        Mp3PlaylistHelper.preparePlaylist2(context, songs(7));
        Mp3PlaylistHelper.buildOrder2(context, songs(7));
        List<Integer> grown = new ArrayList<>(first);
        grown.addAll(Arrays.asList(5, 6));
        assertEquals(grown, Mp3PlaylistHelper.order2);

        // Shrinking to 3 drops each index of 3 or more and keeps the rest in saved order; for
        // example, [4,2,0,3,1] becomes [2,0,1].
        Mp3PlaylistHelper.buildOrder2(context, songs(3));
        List<Integer> shrunk = new ArrayList<>(first);
        shrunk.removeIf(i -> i >= 3);
        assertEquals(shrunk, Mp3PlaylistHelper.order2);
    }

    @Test
    public void eachListKeepsItsOwnOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Mp3PlaylistHelper.firstCome2 = false;
        // With firstCome2 false, the order set directly in the static string is expected to come
        // back as order2 unchanged.
        Mp3PlaylistHelper.randomNumbers2 = "[2,0,1]";
        Mp3PlaylistHelper.firstCome3 = false;
        // List 3's saved string cannot be parsed as an order; the test still expects a full
        // 4-entry order for it and no change to list 2.
        Mp3PlaylistHelper.randomNumbers3 = "not an order";
        Mp3PlaylistHelper.preparePlaylist2(context, songs(3));
        Mp3PlaylistHelper.buildOrder2(context, songs(3));
        Mp3PlaylistHelper.preparePlaylist3(context, songs(4));
        Mp3PlaylistHelper.buildOrder3(context, songs(4));
        Mp3PlaylistHelper.saveOrder3(context);
        assertEquals(Arrays.asList(2, 0, 1), Mp3PlaylistHelper.order2);
        assertEquals(4, Mp3PlaylistHelper.order3.size());
        // saveOrder3 writes nothing under list 2's key.
        assertEquals(null, context.getSharedPreferences("prefs2", 0).getString("randomNumbers2", null));
    }

    @Test(expected = PlaylistException.class)
    public void emptySongListCannotBeOrdered() throws Exception {
        // With zero songs there is no order to build, so the helper is expected to throw.
        Mp3PlaylistHelper.buildOrder4(RuntimeEnvironment.getApplication(), songs(0));
    }
}
