/*
 * Delivers FileDescriptorRegisteredEvent notifications to
 * ProtoDomainModelProducer.onFileDescriptorRegistered. The constructor stores the supplier of the
 * declaring bean and loads the observed event class by name. notify gets the bean from that
 * supplier, finds the active application-scoped context and fetches or creates the producer
 * instance there. It then calls the method on that instance directly, not through a client proxy.
 */
package org.kie.kogito.index.protobuf;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

@SuppressWarnings("all")
public class ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_3327d84894f29de073892c5c4a18d349983260ba
        implements
            InjectableObserverMethod
{

   private final Type observedType;

   @Override
   public Type getObservedType()
   {
      return observedType;
   }

   private final Supplier declaringProviderSupplier;

   public java.lang.Class getBeanClass()
   {
      return org.kie.kogito.index.protobuf.ProtoDomainModelProducer.class;
   }

   @SuppressWarnings("unchecked")
   @Override
   public void notify(EventContext eventContext)
   {
      try
      {
         Object declaringProvider = declaringProviderSupplier.get();
         InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
         // Without an active application scope there is no instance to call, so delivery fails
         // with ContextNotActiveException.
         if (context == null)
         {
            throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
         }
         // The supplied object is the Contextual key, so this lookup reaches the same stored
         // instance as any other lookup with that key in this context.
         Object beanInstance = context.get((Contextual) declaringProvider);
         if (beanInstance == null)
         {
            CreationalContextImpl creationalContext = new CreationalContextImpl(
                  (Contextual) declaringProvider);
            beanInstance = context.get((Contextual) declaringProvider, creationalContext);
         }
         ((org.kie.kogito.index.protobuf.ProtoDomainModelProducer) beanInstance).onFileDescriptorRegistered(
               (org.kie.kogito.index.protobuf.FileDescriptorRegisteredEvent) eventContext.getEvent());
      }
      catch (Throwable t)
      {
         // sneakyThrow never returns normally, so the throwable still propagates with its original
         // type.
         sneakyThrow(t);
      }

   }

   public ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_3327d84894f29de073892c5c4a18d349983260ba(
         Supplier declaringProviderSupplier)
   {
      try
      {
         this.declaringProviderSupplier = declaringProviderSupplier;
         // The class is loaded through the thread context class loader at construction. If it
         // cannot be found, the constructor rethrows that error unchecked.
         this.observedType = Class.forName("org.kie.kogito.index.protobuf.FileDescriptorRegisteredEvent", true,
               Thread.currentThread().getContextClassLoader());
      }
      catch (Throwable t)
      {
         throw sneakyThrow(t);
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
