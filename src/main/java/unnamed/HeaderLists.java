/*
 * Turns any headers value KindSeq.from accepts into a KindSeq through one shared instance.
 */
package unnamed;

/**
 * Builds the header list of a response from a sequence of headers.
 */
public final class HeaderLists {
  public static final HeaderLists MODULE$ = new HeaderLists();

  public KindSeq of(Object headers) {
    return KindSeq.from(headers);
  }

  private HeaderLists() {
  }
}
