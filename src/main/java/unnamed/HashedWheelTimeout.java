/*
 * One scheduled task in a HashedWheelTimer, holding its deadline, its bucket in the wheel and the
 * wheel rounds left before it is due. Its state field g moves once, by an Unsafe compare-and-swap,
 * from STATE_INIT to either STATE_CANCELLED or STATE_EXPIRED. Of cancel and expire, only the first
 * to swap the state acts: cancel removes the timeout from its bucket, while expire runs the task.
 */
package unnamed;

final class HashedWheelTimeout implements Timeout {
  private final HashedWheelTimer timer;
  private final TimerTask task;
  final long deadline;
  /**
   * Both fields are written outside this class; Worker reduces remainingRounds by one on each pass
   * over this bucket until it reaches zero.
   */
  volatile int wheelIndex;
  volatile long remainingRounds;
  HashedWheelTimeout(HashedWheelTimer timer, TimerTask task, long deadline) {
    this.timer = timer;
    this.task = task;
    this.deadline = deadline;
  }
  @Override
  public Timer getTimer() {
    return timer;
  }
  @Override
  public TimerTask getTask() {
    return task;
  }
  private static final int STATE_CANCELLED = 1;
  private static final int STATE_EXPIRED = 2;
  private final int getState() {
    return UnsafeAccess.UNSAFE.getIntVolatile(this, stateOffset);
  }
  private final boolean compareAndSetState(int expected, int state) {
    return UnsafeAccess.UNSAFE.compareAndSwapInt(this, stateOffset, expected, state);
  }
  private static final int STATE_INIT = 0;
  // looked up by name below to get its field offset
  private volatile int g = STATE_INIT;
  private static final long stateOffset;
  static {
      try {
          // The offset of g is found once by reflection; any failure aborts class initialization.
          stateOffset = UnsafeAccess.UNSAFE.objectFieldOffset(HashedWheelTimeout.class .getDeclaredField("g"));
      } catch (Throwable e) {
          throw new ExceptionInInitializerError(e);
      }
  }
  @Override
  public void cancel() {
    if (!compareAndSetState(STATE_INIT, STATE_CANCELLED)) {
      return;
    }
    // Only the caller that won the swap removes the timeout, from the bucket at wheelIndex.
    timer.wheel[wheelIndex].remove(this);
  }
  @Override
  public boolean isCancelled() {
    return getState() == STATE_CANCELLED;
  }
  public void expire() {
    if (!compareAndSetState(STATE_INIT, STATE_EXPIRED)) {
      return;
    }
    try {
      // The task runs at most once; anything it throws is logged rather than propagated, so the
      // worker loop keeps running.
      task.run(this);
    } catch (Throwable t) {
      timer.log.warn("An exception was thrown by " +
                TimerTask.class.getSimpleName() + '.', t);
    }
  }
  @Override
  public String toString() {
    final long currentTime = System.nanoTime();
    // For example, deadline 5000 and current time 3000 give 2000, printed as "2000 ns later".
    long remaining = deadline - currentTime;
    StringBuilder buf = new StringBuilder(192);
    buf.append("HashedWheelTimeout");
    buf.append('(');
    buf.append("deadline: ");
    if (remaining > 0) {
      buf.append(remaining);
      buf.append(" ns later, ");
    } else if (remaining < 0) {
      buf.append(-remaining);
      buf.append(" ns ago, ");
    } else {
      buf.append("now, ");
    }
    if (isCancelled()) {
      buf.append(", cancelled");
    }
    return buf.append(')').toString();
  }
}
