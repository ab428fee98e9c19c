package unnamed;

/**
 * Base of the companion of a case class with 11 fields. The companion is never applied as a
 * function, so it declares nothing beyond its name.
 */
public abstract class CompanionFunction11 implements java.io.Serializable {
}
