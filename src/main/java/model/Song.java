package model;

/** One song of the online list, as read from the endpoint's "Data" array. */
public class Song {
    public String appId;
    public String url;
    public String title;
    public String album;
    public String lyrics;
    public String thumbnail;
    /** 0 idle, 2 paused, 3 playing (see PlayListOnAli.updatePlaybackState). */
    public int playState;
}
