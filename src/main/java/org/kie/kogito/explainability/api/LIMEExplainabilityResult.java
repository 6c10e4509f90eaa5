package org.kie.kogito.explainability.api;

import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * For each output, the score of each input: how much the output follows that input.
 */
public class LIMEExplainabilityResult extends BaseExplainabilityResult {
    /** Output name to (input name to score). */
    @NotNull
    private Map<String, Map<String, Double>> saliencies;

    public LIMEExplainabilityResult() {
    }

    public LIMEExplainabilityResult(String executionId, ExplainabilityStatus status, String statusDetails,
            Map<String, Map<String, Double>> saliencies) {
        super(executionId, status, statusDetails);
        this.saliencies = saliencies;
    }

    /**
     * Scores may be negative. The tests rank inputs by absolute value, so a large negative score
     * weighs as much as a large positive one.
     */
    public Map<String, Map<String, Double>> getSaliencies() {
        return saliencies;
    }

    public void setSaliencies(Map<String, Map<String, Double>> saliencies) {
        this.saliencies = saliencies;
    }
}
