package com.solvefen.phoneupdatef2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A server on 127.0.0.1 that the proxy setting points the app's HTTP at while it is open: it keeps
 * each request line and answers every request with the given body.
 */
final class LocalServer implements AutoCloseable {
    final List<String> requests = new CopyOnWriteArrayList<>();
    /** Answers wait for this, five seconds at most. */
    volatile CountDownLatch held = new CountDownLatch(0);
    private final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());

    LocalServer(String body) throws IOException {
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                    requests.add(in.readLine());
                    for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
                        // the headers are not needed
                    }
                    held.await(5, TimeUnit.SECONDS);
                    byte[] answer = body.getBytes(StandardCharsets.UTF_8);
                    client.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + answer.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    client.getOutputStream().write(answer);
                } catch (IOException | InterruptedException e) {
                    // closed
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        proxyPort(socket.getLocalPort());
    }

    /** Waits up to ten seconds for the first request line. */
    String firstRequest() throws InterruptedException {
        for (int i = 0; i < 100 && requests.isEmpty(); i++) {
            Thread.sleep(100);
        }
        return requests.isEmpty() ? null : requests.get(0);
    }

    @Override
    public void close() throws IOException {
        proxyPort(9);
        socket.close();
    }

    private static void proxyPort(int port) {
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("https.proxyPort", String.valueOf(port));
    }
}
