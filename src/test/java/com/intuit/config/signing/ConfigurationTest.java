/*
 * Runs the configuration loader against a local HTTP server that serves each profile's JSON next
 * to a signature document, then checks what the loader accepts. serveProfile signs a profile's
 * bytes with HMAC-SHA256 under a chosen secret and registers both paths through serve. load points
 * a ConfigContext at the server's port, with SECRET as the only client secret, and hands it to
 * Configuration.setUp. outcomeOf runs loadConfig and turns its callback into a string. Each test
 * must create and start the server before calling load, because load reads the server's bound
 * port.
 */
package com.intuit.config.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.intuit.config.signing.validation.ErrorType;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The remote configuration is taken only when its download matches the signature made with the
 * client secret; later profiles override earlier ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

    /**
     * The only secret the loader is given, so the second test expects a profile signed with any
     * other secret to fail the check.
     */
    private static final String SECRET = "client-secret";

    /**
     * Each test creates and starts it before loading, and stopServer stops it after every test.
     */
    private HttpServer server;

    private void serve(String path, String body) {
        // HttpServer routes a request to the context with the longest matching path prefix, so a
        // profile path and its /signature path can both be registered without one shadowing the
        // other.
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Passing the byte length rather than the character count sends a Content-Length that
            // stays correct even when a character takes more than one byte.
            exchange.sendResponseHeaders(200, bytes.length);
            // Closing the body stream completes the exchange; without it the client would keep
            // waiting for the rest of the response.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    private void serveProfile(String profile, String json, String signingSecret) throws Exception {
        // Taking the signing secret as a parameter lets a test produce a signature that the
        // loader's own secret cannot reproduce.
        String hmac = new Signer().hmac(json.getBytes(StandardCharsets.UTF_8), signingSecret.getBytes(StandardCharsets.UTF_8), HashType.SHA256);
        // The signature document is a JSON object with one entry whose value is the HMAC just
        // computed.
        serve("/config/v1/app/master/" + profile + "/signature", "{\"2.0.0\":\"" + hmac + "\"}");
        serve("/config/v1/app/master/" + profile, json);
    }

    private Configuration load(String... profiles) throws Exception {
        ConfigContext context = new ConfigContext();
        // The server was bound to port 0, so the real port is read back from its address.
        context.setConfigHostName("http://localhost:" + server.getAddress().getPort());
        context.setAppId("app");
        context.setSecrets(new String[]{SECRET});
        context.setProfiles(profiles);
        // Every test calls setUp with its own context on the instance from getInstance before
        // loading.
        Configuration configuration = Configuration.getInstance();
        configuration.setUp(context);
        return configuration;
    }

    private static AtomicReference<String> outcomeOf(Configuration configuration) throws Exception {
        AtomicReference<String> outcome = new AtomicReference<>();
        // The reference is read right after loadConfig returns, so the tests expect the callback
        // to have run by then; AtomicReference makes a write from another thread visible to the
        // test thread.
        configuration.loadConfig(0, new Configuration.IConfigurationCallBack() {
            @Override
            public void onConfigSuccess() {
                outcome.set("success");
            }

            @Override
            public void onConfigFailure(Configuration.ConfigFailureType type, ErrorType errorType) {
                // A failure becomes its failure type and error type joined by a space, for example
                // VALIDATION_FAILURE SignatureMismatch.
                outcome.set(type + " " + errorType);
            }
        });
        return outcome;
    }

    @Test
    public void signedProfilesAreMergedInOrder() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The base profile sets flag to false, and the later profile sets only flag, to true, so
        // retries and screens must come from base and flag from the override.
        serveProfile("base", "{\"flag\":false,\"retries\":3,\"screens\":[\"a\",\"b\"]}", SECRET);
        serveProfile("android_10.8.0", "{\"flag\":true}", SECRET);
        server.start();

        Configuration configuration = load("base", "android_10.8.0");
        assertEquals("success", outcomeOf(configuration).get());
        assertTrue(configuration.getBoolean("flag", false));
        assertEquals(3, configuration.getInt("retries", 0));
        assertEquals("b", configuration.getStringArray("screens", null).get(1));
        // A key that neither profile defines returns the default passed in.
        assertEquals("fallback", configuration.getString("missing", "fallback"));
    }

    @Test
    public void dataThatDoesNotMatchItsSignatureIsRejected() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Signed with another secret, so the HMAC the loader computes with SECRET will not equal
        // the one served.
        serveProfile("tampered", "{\"unverifiedFlag\":true}", "some-other-secret");
        server.start();

        Configuration configuration = load("tampered");
        assertEquals("VALIDATION_FAILURE SignatureMismatch", outcomeOf(configuration).get());
        // The default false comes back, which shows that the rejected profile's key was never
        // loaded.
        assertFalse(configuration.getBoolean("unverifiedFlag", false));
    }

    @After
    public void stopServer() {
        // The check covers a test where HttpServer.create threw before the field was set.
        if (server != null) {
            server.stop(0);
        }
    }
}
