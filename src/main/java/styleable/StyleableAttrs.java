package styleable;

public abstract class StyleableAttrs {
    public static final int[] cornerAttrs;
    public static final int[] progressAttrs;

    // Attribute resource ids, in styleable order.
    static {
        cornerAttrs = new int[]{2130904224};
        // Two entries, so styleable indexes 0 and 1 are the valid ones.
        progressAttrs = new int[]{2130903694, 2130904225};
    }
}
