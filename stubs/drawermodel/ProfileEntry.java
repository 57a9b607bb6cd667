// Stand-in for MaterialDrawer IProfile: marks a profile of the account header.
package drawermodel;

public interface ProfileEntry {
}
