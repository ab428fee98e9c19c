/*
 * Builds, on each apply call, the message rejecting an actor address whose protocol is not the
 * allowed one, naming that protocol.
 */
package unnamed;

public final class AddressProtocolErrorMessage extends AbstractFunctionN implements SerializableFunction  {
   private final ActorAddress address;

   public final String protocolErrorMessage() {
      // Only the protocol "akka.tcp" adds a second hint that the config may come from another
      // version; any other protocol gets just the first sentence.
      return (new MessageBuilder()).append((new StringContextN(Predef$.MODULE$.wrapRefArray((Object[])(new String[]{"The Address protocol \'", "\' is not allowed, it can only be \'akka\'."})))).s(Predef$.MODULE$.genericWrapArray((Object)(new Object[]{this.address.protocol()})))).append("akka.tcp".equals(this.address.protocol())?"\nIs your config from the wrong akka version?\nThe 2.1.4 documentation is available at http://doc.akka.io/docs/akka/2.1.4/":"").toString();
   }

   @Override
   public final Object apply() {
      return protocolErrorMessage();
   }

   public AddressProtocolErrorMessage(final ActorAddress address) {
      if(address==null) throw new NullPointerException();
      this.address=address;
   }
}
