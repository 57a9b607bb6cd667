// Stand-in for Glide's EngineJobFactory inputs: the executors, listeners and pool a job factory is built from.
package androidx.appcompat.widget;

public final class x3_2 {
    public Object r;
    public Object s;
    public Object t;
    public Object u;
    public Object v;
    public Object w;
    public Object x;
}
