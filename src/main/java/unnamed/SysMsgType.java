/*
 * Lists the system message kinds an event can name, each with a fixed number that a() returns.
 */
package unnamed;

/**
 * The kind of system message an event names. Numbers run from 1 in declaration order.
 */
public enum SysMsgType implements tD {
   SYS_MSG_CREATE(1),
   SYS_MSG_SUSPEND(2),
   SYS_MSG_RESUME(3),
   SYS_MSG_TERMINATE(4),
   SYS_MSG_RECREATE(5),
   SYS_MSG_SUPERVISE(6),
   SYS_MSG_CHILD_TERMINATED(7),
   SYS_MSG_LINK(8),
   SYS_MSG_UNLINK(9),
   SYS_MSG_WATCH(10),
   SYS_MSG_UNWATCH(11),
   SYS_MSG_NO_MESSAGE(12),
   SYS_MSG_FAILED(13),
   SYS_MSG_DEATH_WATCH(14);

   /**
    * Set once per constant by the constructor; SYS_MSG_TERMINATE gives 4, and the numbers are
    * unique from 1 to 14.
    */
   private final int value;

   @Override
   public final int a() {
      return this.value;
   }

   private SysMsgType(final int value) {
      this.value = value;
   }
}
