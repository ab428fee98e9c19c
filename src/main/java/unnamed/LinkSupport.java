package unnamed;

import spray.http.HttpRequest;

public final class LinkSupport {
   public static LinkSupport MODULE$;

   static {
      // The constructor stores the only instance in MODULE$.
      new LinkSupport();
   }

   // Empty when the "links" parameter is "off" or "false".
   public arK resolveLinks(HttpRequest request) {
      arK linksParam = request.uri().d().b("links");
      if(linksParam.d() && new aFx(arX.MODULE$.b((String)linksParam.c())).J_()) {
         Object value = linksParam.c();
         String off = "off";
         if(value == null ? off == null : value.equals(off)) {
            return arI.MODULE$;
         }

         Object otherValue = linksParam.c();
         String disabled = "false";
         if(otherValue == null ? disabled == null : otherValue.equals(disabled)) {
            return arI.MODULE$;
         }
      }

      arK links;
      try {
         String uri = request.uri().c().toString();
         links = new asF(new aFx(arX.MODULE$.b(uri)).i_(uri.indexOf("/monitoring")));
      } catch (Exception e) {
         // Any exception while deriving links from the URI gives an empty result instead of
         // failing the request.
         links = arI.MODULE$;
      }

      return links;
   }

   public boolean wantsTimestamps(HttpRequest request) {
      // A plain substring test: either text anywhere in the query disables timestamps, and any
      // other value keeps them.
      return !request.uri().d().toString().contains("formatTimestamps=off") && !request.uri().d().toString().contains("formatTimestamps=false");
   }

   private LinkSupport() {
      MODULE$ = this;
   }
}
