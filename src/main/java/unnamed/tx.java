package unnamed;

/**
 * A protobuf message.
 */
public interface tx extends tC {
   tA q();

   tA r();
}
