/*
 * Stands in for the ProtobufMonitorService bean. It resolves the real instance from the
 * application-scoped context captured at construction, creating it on first use, and forwards
 * onStart, onStop and toString to that instance.
 */
package org.kie.kogito.index.protobuf;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

/**
 *
 * This class is a client proxy for org.kie.kogito.index.protobuf.ProtobufMonitorService bean
 *
 */
@SuppressWarnings("all")
public class ProtobufMonitorService_ClientProxy extends org.kie.kogito.index.protobuf.ProtobufMonitorService implements ClientProxy
{

   private final ProtobufMonitorService_Bean bean;

   private final InjectableContext context;

   public ProtobufMonitorService_ClientProxy(ProtobufMonitorService_Bean bean)
   {
      this.bean = bean;
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   public InjectableBean arc_bean()
   {
      return bean;
   }

   private org.kie.kogito.index.protobuf.ProtobufMonitorService arc$delegate()
   {
      ProtobufMonitorService_Bean bean = this.bean;
      InjectableContext context = this.context;
      // The lookup runs on every call, so each forwarded method reaches whatever instance the
      // context holds at that moment.
      Object instance = context.get(bean);
      if (instance == null)
      {
         CreationalContextImpl creationalContext = new CreationalContextImpl(
               bean);
         instance = context.get(bean, creationalContext);
      }
      return (org.kie.kogito.index.protobuf.ProtobufMonitorService) instance;
   }

   public Object arc_contextualInstance()
   {
      return arc$delegate();
   }

   public java.lang.String toString()
   {
      // bean is null only during the superclass constructor, before this class's fields are
      // assigned, so toString then uses the superclass version.
      return bean != null ? arc$delegate().toString() : super.toString();
   }

   public void onStart(StartupEvent event)
   {
      // Calls made while the superclass constructor runs find bean still null and go to the
      // superclass's onStart.
      if (bean != null)
      {
         arc$delegate().onStart(event);
      }
      else
      {
         super.onStart(event);
      }
   }

   public void onStop(ShutdownEvent event)
   {
      // Uses the same null guard as onStart, so calls made during superclass construction go to
      // the superclass's onStop.
      if (bean != null)
      {
         arc$delegate().onStop(event);
      }
      else
      {
         super.onStop(event);
      }
   }

}
