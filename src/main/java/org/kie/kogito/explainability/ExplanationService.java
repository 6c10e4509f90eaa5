package org.kie.kogito.explainability;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.context.ManagedExecutor;
import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;
import org.kie.kogito.explainability.api.ExplainabilityStatus;
import org.kie.kogito.explainability.api.LIMEExplainabilityRequest;
import org.kie.kogito.explainability.api.LIMEExplainabilityResult;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Runs each explanation on the managed executor; a failure of the model service gives a FAILED
 * result with the reason.
 */
@ApplicationScoped
public class ExplanationService {

    @Inject
    ManagedExecutor executor;

    @Inject
    ObjectMapper objectMapper;

    @Inject
    @ConfigProperty(name = "explainability.lime.samples", defaultValue = "300")
    Integer limeSamples;

    public CompletionStage<BaseExplainabilityResult> explain(BaseExplainabilityRequest request) {
        return CompletableFuture.supplyAsync(() -> {
            try {
                return run(request, new PredictionClient(objectMapper, request.getServiceUrl(),
                        request.getModelIdentifier()));
            } catch (Exception e) {
                return failed(request, e.getMessage() == null ? e.toString() : e.getMessage());
            }
        }, executor);
    }

    private BaseExplainabilityResult run(BaseExplainabilityRequest request, PredictionClient client) throws Exception {
        if (request instanceof LIMEExplainabilityRequest) {
            Map<String, Map<String, Double>> saliencies = new LimeExplainer(client, limeSamples, request.getExecutionId())
                    .explain(((LIMEExplainabilityRequest) request).getInputs());
            return new LIMEExplainabilityResult(request.getExecutionId(), ExplainabilityStatus.SUCCEEDED, null,
                    saliencies);
        }
        CounterfactualExplainabilityRequest counterfactual = (CounterfactualExplainabilityRequest) request;
        return new CounterfactualExplainer(client, counterfactual).explain();
    }

    private static BaseExplainabilityResult failed(BaseExplainabilityRequest request, String details) {
        if (request instanceof LIMEExplainabilityRequest) {
            return new LIMEExplainabilityResult(request.getExecutionId(), ExplainabilityStatus.FAILED, details, Map.of());
        }
        return new CounterfactualExplainabilityResult(request.getExecutionId(),
                ((CounterfactualExplainabilityRequest) request).getCounterfactualId(), ExplainabilityStatus.FAILED,
                details, false, null, null);
    }
}
