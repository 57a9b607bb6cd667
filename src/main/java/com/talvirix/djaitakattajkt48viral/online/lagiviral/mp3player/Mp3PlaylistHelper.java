/*
 * Gives each online list, numbered 2 to 7, a song order that stays the same across loads. Every
 * list has its own copy of the same fields. A load calls preparePlaylistN, then buildOrderN, then
 * saveOrderN: prepare yields the stored order or a fresh shuffle, build fits it to the current
 * song count, and save persists it and clears the first-load flag. The numbered methods differ
 * only in which fields they pass to the shared prepare, build and save.
 */
package com.talvirix.djaitakattajkt48viral.online.lagiviral.mp3player;

import android.content.Context;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import errors.PlaylistException;

/**
 * Keeps a random song order per online list (2 to 7), made on the first load of that list and
 * reused on every later load; songs added since are appended. PlayListOnAli.onCreate reads the
 * stored values into these fields, SongListLoadTask calls prepare, build and save.
 */
public class Mp3PlaylistHelper {
    /** Song count at the last save (shared by all lists). */
    public static int savedInt;

    /**
     * The fields below are for list 2, and the comments on them hold alike for lists 3 to 7.
     */
    public static android.content.SharedPreferences firstComePrefs2, intPrefs2, randomPrefs2;
    /**
     * Stays true until saveOrder2 runs, and while it is true prepare ignores randomNumbers2 and
     * shuffles anew.
     */
    public static boolean firstCome2 = true;
    /**
     * JSON text of the last saved order; save returns it, so a later load in the same process
     * reuses it.
     */
    public static String randomNumbers2;
    /**
     * Output of preparePlaylist2 and input of buildOrder2; it may still hold out-of-range or
     * repeated indices.
     */
    public static List<Integer> randomList2 = new ArrayList<>();
    public static final OrderEncoder encoder2 = new OrderEncoder();
    /**
     * The final order, null until buildOrder2 runs; saveOrder2 reads its size, so it must come
     * after buildOrder2.
     */
    public static List<Integer> order2;

    public static android.content.SharedPreferences firstComePrefs3, intPrefs3, randomPrefs3;
    public static boolean firstCome3 = true;
    public static String randomNumbers3;
    public static List<Integer> randomList3 = new ArrayList<>();
    public static final OrderEncoder encoder3 = new OrderEncoder();
    public static List<Integer> order3;

    public static android.content.SharedPreferences firstComePrefs4, intPrefs4, randomPrefs4;
    public static boolean firstCome4 = true;
    public static String randomNumbers4;
    public static List<Integer> randomList4 = new ArrayList<>();
    public static final OrderEncoder encoder4 = new OrderEncoder();
    public static List<Integer> order4;

    public static android.content.SharedPreferences firstComePrefs5, intPrefs5, randomPrefs5;
    public static boolean firstCome5 = true;
    public static String randomNumbers5;
    public static List<Integer> randomList5 = new ArrayList<>();
    public static final OrderEncoder encoder5 = new OrderEncoder();
    public static List<Integer> order5;

    public static android.content.SharedPreferences firstComePrefs6, intPrefs6, randomPrefs6;
    public static boolean firstCome6 = true;
    public static String randomNumbers6;
    public static List<Integer> randomList6 = new ArrayList<>();
    public static final OrderEncoder encoder6 = new OrderEncoder();
    public static List<Integer> order6;

    public static android.content.SharedPreferences firstComePrefs7, intPrefs7, randomPrefs7;
    public static boolean firstCome7 = true;
    public static String randomNumbers7;
    public static List<Integer> randomList7 = new ArrayList<>();
    public static final OrderEncoder encoder7 = new OrderEncoder();
    public static List<Integer> order7;

    /**
     * Only the length of data is read.
     */
    public static void preparePlaylist2(Context context, JSONArray data) {
        randomList2 = prepare(firstCome2, randomNumbers2, encoder2, data.length());
    }

    public static void buildOrder2(Context context, JSONArray data) throws PlaylistException {
        order2 = build(randomList2, data.length());
    }

    public static void saveOrder2(Context context) {
        randomNumbers2 = save(context, 2, encoder2, order2);
        firstCome2 = false;
    }

    public static void preparePlaylist3(Context context, JSONArray data) {
        randomList3 = prepare(firstCome3, randomNumbers3, encoder3, data.length());
    }

    public static void buildOrder3(Context context, JSONArray data) throws PlaylistException {
        order3 = build(randomList3, data.length());
    }

    public static void saveOrder3(Context context) {
        randomNumbers3 = save(context, 3, encoder3, order3);
        firstCome3 = false;
    }

    public static void preparePlaylist4(Context context, JSONArray data) {
        randomList4 = prepare(firstCome4, randomNumbers4, encoder4, data.length());
    }

    public static void buildOrder4(Context context, JSONArray data) throws PlaylistException {
        order4 = build(randomList4, data.length());
    }

    public static void saveOrder4(Context context) {
        randomNumbers4 = save(context, 4, encoder4, order4);
        firstCome4 = false;
    }

    public static void preparePlaylist5(Context context, JSONArray data) {
        randomList5 = prepare(firstCome5, randomNumbers5, encoder5, data.length());
    }

    public static void buildOrder5(Context context, JSONArray data) throws PlaylistException {
        order5 = build(randomList5, data.length());
    }

    public static void saveOrder5(Context context) {
        randomNumbers5 = save(context, 5, encoder5, order5);
        firstCome5 = false;
    }

    public static void preparePlaylist6(Context context, JSONArray data) {
        randomList6 = prepare(firstCome6, randomNumbers6, encoder6, data.length());
    }

    public static void buildOrder6(Context context, JSONArray data) throws PlaylistException {
        order6 = build(randomList6, data.length());
    }

    public static void saveOrder6(Context context) {
        randomNumbers6 = save(context, 6, encoder6, order6);
        firstCome6 = false;
    }

    public static void preparePlaylist7(Context context, JSONArray data) {
        randomList7 = prepare(firstCome7, randomNumbers7, encoder7, data.length());
    }

    public static void buildOrder7(Context context, JSONArray data) throws PlaylistException {
        order7 = build(randomList7, data.length());
    }

    public static void saveOrder7(Context context) {
        randomNumbers7 = save(context, 7, encoder7, order7);
        firstCome7 = false;
    }

    /** The stored order, or a new shuffle of 0..length-1 on the first load or when none is stored. */
    static List<Integer> prepare(boolean firstCome, String stored, OrderEncoder encoder, int length) {
        // When the stored text is null, empty or unreadable, decode gives an empty list, which
        // falls into the shuffle below.
        List<Integer> order = firstCome ? new ArrayList<Integer>() : encoder.decode(stored);
        if (order.isEmpty()) {
            for (int i = 0; i < length; i++) {
                order.add(i);
            }
            // Example: a length of 4 gives 0,1,2,3 in a random arrangement such as 2,0,3,1.
            Collections.shuffle(order);
        }
        return order;
    }

    /** The stored indices still in range, each once, then the indices of songs added since. */
    static List<Integer> build(List<Integer> stored, int length) throws PlaylistException {
        // With no songs there is nothing to order, so an empty load fails here rather than saving
        // an empty order.
        if (length == 0) {
            throw new PlaylistException("The song list is empty");
        }
        List<Integer> order = new ArrayList<>();
        // Marks indices already placed, which drops repeats and tells the second loop which songs
        // are still missing.
        boolean[] seen = new boolean[length];
        for (Integer index : stored) {
            // Example: stored 3,0,5,0 with a length of 5 keeps 3 and 0, drops 5 as out of range
            // and the second 0 as a repeat; the loop below then appends 1,2,4, giving 3,0,1,2,4.
            if (index >= 0 && index < length && !seen[index]) {
                seen[index] = true;
                order.add(index);
            }
        }
        // New songs go after the kept ones in ascending index order, not shuffled, so a list that
        // grows keeps its old start.
        for (int i = 0; i < length; i++) {
            if (!seen[i]) {
                order.add(i);
            }
        }
        return order;
    }

    /** Writes the order, the song count and the end of the first load to the list's preferences. */
    static String save(Context context, int list, OrderEncoder encoder, List<Integer> order) {
        String encoded = encoder.encode(order);
        // Every list's save overwrites this, so it holds the size of whichever list was saved
        // last.
        savedInt = order.size();
        // For list 3 this writes key randomNumbers3 in preferences file prefs3, keyInt3 in
        // nameInt3 and keyFirstCome3 in nameFirstCome3; apply writes to disk in the background.
        context.getSharedPreferences("prefs" + list, Context.MODE_PRIVATE).edit()
                .putString("randomNumbers" + list, encoded).apply();
        context.getSharedPreferences("nameInt" + list, Context.MODE_PRIVATE).edit()
                .putInt("keyInt" + list, savedInt).apply();
        context.getSharedPreferences("nameFirstCome" + list, Context.MODE_PRIVATE).edit()
                .putBoolean("keyFirstCome" + list, false).apply();
        // The caller keeps this text as the list's randomNumbers field.
        return encoded;
    }
}
