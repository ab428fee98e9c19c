package unnamed;

/**
 * Creates sliding windows.
 */
public final class WindowFactory {
  public static final WindowFactory MODULE$ = new WindowFactory();

  private WindowFactory() {
  }

  /**
   * A window holding the given elements, in order.
   */
  public <T> SlidingWindow create(Object elements) {
    SlidingWindow window = new SlidingWindow();
    KindSeq.from(elements).foreach(new AbstractFunction1() {
      @Override
      public Object apply(Object value) {
        window.add(value);
        return UnitValue.UNIT;
      }
    });
    return window;
  }
}
