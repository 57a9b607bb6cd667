// Stand-in for Glide's EngineResource.ResourceListener: a type only, no members called.
package engine;

public interface ResourceListener {
}
