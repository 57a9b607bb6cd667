// Stand-in for Glide's EngineJobListener: a type only, no members called.
package engine;

public interface JobListener {
}
