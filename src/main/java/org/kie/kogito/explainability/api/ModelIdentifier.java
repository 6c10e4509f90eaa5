/*
 * Names the model to call on the model service as a resource type and id, such as dmn and
 * loan-approval in the tests. When the object is validated, NotBlank rejects null, empty and
 * whitespace-only values.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;

/**
 * Which model of the model service to ask.
 */
public class ModelIdentifier {
    @NotBlank
    private String resourceType;
    @NotBlank
    private String resourceId;

    public ModelIdentifier() {
    }

    public ModelIdentifier(String resourceType, String resourceId) {
        this.resourceType = resourceType;
        this.resourceId = resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
