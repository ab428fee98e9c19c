/*
 * A stateless singleton that turns the text form of an actor system address into an Address by
 * handing it to ActorAddress.parse.
 */
package unnamed;

/**
 * Decodes the actor system address a remoting lifecycle event carries in its name.
 */
public final class LifecycleCodec {
   public static final LifecycleCodec MODULE$ = new LifecycleCodec();

   private LifecycleCodec() {
   }

   public Address decode(final String text) {
      return ActorAddress.parse(text);
   }
}
