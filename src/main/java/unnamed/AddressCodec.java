/*
 * decode returns whatever ActorAddress.parse makes of the text; MODULE$ is the only instance,
 * since the constructor is private.
 */
package unnamed;

/**
 * Decodes the node address a remote status event carries in its name.
 */
public final class AddressCodec {
   public static final AddressCodec MODULE$ = new AddressCodec();

   private AddressCodec() {
   }

   public Address decode(final String text) {
      return ActorAddress.parse(text);
   }
}
