/*
 * Subclass whose only override, c, ignores the error object it receives.
 */
package app.listeners;

public final class AdListenerStub extends c.d.b.a.a.c_2 {
    @Override
    public void c(c.d.b.a.a.m err) {
    }
}
