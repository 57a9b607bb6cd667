// Stand-in for the media-session compat volume info: no members used.
package android.support.v4.media.session;

public class ParcelableVolumeInfo {
}
