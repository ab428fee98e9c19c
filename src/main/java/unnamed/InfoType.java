package unnamed;

/**
 * What an ActorRecord describes. Numbers run from 1 in declaration order.
 */
public enum InfoType implements tD {
   ACTOR_INFO(1),
   FUTURE_INFO(2),
   TASK_INFO(3),
   ITERATEE_INFO(4);

   private final int value;

   @Override
   public final int a() {
      return this.value;
   }

   private InfoType(final int value) {
      this.value = value;
   }
}
