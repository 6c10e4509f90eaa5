/*
 * Exposes one JSON POST endpoint that validates the incoming request, hands it to the injected
 * ExplanationService and returns that service's result as the response. The tests send a "type"
 * field that selects a LIME or a counterfactual request.
 */
package org.kie.kogito.explainability.rest;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.kogito.explainability.ExplanationService;
import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;

import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated;

/**
 * Version 1 of the REST API: explains a model's decision by LIME saliencies or counterfactuals.
 */
@ApplicationScoped
@Path("/v1")
public class ExplainabilityApiV1 {

    @Inject
    ExplanationService explanationService;

    /**
     * Bean Validation runs before the method body, so a request that breaks a constraint gets 400
     * and never reaches the service. The answer is written once the returned stage completes.
     */
    @POST
    @Path("/explain")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @JaxrsEndPointValidated
    public CompletionStage<BaseExplainabilityResult> explain(@NotNull @Valid BaseExplainabilityRequest request) {
        return explanationService.explain(request);
    }
}
