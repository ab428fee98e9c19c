/*
 * Zero-argument function yielding the empty string, which PrefixedLabel uses when no filter
 * applies.
 */
package unnamed;

public final class EmptyLabel extends AbstractFunction0 implements Serializable {
  public final String label() {
    return "";
  }

  @Override
  public final Object apply() {
    return this.label();
  }

  public EmptyLabel(PrefixedLabel label) {
  }
}
