// Stand-in for the lifecycle library's LifecycleObserver marker.
package b.o;

public interface h {
}
