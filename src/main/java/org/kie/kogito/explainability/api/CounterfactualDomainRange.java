/*
 * A numeric domain given by two bounds. They are boxed Doubles, so a missing bound stays null and
 * NotNull rejects it instead of reading it as 0. For example, lowerBound 20000 and upperBound
 * 40000 limit income to that span.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotNull;

/**
 * Numbers from the lower to the upper bound, both included.
 */
public class CounterfactualDomainRange extends CounterfactualDomain {
    @NotNull
    private Double lowerBound;
    @NotNull
    private Double upperBound;

    public CounterfactualDomainRange() {
    }

    public CounterfactualDomainRange(Double lowerBound, Double upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public Double getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(Double lowerBound) {
        this.lowerBound = lowerBound;
    }

    public Double getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(Double upperBound) {
        this.upperBound = upperBound;
    }
}
