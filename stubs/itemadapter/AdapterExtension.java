// Stand-in for FastAdapter's IAdapterExtension: marks an adapter extension.
package itemadapter;

public interface AdapterExtension {
}
