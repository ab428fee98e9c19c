/*
 * Accumulates eight rate metrics for one message rate time series and turns them into a point on
 * emit. The constructor seeds each metric by mapping source's elements to a history folder and
 * flattening it, then clears source so that history is read only once. collect routes each event
 * by payload type to the metrics it affects and records the event's time. emit computes every rate
 * and, if any event was collected, appends a point at the last event time, keeping points sorted
 * by timestamp and storing the updated series as the current window.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorAsked;
import com.typesafe.atmos.trace.ActorReceived;
import com.typesafe.atmos.trace.ActorTold;
import com.typesafe.atmos.trace.RemoteMessageReceived;
import com.typesafe.atmos.trace.RemoteMessageSent;

/**
 * Aggregates message rates of trace events into a message rate time series.
 */
public class TraceAggregator implements EventCollector {
  /**
   * Holds the stored values used to seed the metrics; replaced by EmptyFlow at the end of the
   * constructor.
   */
  private Flow source;
  private final MessageRateTimeSeries spec;
  /**
   * Starts as spec and is replaced by a copy with new points on each emit.
   */
  private MessageRateTimeSeries windowDef;
  /**
   * Zero means no event has been collected; emit then adds no point.
   */
  private long lastTimestamp;
  /**
   * received counts messages that arrive at actors, including told and asked ones; the other
   * metrics track one event kind each.
   */
  private final RateMetric received;
  private final RateMetric receivedSizes;
  private final RateMetric told;
  private final RateMetric asked;
  private final RateMetric remoteSent;
  private final RateMetric remoteReceived;
  private final RateMetric remoteSentBytes;
  private final RateMetric remoteReceivedBytes;
  public final MessageRateCollector owner;
  public Flow getSource() {
    return this.source;
  }
  public void setSource(Flow value) {
    this.source = value;
  }
  /**
   * The size passed to every RateMetric: 1000 when the scope has no span name, 100 when it is a
   * KindWrapper, and MatchError for any other value; it reads spec, so spec must be assigned
   * before the metrics are built.
   */
  public int getWindowSize() {
    Flow localObject = spec.getGrouping().getSpanName();
    int size;
    if (EmptyFlow.MODULE$ == null ? localObject == null : EmptyFlow.MODULE$.equals(localObject)) {
      size = 1000;
    } else  {
      if (!(localObject instanceof KindWrapper)) {
        throw new MatchError(localObject);
      }
      size = 100;
    }
  return size;
  }
  public MessageRateTimeSeries getWindow() {
    return this.windowDef;
  }
  public void setWindow(MessageRateTimeSeries value) {
    this.windowDef = value;
  }
  public  long getLastTimestamp() {
    return this.lastTimestamp;
  }
  public void setLastTimestamp( long value) {
    this.lastTimestamp = value;
  }
  public  RateMetric getReceived() {
    return this.received;
  }
  public  RateMetric getReceivedSizes() {
    return this.receivedSizes;
  }
  public  RateMetric getTold() {
    return this.told;
  }
  public  RateMetric getAsked() {
    return this.asked;
  }
  public  RateMetric getRemoteSent() {
    return this.remoteSent;
  }
  public  RateMetric getRemoteReceived() {
    return this.remoteReceived;
  }
  public  RateMetric getRemoteSentBytes() {
    return this.remoteSentBytes;
  }
  public  RateMetric getRemoteReceivedBytes() {
    return this.remoteReceivedBytes;
  }
  /**
   * Processes new events and updates statistics.
   */
  @Override
  public void collect(NodeRecord event) {
    TraceAnnotation payload = event.getPayload();
    // A received event adds its count to both received and receivedSizes.
    if ((payload instanceof ActorReceived)) {
      getReceived().addSample(event.getTime(), event.getCount());
      getReceivedSizes().addSample(event.getTime(), event.getCount());
      setLastTimestamp(event.getTime());
      UnitValue localValue2 = BoxedUnit.UNIT;
    } else  {
      // A told event counts only when the owner does not report it as sampled; a sampled told
      // event matches none of the later branches and is ignored.
      if ((payload instanceof ActorTold) &&  !getOwner().isSampled(event)) {
        getTold().addSample(event.getTime(), event.getCount());
        getReceived().addSample(event.getTime(), event.getCount());
        setLastTimestamp(event.getTime());
        UnitValue localValue3 = BoxedUnit.UNIT;
      } else  {
        // An asked event counts both as asked and as received.
        if ((payload instanceof ActorAsked)) {
          getAsked().addSample(event.getTime(), event.getCount());
          getReceived().addSample(event.getTime(), event.getCount());
          setLastTimestamp(event.getTime());
          UnitValue localValue4 = BoxedUnit.UNIT;
        } else  {
          if ((payload instanceof RemoteMessageSent)) {
            // Bytes are the message size times the event count, so size 200 with count 3 adds 600;
            // the product is int arithmetic and wraps past Integer.MAX_VALUE.
            int size = ((RemoteMessageSent) payload).getSize() * event.getCount();
            getRemoteSentBytes().addSample(event.getTime(), size);
            getRemoteSent().addSample(event.getTime(), event.getCount());
            setLastTimestamp(event.getTime());
            UnitValue localValue5 = BoxedUnit.UNIT;
          } else  {
            // Mirrors the sent branch for remote messages that were received.
            if ((payload instanceof RemoteMessageReceived)) {
              int size = ((RemoteMessageReceived) payload).getSize() * event.getCount();
              getRemoteReceivedBytes().addSample(event.getTime(), size);
              getRemoteReceived().addSample(event.getTime(), event.getCount());
              setLastTimestamp(event.getTime());
              UnitValue localValue6 = BoxedUnit.UNIT;
            } else  {
              // Any other payload leaves all metrics and lastTimestamp unchanged.
              UnitValue localValue7 = BoxedUnit.UNIT;
            }
          }
        }
      }
    }
  }
  /**
   * Adds the rates collected so far to the time series, if any event was
   * recorded, and returns the updated time series.
   */
  public MessageRateTimeSeries emit() {
    // All eight rates are computed on every call, even when no event was collected.
    MessageRate metrics = new MessageRate(getReceived().computeRate(), getReceivedSizes().computeRate(), getTold().computeRate(), getAsked().computeRate(), getRemoteSent().computeRate(), getRemoteReceived().computeRate(), getRemoteSentBytes().computeRate(), getRemoteReceivedBytes().computeRate());
    TimeSeries points;
    // With no collected event the existing points are kept and no point is added.
    if (getLastTimestamp() == 0L) {
      points = getWindow().getPoints();
    } else {
      MessageRateTimeSeriesPoint point = new MessageRateTimeSeriesPoint(getLastTimestamp(), metrics);
      // The new point carries the time of the last collected event and is sorted into place by
      // timestamp in ascending long order.
      points = (TimeSeries) getWindow().getPoints().append(point).sortBy(new PointTimestampReader(this), LongOrdering.MODULE$);
    }
    MessageRateTimeSeries current = getWindow();
    // Header, window and metadata of the current series are kept; only the points are replaced.
    setWindow(current.copy(current.currentHeader(), current.currentWindow(), points, current.currentMetadata()));
    return getWindow();
  }
  public MessageRateCollector getOwner() {
    return this.owner;
  }
  @Override
  public Object value() {
    return emit();
  }
  public TraceAggregator(MessageRateCollector owner, MessageRateTimeSeries spec, Flow source) {
    // spec is assigned before getWindowSize is called by the metric constructors below, which
    // depend on it.
    this.spec = spec;
    this.source = source;
    // The null check comes after spec and source are set, but a null owner still throws before any
    // metric is built.
    if (owner == null) throw new NullPointerException();
    this.owner = owner;
    this.windowDef = spec;
    
    this.lastTimestamp = 0L;
    // Each metric maps the stored elements in source to one history folder and flattens them into
    // its initial samples; an empty source gives an empty seed.
    this.received =  new RateMetric((KindSeq)((KindSeq)getSource().toList().map(new ProjectE(this), CollectionsFactory.MODULE$.defaultFactory())).flatten(new FolderElements()),RateMath.MODULE$.defaultRate(), RateMath.MODULE$.defaultTimestamp(), getWindowSize(),RateMath.MODULE$.defaultSettings(), RateMath.MODULE$.defaultCapacity(), false); 
    this.receivedSizes =  new RateMetric((KindSeq)((KindSeq)getSource().toList().map(new ProjectF(this), CollectionsFactory.MODULE$.defaultFactory())).flatten(new FolderElements()),RateMath.MODULE$.defaultRate(), RateMath.MODULE$.defaultTimestamp(), getWindowSize(),RateMath.MODULE$.defaultSettings(), RateMath.MODULE$.defaultCapacity(), false); 
    this.told =  new RateMetric((KindSeq)((KindSeq)getSource().toList().map(new ProjectG(this), CollectionsFactory.MODULE$.defaultFactory())).flatten(new FolderElements()),RateMath.MODULE$.defaultRate(), RateMath.MODULE$.defaultTimestamp(), getWindowSize(),RateMath.MODULE$.defaultSettings(), RateMath.MODULE$.defaultCapacity(), false); 
    this.asked =  new RateMetric((KindSeq)((KindSeq)getSource().toList().map(new ProjectH(this), CollectionsFactory.MODULE$.defaultFactory())).flatten(new FolderElements()),RateMath.MODULE$.defaultRate(), RateMath.MODULE$.defaultTimestamp(), getWindowSize(),RateMath.MODULE$.defaultSettings(), RateMath.MODULE$.defaultCapacity(), false); 
    this.remoteSent =  new RateMetric((KindSeq)((KindSeq)getSource().toList().map(new ProjectI(this), CollectionsFactory.MODULE$.defaultFactory())).flatten(new FolderElements()),RateMath.MODULE$.defaultRate(), RateMath.MODULE$.defaultTimestamp(), getWindowSize(),RateMath.MODULE$.defaultSettings(), RateMath.MODULE$.defaultCapacity(), false); 
    // EventSinkFunction casts each stored element to a TraceAggregator and takes its
    // remote-received history.
    this.remoteReceived =  new RateMetric((KindSeq)((KindSeq)getSource().toList().map(new EventSinkFunction(this), CollectionsFactory.MODULE$.defaultFactory())).flatten(new FolderElements()),RateMath.MODULE$.defaultRate(), RateMath.MODULE$.defaultTimestamp(), getWindowSize(),RateMath.MODULE$.defaultSettings(), RateMath.MODULE$.defaultCapacity(), false); 
    this.remoteSentBytes =  new RateMetric((KindSeq)((KindSeq)getSource().toList().map(new ProjectK(this), CollectionsFactory.MODULE$.defaultFactory())).flatten(new FolderElements()),RateMath.MODULE$.defaultRate(), RateMath.MODULE$.defaultTimestamp(), getWindowSize(),RateMath.MODULE$.defaultSettings(), RateMath.MODULE$.defaultCapacity(), false); 
    this.remoteReceivedBytes =  new RateMetric((KindSeq)((KindSeq)getSource().toList().map(new ProjectL(this), CollectionsFactory.MODULE$.defaultFactory())).flatten(new FolderElements()),RateMath.MODULE$.defaultRate(), RateMath.MODULE$.defaultTimestamp(), getWindowSize(),RateMath.MODULE$.defaultSettings(), RateMath.MODULE$.defaultCapacity(), false);
    // Clearing source after seeding keeps the stored values from being reused through getSource.
    setSource(EmptyFlow.MODULE$);
  }
}
