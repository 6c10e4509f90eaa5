/*
 * Checks the path permissions, bearer-token verification and CORS that TestApplication switches
 * on, reading only status codes or headers. Tokens are built with SmallRye JWT and signed with the
 * shared key pair, so the server verifies them with the public key it was given.
 */
package org.kie.kogito.explainability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.net.http.HttpRequest;
import java.security.KeyPairGenerator;

import org.junit.jupiter.api.Test;

import io.smallrye.jwt.build.Jwt;

/**
 * The test run protects /q/openapi.yml (authenticated) and /q/openapi.yaml (deny), permits /q/openapi.json,
 * and takes tokens from one issuer only.
 */
class SecurityTest {

    /**
     * A null token sends the request anonymously, with no Authorization header.
     */
    private static int status(String path, String token) throws Exception {
        HttpRequest.Builder request = TestApplication.request(path);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        return TestApplication.send(request).statusCode();
    }

    @Test
    void pathPermissionsApplyToAnonymousRequests() throws Exception {
        // Without a token, both the authenticated path and the denied path answer 401, not 403;
        // only the permitted path answers 200.
        assertEquals(401, status("/q/openapi.yml", null));
        assertEquals(401, status("/q/openapi.yaml", null));
        assertEquals(200, status("/q/openapi.json", null));
    }

    @Test
    void bearerTokensAreVerifiedWithThePublicKey() throws Exception {
        String valid = Jwt.issuer(TestApplication.ISSUER).subject("alice").upn("alice").expiresIn(300)
                .sign(TestApplication.KEYS.getPrivate());
        assertEquals(200, status("/q/openapi.yml", valid));
        // With a verified identity, the deny policy gives 403 instead of 401.
        assertEquals(403, status("/q/openapi.yaml", valid));
        String otherIssuer = Jwt.issuer("https://other.example").subject("alice").expiresIn(300)
                .sign(TestApplication.KEYS.getPrivate());
        // This token is signed with the right key but names another issuer, so it is rejected like
        // no token at all.
        assertEquals(401, status("/q/openapi.yml", otherIssuer));

        // Its expiry lies long in the past, counted in seconds since the epoch, so verification
        // rejects it.
        String expired = Jwt.subject("alice").issuedAt(1000).expiresAt(2000).sign(TestApplication.KEYS.getPrivate());
        assertEquals(401, status("/q/openapi.yml", expired));
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // A fresh key the server has never seen signs this token, so the signature check fails.
        String foreign = Jwt.subject("alice").expiresIn(300).sign(generator.generateKeyPair().getPrivate());
        assertEquals(401, status("/q/openapi.yml", foreign));
    }

    @Test
    void corsPreflightGetsTheAllowHeadersForAnAllowedOrigin() throws Exception {
        HttpRequest.Builder preflight = TestApplication.request("/v1/explain")
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://allowed.example").header("Access-Control-Request-Method", "POST");
        var headers = TestApplication.send(preflight).headers();
        assertEquals("http://allowed.example", headers.firstValue("Access-Control-Allow-Origin").orElse(null));
        assertEquals("POST", headers.firstValue("Access-Control-Allow-Methods").orElse(null));
        var other = TestApplication.send(TestApplication.request("/v1/explain")
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://other.example").header("Access-Control-Request-Method", "POST")).headers();
        // The other origin may get no Allow-Origin header or some other value, but it must never
        // be echoed back.
        assertFalse(other.firstValue("Access-Control-Allow-Origin").filter("http://other.example"::equals).isPresent());
    }
}
