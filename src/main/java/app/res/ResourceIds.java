/*
 * Holds a one-element int array filled once when the class loads.
 */
package app.res;

public abstract class ResourceIds {

    public static final int[] resourceIds;

    static {
        resourceIds = new int[]{2130903502};
    }
}
