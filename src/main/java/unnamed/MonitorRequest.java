/*
 * Immutable one-field message that wraps an HTTP request; JRequestResponder sends it to actors.
 * Its hash code and toString go through ProductRuntime, which reads productArity and
 * productElement, and toString shows it under the prefix JRequest.
 */
package unnamed;

import spray.http.HttpRequest;

public class MonitorRequest implements Applicable, Productlike {
  private final HttpRequest request;

  public HttpRequest getRequest() {
    return this.request;
  }

  @Override
  public String productPrefix() {
    return "JRequest";
  }

  @Override
  public int productArity() {
    return 1;
  }

  @Override
  public Object productElement(int n) {
    switch (n) {
      case 0:
        return this.getRequest();
      default:
        // Any index other than 0, negative included, throws with the index as the message.
        throw new IndexOutOfBoundsException(NumberBoxer.boxInt(n).toString());
    }
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.iterate(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof MonitorRequest;
  }

  @Override
  public int hashCode() {
    return ProductRuntime.MODULE$.hash(this);
  }

  @Override
  public String toString() {
    return ProductRuntime.MODULE$.render(this);
  }

  @Override
  public boolean equals(Object other) {
    if (((this) == other)) {
      return true;
    }
    if ((other instanceof MonitorRequest)) {
      MonitorRequest jrequest = (MonitorRequest)other;
      HttpRequest thisRequest = this.getRequest();
      HttpRequest _request = jrequest.getRequest();
      // The requests are compared null-safely, so two messages wrapping null are equal. The other
      // side's canEqual must also accept this object.
      if (((thisRequest == null) ? (_request == null) : thisRequest.equals(_request)) && jrequest.canEqual(this)) {
        return true;
      }
    }
    return false;
  }

  public MonitorRequest(HttpRequest request) {
    this.request = request;
    ProductSupport.init(this);
  }
}
