/*
 * Delivers Quarkus StartupEvent notifications to ProtobufMonitorService.onStart. The constructor
 * keeps the supplier of the declaring bean and loads StartupEvent by name. notify gets the bean
 * from that supplier and requires an active application-scoped context. It then fetches or creates
 * the service instance there and calls onStart on it with the event cast to StartupEvent.
 */
package org.kie.kogito.index.protobuf;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

@SuppressWarnings("all")
public class ProtobufMonitorService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463 implements
        InjectableObserverMethod
{

   private final Type observedType;


   public ProtobufMonitorService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463(Supplier supplier)
   {
      try
      {
         this.declaringProviderSupplier = supplier;
         // The class is loaded with the thread context class loader. A ClassNotFoundException or
         // linkage error is rethrown unchecked from the constructor.
         this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", true,
                 Thread.currentThread().getContextClassLoader());
      }
      catch (Throwable t)
      {
         throw sneakyThrow(t);
      }
   }

   private final Supplier declaringProviderSupplier;

   public java.lang.Class getBeanClass()
   {
      return org.kie.kogito.index.protobuf.ProtobufMonitorService.class;
   }

   @Override
   public Type getObservedType()
   {
      return observedType;
   }

   @SuppressWarnings("unchecked")

   @Override
   public void notify(EventContext eventContext)
   {
      try
      {
         Object declaringProvider = declaringProviderSupplier.get();
         // The instance lives in the application scope, so that context is required. When it is
         // inactive, notification fails instead of calling onStart.
         InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
         if (context == null)
         {
            throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
         }
         Object beanInstance = context.get((Contextual) declaringProvider);
         // On first use the instance is created here through a new creational context for the
         // bean, so the startup notification can be what builds the service.
         if (beanInstance == null)
         {
            CreationalContextImpl creationalContext = new CreationalContextImpl(
                    (Contextual) declaringProvider);
            beanInstance = context.get((Contextual) declaringProvider, creationalContext);
         }
         ((org.kie.kogito.index.protobuf.ProtobufMonitorService) beanInstance).onStart(
                 (StartupEvent) eventContext.getEvent());
      }
      catch (Throwable t)
      {
         // sneakyThrow always throws, so failures from onStart propagate out of notify with their
         // original type.
         sneakyThrow(t);
      }
   }

   /**
    * Rethrows any throwable without having to declare it.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
   {
      throw (T) throwable;
   }
}
