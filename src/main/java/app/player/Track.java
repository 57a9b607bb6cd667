package app.player;

/**
 * One song of the offline list. duration is in milliseconds as a decimal string, and assetPath is
 * the asset the player opens.
 */
public final class Track {
    public final String artist, title, duration, assetPath, imageUrl, album;
    /** The last MusicPlayer state reported for this track (3 playing, 2 paused ...). */
    public int playbackState;

    public Track(String artist, String title, String duration, String assetPath, String imageUrl, String album) {
        this.artist = artist;
        this.title = title;
        this.duration = duration;
        this.assetPath = assetPath;
        this.imageUrl = imageUrl;
        this.album = album;
    }
}
