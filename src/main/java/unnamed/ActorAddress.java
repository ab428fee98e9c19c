/*
 * Holds an actor system address as protocol, system name and optional host and port. parse reads
 * it from text with one regular expression and toString prints it back in the same shape. equals
 * and hashCode both cover all four parts, so two addresses that print alike also compare and hash
 * alike.
 */
package unnamed;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An actor system address, protocol://system[@host:port].
 */
public final class ActorAddress implements Address {
   private static final Pattern FORM = Pattern.compile("^([^:/]+)://([^@/]+)(?:@([^:/]+):(\\d+))?.*$");
   private final String protocol;
   private final String system;
   private final String host;
   private final int port;

   public ActorAddress(final String protocol, final String system, final String host, final int port) {
      this.protocol = protocol;
      this.system = system;
      this.host = host;
      this.port = port;
   }

   /**
    * Throws IllegalArgumentException for text of another form.
    */
   public static ActorAddress parse(final String text) {
      Matcher m = FORM.matcher(text);
      if (!m.matches()) {
         throw new IllegalArgumentException("Not an actor address: " + text);
      }

      return new ActorAddress(m.group(1), m.group(2), m.group(3), m.group(4) == null ? -1 : Integer.parseInt(m.group(4)));
   }

   public String getProtocol() {
      return this.protocol;
   }

   public String protocol() {
      return this.protocol;
   }

   public String getSystem() {
      return this.system;
   }

   public String getHost() {
      return this.host;
   }

   public int getPort() {
      return this.port;
   }

   @Override
   public boolean equals(final Object other) {
      if (!(other instanceof ActorAddress)) {
         return false;
      }

      ActorAddress o = (ActorAddress)other;
      // host is compared with Objects.equals because an address parsed without @host:port carries
      // null there.
      return this.protocol.equals(o.protocol) && this.system.equals(o.system) && Objects.equals(this.host, o.host) && this.port == o.port;
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.protocol, this.system, this.host, this.port);
   }

   @Override
   public String toString() {
      return this.protocol + "://" + this.system + (this.host == null ? "" : "@" + this.host + ":" + this.port);
   }
}
