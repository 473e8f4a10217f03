/*
 * Runs HttpClient against a real loopback server from the JDK's com.sun.net.httpserver, started
 * fresh for each test. The handler records the raw request body and two request headers in fields,
 * then answers "hello" with 404 for /missing and 200 otherwise. This lets each test check both
 * what the client sent and how a reply or a failure comes back.
 */
package com.bytedance.common.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HttpClientTest {
    private HttpServer server;
    private String base;
    private byte[] received;
    private String encoding;
    private String contentType;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; base is built afterwards from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is stored as received, so it is still compressed when the client gzipped
            // it.
            received = exchange.getRequestBody().readAllBytes();
            encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
            // The content length is sent up front, and the status depends only on the path.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // Stops without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void getReturnsTheBody() throws Exception {
        assertEquals("hello", HttpClient.getInstance().get(base + "/"));
    }

    @Test
    public void postWithOptionsSendsGzipAndContentType() throws Exception {
        byte[] data = "{\"event\":\"init\"}".getBytes(StandardCharsets.UTF_8);
        assertEquals("hello", HttpClient.getInstance().postWithOptions(base + "/", data, true, "application/json", false));
        assertEquals("gzip", encoding);
        assertEquals("application/json", contentType);
        // Decompressing what the server received must give back the original bytes exactly.
        assertArrayEquals(data, new GZIPInputStream(new ByteArrayInputStream(received)).readAllBytes());
    }

    @Test
    public void errorStatusAndRefusedConnectionBecomeCommonHttpException() throws Exception {
        assertEquals(404, codeOf(base + "/missing"));
        // Binding port 0 and then closing the socket leaves a port that is very likely unused, so
        // connecting to it is refused.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // A refused connection has no HTTP status, so the code is 0.
        assertEquals(0, codeOf("http://127.0.0.1:" + port + "/"));
    }

    /**
     * Returns the code from CommonHttpException. fail throws AssertionError, which this catch does
     * not take, so a call that succeeds fails the test and return -1 is never reached.
     */
    private static int codeOf(String url) {
        try {
            HttpClient.getInstance().get(url);
            fail("no exception");
            return -1;
        } catch (CommonHttpException e) {
            return e.getCode();
        }
    }
}
