// Stand-in for the first ad network's native ad listener wrapper (the ad network is not rebuilt).
package c.d.b.a.g.a;

import c.d.b.a.a.a0.b_2;

public class m80 {
    public m80(b_2.c_2 listener) {
    }
}
