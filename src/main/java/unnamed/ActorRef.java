/*
 * Actor handle whose identity is its path: equals, hashCode and compareTo all go through getPath,
 * and toString renders the path inside Actor[...].
 */
package unnamed;

public abstract class ActorRef implements Applicable, Comparable {
  public abstract ActorPath getPath();

  /**
   * A null path on this ref throws NullPointerException, while a null path on the other ref is
   * passed to compareTo as is.
   */
  public final int comparePath(ActorRef that) {
    return getPath().compareTo((that.getPath()));
  }

  public final void deliver(Object what, ActorRef sender) { ((LocalActorRef)this).enqueue(what, sender); }

  public void tell(Object what, ActorContextRef context) { deliver(what, context.getSender()); }

  public abstract boolean isLocal();

  @Override
  public final int hashCode() { return getPath().hashCode(); }

  /**
   * Two refs whose paths are both null are equal, and any object that is not an ActorRef is
   * unequal.
   */
  @Override
  public final boolean equals(Object other) {
    boolean result = false;
    if (other instanceof ActorRef) {
      ActorPath path = getPath();
      ActorPath otherPath = ((ActorRef)other).getPath();
      result = path == null ? otherPath == null : path.equals(otherPath);
    }

    return result;
  }

  @Override
  public String toString() {
    return new RegexGroups(Predef.MODULE$.b("Actor[%s]")).b(Predef.MODULE$.a((Object) new Object[] { getPath() }));
  }

  @Override
  public final int compareTo(Object other) {
    return comparePath((ActorRef)other);
  }
}
