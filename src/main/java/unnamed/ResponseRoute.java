package unnamed;

import spray.http.HttpEntity;
import spray.http.HttpEntity$;
import spray.http.HttpProtocol;
import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.HttpResponse$;

/**
 * Handles only JRequestMessage; the same test drives a_, and any other message goes to the
 * fallback.
 */
public final class ResponseRoute extends aOc implements asE {
   private final RouteContext routeContext;

   @Override
   public final Object a(Object message, aqB fallback) {
      Object result;
      if(message instanceof JRequestMessage) {
         HttpRequest request = ((JRequestMessage)message).getRequest();
         aPd resolved = this.routeContext.resolve(request);
         HttpResponse response;
         if(resolved instanceof aPt) {
            ResultPayload payload = (ResultPayload)((aPt)resolved).a();
            HttpEntity entity = HttpEntity$.MODULE$.apply(payload.getContent());
            aCC contentType = payload.getContentType();
            // A success keeps the payload's content and content type, with default status and
            // protocol.
            aYs status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = new HttpResponse(status, entity, contentType, protocol);
         } else {
            // A resolve result that is neither a success nor a failure throws arH instead of
            // producing a response.
            if(!(resolved instanceof aPh)) {
               throw new arH(resolved);
            }

            String error = (String)((aPh)resolved).a();
            // A failure sends its error text as the body, with status aYw.d().
            response = new HttpResponse(aYw.MODULE$.d(), HttpEntity$.MODULE$.apply(error), HttpResponse$.MODULE$.apply$default$3(), HttpResponse$.MODULE$.apply$default$4());
         }

         // The response is handed over together with the context's sender.
         fP.MODULE$.a(this.routeContext.getSystem()).b(response, this.routeContext.getSender());
         result = aOf.a;
      } else {
         result = fallback.apply(message);
      }

      return result;
   }

   @Override
   public final boolean a_(Object message) {
      boolean handled;
      if(message instanceof JRequestMessage) {
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public ResponseRoute(RouteContext routeContext) {
      // A null context is rejected at construction.
      if(routeContext == null) {
         throw new NullPointerException();
      } else {
         this.routeContext = routeContext;
      }
   }
}
