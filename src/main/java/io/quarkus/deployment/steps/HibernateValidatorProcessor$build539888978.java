/*
 * Sets up bean validation at application start. A fresh HibernateValidatorRecorder gets ten
 * classes loaded through the thread's context class loader, two constraint annotation names, two
 * false flags, the shutdown context and two build-time config objects. What
 * initializeValidatorFactory returns is stored in the startup context under proxykey83 for later
 * tasks. deploy records the step name on the context and then calls deploy_0 with an empty array.
 * A throwable raised inside deploy_0, checked or not, leaves it unchanged through rethrow.
 */
package io.quarkus.deployment.steps;

import java.util.HashSet;

public class HibernateValidatorProcessor$build539888978 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        try {
            io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder recorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
            // Being a HashSet, a class listed twice would give only one entry, and the insertion
            // order is not kept when the set reaches the recorder.
            final HashSet<Class<?>> explainabilityModelApiClasses = new HashSet<>();
            // Class.forName with initialize set to true runs each class's static initializers now.
            // A name the context class loader cannot find throws ClassNotFoundException, which the
            // catch passes on unchanged, so startup stops at the first missing class.
            Class cl_ = Class.forName("org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest", true, Thread.currentThread().getContextClassLoader());
            explainabilityModelApiClasses.add(cl_);
            cl_ = Class.forName("org.kie.kogito.explainability.api.BaseExplainabilityRequest", true, Thread.currentThread().getContextClassLoader());
            explainabilityModelApiClasses.add(cl_);
            cl_ = Class.forName("org.kie.kogito.explainability.api.BaseExplainabilityResult", true, Thread.currentThread().getContextClassLoader());
            explainabilityModelApiClasses.add(cl_);
            cl_ = Class.forName("org.kie.kogito.explainability.api.LIMEExplainabilityRequest", true, Thread.currentThread().getContextClassLoader());
            explainabilityModelApiClasses.add(cl_);
            cl_ = Class.forName("org.kie.kogito.explainability.api.LIMEExplainabilityResult", true, Thread.currentThread().getContextClassLoader());
            explainabilityModelApiClasses.add(cl_);
            cl_ = Class.forName("org.kie.kogito.explainability.rest.ExplainabilityApiV1", true, Thread.currentThread().getContextClassLoader());
            explainabilityModelApiClasses.add(cl_);
            cl_ = Class.forName("org.kie.kogito.explainability.api.ModelIdentifier", true, Thread.currentThread().getContextClassLoader());
            explainabilityModelApiClasses.add(cl_);
            cl_ = Class.forName("org.kie.kogito.explainability.api.CounterfactualDomainRange", true, Thread.currentThread().getContextClassLoader());
            explainabilityModelApiClasses.add(cl_);
            cl_ = Class.forName("org.kie.kogito.explainability.api.CounterfactualExplainabilityResult", true, Thread.currentThread().getContextClassLoader());
            explainabilityModelApiClasses.add(cl_);
            cl_ = Class.forName("org.kie.kogito.explainability.api.CounterfactualDomainCategorical", true, Thread.currentThread().getContextClassLoader());
            explainabilityModelApiClasses.add(cl_);
            // These annotations are passed as plain names, not loaded with Class.forName like the
            // classes above, so nothing here checks that they exist.
            final HashSet<String> constraintDefAnnotations = new HashSet<>();
            constraintDefAnnotations.add("javax.validation.constraints.NotBlank");
            constraintDefAnnotations.add("javax.validation.constraints.NotNull");
            io.quarkus.runtime.LocalesBuildTimeConfig localesBuildTimeConfig = io.quarkus.runtime.generated.Config.LocalesBuildTimeConfig;
            io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig hibernateValidatorBuildTimeConfig = io.quarkus.runtime.generated.Config.HibernateValidatorBuildTimeConfig;
            // The ShutdownContext is read from the startup context under its fully qualified class
            // name, so it must have been stored there before this task runs.
            Object returnValue = recorder.initializeValidatorFactory(explainabilityModelApiClasses, constraintDefAnnotations, false, false, (io.quarkus.runtime.ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), localesBuildTimeConfig, hibernateValidatorBuildTimeConfig);
            // A later task that reads proxykey83 gets this factory result, so it has to run after
            // this one.
            startupContext.putValue("proxykey83", returnValue);
        }  catch (Throwable t) { throw rethrow(t);}
    }

    /**
     * Because of generic erasure the cast to T is not checked, so a checked exception is thrown as
     * is, without being wrapped or declared. The RuntimeException return type only lets callers
     * write throw rethrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

    /**
     * Always returns a zero-length array, so deploy_0 gets no deployment values from it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
