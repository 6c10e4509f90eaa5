/*
 * Fetches the generated OpenAPI document in JSON form and checks that it names the explain path
 * and the request and result schemas.
 */
package org.kie.kogito.explainability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class OpenApiTest {

    @Test
    void documentNamesTheExplainOperationAndItsSchemas() throws Exception {
        HttpResponse<String> json = TestApplication.get("/q/openapi?format=json");
        assertEquals(200, json.statusCode());
        assertTrue(json.body().contains("\"/v1/explain\""), json.body());
        assertTrue(json.body().contains("\"LIMEExplainabilityRequest\""));
        assertTrue(json.body().contains("\"CounterfactualExplainabilityResult\""));
        // Without a format parameter, the document comes as YAML, which starts with the three-dash
        // marker.
        assertTrue(TestApplication.get("/q/openapi").body().startsWith("---"));
    }
}
