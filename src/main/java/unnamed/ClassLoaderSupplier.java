package unnamed;

public final class ClassLoaderSupplier extends AbstractFunction0
                                       implements Serializable {

  /**
   * Returns the loader that loaded Settings, not the thread's context loader.
   */
  public final ClassLoader getClassLoader2() {
    return Settings.MODULE$.getClass().getClassLoader();
  }

  @Override
  public final Object apply() {
    return getClassLoader2();
  }
}
