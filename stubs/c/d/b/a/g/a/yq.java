// Stand-in for a part of the first ad network with no member the code calls (not rebuilt).
package c.d.b.a.g.a;

public class yq {
}
