/*
 * Zero-argument function that always gives 0L, the fallback CountsByNameMerger hands to getOrElse
 * for the right side; the constructor ignores its argument.
 */
package unnamed;

public final class ZeroCountRight extends AbstractLongFunction0 implements asE
{
  public final long getZeroValue()
  {
    return apply$mcJ$sp(); } 
  @Override
  public long apply$mcJ$sp() { return 0L; }
  
  @Override
  public final Object apply() { return NumberBoxer.box(getZeroValue()); }

  public ZeroCountRight(CountsByNameMerger merger) {}
}
