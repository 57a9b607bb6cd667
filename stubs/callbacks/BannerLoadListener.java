// Stand-in for the ads QueryInfoGenerationCallback: receives the generated query info.
package callbacks;

public interface BannerLoadListener {
    void onLoaded(String queryInfo);
}
