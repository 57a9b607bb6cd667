/*
 * Holds two public static int arrays, each with a single value.
 */
package app.listeners;

public abstract class AttrIds {
    public static final int[] themeAttrs = {2130903695};
    public static final int[] layoutAttrs = {2130903628};
}
