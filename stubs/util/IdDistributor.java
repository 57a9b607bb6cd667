// Stand-in for MaterialDrawer IdDistributor: gives a profile without an identifier a fresh one.
package util;

import draweritems.BaseDrawerItem;

import drawermodel.ProfileEntry;

public class IdDistributor {
    private long next = 2000;

    public void checkId(ProfileEntry profile) {
        BaseDrawerItem item = (BaseDrawerItem) profile;
        if (item.identifier == -1) {
            item.identifier = next++;
        }
    }
}
