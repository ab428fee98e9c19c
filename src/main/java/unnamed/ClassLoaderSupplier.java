package unnamed;

public final class ClassLoaderSupplier extends AbstractFunction0
                                       implements Serializable {

  /**
   * Returns the loader that loaded LoaderModule, not the thread's context loader.
   */
  public final ClassLoader getClassLoader2() {
    return LoaderModule.MODULE$.getClass().getClassLoader();
  }

  @Override
  public final Object apply() {
    return getClassLoader2();
  }
}
