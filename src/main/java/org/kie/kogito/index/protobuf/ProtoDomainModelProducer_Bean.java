/*
 * Describes ProtoDomainModelProducer to the CDI container as an application-scoped bean. The bean
 * hands out a shared client proxy from get(ctx) and builds real instances in create, filling the
 * domainEvent field with an Event for DomainModelRegisteredEvent. The constructor resolves the
 * event provider and the type set once, and create later reads that provider back through
 * eventProviderSupplier. Callers receive the proxy, which asks the container's context for the
 * instance. The context calls create when it holds no instance yet.
 */
package org.kie.kogito.index.protobuf;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

/**
 * This class is a CDI bean for ProtoDomainModelProducer.
 */
@SuppressWarnings("all")
public class ProtoDomainModelProducer_Bean implements InjectableBean, Supplier
{

   public ProtoDomainModelProducer_Bean()
   {
      try
      {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         // The Event is given only the @Default qualifier, so its injection point carries no extra
         // qualifiers.
         Set eventQualifiers = new HashSet();
         eventQualifiers.add(Default.Literal.INSTANCE);

         // FixedValueSupplier hands create the same EventProvider on every call. The parameterized
         // type Event<DomainModelRegisteredEvent> tells the provider which event type it serves.
         this.eventProviderSupplier = new FixedValueSupplier(new EventProvider(
                  new ParameterizedTypeImpl(Class.forName("javax.enterprise.event.Event", true, Thread.currentThread().getContextClassLoader()),
                           Class.forName("org.kie.kogito.index.event.DomainModelRegisteredEvent", true, Thread.currentThread().getContextClassLoader())),
                  eventQualifiers));

         Set types = new HashSet();
         types.add(Class.forName("org.kie.kogito.index.protobuf.ProtoDomainModelProducer", true, cl));
         types.add(Class.forName("java.lang.Object", true, cl));
         // These are the bean types the container matches injection points against. The set is
         // made unmodifiable because getTypes returns it directly.
         this.types = Collections.unmodifiableSet(types);

      }
      catch (Throwable t)
      {
         throw sneakyThrow(t);
      }
   }

   private final Set types;

   private final Supplier eventProviderSupplier;

   @Override
   public Class getScope()
   {
      return ApplicationScoped.class;
   }

   private volatile ProtoDomainModelProducer_ClientProxy proxy;

   private ProtoDomainModelProducer_ClientProxy proxy()
   {
      // Reads the volatile field once into a local, so the null check and the return use the same
      // reference. The first call builds the proxy and later calls reuse it.
      ProtoDomainModelProducer_ClientProxy proxy = this.proxy;
      if (proxy == null)
      {
         proxy = new ProtoDomainModelProducer_ClientProxy( this);
         this.proxy = proxy;
      }
      return proxy;
   }

   @Override
   public Object get()
   {
      // As a Supplier, this object yields the bean itself, not an instance of
      // ProtoDomainModelProducer.
      return this;
   }

   @Override
   public ProtoDomainModelProducer get(CreationalContext ctx)
   {
      // Returns the client proxy rather than a new object, because the application-scoped instance
      // lives in its context and is reached through the proxy.
      return proxy();
   }

   @Override
   public String getIdentifier()
   {
      return "a9714f21f9644f4593297b8633fecc2f3351e056";
   }

   @Override
   public ProtoDomainModelProducer create(CreationalContext ctx)
   {
      try
      {
         ProtoDomainModelProducer instance = new ProtoDomainModelProducer();
         try
         {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.eventProviderSupplier.get();
            // A child creational context records the Event reference as a dependent of ctx.
            CreationalContextImpl creationalContext = CreationalContextImpl.child(provider, ctx);
            instance.domainEvent = (Event) provider.get(creationalContext);
         }
         catch (RuntimeException e)
         {
            // A RuntimeException is wrapped with a description of the injection point. Other
            // throwables skip this catch and reach the outer one unchanged.
            throw new RuntimeException("Error injecting javax.enterprise.event.Event<org.kie.kogito.index.event.DomainModelRegisteredEvent> org.kie.kogito.index.protobuf.ProtoDomainModelProducer.domainEvent",
                     e);
         }
         return instance;
      }
      catch (Throwable t)
      {
         throw sneakyThrow(t);
      }
   }

   @Override
   public Class getBeanClass()
   {
      return ProtoDomainModelProducer.class;
   }

   @Override
   public Set getTypes()
   {
      return types;
   }

   /**
    * Rethrows any throwable without having to declare it.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
   {
      // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
      // RuntimeException return type lets callers write throw sneakyThrow(t).
      throw (T) throwable;
   }
}
