// Stand-in for the HTTP request library's response listeners (the code's listeners declare no method).
package c.b.b;

public class p {
    public interface a_2 {
    }

    public interface b_2<T> {
    }
}
