// Stand-in for the HTTP request library's network: sends requests through its stack.
package c.b.b.w;

import c.b.b.n;

import java.io.IOException;

public class d_2 {
    private final j stack;

    public d_2(j stack) {
        this.stack = stack;
    }

    public String a(n request) throws IOException {
        return stack.a(request);
    }
}
