/*
 * Fold step for PlayStatsCounts.plus. For one name it adds the left and right counts, boxes the
 * sum, and passes the name and sum to counts.c. getOrElse falls back to ZeroCountLeft or
 * ZeroCountRight, which both give 0, so a name with 4 on the left and nothing on the right gives
 * 4.
 */
package unnamed;

public final class CountsByNameMerger extends AbstractFunction2 implements asE
{
  private final PlayStatsCounts left;
  private final PlayStatsCounts right;

  public final aCT addCountsByName(aCT counts, String name)
  {
    return (
      counts.c(
        new NamedPair(
          name,
          
          NumberBoxer.box(
            NumberBoxer.unboxToLong(this.left.getCountsByName().e(name).getOrElse(new ZeroCountLeft(this)))
            +
            NumberBoxer.unboxToLong(this.right.getCountsByName().e(name).getOrElse(new ZeroCountRight(this)))
          )
        )
      )
    );
  }

  @Override
  public final Object apply(Object counts, Object name) { return addCountsByName((aCT) counts, (String) name); }
  
  public CountsByNameMerger(PlayStatsCounts left, PlayStatsCounts right) { if (left == null) throw new NullPointerException(); this.left = left; this.right = right; }
}
