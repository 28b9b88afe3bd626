// Stand-in for the first ad network's request builder (the ad network is not rebuilt).
package c.d.b.a.g.a;

import java.util.ArrayList;
import java.util.List;

public class jt {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
