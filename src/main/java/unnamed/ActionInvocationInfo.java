/*
 * Immutable record of one action invocation: nine strings naming the action and where and for whom
 * it ran, a long invocation time, and three Flow keys for request, response and error. All twelve
 * values are fixed by the constructor and exposed both through getters and positionally through
 * the Scala Product interface, whose index order matches the constructor's parameter order.
 * equals, hashCode and toString all walk the same twelve fields, so two instances built from equal
 * arguments are equal and hash alike.
 */
package unnamed;

public class ActionInvocationInfo implements Serializable, Product {

  public String getActionName() {
    return actionName;
  }

  public String getActionGroup() {
    return actionGroup;
  }

  public String getActionCategory() {
    return actionCategory;
  }

  public long getInvocationTime() {
    return invocationTime;
  }

  public String getClientId() {
    return clientId;
  }

  public String getSessionId() {
    return sessionId;
  }

  public String getHostName() {
    return hostName;
  }

  public String getRegionName() {
    return regionName;
  }

  public String getUserName() {
    return userName;
  }

  public Flow getRequestKey() {
    return requestKey;
  }

  public Flow getResponseKey() {
    return responseKey;
  }

  public Flow getErrorKey() {
    return errorKey;
  }

  @Override
  public String productPrefix() {
    return "ActionInvocationInfo";
  }

  @Override
  public int productArity() {
    // Must stay equal to the number of cases in productElement and to the count passed to
    // finalizeHash; adding a field means changing all three together.
    return 12;
  }

  @Override
  public Object productElement(int index) {
    // Positions follow constructor order, from 0 for actionName to 11 for errorKey, so index 3
    // yields the invocation time and index 9 the request key.
    switch (index) {
    case 0:
        return getActionName();
    case 1:
        return getActionGroup();
    case 2:
        return getActionCategory();
    case 3:
        // The only primitive field, boxed to a Long to fit the Object return type.
        return BoxesRunTime.boxToLong(getInvocationTime());
    case 4:
        return getClientId();
    case 5:
        return getSessionId();
    case 6:
        return getHostName();
    case 7:
        return getRegionName();
    case 8:
        return getUserName();
    case 9:
        return getRequestKey();
    case 10:
        return getResponseKey();
    case 11:
        return getErrorKey();
    default:
        // Any index outside 0 to 11 throws, with the index itself as the message.
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }
  }

  @Override
  public Iterator productIterator() {
    return ScalaRunTime$.MODULE$.typedProductIterator(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return (other instanceof ActionInvocationInfo);
  }

  @Override
  public int hashCode() {
    // Mixes each field's hash into a fixed seed in constructor order, using longHash for the time
    // and anyHash for the rest, then finalizes with the arity 12; reordering the fields changes
    // every hash value.
    return Statics.finalizeHash(Statics.mix(Statics.mix(Statics.mix(Statics.mix(Statics.mix(Statics.mix(Statics.mix(Statics.mix(Statics.mix(Statics.mix(Statics.mix(Statics.mix(-889275714, Statics.anyHash(getActionName())), Statics.anyHash(getActionGroup())), Statics.anyHash(getActionCategory())), Statics.longHash(getInvocationTime())), Statics.anyHash(getClientId())), Statics.anyHash(getSessionId())), Statics.anyHash(getHostName())), Statics.anyHash(getRegionName())), Statics.anyHash(getUserName())), Statics.anyHash(getRequestKey())), Statics.anyHash(getResponseKey())), Statics.anyHash(getErrorKey())), 12);
  }

  @Override
  public String toString() {
    return ScalaRunTime$.MODULE$._toString(this);
  }

  @Override
  public boolean equals(Object other) {
    // Compares fields in the same order, treating two nulls as equal and a null against a non-null
    // as unequal; the time is compared with ==, and the final canEqual on the other object lets a
    // subclass refuse equality so the relation stays symmetric.
    return this == other ||
      ((other instanceof ActionInvocationInfo) &&
       (getActionName() == null ? ((ActionInvocationInfo)other).getActionName() == null : getActionName().equals(((ActionInvocationInfo)other).getActionName())) &&
       (getActionGroup() == null ? ((ActionInvocationInfo)other).getActionGroup() == null : getActionGroup().equals(((ActionInvocationInfo)other).getActionGroup())) &&
       (getActionCategory() == null ? ((ActionInvocationInfo)other).getActionCategory() == null : getActionCategory().equals(((ActionInvocationInfo)other).getActionCategory())) &&
       (getInvocationTime() == ((ActionInvocationInfo)other).getInvocationTime()) &&
       (getClientId() == null ? ((ActionInvocationInfo)other).getClientId() == null : getClientId().equals(((ActionInvocationInfo)other).getClientId())) &&
       (getSessionId() == null ? ((ActionInvocationInfo)other).getSessionId() == null : getSessionId().equals(((ActionInvocationInfo)other).getSessionId())) &&
       (getHostName() == null ? ((ActionInvocationInfo)other).getHostName() == null : getHostName().equals(((ActionInvocationInfo)other).getHostName())) &&
       (getRegionName() == null ? ((ActionInvocationInfo)other).getRegionName() == null : getRegionName().equals(((ActionInvocationInfo)other).getRegionName())) &&
       (getUserName() == null ? ((ActionInvocationInfo)other).getUserName() == null : getUserName().equals(((ActionInvocationInfo)other).getUserName())) &&
       (getRequestKey() == null ? ((ActionInvocationInfo)other).getRequestKey() == null : getRequestKey().equals(((ActionInvocationInfo)other).getRequestKey())) &&
       (getResponseKey() == null ? ((ActionInvocationInfo)other).getResponseKey() == null : getResponseKey().equals(((ActionInvocationInfo)other).getResponseKey())) &&
       (getErrorKey() == null ? ((ActionInvocationInfo)other).getErrorKey() == null : getErrorKey().equals(((ActionInvocationInfo)other).getErrorKey())) &&
       ((ActionInvocationInfo)other).canEqual(this));
  }

  /**
   * No argument is checked; nulls are stored as given and are handled later by the null-aware
   * comparisons in equals.
   */
  public ActionInvocationInfo(String actionName_,
                              String actionGroup_,
                              String actionCategory_,
                              long invocationTime_,
                              String clientId_,
                              String sessionId_,
                              String hostName_,
                              String regionName_,
                              String userName_,
                              Flow requestKey_,
                              Flow responseKey_,
                              Flow errorKey_) {
    actionName = actionName_;
    actionGroup = actionGroup_;
    actionCategory = actionCategory_;
    invocationTime = invocationTime_;
    clientId = clientId_;
    sessionId = sessionId_;
    hostName = hostName_;
    regionName = regionName_;
    userName = userName_;
    requestKey = requestKey_;
    responseKey = responseKey_;
    errorKey = errorKey_;
    // Runs the Product initializer only after every field has been assigned.
    Product$class.$init$(this);
  }

  /**
   * the action being invoked
   */
  private final String actionName;
  /**
   * the action group
   */
  private final String actionGroup;
  /**
   * the action category
   */
  private final String actionCategory;
  /**
   * the invocation time
   */
  private final long invocationTime;
  /**
   * the client identity
   */
  private final String clientId;
  /**
   * the session identity
   */
  private final String sessionId;
  /**
   * the host name
   */
  private final String hostName;
  /**
   * the region name
   */
  private final String regionName;
  /**
   * the user name
   */
  private final String userName;
  /**
   * the request key
   */
  private final Flow requestKey;
  /**
   * the response key
   */
  private final Flow responseKey;
  /**
   * the error key
   */
  private final Flow errorKey;

}
