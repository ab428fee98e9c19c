/*
 * Gives the element tag that primitive long arrays are built with.
 */
package unnamed;

/**
 * Element type tags for building primitive arrays.
 */
public final class ClassTags {
  public static final ClassTags MODULE$ = new ClassTags();

  private ClassTags() {
  }

  public LongArrayTag longTag() {
    // Always the same shared LongArrayTag instance.
    return LongArrayTag.MODULE$;
  }
}
