// Stand-in for a Glide manager marker interface: declares no members.
package com.bumptech.glide.manager;

public interface n_2 {
}
