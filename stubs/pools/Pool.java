// Stand-in for androidx Pools.Pool: a type only, no members called.
package pools;

public interface Pool {
}
