// Stand-in for the first ad network's ad size (the ad network is not rebuilt).
package c.d.b.a.g.a;

public class bq {
    public static bq m() {
        return new bq();
    }
}
