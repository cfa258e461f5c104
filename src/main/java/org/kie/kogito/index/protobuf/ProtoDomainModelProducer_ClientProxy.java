/*
 * Stands in for the ProtoDomainModelProducer bean. Each call looks up the instance in the
 * application-scoped context captured at construction, creating it there on first use, and
 * forwards onFileDescriptorRegistered and toString to that instance.
 */
package org.kie.kogito.index.protobuf;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

/**
 *
 * This class is a client proxy for org.kie.kogito.index.protobuf.ProtoDomainModelProducer bean
 *
 */
@SuppressWarnings("all")
public class ProtoDomainModelProducer_ClientProxy extends org.kie.kogito.index.protobuf.ProtoDomainModelProducer
      implements
         ClientProxy
{

   private final ProtoDomainModelProducer_Bean bean;

   private final InjectableContext context;

   public ProtoDomainModelProducer_ClientProxy(ProtoDomainModelProducer_Bean bean)
   {
      this.bean = bean;
      // The context is captured once here, and arc$delegate uses this same reference on every
      // call.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   public InjectableBean arc_bean()
   {
      return bean;
   }

   private org.kie.kogito.index.protobuf.ProtoDomainModelProducer arc$delegate()
   {
      ProtoDomainModelProducer_Bean bean = this.bean;
      InjectableContext context = this.context;
      Object instance = context.get(bean);
      // When the context has no instance yet, context.get with a new creational context for the
      // bean asks the context to create one.
      if (instance == null)
      {
         CreationalContextImpl creationalContext = new CreationalContextImpl(
               bean);
         instance = context.get(bean, creationalContext);
      }
      return (org.kie.kogito.index.protobuf.ProtoDomainModelProducer) instance;
   }

   public Object arc_contextualInstance()
   {
      return arc$delegate();
   }

   public java.lang.String toString()
   {
      return bean != null ? arc$delegate().toString() : super.toString();
   }

   public void onFileDescriptorRegistered(org.kie.kogito.index.protobuf.FileDescriptorRegisteredEvent event)
   {
      // bean is null only while the superclass constructor runs, before this class's fields are
      // set. Calls made at that point fall back to the superclass method.
      if (bean != null)
      {
         arc$delegate().onFileDescriptorRegistered(event);
      }
      else
      {
         super.onFileDescriptorRegistered(event);
      }
   }

}
