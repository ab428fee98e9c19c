/*
 * Builds the query text for one page: the paging format is filled with the page number and then
 * the paging limit, and the filter text follows with a leading "&" when the time range yields one.
 */
package unnamed;

public final class PrefixedLabel extends AbstractFunction1 implements Serializable {
  public final String formatPage(int page) {
    String pageString = (new RegexGroups(Predef.MODULE$.augmentString(TraceUrls.MODULE$.getPagingFormat()))).format(Predef.MODULE$.genericWrapArray((Object) (new Object[] {NumberBoxer.boxInt(page), NumberBoxer.boxInt(this.paging.getLimit())})));
    Flow time = TraceUrls.MODULE$.validateFilter(this.range);
    // With no filter, EmptyLabel supplies an empty suffix, so only the paging part remains.
    return (new MessageBuilder()).append(pageString).append(time.map(new AmpersandPrefixer(this)).getOrElse(new EmptyLabel(this))).toString();
  }

  @Override
  public final Object apply(Object v1) {
    return this.formatPage(NumberBoxer.unboxInt(v1));
  }

  private final Paging paging;
  private final TimeRange range;

  public PrefixedLabel(Paging paging, TimeRange range) {
    this.paging = paging;
    this.range = range;
  }
}
