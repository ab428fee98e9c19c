/*
 * Handles only MonitorRequest messages. It resolves the wrapped HTTP request through the route
 * context, turns the result into an HttpResponse, and passes it on with the context's sender. Any
 * other message goes to the fallback, and isDefinedAt answers true for exactly the same
 * MonitorRequest case.
 */
package unnamed;

import spray.http.HttpEntity;
import spray.http.HttpEntity$;
import spray.http.HttpProtocol;
import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.HttpResponse$;

public final class ResponseRoute extends AbstractPartialFunction implements asE {
   private final RouteContext routeContext;

   @Override
   public final Object applyOrElse(Object message, Transform fallback) {
      Object result;
      if(message instanceof MonitorRequest) {
         HttpRequest request = ((MonitorRequest)message).getRequest();
         // A Right carries a ResultPayload, whose content and content type become the response,
         // with spray's default status and protocol. A Left carries an error text.
         Either resolved = this.routeContext.resolve(request);
         HttpResponse response;
         if(resolved instanceof Right) {
            ResultPayload payload = (ResultPayload)((Right)resolved).value();
            HttpEntity entity = HttpEntity$.MODULE$.apply(payload.getContent());
            KindSeq contentType = payload.getContentType();
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = new HttpResponse(status, entity, contentType, protocol);
         } else {
            // Either has only Left and Right, so this MatchError is reached only if resolve
            // returns something else, such as null.
            if(!(resolved instanceof Left)) {
               throw new MatchError(resolved);
            }

            String error = (String)((Left)resolved).value();
            // The error text becomes the body, with status ResponseStatuses.d() and spray's
            // default content type.
            response = new HttpResponse(ResponseStatuses.MODULE$.d(), HttpEntity$.MODULE$.apply(error), HttpResponse$.MODULE$.apply$default$3(), HttpResponse$.MODULE$.apply$default$4());
         }

         // Both outcomes pass the response and the context's sender to fP.MODULE$.a(system).b. A
         // handled message yields UnitValue.UNIT.
         fP.MODULE$.a(this.routeContext.getSystem()).b(response, this.routeContext.getSender());
         result = UnitValue.UNIT;
      } else {
         result = fallback.apply(message);
      }

      return result;
   }

   @Override
   public final boolean isDefinedAt(Object message) {
      boolean handled;
      if(message instanceof MonitorRequest) {
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public ResponseRoute(RouteContext routeContext) {
      if(routeContext == null) {
         throw new NullPointerException();
      } else {
         this.routeContext = routeContext;
      }
   }
}
