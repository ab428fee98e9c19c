package unnamed;

/**
 * Marks an exception that is also a case class (a product with value equality).
 */
public interface ProductThrowable extends java.io.Serializable {
}
