/*
 * buildMessage gives the finished message as a tx; ty implements this interface.
 */
package unnamed;

/**
 * A protobuf message builder.
 */
public interface tA {
   tx buildMessage();
}
