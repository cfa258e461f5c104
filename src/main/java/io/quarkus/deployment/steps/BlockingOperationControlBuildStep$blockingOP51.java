/*
 * Installs the checks on blocking operations: BlockingOperationRecorder.control receives a
 * one-element list holding the IO thread detector from the startup context. Slots 1 and 2 are the
 * same list, so the add is what control receives.
 */
package io.quarkus.deployment.steps;

public class BlockingOperationControlBuildStep$blockingOP51 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[3];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[1] = new java.util.ArrayList();
        result[2] = result[1];
        // The IO thread detector comes from VertxCoreProcessor$ioThreadDetector44 as proxykey115.
        ((java.util.Collection)result[1]).add(context.getValue("proxykey115"));
        result[0] = new io.quarkus.runtime.BlockingOperationRecorder();
        ((io.quarkus.runtime.BlockingOperationRecorder)result[0]).control((java.util.List)result[2]);
    }

}
