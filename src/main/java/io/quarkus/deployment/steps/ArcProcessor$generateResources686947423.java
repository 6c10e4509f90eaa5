package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources686947423
implements StartupTask
{

    @Override
    public void deploy(final io.quarkus.runtime.StartupContext context){
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        this.deploy_0(context, this.$quarkus$createArray());
    }
    public void deploy_0(final io.quarkus.runtime.StartupContext context, final java.lang.Object[] values){
        try{
            io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
            // The container is stored under "proxykey104" before initBeanContainer reads it back, so this
            // put must stay first; the shutdown context passed in is what the recorder gets for
            // registering cleanup.
            context.putValue("proxykey104", recorder.getContainer(((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"))));
            java.util.List list = new java.util.ArrayList(2);
            list.add(context.getValue("proxykey42"));
            list.add(context.getValue("proxykey83"));
            // Both entries of the list are read from the startup context, so earlier steps must
            // have stored "proxykey42" and "proxykey83" or null is added in their place.
            context.putValue("proxykey106", recorder.initBeanContainer((ArcContainer)context.getValue("proxykey104"), (java.util.List)list));
        }catch(Throwable thrown){
            // Every failure, checked ones included, leaves deploy unchanged and unwrapped.
            throw rethrow$(thrown);
        }
    }
    public java.lang.Object[] $quarkus$createArray(){
        // This step takes no recorded values, so the array is empty.
        java.lang.Object[] values = new java.lang.Object[0];
        return values;
    }
    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends java.lang.Throwable>java.lang.RuntimeException rethrow$(final java.lang.Throwable thrown)throws T{
        throw (T)thrown;
    }
}
