// Stand-in for the first ad network's native ad (the ad network is not rebuilt).
package c.d.b.a.a.a0;

public class b_2 {
    /** Hears native ads that load. */
    public interface c_2 {
    }
}
