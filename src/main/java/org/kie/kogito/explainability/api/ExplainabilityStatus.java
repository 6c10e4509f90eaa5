/*
 * Outcome of an explanation; a FAILED result gives the reason in statusDetails.
 */
package org.kie.kogito.explainability.api;

public enum ExplainabilityStatus {
    SUCCEEDED,
    FAILED
}
