/*
 * One method, a(); implementers supply the number stored on the wire.
 */
package unnamed;

/**
 * A protobuf enum constant; a() is its number on the wire.
 */
public interface tD {
   int a();
}
