// Stand-in for the first ad network's client holder (the ad network is not rebuilt).
package c.d.b.a.g.a;

public class ar {
    public static final ar f = new ar();
    public final yq b = new yq();
}
