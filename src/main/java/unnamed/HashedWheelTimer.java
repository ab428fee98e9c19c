/*
 * Schedules timer tasks on a ring of buckets whose size is rounded up to a power of two.
 * newTimeout starts the worker on first use, stamps the absolute deadline, and has scheduleTimeout
 * place the timeout in a bucket with a count of full turns still to wait. The read-write lock lets
 * many callers add at once, while stop takes the write lock to set shutdown. The daemon worker is
 * started at most once and joined on stop.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.LoggerFactory;

/**
 * A hashed-wheel timer: a ring of buckets, one per tick, walked by a single worker thread. A
 * timeout lands in the bucket of its deadline with the number of whole turns still to wait.
 */
public class HashedWheelTimer implements Timer {
  /** Set once by stop(). */
  boolean shutdown;
  /** Tick length in nanoseconds. */
  final long tickDuration;
  /** The buckets of the wheel. */
  final Set[] wheel;
  /** One reusable iterator per bucket. */
  final BucketIterator[] iterators;
  /** Bucket count minus one; the bucket count is a power of two. */
  final int mask;
  final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
  /** The bucket the worker is at. */
  volatile int wheelCursor;
  /** One full turn of the wheel in nanoseconds. */
  final long roundDuration;
  final Log log = new Log();
  private final Thread workerThread;
  private boolean started;

  public HashedWheelTimer(long tickDuration, TimeUnit unit, int ticksPerWheel) {
    if (tickDuration <= 0) {
      throw new IllegalArgumentException("tickDuration must be greater than 0: " + tickDuration);
    }
    if (ticksPerWheel <= 0 || ticksPerWheel > 1073741824) {
      throw new IllegalArgumentException("ticksPerWheel must be between 1 and 2^30: " + ticksPerWheel);
    }
    int size = 1;
    // Rounding up to a power of two lets mask replace modulo: 500 ticks become 512 buckets with
    // mask 511.
    while (size < ticksPerWheel) {
      size <<= 1;
    }
    wheel = new Set[size];
    iterators = new BucketIterator[size];
    for (int k = 0; k < size; k++) {
      // Concurrent sets let callers add timeouts while the worker walks a bucket; their iterators
      // are weakly consistent instead of failing on concurrent change.
      wheel[k] = Collections.newSetFromMap(new ConcurrentHashMap());
      iterators[k] = new Bucket(wheel[k]);
    }
    mask = size - 1;
    this.tickDuration = unit.toNanos(tickDuration);
    roundDuration = this.tickDuration * size;
    workerThread = new Thread(new Worker(this), "hashed-wheel-timer");
    workerThread.setDaemon(true);
  }

  public synchronized void start() {
    if (shutdown) {
      // A stopped timer cannot restart, so newTimeout after stop throws this too.
      throw new IllegalStateException("cannot be started once stopped");
    }
    if (!started) {
      started = true;
      workerThread.start();
    }
  }

  /**
   * Stops the worker thread; timeouts not yet expired never run.
   */
  public synchronized void stop() {
    // Taking the write lock means shutdown is set only after every scheduleTimeout holding the
    // read lock has finished adding.
    lock.writeLock().lock();
    try {
      shutdown = true;
    } finally {
      lock.writeLock().unlock();
    }
    if (!started) {
      return;
    }
    workerThread.interrupt();
    try {
      workerThread.join();
    } catch (InterruptedException ignored) {
      // Keeps the caller's interrupt status instead of swallowing it, then returns without waiting
      // further.
      Thread.currentThread().interrupt();
    }
  }

  @Override
  public Timeout newTimeout(TimerTask timerTask, WindowSpan delay) {
    start();
    long delayNanos = delay.length();
    HashedWheelTimeout timeout = new HashedWheelTimeout(this, timerTask, System.nanoTime() + delayNanos);
    scheduleTimeout(timeout, delayNanos);
    return timeout;
  }

  /**
   * Puts the timeout into the bucket its delay reaches, counted from the worker's bucket.
   */
  void scheduleTimeout(HashedWheelTimeout timeout, long delay) {
    // Delays under one tick are first raised to one tick. Example with a 100 ns tick and 8 buckets
    // (a round of 800): delay 250 gives relativeIndex 2 + 1 = 3 and 0 remaining rounds. Delay 1700
    // gives lastRoundDelay 100, relativeIndex 1 and 2 remaining rounds.
    if (delay < tickDuration) {
      delay = tickDuration;
    }
    long lastRoundDelay = delay % roundDuration;
    long relativeIndex = lastRoundDelay / tickDuration + (delay % tickDuration != 0 ? 1 : 0);
    long remainingRounds = delay / roundDuration - (lastRoundDelay == 0 ? 1 : 0);
    lock.readLock().lock();
    try {
      // Addition binds before &, so this is (cursor + relativeIndex) wrapped to the wheel size.
      int stopIndex = (int) (wheelCursor + relativeIndex & mask);
      timeout.wheelIndex = stopIndex;
      timeout.remainingRounds = remainingRounds;
      wheel[stopIndex].add(timeout);
    } finally {
      lock.readLock().unlock();
    }
  }

  /**
   * Restartable iterator over one bucket.
   */
  static final class Bucket implements BucketIterator {
    private final Set bucket;
    private Iterator iterator;

    Bucket(Set bucket) {
      this.bucket = bucket;
      rewind();
    }

    public void rewind() {
      iterator = bucket.iterator();
    }

    public boolean hasNext() {
      return iterator.hasNext();
    }

    public Object next() {
      return iterator.next();
    }

    public void remove() {
      iterator.remove();
    }
  }

  /**
   * Logs failures of timer tasks.
   */
  static final class Log {
    void warn(String message, Throwable cause) {
      LoggerFactory.getLogger(HashedWheelTimer.class).warn(message, cause);
    }
  }
}
