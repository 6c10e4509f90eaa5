/*
 * Base type for the search domains in a counterfactual request. Jackson reads the "type" property
 * to pick the range or categorical subclass, and the Schema annotation gives the OpenAPI document
 * the same mapping. A new kind of domain must therefore be added to both lists, or the JSON and
 * the document disagree.
 */
package org.kie.kogito.explainability.api;

import org.eclipse.microprofile.openapi.annotations.media.DiscriminatorMapping;
import org.eclipse.microprofile.openapi.annotations.media.Schema;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * The values a counterfactual search may give one input; its "type" tells which kind.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = CounterfactualDomainRange.class, name = "RANGE"),
        @JsonSubTypes.Type(value = CounterfactualDomainCategorical.class, name = "CATEGORICAL")
})
@Schema(oneOf = { CounterfactualDomainRange.class, CounterfactualDomainCategorical.class },
        discriminatorProperty = "type", discriminatorMapping = {
                @DiscriminatorMapping(value = "RANGE", schema = CounterfactualDomainRange.class),
                @DiscriminatorMapping(value = "CATEGORICAL", schema = CounterfactualDomainCategorical.class) })
public abstract class CounterfactualDomain {
}
