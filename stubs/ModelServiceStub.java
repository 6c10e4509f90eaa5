/*
 * Stand-in for the model service, another program that can't be had here. It serves
 * POST /predict for two small decision models that it computes from the inputs, and answers 404
 * for any other model. Run it with the service's libraries on the class path:
 *   java -cp "target/lib/*" stubs/ModelServiceStub.java 8090
 */
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ModelServiceStub {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        // without it, every answer waits on the client's delayed acknowledgement
        System.setProperty("sun.net.httpserver.nodelay", "true");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/predict", ModelServiceStub::predict);
        server.start();
        System.out.println("Model service stand-in listening on http://127.0.0.1:" + port);
    }

    private static void predict(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            JsonNode request = MAPPER.readTree(exchange.getRequestBody());
            JsonNode inputs = request.path("request");
            switch (request.path("modelIdentifier").path("resourceId").asText()) {
                case "loan-approval": {
                    // score: three points a thousand of income, minus one a thousand of debt, five if employed
                    double score = 3 * inputs.path("income").asDouble() / 1000 - inputs.path("debt").asDouble() / 1000
                            + (inputs.path("employed").asBoolean() ? 5 : 0);
                    body = decisions(Map.of("score", score, "approved", score >= 150));
                    break;
                }
                case "insurance-premium": {
                    double premium = 200 + 5 * inputs.path("age").asDouble() + (inputs.path("smoker").asBoolean() ? 300 : 0)
                            + ("north".equals(inputs.path("region").asText()) ? 50 : 0);
                    body = decisions(Map.of("premium", premium));
                    break;
                }
                default:
                    status = 404;
                    body = Map.of("error", "unknown model");
            }
        } catch (IOException e) {
            status = 400;
            body = Map.of("error", String.valueOf(e.getMessage()));
        }
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> decisions(Map<String, Object> results) {
        return Map.of("decisionResults", results.entrySet().stream()
                .map(result -> Map.of("decisionName", result.getKey(), "result", result.getValue())).toList());
    }
}
