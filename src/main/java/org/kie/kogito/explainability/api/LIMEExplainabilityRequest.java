package org.kie.kogito.explainability.api;

import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * Asks which inputs weigh most in each output of the model's decision on these inputs.
 */
public class LIMEExplainabilityRequest extends BaseExplainabilityRequest {
    /** Input name to number, boolean or text. */
    @NotNull
    private Map<String, Object> inputs;

    /**
     * Jackson fills this through the no-argument constructor and the setter. An empty map passes
     * NotNull.
     */
    public LIMEExplainabilityRequest() {
    }

    public Map<String, Object> getInputs() {
        return inputs;
    }

    public void setInputs(Map<String, Object> inputs) {
        this.inputs = inputs;
    }
}
