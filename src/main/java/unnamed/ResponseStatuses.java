/*
 * One shared instance exposing three fixed statuses, 200, 400 and 500, made once and handed out on
 * every call.
 */
package unnamed;

/**
 * The response statuses the handlers answer with. A request the handlers can't answer (a bad path,
 * id or parameter) gets 400 Bad Request, under each of the names the callers use for it.
 */
public final class ResponseStatuses {
  /**
   * The only instance, since the constructor is private.
   */
  public static final ResponseStatuses MODULE$ = new ResponseStatuses();

  private final ResponseStatus ok = new ResponseStatus(200, "OK");
  private final ResponseStatus badRequest = new ResponseStatus(400, "Bad Request");
  private final ResponseStatus internalError = new ResponseStatus(500, "Internal Server Error");

  public ResponseStatus ok() {
    return ok;
  }

  public ResponseStatus badRequest() {
    return badRequest;
  }

  public ResponseStatus errorStatus() {
    // errorStatus, getErrorStatus and d all give the same 400 object as badRequest, so even
    // identity checks match it.
    return badRequest;
  }

  public ResponseStatus getErrorStatus() {
    return badRequest;
  }

  public ResponseStatus d() {
    return badRequest;
  }

  public ResponseStatus internalError() {
    return internalError;
  }

  private ResponseStatuses() {
  }
}
