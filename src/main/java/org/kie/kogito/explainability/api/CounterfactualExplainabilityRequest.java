package org.kie.kogito.explainability.api;

import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Asks which inputs, changed within the search domains, give the wanted outputs.
 */
public class CounterfactualExplainabilityRequest extends BaseExplainabilityRequest {
    /**
     * NotBlank also rejects a value of only whitespace.
     */
    @NotBlank
    private String counterfactualId;
    @NotNull
    private Map<String, Object> originalInputs;
    /** Output name to the wanted value. */
    @NotNull
    private Map<String, Object> goals;
    /** Input name to the domain it may take values in; inputs without one stay as they are. */
    @NotNull
    private Map<String, @Valid CounterfactualDomain> searchDomains;
    /**
     * Optional. A null value passes validation. The tests send 20.
     */
    private Long maxRunningTimeSeconds;

    public CounterfactualExplainabilityRequest() {
    }

    public String getCounterfactualId() {
        return counterfactualId;
    }

    public void setCounterfactualId(String counterfactualId) {
        this.counterfactualId = counterfactualId;
    }

    public Map<String, Object> getOriginalInputs() {
        return originalInputs;
    }

    public void setOriginalInputs(Map<String, Object> originalInputs) {
        this.originalInputs = originalInputs;
    }

    public Map<String, Object> getGoals() {
        return goals;
    }

    public void setGoals(Map<String, Object> goals) {
        this.goals = goals;
    }

    public Map<String, CounterfactualDomain> getSearchDomains() {
        return searchDomains;
    }

    public void setSearchDomains(Map<String, CounterfactualDomain> searchDomains) {
        this.searchDomains = searchDomains;
    }

    public Long getMaxRunningTimeSeconds() {
        return maxRunningTimeSeconds;
    }

    public void setMaxRunningTimeSeconds(Long maxRunningTimeSeconds) {
        this.maxRunningTimeSeconds = maxRunningTimeSeconds;
    }
}
