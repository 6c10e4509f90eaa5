/*
 * Checks that the health endpoints report UP, that the bundled UI pages and the template are
 * served, and that unknown paths give 404.
 */
package org.kie.kogito.explainability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class HealthAndStaticPagesTest {

    @Test
    void healthChecksAnswerUp() throws Exception {
        // Each of the six health paths must answer 200 with an UP status.
        for (String path : new String[] { "/q/health", "/q/health/live", "/q/health/ready", "/q/health/started",
                "/q/health/well", "/q/health/group" }) {
            HttpResponse<String> response = TestApplication.get(path);
            assertEquals(200, response.statusCode(), path);
            // Spaces are stripped, so the check holds however the JSON is spaced.
            assertTrue(response.body().replace(" ", "").contains("\"status\":\"UP\""), path + ": " + response.body());
        }
    }

    @Test
    void staticPagesAreServedAndUnknownPathsAreNot() throws Exception {
        // Only the script that each UI page loads is checked, not how the page renders.
        assertTrue(TestApplication.get("/health-ui/").body().contains("healthui.js"));
        assertTrue(TestApplication.get("/openapi-ui/").body().contains("swagger-ui-bundle.js"));
        HttpResponse<String> template = TestApplication.get("/template/index.html");
        assertEquals(200, template.statusCode());
        assertEquals(404, TestApplication.get("/no/such/page").statusCode());
    }
}
