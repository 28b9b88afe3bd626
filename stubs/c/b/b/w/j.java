// Stand-in for the HTTP request library's stack: sends a request over java.net.HttpURLConnection.
package c.b.b.w;

import android.content.Context;

import c.b.b.n;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class j {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    public j(Context context) {
    }

    /** Sends the request with its method and URL and returns the answer's body. */
    public String a(n request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(METHODS[request.method]);
            if (request.method == 1) {
                connection.setDoOutput(true);
                connection.getOutputStream().close();
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
