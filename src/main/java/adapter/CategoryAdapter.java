package adapter;

/** Adapter type of PlayListOnAli's category list, which is hidden and never filled. */
public class CategoryAdapter {
}
