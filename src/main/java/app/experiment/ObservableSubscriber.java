/*
 * Builds and subscribes a reactive pipeline as soon as it is constructed. The constructor stores
 * the two execution contexts and the executor, registers a listener on the service's start task,
 * then merges three sources taken from StreamSources, passes the merged stream through a
 * transform, moves it onto the upstream scheduler, concat-maps each item through a StreamMapper,
 * moves the result onto the downstream scheduler and subscribes a callback bound to this instance.
 * The fields are assigned before the subscription so that the callback already sees them when
 * items arrive.
 */
package app.experiment;

import app.solar.viewmodel.SolarViewModel;
import callbacks.SubscriberCallback;
import checks.Preconditions;
import errors.ErrorPolicy;
import functions.Mapper;
import inappmessaging.internal.InAppMessagingCallbacks;
import messaging.IoExecutionContext;
import messaging.MainExecutionContext;
import messaging.StreamMapper;
import messaging.StreamSchedulers;
import messaging.StreamSources;
import operators.ArrayStream;
import operators.ConcatMapStream;
import operators.EmptyStream;
import operators.MergeStream;
import operators.ScalarMapStream;
import operators.ScheduledStream;
import operators.SourceStream;
import operators.SubscribeAction;
import operators.TransformStream;
import reactive.Stream;
import reactive.TaskScheduler;
import scalar.ScalarSource;
import services.ServiceApi;
import services.ServiceClient;
import streams.Source;
import subscribers.CallbackSubscriber;

import java.util.concurrent.Executor;

public final class ObservableSubscriber {
   /**
    * Not assigned in the constructor, so it stays null until something assigns it from outside.
    */
   public SolarViewModel callback;
   public final IoExecutionContext ioScheduler;
   public final MainExecutionContext mainScheduler;
   public final Executor executor;

   public ObservableSubscriber(StreamSources sources, ServiceApi serviceApi, MainExecutionContext mainContext, IoExecutionContext ioContext, Executor executor) {
      super();
      this.mainScheduler = mainContext;
      this.ioScheduler = ioContext;
      this.executor = executor;
      ((ServiceClient)serviceApi).startTask().addListener(executor, new InAppMessagingCallbacks(14));
      // Merge the three sources, transform them and subscribe this instance to the result
      int bufferSize = Stream.bufferSize;
      SourceStream firstSource = sources.firstSource;
      SourceStream secondSource = sources.sourceHolder.source;
      Preconditions.requireNonNull("source1 is null", firstSource);
      Preconditions.requireNonNull("source2 is null", secondSource);
      SourceStream thirdSource = sources.thirdSource;
      Preconditions.requireNonNull("source3 is null", thirdSource);
      // All three sources are checked before they go into the array, so the merge never receives a
      // null entry.
      Source[] sourceArray = new Source[]{firstSource, secondSource, thirdSource};
      ArrayStream arrayStream = new ArrayStream(0, sourceArray);
      Mapper defaultMapper = Preconditions.defaultMapper;
      Preconditions.verifyPositive(3, "maxConcurrency");
      Preconditions.verifyPositive(bufferSize, "bufferSize");
      Stream merged;
      // Shortcut for a source that yields a single value at assembly time: a null value becomes
      // the empty stream and a non-null value is mapped directly, skipping the merge machinery;
      // otherwise the sources are merged with the shared buffer size.
      if ((Object)arrayStream instanceof ScalarSource) {
         Object value = ((ScalarSource)(Object)arrayStream).call();
         if (value == null) {
            merged = EmptyStream.INSTANCE;
         } else {
            merged = new ScalarMapStream(value, 1, defaultMapper);
         }
      } else {
         merged = new MergeStream(arrayStream, bufferSize);
      }

      InAppMessagingCallbacks transform = new InAppMessagingCallbacks(24);
      TransformStream transformed = new TransformStream(merged, transform);
      StreamSchedulers schedulers = sources.schedulers;
      TaskScheduler upstreamScheduler = schedulers.upstreamScheduler;
      Preconditions.requireNonNull("scheduler is null", upstreamScheduler);
      Preconditions.verifyPositive(bufferSize, "bufferSize");
      // Items leave the transform on the upstream scheduler, buffered up to bufferSize.
      ScheduledStream scheduled = new ScheduledStream(transformed, upstreamScheduler, bufferSize);
      StreamMapper mapper = new StreamMapper(sources, 1);
      Preconditions.verifyPositive(2, "prefetch");
      Stream concatenated;
      // Same single-value shortcut as for the merge: a null value gives the empty stream,
      // otherwise the mapper is applied once instead of building a concat-map.
      if ((Object)scheduled instanceof ScalarSource) {
         Object value = ((ScalarSource)(Object)scheduled).call();
         if (value == null) {
            concatenated = EmptyStream.INSTANCE;
         } else {
            concatenated = new ScalarMapStream(value, 1, mapper);
         }
      } else {
         // Each item is mapped to an inner stream by StreamMapper and the inner streams are run
         // one after another in order, with the IMMEDIATE error policy passed in.
         concatenated = new ConcatMapStream(scheduled, mapper, ErrorPolicy.IMMEDIATE);
      }

      TaskScheduler downstreamScheduler = schedulers.downstreamScheduler;
      Preconditions.requireNonNull("scheduler is null", downstreamScheduler);
      Preconditions.verifyPositive(bufferSize, "bufferSize");
      // The final hop delivers results on the downstream scheduler, so the callback runs there
      // rather than on the upstream one.
      Stream observed = new ScheduledStream(concatenated, downstreamScheduler, bufferSize);
      SubscriberCallback onNext = new SubscriberCallback(3, this);
      SubscribeAction onSubscribe = SubscribeAction.INSTANCE;
      Preconditions.requireNonNull("onSubscribe is null", onSubscribe);
      // Subscribing is the last step of the constructor and starts the pipeline, so the object is
      // live once construction returns.
      observed.subscribe(new CallbackSubscriber(onNext, onSubscribe));
   }

}
