// Stand-in for the HTTP request library's cache storage: answers kept in memory by URL.
package c.b.b.w;

import java.util.concurrent.ConcurrentHashMap;

public class f_2 extends ConcurrentHashMap<String, String> {
}
