package io.quarkus.runner;

import java.util.Map;

import javax.enterprise.context.spi.CreationalContext;

import io.quarkus.arc.BeanCreator;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.generated.Config;

/**
 * Creates the synthetic beans: each from the supplier that the startup steps put into
 * {@link ArcRecorder#supplierMap} under the bean's "key" parameter; the one bean without a key is
 * the Jackson build time configuration.
 */
public class SyntheticBeanCreator implements BeanCreator<Object> {
    @Override
    public Object create(CreationalContext<Object> creationalContext, Map<String, Object> params) {
        // Only the Jackson configuration bean has no key. Every other key must already be in
        // supplierMap when its bean is first created, so the step that stores it has to run first.
        Object key = params.get("key");
        return key == null ? Config.JacksonBuildTimeConfig : ArcRecorder.supplierMap.get(key).get();
    }
}
