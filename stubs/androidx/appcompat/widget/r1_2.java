// Stand-in for an appcompat menu-presenter hook: one notification method.
package androidx.appcompat.widget;

public interface r1_2 {
    void h();
}
