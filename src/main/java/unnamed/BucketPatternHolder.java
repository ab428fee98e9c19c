/*
 * Singleton whose regex takes the run of digits and commas after bucketBoundaries= in a query
 * string as its single capture group. QueryResolver2.resolvePresentation reads it.
 */
package unnamed;

public class BucketPatternHolder {
public static BucketPatternHolder MODULE$;
private final Regex bucketPattern;

  static {
    new BucketPatternHolder();
  }

  public Regex getBucketPattern() {
    return bucketPattern;
  }

  public BucketPatternHolder() {
    MODULE$ = this;
    bucketPattern = (new RegexGroups(Codecs.MODULE$.literal("^.*bucketBoundaries=([\\d\\,]+)&?.*?"))).toRegex();
  }



}
