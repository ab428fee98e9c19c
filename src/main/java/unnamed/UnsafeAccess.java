package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Holds the JVM's Unsafe instance, used for the compare-and-set on a timeout's state field.
 */
final class UnsafeAccess {
  static final Unsafe UNSAFE;

  static {
    try {
      Field field = Unsafe.class.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      UNSAFE = (Unsafe) field.get(null);
    } catch (Exception e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private UnsafeAccess() {
  }
}
