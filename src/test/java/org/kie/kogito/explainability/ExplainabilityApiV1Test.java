/*
 * Drives POST /v1/explain end to end against the running application and the stub model service.
 * The stub scores the loan-approval model at three points per thousand of income, minus one per
 * thousand of debt, plus five if employed, and approves at 150 or more. The explain helper also
 * asserts a 200 answer, so bodies that break the rules are posted directly.
 */
package org.kie.kogito.explainability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

class ExplainabilityApiV1Test {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String LOAN_MODEL = "\"modelIdentifier\":{\"resourceType\":\"dmn\",\"resourceId\":\"loan-approval\"}";

    /**
     * Only the stub's port reaches the model service; nothing answers on port 1.
     */
    private static String service(int port) {
        return "\"serviceUrl\":\"http://localhost:" + port + "\"";
    }

    private static JsonNode explain(String json) throws Exception {
        HttpResponse<String> response = TestApplication.post("/v1/explain", json);
        assertEquals(200, response.statusCode(), response.body());
        return MAPPER.readTree(response.body());
    }

    /**
     * The original inputs score 3*30 - 20 + 0 = 70, below 150, so reaching the goal needs a change
     * within the domains.
     */
    private static JsonNode counterfactual(String goalsAndDomains, int port) throws Exception {
        return explain("{\"type\":\"COUNTERFACTUAL\",\"executionId\":\"e2\",\"counterfactualId\":\"c2\"," + service(port)
                + "," + LOAN_MODEL + ",\"originalInputs\":{\"income\":30000,\"debt\":20000,\"employed\":false},"
                + goalsAndDomains + "}");
    }

    @Test
    void limeScoresTheDrivingInputHighest() throws Exception {
        // These inputs score 3*60 - 10 + 5 = 175.
        JsonNode result = explain("{\"type\":\"LIME\",\"executionId\":\"e1\"," + service(TestApplication.MODEL_SERVICE_PORT)
                + "," + LOAN_MODEL + ",\"inputs\":{\"income\":60000,\"debt\":10000,\"employed\":true}}");
        assertEquals("SUCCEEDED", result.path("status").asText(), result.toString());
        JsonNode score = result.path("saliencies").path("score");
        // Absolute values are compared because a score can be negative, as debt lowers the output.
        // Income moves the score three points per thousand, debt one and employed a flat five.
        double income = Math.abs(score.path("income").asDouble());
        assertTrue(income > Math.abs(score.path("debt").asDouble()) && income > Math.abs(score.path("employed").asDouble()),
                score.toString());
    }

    @Test
    void counterfactualReachesAGoalWithinTheDomains() throws Exception {
        // Approval needs 3*income/1000 - 20 >= 150, so an income of about 56667 or more, which
        // lies within 20000 to 100000.
        JsonNode result = counterfactual("\"goals\":{\"approved\":true},\"searchDomains\":{\"income\":"
                + "{\"type\":\"RANGE\",\"lowerBound\":20000,\"upperBound\":100000}}", TestApplication.MODEL_SERVICE_PORT);
        assertTrue(result.path("valid").asBoolean(), result.toString());
        double income = result.path("inputs").path("income").asDouble();
        assertTrue(income >= 20000 && income <= 100000, result.toString());
        // Debt has no search domain, so it must come back at its original value.
        assertEquals(20000, result.path("inputs").path("debt").asDouble());
        assertTrue(result.path("outputs").path("approved").asBoolean());
    }

    @Test
    void requestRulesAndFailures() throws Exception {
        // validation: the violation report names the field
        HttpResponse<String> blank = TestApplication.post("/v1/explain", "{\"type\":\"LIME\",\"executionId\":\" \","
                + service(1) + "," + LOAN_MODEL + ",\"inputs\":{}}");
        assertEquals(400, blank.statusCode());
        assertTrue(blank.body().contains("executionId"), blank.body());
        HttpResponse<String> noModel = TestApplication.post("/v1/explain", "{\"type\":\"LIME\",\"executionId\":\"e\","
                + service(1) + ",\"inputs\":{}}");
        assertEquals(400, noModel.statusCode());
        assertTrue(noModel.body().contains("modelIdentifier"), noModel.body());
        // Neither an unknown type nor a cut-off body can be read as a request, so both get 400.
        assertEquals(400, TestApplication.post("/v1/explain", "{\"type\":\"OTHER\"}").statusCode());
        assertEquals(400, TestApplication.post("/v1/explain", "{\"type\":").statusCode());
        // a body over the default limit of 10240K, refused before it is sent
        assertEquals(413, TestApplication.send(TestApplication.request("/v1/explain").expectContinue(true)
                .timeout(Duration.ofSeconds(10)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("\"" + "x".repeat(10241 * 1024) + "\""))).statusCode());

        // an unreachable goal: the income range can't bring the score to approval
        JsonNode unreachable = counterfactual("\"goals\":{\"approved\":true},\"maxRunningTimeSeconds\":20,"
                + "\"searchDomains\":{\"income\":{\"type\":\"RANGE\",\"lowerBound\":20000,\"upperBound\":40000},"
                + "\"employed\":{\"type\":\"CATEGORICAL\",\"categories\":[true,false]}}", TestApplication.MODEL_SERVICE_PORT);
        // Even at an income of 40000 and employed, the best score is 120 - 20 + 5 = 105, below
        // 150. The search still succeeds and reports valid as false.
        assertEquals("SUCCEEDED", unreachable.path("status").asText());
        // The default of true makes a missing valid field fail the check instead of passing it.
        assertEquals(false, unreachable.path("valid").asBoolean(true), unreachable.toString());

        // the model service is down, or does not know the model
        JsonNode down = counterfactual("\"goals\":{\"approved\":true},\"searchDomains\":{}", 1);
        // A model service that can't be reached gives a FAILED result with details, not an HTTP
        // error.
        assertEquals("FAILED", down.path("status").asText());
        assertTrue(down.path("statusDetails").asText().contains("could not be reached"), down.toString());
        // A space in serviceUrl can't form a URI, and this still yields a FAILED result inside a
        // 200 answer.
        assertEquals("FAILED", explain("{\"type\":\"LIME\",\"executionId\":\"b7\",\"serviceUrl\":\"http://localhost:1/a b\","
                + LOAN_MODEL + ",\"inputs\":{\"income\":1}}").path("status").asText());
        JsonNode unknown = explain("{\"type\":\"LIME\",\"executionId\":\"e3\"," + service(TestApplication.MODEL_SERVICE_PORT)
                + ",\"modelIdentifier\":{\"resourceType\":\"dmn\",\"resourceId\":\"none\"},\"inputs\":{\"a\":1}}");
        assertEquals("FAILED", unknown.path("status").asText());
        // The stub answers 404 for any model other than its two, and that code appears in
        // statusDetails.
        assertTrue(unknown.path("statusDetails").asText().contains("404"), unknown.toString());
    }
}
