/*
 * Describes ProtobufMonitorService to the CDI container as an application-scoped bean and builds
 * its instances. The constructor prepares one provider per injected field. Two are config-backed
 * providers, for the Boolean monitor flag and the Optional<String> protoFiles folder, each wrapped
 * with a description of its target field. The third, for ProtobufService, is taken as given.
 * create makes a plain instance and fills monitor, protoFiles and protobufService in that order
 * through those providers. Callers get a single cached client proxy, and the container's context
 * calls create when the proxy first needs a real instance.
 */
package org.kie.kogito.index.protobuf;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * This class is a CDI bean for ProtobufMonitorService.
 */
@SuppressWarnings("all")
public class ProtobufMonitorService_Bean implements InjectableBean, Supplier
{

   public ProtobufMonitorService_Bean(Supplier monitorDelegateSupplier,
         Supplier protoFilesDelegateSupplier,
         Supplier protobufServiceSupplier)
   {
      try
      {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         // The qualifier set holds only the config property literal, which pairs the key
         // kogito.protobuf.watch with the string "false". The full annotation set below adds
         // @Inject.
         Set monitorQualifiers = new HashSet();
         monitorQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
               "false", "kogito.protobuf.watch"));

         Set monitorAnnotations = new HashSet();
         monitorAnnotations.add(InjectLiteral.INSTANCE);
         monitorAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral(
               "false", "kogito.protobuf.watch"));

         // CurrentInjectionPointProvider wraps the delegate supplier with a description of the
         // monitor field: its Boolean type, qualifiers, annotations and reflected field. The value
         // is therefore produced for that specific injection point, and FixedValueSupplier returns
         // this same provider each time.
         this.monitorProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, monitorDelegateSupplier,
                  Class.forName("java.lang.Boolean", true, Thread.currentThread().getContextClassLoader()),
                  monitorQualifiers, monitorAnnotations, Reflections.findField(
                           Class.forName("org.kie.kogito.index.protobuf.ProtobufMonitorService", true, cl),
                           "monitor"),
                  -1));

         Set protoFilesQualifiers = new HashSet();
         // This string is the MicroProfile Config marker for no default value. With the
         // Optional<String> type, an unset kogito.protobuf.folder can be injected as an empty
         // Optional.
         protoFilesQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
               "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "kogito.protobuf.folder"));

         Set protoFilesAnnotations = new HashSet();
         protoFilesAnnotations.add(InjectLiteral.INSTANCE);
         protoFilesAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral(
               "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "kogito.protobuf.folder"));

         // Same wrapping as for monitor, but the required type is the parameterized
         // Optional<String> rather than a plain class.
         this.protoFilesProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, protoFilesDelegateSupplier,
                  new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, Thread.currentThread().getContextClassLoader()),
                           Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader())),
                  protoFilesQualifiers, protoFilesAnnotations, Reflections.findField(
                           Class.forName("org.kie.kogito.index.protobuf.ProtobufMonitorService", true, cl),
                           "protoFiles"),
                  -1));

         // Used as given, with no injection point wrapper. create casts whatever this supplier
         // returns to InjectableReferenceProvider.
         this.protobufServiceProviderSupplier = protobufServiceSupplier;

         Set types = new HashSet();
         types.add(Class.forName("org.kie.kogito.index.protobuf.ProtobufMonitorService", true, cl));
         types.add(Class.forName("java.lang.Object", true, cl));
         // The set is unmodifiable because getTypes hands out this set itself.
         this.types = Collections.unmodifiableSet(types);

      }
      catch (Throwable t)
      {
         throw sneakyThrow(t);
      }
   }

   private final Set types;

   private final Supplier monitorProviderSupplier;

   private final Supplier protoFilesProviderSupplier;

   private final Supplier protobufServiceProviderSupplier;

   @Override
   public Class getScope()
   {
      return ApplicationScoped.class;
   }

   private volatile ProtobufMonitorService_ClientProxy proxy;

   private ProtobufMonitorService_ClientProxy proxy()
   {
      // Reads the volatile field once into a local, so the check and the return agree. The first
      // call builds the proxy and later calls reuse it.
      ProtobufMonitorService_ClientProxy proxy = this.proxy;
      if (proxy == null)
      {
         proxy = new ProtobufMonitorService_ClientProxy( this);
         this.proxy = proxy;
      }
      return proxy;
   }

   @Override
   public Object get()
   {
      // As a Supplier, this object yields the bean itself, not a ProtobufMonitorService instance.
      return this;
   }

   @Override
   public ProtobufMonitorService get(CreationalContext ctx)
   {
      // Callers get the client proxy. The real instance is created by create when the context
      // first needs it.
      return proxy();
   }

   @Override
   public String getIdentifier()
   {
      return "b9c9108ce70f075e1d385a1890fe992d6a677904";
   }

   @Override
   public Class getBeanClass()
   {
      return ProtobufMonitorService.class;
   }

   @Override
   public Set getTypes()
   {
      return types;
   }

   @Override
   public ProtobufMonitorService create(CreationalContext ctx)
   {
      try
      {
         // Fields are injected only after construction, so the no-argument constructor of
         // ProtobufMonitorService cannot yet read monitor, protoFiles or protobufService.
         ProtobufMonitorService instance = new ProtobufMonitorService();
         try
         {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.monitorProviderSupplier.get();
            // Each child creational context records the injected reference as a dependent of ctx.
            CreationalContextImpl creationalContext = CreationalContextImpl.child(provider, ctx);
            instance.monitor = (java.lang.Boolean) provider.get(creationalContext);
         }
         catch (RuntimeException e)
         {
            // A failure here is wrapped with this field's name, and the protoFiles and
            // protobufService injections are not attempted.
            throw new RuntimeException("Error injecting java.lang.Boolean org.kie.kogito.index.protobuf.ProtobufMonitorService.monitor",
                     e);
         }
         try
         {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.protoFilesProviderSupplier.get();
            CreationalContextImpl creationalContext = CreationalContextImpl.child(provider, ctx);
            // This is a raw Optional cast. The element type is String because of the required type
            // given to the provider.
            instance.protoFiles = (Optional) provider.get(creationalContext);
         }
         catch (RuntimeException e)
         {
            throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> org.kie.kogito.index.protobuf.ProtobufMonitorService.protoFiles",
                     e);
         }
         try
         {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.protobufServiceProviderSupplier.get();
            CreationalContextImpl creationalContext = CreationalContextImpl.child(provider, ctx);
            // This is the last injection. If it fails, the partly filled instance is never
            // returned.
            instance.protobufService = (ProtobufService) provider.get(creationalContext);
         }
         catch (RuntimeException e)
         {
            throw new RuntimeException("Error injecting org.kie.kogito.index.protobuf.ProtobufService org.kie.kogito.index.protobuf.ProtobufMonitorService.protobufService",
                     e);
         }
         return instance;
      }
      catch (Throwable t)
      {
         // Throwables other than RuntimeException from any step propagate unchanged through
         // sneakyThrow.
         throw sneakyThrow(t);
      }
   }

   /**
    * Rethrows any throwable without having to declare it.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
   {
      // The erased cast rethrows the same throwable object, so the declared RuntimeException
      // result is never produced.
      throw (T) throwable;
   }
}
