// Stand-in for Glide's RequestManagerTreeNode: declares no members (nothing asks for descendants).
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
