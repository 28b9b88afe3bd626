// Stand-in for the first ad network's native ad loader (the ad network is not rebuilt).
package c.d.b.a.a;

import android.content.Context;

import c.d.b.a.g.a.aq;
import c.d.b.a.g.a.tt;

public class e_2 {
    public final aq a;
    public final Context b;
    public final tt c_4;

    public e_2(Context context, tt loader, aq requestMapper) {
        this.b = context;
        this.c_4 = loader;
        this.a = requestMapper;
    }
}
