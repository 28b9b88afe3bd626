// Stand-in for the lifecycle library's Lifecycle under the short name the code uses: its events.
package b.o;

public abstract class e_2 {
    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
}
