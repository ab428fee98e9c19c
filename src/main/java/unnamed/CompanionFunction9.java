package unnamed;

/**
 * Base of the companion of a case class with 9 fields. The companion is never applied as a
 * function, so it declares nothing beyond its name.
 */
public abstract class CompanionFunction9 implements java.io.Serializable {
}
