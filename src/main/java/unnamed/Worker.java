/*
 * Runs the tick loop of a HashedWheelTimer until the timer's shutdown flag is set. Each tick it
 * sleeps until the tick's deadline, then, under the timer's write lock, advances wheelCursor one
 * bucket and removes the timeouts whose rounds are used up. Due timeouts are expired after the
 * lock is released, and early ones go back through scheduleTimeout. Every other timeout in the
 * bucket loses one round. The shutdown flag is read under the read lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class Worker implements Runnable {
  final HashedWheelTimer timer;
  Worker(HashedWheelTimer timer) {
    this.timer = timer;
  }
  private boolean isShutdown() {
    timer.lock.readLock().lock();
    try {
      return timer.shutdown;
    } finally {
      timer.lock.readLock().unlock();
    }
  }
  private long startTime;
  private long tick;
  @Override
  public void run() {
    // Tick deadlines are counted from startTime. For example, with timer.tickDuration at 100000000
    // the third tick is due at startTime + 300000000.
    startTime = System.nanoTime();
    tick = 1;
    while (!isShutdown()) {
      final long deadline = waitForNextTick();
      // Long.MIN_VALUE marks an interrupted sleep seen during shutdown; the loop condition then
      // sees the flag and exits.
      if (deadline > Long.MIN_VALUE) {
        notifyExpired(fetchExpiredTimeouts(deadline));
      }
    }
  }
  private ArrayList fetchExpiredTimeouts(long deadline) {
    timer.lock.writeLock().lock();
    try {
      // Masking with timer.mask wraps the index. For example, cursor 7 and mask 7 give 0.
      timer.wheelCursor = timer.wheelCursor + 1 & timer.mask;
      // The bucket is scanned while the write lock is held.
      return collectExpired(timer.iterators[timer.wheelCursor], deadline);
    } finally {
      timer.lock.writeLock().unlock();
    }
  }
  private ArrayList collectExpired(BucketIterator iterator, long deadline) {
    final ArrayList res = new ArrayList();
    List lateTimeouts = null;
    iterator.rewind();
    while (iterator.hasNext()) {
      HashedWheelTimeout timeout = (HashedWheelTimeout)iterator.next();
      // Zero or fewer rounds means the timeout belongs to this lap of the wheel.
      if (timeout.remainingRounds <= 0) {
        iterator.remove();
        // Comparing by subtraction keeps the order correct when nanoTime wraps; for example,
        // deadline 1000 at tick 1200 gives -200, so the timeout is due.
        if (timeout.deadline - deadline <= 0) {
          res.add(timeout);
        } else {
          if (lateTimeouts == null) {
            lateTimeouts = new ArrayList();
          }
          lateTimeouts.add(timeout);
        }
      } else {
        timeout.remainingRounds = timeout.remainingRounds - 1;
      }
    }
    if (lateTimeouts != null) {
      for (Iterator lateIterator = lateTimeouts.iterator(); lateIterator.hasNext(); ) {
        HashedWheelTimeout newTimeout = (HashedWheelTimeout)lateIterator.next();
        // It is rescheduled with the time left; for example, deadline 1500 at tick 1200 gives 300
        // ns.
        timer.scheduleTimeout(newTimeout, newTimeout.deadline - deadline);
      }
    }
    return res;
  }
  private void notifyExpired(ArrayList expiredTimeouts) {
    // The timeouts are expired from the last collected to the first.
    for (int i = expiredTimeouts.size() - 1; i >= 0; i--) {
      ((HashedWheelTimeout)expiredTimeouts.get(i)).expire();
    }
    // The list is cleared after every task has run.
    expiredTimeouts.clear();
  }
  private long waitForNextTick() {
    final long deadline = startTime + timer.tickDuration * tick;
    for (;;) {
      final long currentTime = System.nanoTime();
      // The wait is rounded up to whole milliseconds: 1500000 ns left gives 2 ms, and 0 or less
      // means the tick is due.
      long sleepTimeMs = (deadline - currentTime + 999999L) / 1000000L;
      if (sleepTimeMs <= 0) {
        // tick advances only once a deadline is reached, so the next wait targets the following
        // tick.
        tick = tick + 1;
        // A current time exactly equal to Long.MIN_VALUE is returned as Long.MIN_VALUE + 1 so it
        // is not taken for the shutdown marker.
        if (currentTime == Long.MIN_VALUE) {
          return -9223372036854775807L;
        } else {
          return currentTime;
        }
      }
      if (TimerPlatform.isWindows()) {
        // When TimerPlatform.isWindows() holds, the sleep is cut down to a multiple of 10 ms. For example, 27 becomes
        // 20.
        long adjustedSleepTime = sleepTimeMs / 10 * 10;

        if (sleepTimeMs != adjustedSleepTime) {
          sleepTimeMs = adjustedSleepTime;
        }
      }
      try {
        Thread.sleep(sleepTimeMs);
      } catch (InterruptedException ignored) {
        // An interrupt while the timer is still running only restarts the wait for the same
        // deadline.
        if (isShutdown()) {
          return Long.MIN_VALUE;
        }
      }
    }
  }
}
