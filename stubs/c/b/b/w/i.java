// Stand-in for the HTTP request library's text request.
package c.b.b.w;

import c.b.b.n;
import c.b.b.p;

public class i extends n {
    public i(int method, String url, p.b_2<String> listener, p.a_2 errorListener) {
        super(method, url);
    }
}
