// Stand-in for the first ad network's ad listener (the ad network is not rebuilt).
package c.d.b.a.a;

public abstract class c_2 {
    /** The ad failed to load. */
    public void c(m error) {
    }
}
