/*
 * Delivers Quarkus ShutdownEvent notifications to ProtobufMonitorService.onStop. The constructor
 * stores the declaring bean's supplier and loads ShutdownEvent by name. notify resolves the
 * service instance from the active application-scoped context, creating it if the context has
 * none, and then calls onStop with the cast event.
 */
package org.kie.kogito.index.protobuf;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

@SuppressWarnings("all")
public class ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8 implements
        InjectableObserverMethod
{

   private final Type observedType;

   public java.lang.Class getBeanClass()
   {
      return org.kie.kogito.index.protobuf.ProtobufMonitorService.class;
   }

   public ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8(
         Supplier declaringProviderSupplier)
   {
      try
      {
         this.declaringProviderSupplier = declaringProviderSupplier;
         // The class is loaded through the thread context class loader. Failure to load it is
         // rethrown unchecked from the constructor.
         this.observedType = Class.forName("io.quarkus.runtime.ShutdownEvent", true,
               Thread.currentThread().getContextClassLoader());;
      }
      catch (Throwable t)
      {
         throw sneakyThrow(t);
      }
   }

   @Override
   public Type getObservedType()
   {
      return observedType;
   }

   private final Supplier declaringProviderSupplier;

   @SuppressWarnings("unchecked")
   @Override
   public void notify(EventContext eventContext)
   {
      try
      {
         Object declaringProvider = declaringProviderSupplier.get();
         InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
         // If the application scope is not active when the notification arrives,
         // ContextNotActiveException is thrown and onStop is not called.
         if (context == null)
         {
            throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
         }
         Object beanInstance = context.get((Contextual) declaringProvider);
         // If no instance was created earlier, one is built here so that onStop can run on it.
         if (beanInstance == null)
         {
            CreationalContextImpl creationalContext = new CreationalContextImpl(
                  (Contextual) declaringProvider);
            beanInstance = context.get((Contextual) declaringProvider, creationalContext);
         }
         ((org.kie.kogito.index.protobuf.ProtobufMonitorService) beanInstance).onStop(
               (ShutdownEvent) eventContext.getEvent());
      }
      catch (Throwable t)
      {
         // sneakyThrow never returns normally, so an exception from onStop leaves notify with its
         // original type.
         sneakyThrow(t);
      }

   }

   /**
    * Rethrows any throwable without having to declare it.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
   {
      // The erased cast to T throws the same throwable object, and the RuntimeException return
      // type is never actually produced.
      throw (T) throwable;
   }

}
