/*
 * Function that maps a `Transform` to its class loader through `ClassLoaders`; the constructor
 * argument is not kept.
 */
package unnamed;

final public class ClassLoaderTransform extends AbstractFunction1 implements Function0 {

  public final ClassLoader toClassLoader(Transform transform) {
    return ClassLoaders.MODULE$.classLoaderOf(transform);
  }

  @Override
  public final Object apply(Object o) {
    // The cast means any argument that is not a `Transform` throws `ClassCastException`.
    return toClassLoader((Transform) o);
  }

  public ClassLoaderTransform(DefaultCacheSupplier supplier) {
  }
}
