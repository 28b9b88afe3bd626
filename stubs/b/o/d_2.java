// Stand-in for the lifecycle library's GeneratedAdapter.
package b.o;

public interface d_2 {
    void a(i owner, e_2.a_2 event, boolean onAny, n logger);
}
