// Stand-in for the first ad network's full-screen ad callback (the ad network is not rebuilt).
package c.d.b.a.a;

public abstract class l {
    /** The ad was dismissed. */
    public abstract void a();

    /** The ad was shown. */
    public abstract void b();
}
