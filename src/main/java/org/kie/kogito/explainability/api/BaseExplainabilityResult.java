package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.eclipse.microprofile.openapi.annotations.media.DiscriminatorMapping;
import org.eclipse.microprofile.openapi.annotations.media.Schema;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * The explanation of one request, of the same "type" as the request.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LIMEExplainabilityResult.class, name = "LIME"),
        @JsonSubTypes.Type(value = CounterfactualExplainabilityResult.class, name = "COUNTERFACTUAL")
})
@Schema(oneOf = { LIMEExplainabilityResult.class, CounterfactualExplainabilityResult.class },
        discriminatorProperty = "type", discriminatorMapping = {
                @DiscriminatorMapping(value = "LIME", schema = LIMEExplainabilityResult.class),
                @DiscriminatorMapping(value = "COUNTERFACTUAL", schema = CounterfactualExplainabilityResult.class) })
public abstract class BaseExplainabilityResult {
    @NotBlank
    private String executionId;
    @NotNull
    private ExplainabilityStatus status;
    private String statusDetails;

    protected BaseExplainabilityResult() {
    }

    protected BaseExplainabilityResult(String executionId, ExplainabilityStatus status, String statusDetails) {
        this.executionId = executionId;
        this.status = status;
        this.statusDetails = statusDetails;
    }

    public String getExecutionId() {
        return executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public ExplainabilityStatus getStatus() {
        return status;
    }

    public void setStatus(ExplainabilityStatus status) {
        this.status = status;
    }

    public String getStatusDetails() {
        return statusDetails;
    }

    public void setStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
    }
}
