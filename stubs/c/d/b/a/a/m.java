// Stand-in for the first ad network's load error (the ad network is not rebuilt).
package c.d.b.a.a;

public class m {
    public final int code;
    public final String message;

    public m(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
