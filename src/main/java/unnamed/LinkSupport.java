/*
 * Derives two per-request settings from the URI: a link prefix and a timestamp flag. The alias
 * methods below only delegate to resolveLinks or wantsTimestamps. The single instance is reached
 * through MODULE$ and holds no state, so calls may come in any order.
 */
package unnamed;

import spray.http.HttpRequest;

public final class LinkSupport {
   public static LinkSupport MODULE$;

   static {
      // The private constructor stores the new instance in MODULE$, so the field is set once, when
      // the class loads.
      new LinkSupport();
   }

   // Empty when the "links" parameter is "off" or "false".
   public Flow resolveLinks(HttpRequest request) {
      Flow linksParam = request.uri().d().b("links");
      // A missing or empty "links" parameter skips both checks and falls through to building the
      // prefix.
      if(linksParam.isDefined() && !((String)linksParam.get()).isEmpty()) {
         Object value = linksParam.get();
         String off = "off";
         if(value == null ? off == null : value.equals(off)) {
            return EmptyFlow.MODULE$;
         }

         Object otherValue = linksParam.get();
         String disabled = "false";
         if(otherValue == null ? disabled == null : otherValue.equals(disabled)) {
            return EmptyFlow.MODULE$;
         }
      }

      Flow links;
      try {
         String uri = request.uri().c().toString();
         links = new KindWrapper(uri.substring(0, Math.max(0, uri.indexOf("/monitoring"))));
      } catch (Exception e) {
         links = EmptyFlow.MODULE$;
      }

      return links;
   }

   public boolean wantsTimestamps(HttpRequest request) {
      // Plain substring search on the query text: true unless it contains "formatTimestamps=off"
      // or "formatTimestamps=false".
      return !request.uri().d().toString().contains("formatTimestamps=off") && !request.uri().d().toString().contains("formatTimestamps=false");
   }

   // The writers' callers ask for the link prefix and the timestamp flag under these names too.
   public Flow linkPrefix(HttpRequest request) {
      return resolveLinks(request);
   }

   public Flow valueOf(HttpRequest request) {
      return resolveLinks(request);
   }

   public Flow startTime(HttpRequest request) {
      return resolveLinks(request);
   }

   public boolean prettyPrint(HttpRequest request) {
      return wantsTimestamps(request);
   }

   public boolean prettyPrintOf(HttpRequest request) {
      return wantsTimestamps(request);
   }

   public boolean endTime(HttpRequest request) {
      return wantsTimestamps(request);
   }

   public boolean linkOf(HttpRequest request) {
      return wantsTimestamps(request);
   }

   public boolean isEnabled(HttpRequest request) {
      return wantsTimestamps(request);
   }

   private LinkSupport() {
      MODULE$ = this;
   }
}
