package org.kie.kogito.explainability.api;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.eclipse.microprofile.openapi.annotations.media.DiscriminatorMapping;
import org.eclipse.microprofile.openapi.annotations.media.Schema;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A request to explain a model's decision; its "type" tells which explanation.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LIMEExplainabilityRequest.class, name = "LIME"),
        @JsonSubTypes.Type(value = CounterfactualExplainabilityRequest.class, name = "COUNTERFACTUAL")
})
@Schema(oneOf = { LIMEExplainabilityRequest.class, CounterfactualExplainabilityRequest.class },
        discriminatorProperty = "type", discriminatorMapping = {
                @DiscriminatorMapping(value = "LIME", schema = LIMEExplainabilityRequest.class),
                @DiscriminatorMapping(value = "COUNTERFACTUAL", schema = CounterfactualExplainabilityRequest.class) })
public abstract class BaseExplainabilityRequest {
    @NotBlank
    private String executionId;
    /** The model service's base URL. */
    @NotBlank
    private String serviceUrl;
    @NotNull
    @Valid
    private ModelIdentifier modelIdentifier;

    protected BaseExplainabilityRequest() {
    }

    protected BaseExplainabilityRequest(String executionId, String serviceUrl, ModelIdentifier modelIdentifier) {
        this.executionId = executionId;
        this.serviceUrl = serviceUrl;
        this.modelIdentifier = modelIdentifier;
    }

    public String getExecutionId() {
        return executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public ModelIdentifier getModelIdentifier() {
        return modelIdentifier;
    }

    public void setModelIdentifier(ModelIdentifier modelIdentifier) {
        this.modelIdentifier = modelIdentifier;
    }
}
