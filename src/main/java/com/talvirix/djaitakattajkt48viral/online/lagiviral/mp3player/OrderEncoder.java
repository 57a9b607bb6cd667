/*
 * Turns a song order into JSON array text and back, for the orders Mp3PlaylistHelper saves.
 */
package com.talvirix.djaitakattajkt48viral.online.lagiviral.mp3player;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** Stores a song order as JSON array text, e.g. "[2,0,1]". */
public final class OrderEncoder {
    public String encode(List order) {
        return new JSONArray(order).toString();
    }

    /** Unreadable text gives an empty order. */
    public List<Integer> decode(String text) {
        List<Integer> order = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return order;
        }
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                order.add(array.getInt(i));
            }
        } catch (JSONException e) {
            // Clearing drops the indices read before the bad element, so partly readable text also
            // counts as no order and leads to a fresh shuffle.
            order.clear();
        }
        return order;
    }
}
