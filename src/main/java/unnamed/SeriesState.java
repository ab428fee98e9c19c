/*
 * Builds one system metrics series from events: points already in the query series seed a list
 * builder, collect adds new points to it, and value() returns a new series with the same range,
 * source and details and its points sorted by timestamp. MetricsTimeSeries.newSeries creates it
 * with the previous range's state, which the constructor reads once and then drops.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorCreated;
import com.typesafe.atmos.trace.SysMsgCompleted;
import com.typesafe.atmos.trace.SystemMetrics;
import com.typesafe.atmos.trace.SystemShutdown;
import com.typesafe.atmos.trace.SystemStarted;
import com.typesafe.atmos.trace.TempActorCreated;
import com.typesafe.atmos.trace.TempActorStopped;
import com.typesafe.atmos.trace.TerminateSysMsg$;

public class SeriesState implements EventCollector {
	private final SystemMetricsTimeSeries series;
	private Flow counter;
	private final ListBuilder sink;
	private long count;
	public final MetricsTimeSeries owner;
	
	public Flow getCounter() {
		return counter;
	}
	
	public void setCounter(Flow c) {
		this.counter = c;
	}
	
	public ListBuilder getSink() {
		return sink;
	}
	
	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}
	
	// keeps a running actor count and stamps it onto each metrics sample
	@Override
	public void collect(NodeRecord ty) {
		EventPayload tb = ty.payload();
		if(tb instanceof SystemMetrics) {
			SystemMetrics ea = (SystemMetrics)tb;
			// The sample is copied with its first field replaced by the current count, and every
			// other field is carried over unchanged.
			getSink().add(new SystemMetricsTimeSeriesPoint(ty.timestamp(), ea.copy(getCount(), ea.maxMemory(), ea.freeMemory(), ea.processors(), ea.threadCount(), ea.daemonThreadCount(), ea.peakThreadCount(), ea.gcCount(), ea.gcTimeMillis(), ea.classesLoaded(), ea.classesUnloaded(), ea.openFileDescriptors(), ea.maxFileDescriptors(), ea.loadAverage(), ea.cpuLoad(), ea.processCpuLoad(), ea.details())));
		} else if(tb instanceof ActorCreated) {
			setCount(getCount() + 1);
		} else if(tb instanceof SysMsgCompleted) {
			SysMsg tx = ((SysMsgCompleted)tb).getMessage();
			// Only a completed Terminate system message lowers the count; any other system message
			// leaves it as it is.
			boolean is_equal = (TerminateSysMsg$.MODULE$ == null ? tx == null : TerminateSysMsg$.MODULE$.equals(tx));
			if(is_equal) {
				setCount(getCount() - 1);
			}
		} else if(tb instanceof TempActorCreated) {
			setCount(getCount() + 1);
		} else if(tb instanceof TempActorStopped) {
			setCount(getCount() - 1);
		} else if(tb instanceof SystemStarted || tb instanceof SystemShutdown) {
			// Start and shutdown reset the count: three creations, then a shutdown, then one
			// creation leave it at 1.
			setCount(0);
		}
	}
	
	public SystemMetricsTimeSeries snapshot() {
		// Points are sorted with long ordering on GetTimestamp, so earlier points come first
		// whatever order they arrived in.
		return new SystemMetricsTimeSeries(series.getTimeRange(), series.getSource(), getSink().build().sortBy(new GetTimestamp(this), LongOrdering.MODULE$), series.getDetails());
	}
	
	@Override
	public Object value() {
		return snapshot();
	}
	
	public SeriesState(MetricsTimeSeries bk, SystemMetricsTimeSeries fq, Flow k) {
		series = fq;
		counter = k;
		if(bk == null) {
			throw new NullPointerException();
		}
		owner = bk;
		// Existing points are copied in first, and collected samples follow them until snapshot
		// sorts the whole list.
		sink = new ListBuilder().addAll(fq.getPoints());
		// without points the count carries over from the previous state, else from the last point
		count = (fq.getPoints().isEmpty() ? NumberBoxer.unboxToLong(getCounter().map(new GetCount(this)).getOrElse(new ZeroLongSupplier(this))) : ((SystemMetricsTimeSeriesPoint)fq.getPoints().last()).getMetrics().getTimestamp());
		// Replacing the previous state with an empty flow after the count is read drops the
		// reference to it.
		setCounter(EmptyFlow.MODULE$);
	}
}
