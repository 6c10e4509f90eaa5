/*
 * A domain of fixed values, each of which may be any JSON value, such as [true, false] in the
 * tests. NotNull on the list takes effect when the request validates its search domains.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * The listed values.
 */
public class CounterfactualDomainCategorical extends CounterfactualDomain {
    @NotNull
    private List<Object> categories;

    public CounterfactualDomainCategorical() {
    }

    public CounterfactualDomainCategorical(List<Object> categories) {
        this.categories = categories;
    }

    public List<Object> getCategories() {
        return categories;
    }

    public void setCategories(List<Object> categories) {
        this.categories = categories;
    }
}
