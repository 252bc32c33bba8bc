/*
 * A scoped provider that builds a new ObservableSubscriber on each get call from seven injected
 * providers. get resolves them in a fixed order: it takes the stream sources, calls the config and
 * scheduler providers but discards their values, then fetches the service API, the main and I/O
 * execution contexts and the executor, casts each, and passes them to the constructor. Because
 * that constructor subscribes straight away, every get call starts a new pipeline. A provider
 * returning an object of the wrong type makes its cast throw ClassCastException.
 */
package app.experiment;

import factories.FactoryProvider;

import inject.InstanceProvider;

import messaging.IoExecutionContext;
import messaging.MainContextProvider;
import messaging.MainExecutionContext;
import messaging.MessagingProvider;
import messaging.StreamSources;

import provider.ScopedProviderRef;

import providers.ValueProvider;

import services.ServiceApi;

import java.util.concurrent.Executor;

public final class ObservableSubscriberFactory implements ScopedProviderRef {
   public final InstanceProvider bootstrapProvider;
   public final ValueProvider configProvider;
   public final ValueProvider connectionProvider;
   public final ValueProvider executorProvider;
   public final FactoryProvider optionsProvider;
   public final MessagingProvider schedulerProvider;
   /**
    * Despite its name, this supplies the MainExecutionContext, while connectionProvider supplies
    * the IoExecutionContext.
    */
   public final MainContextProvider threadPoolProvider;

   public ObservableSubscriberFactory(InstanceProvider bootstrapProvider, ValueProvider configProvider, MessagingProvider schedulerProvider, FactoryProvider optionsProvider, MainContextProvider threadPoolProvider, ValueProvider connectionProvider, ValueProvider executorProvider) {
      super();
      this.bootstrapProvider = bootstrapProvider;
      this.configProvider = configProvider;
      this.schedulerProvider = schedulerProvider;
      this.optionsProvider = optionsProvider;
      this.threadPoolProvider = threadPoolProvider;
      this.connectionProvider = connectionProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      StreamSources sources = (StreamSources)this.bootstrapProvider.get();
      // These two providers are called only for their values to be discarded; neither result
      // reaches the subscriber.
      this.configProvider.get();
      this.schedulerProvider.get();
      ServiceApi serviceApi = (ServiceApi)this.optionsProvider.get();
      MainExecutionContext mainContext = (MainExecutionContext)this.threadPoolProvider.get();
      IoExecutionContext ioContext = (IoExecutionContext)this.connectionProvider.get();
      return new ObservableSubscriber(sources, serviceApi, mainContext, ioContext, (Executor)this.executorProvider.get());
   }
}
