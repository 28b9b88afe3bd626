// Stand-in for the first ad network's ad request (the ad network is not rebuilt).
package c.d.b.a.g.a;

public class kt {
    public kt(jt builder) {
    }
}
