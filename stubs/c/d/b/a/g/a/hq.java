// Stand-in for the first ad network's app-open parameters (the ad network is not rebuilt).
package c.d.b.a.g.a;

public class hq {
    public final int orientation;

    public hq(int orientation) {
        this.orientation = orientation;
    }
}
