/*
 * First step of ApplicationImpl.doStart, so logging is set up before any other runtime step runs.
 * The console runtime config goes to the recorder's constructor as a RuntimeValue.
 * initializeLogging gets the runtime and build time log configs, three new empty lists, the NORMAL
 * launch mode and a RuntimeValue holding Optional.empty().
 */
package io.quarkus.deployment.steps;

/**
 * Sets up logging from the log and console configuration, so the start line and request errors are printed.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        io.quarkus.runtime.RuntimeValue<?> consoleConfig = new io.quarkus.runtime.RuntimeValue<>(io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig);
        io.quarkus.runtime.logging.LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder((io.quarkus.runtime.RuntimeValue)consoleConfig);
        // One instance, holding Optional.empty(), is passed for two separate arguments below;
        // nothing here changes it.
        io.quarkus.runtime.RuntimeValue empty = new io.quarkus.runtime.RuntimeValue<>(java.util.Optional.empty());
        recorder.initializeLogging(io.quarkus.runtime.generated.Config.LogConfig, io.quarkus.runtime.generated.Config.LogBuildTimeConfig, false, empty, (java.util.List)new java.util.ArrayList(), (java.util.List)new java.util.ArrayList(), (java.util.List)new java.util.ArrayList(), empty, io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
