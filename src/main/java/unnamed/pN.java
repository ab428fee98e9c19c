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
public class pN implements Timer {
  /** Set once by stop(). */
  boolean b;
  /** Tick length in nanoseconds. */
  final long c;
  /** The buckets of the wheel. */
  final Set[] d;
  /** One reusable iterator per bucket. */
  final BucketIterator[] e;
  /** Bucket count minus one; the bucket count is a power of two. */
  final int f;
  final ReentrantReadWriteLock g = new ReentrantReadWriteLock();
  /** The bucket the worker is at. */
  volatile int h;
  /** One full turn of the wheel in nanoseconds. */
  final long i;
  final Log j = new Log();
  private final Thread workerThread;
  private boolean started;

  public pN(long tickDuration, TimeUnit unit, int ticksPerWheel) {
    if (tickDuration <= 0) {
      throw new IllegalArgumentException("tickDuration must be greater than 0: " + tickDuration);
    }
    if (ticksPerWheel <= 0 || ticksPerWheel > 1073741824) {
      throw new IllegalArgumentException("ticksPerWheel must be between 1 and 2^30: " + ticksPerWheel);
    }
    int size = 1;
    while (size < ticksPerWheel) {
      size <<= 1;
    }
    d = new Set[size];
    e = new BucketIterator[size];
    for (int k = 0; k < size; k++) {
      d[k] = Collections.newSetFromMap(new ConcurrentHashMap());
      e[k] = new Bucket(d[k]);
    }
    f = size - 1;
    c = unit.toNanos(tickDuration);
    i = c * size;
    workerThread = new Thread(new Worker(this), "hashed-wheel-timer");
    workerThread.setDaemon(true);
  }

  public synchronized void start() {
    if (b) {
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
    g.writeLock().lock();
    try {
      b = true;
    } finally {
      g.writeLock().unlock();
    }
    if (!started) {
      return;
    }
    workerThread.interrupt();
    try {
      workerThread.join();
    } catch (InterruptedException ignored) {
      Thread.currentThread().interrupt();
    }
  }

  @Override
  public Timeout newTimeout(TimerTask timerTask, WindowSpan delay) {
    start();
    long delayNanos = delay.length();
    HashedWheelTimeout timeout = new HashedWheelTimeout(this, timerTask, System.nanoTime() + delayNanos);
    a(timeout, delayNanos);
    return timeout;
  }

  /**
   * Puts the timeout into the bucket its delay reaches, counted from the worker's bucket.
   */
  void a(HashedWheelTimeout timeout, long delay) {
    if (delay < c) {
      delay = c;
    }
    long lastRoundDelay = delay % i;
    long relativeIndex = lastRoundDelay / c + (delay % c != 0 ? 1 : 0);
    long remainingRounds = delay / i - (lastRoundDelay == 0 ? 1 : 0);
    g.readLock().lock();
    try {
      int stopIndex = (int) (h + relativeIndex & f);
      timeout.wheelIndex = stopIndex;
      timeout.remainingRounds = remainingRounds;
      d[stopIndex].add(timeout);
    } finally {
      g.readLock().unlock();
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
    void b(String message, Throwable cause) {
      LoggerFactory.getLogger(pN.class).warn(message, cause);
    }
  }
}
