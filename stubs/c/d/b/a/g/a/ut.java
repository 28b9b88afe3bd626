// Stand-in for the first ad network's native ad target (the ad network is not rebuilt).
package c.d.b.a.g.a;

public class ut {
    public rp listener;
}
