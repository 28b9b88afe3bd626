// Stand-in for the lifecycle library's MethodCallsLogger: the calls made per method name.
package b.o;

import java.util.HashMap;
import java.util.Map;

public class n {
    public Map<String, Integer> a = new HashMap<>();
}
