/*
 * Brings up the application once per JVM in a static initializer, which runs when a test first
 * uses the class. The key pair and two free ports come first. The stub model service is then
 * launched as a child process. Next, Quarkus settings are written as system properties before the
 * start, so the configuration sees them. Last, the initializer waits for the stub's port to accept
 * connections. Tests then reach the server through request, send, get and post, which share one
 * HttpClient.
 */
package org.kie.kogito.explainability;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import io.quarkus.runner.ApplicationImpl;

/**
 * Starts the real application once per test run, through ApplicationImpl as GeneratedMain does, on
 * a free port, with the model service stand-in beside it, a key pair and an issuer for bearer tokens, path
 * permissions and CORS on; and calls it over HTTP.
 */
public final class TestApplication {
    static final KeyPair KEYS;
    static final String ISSUER = "https://issuer.example";
    static final int MODEL_SERVICE_PORT;
    static final HttpClient HTTP = HttpClient.newHttpClient();
    private static final int PORT;

    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KEYS = generator.generateKeyPair();
            PORT = freePort();
            MODEL_SERVICE_PORT = freePort();
            // Runs the stub file in single-file source mode with the test class path, so it finds
            // Jackson. The file path is resolved against the working directory, and the child's
            // output goes to this console.
            Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                    System.getProperty("java.class.path"), "stubs/ModelServiceStub.java",
                    String.valueOf(MODEL_SERVICE_PORT)).inheritIO().start();
            // Ends the child process when the test JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
            System.setProperty("quarkus.http.port", String.valueOf(PORT));
            System.setProperty("quarkus.oidc.tenant-enabled", "true");
            // The server verifies bearer tokens with this Base64 encoding of the public key, so
            // tokens signed with KEYS.getPrivate() pass.
            System.setProperty("quarkus.oidc.public-key", Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded()));
            System.setProperty("quarkus.oidc.token.issuer", ISSUER);
            // Each permission name ties a path to a policy; the two properties under the same name
            // belong together.
            System.setProperty("quarkus.http.auth.permission.secured.paths", "/q/openapi.yml");
            System.setProperty("quarkus.http.auth.permission.secured.policy", "authenticated");
            System.setProperty("quarkus.http.auth.permission.denied.paths", "/q/openapi.yaml");
            System.setProperty("quarkus.http.auth.permission.denied.policy", "deny");
            System.setProperty("quarkus.http.auth.permission.open.paths", "/q/openapi.json");
            System.setProperty("quarkus.http.auth.permission.open.policy", "permit");
            System.setProperty("quarkus.http.cors", "true");
            System.setProperty("quarkus.http.cors.origins", "http://allowed.example");
            new ApplicationImpl().start(new String[0]);
            waitForModelService();
        } catch (Exception e) {
            // Any startup failure makes the class unusable, so every test that touches it fails.
            throw new ExceptionInInitializerError(e);
        }
    }

    private TestApplication() {
    }

    /**
     * Binding port 0 lets the system pick a free port; the socket is then closed and the number
     * returned for the server to use.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static void waitForModelService() throws InterruptedException {
        // Makes up to 300 tries, 100 ms apart, for about 30 seconds in all; the first accepted
        // connection ends the wait.
        for (int i = 0; i < 300; i++) {
            try (java.net.Socket socket = new java.net.Socket("127.0.0.1", MODEL_SERVICE_PORT)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the model service stand-in did not start");
    }

    static HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + path));
    }

    static HttpResponse<String> send(HttpRequest.Builder request) throws IOException, InterruptedException {
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path) throws IOException, InterruptedException {
        return send(request(path));
    }

    static HttpResponse<String> post(String path, String json) throws IOException, InterruptedException {
        return send(request(path).header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)));
    }
}
