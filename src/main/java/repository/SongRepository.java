package repository;

import java.util.ArrayList;

import model.Song;

/** The songs the last load produced; the load task appends to it. */
public final class SongRepository {
    public static ArrayList<Song> songList = new ArrayList<>();
}
