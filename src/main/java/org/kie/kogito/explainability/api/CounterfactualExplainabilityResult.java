/*
 * Holds the outcome of one counterfactual search, tied to its request by counterfactualId. The
 * full constructor passes the execution id, status and details to the base class.
 */
package org.kie.kogito.explainability.api;

import java.util.Map;

import javax.validation.constraints.NotBlank;

/**
 * Whether inputs within the search domains were found that give the goals, and if so those
 * inputs and the model's outputs for them.
 */
public class CounterfactualExplainabilityResult extends BaseExplainabilityResult {
    @NotBlank
    private String counterfactualId;
    /**
     * Boxed, so it can stay null. A value of false with status SUCCEEDED means the search ran, but
     * no inputs in the domains met the goals.
     */
    private Boolean valid;
    /**
     * The proposed inputs, including those with no domain, which keep their original values.
     */
    private Map<String, Object> inputs;
    /**
     * The model's outputs for those inputs, which show whether each goal was met.
     */
    private Map<String, Object> outputs;

    public CounterfactualExplainabilityResult() {
    }

    public CounterfactualExplainabilityResult(String executionId, String counterfactualId, ExplainabilityStatus status,
            String statusDetails, Boolean valid, Map<String, Object> inputs, Map<String, Object> outputs) {
        super(executionId, status, statusDetails);
        this.counterfactualId = counterfactualId;
        this.valid = valid;
        this.inputs = inputs;
        this.outputs = outputs;
    }

    public String getCounterfactualId() {
        return counterfactualId;
    }

    public void setCounterfactualId(String counterfactualId) {
        this.counterfactualId = counterfactualId;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public Map<String, Object> getInputs() {
        return inputs;
    }

    public void setInputs(Map<String, Object> inputs) {
        this.inputs = inputs;
    }

    public Map<String, Object> getOutputs() {
        return outputs;
    }

    public void setOutputs(Map<String, Object> outputs) {
        this.outputs = outputs;
    }
}
