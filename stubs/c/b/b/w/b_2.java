// Stand-in for the HTTP request library's cache: keeps the answers by URL in its storage.
package c.b.b.w;

public class b_2 {
    private final f_2 storage;

    public b_2(f_2 storage) {
        this.storage = storage;
    }

    public String a(String url) {
        return storage.get(url);
    }

    public void b(String url, String answer) {
        storage.put(url, answer);
    }
}
