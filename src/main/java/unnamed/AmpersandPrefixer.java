/*
 * Function that returns its string argument with "&" in front; PrefixedLabel maps its optional
 * filter text through it.
 */
package unnamed;

public final class AmpersandPrefixer extends AbstractFunction1 implements Serializable {
  public final String prefix(String s) {
    return (new MessageBuilder()).append("&").append(s).toString();
  }

  @Override
  public final Object apply(Object v1) {
    return this.prefix((String) v1);
  }

  public AmpersandPrefixer(PrefixedLabel label) {
  }
}
