// Stand-in for the lifecycle library's LifecycleOwner.
package b.o;

public interface i {
}
