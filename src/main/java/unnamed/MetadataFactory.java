/*
 * Single shared builder of MetadataBundle values. create takes the eight typed parts, and apply
 * does the same from untyped arguments. The default methods give an empty collection for each part
 * and EmptyFlow for settings.
 */
package unnamed;

public class MetadataFactory extends AbstractFunction8 implements Applicable {
   /**
    * Set by the constructor, which the static block calls once when the class initializes; a later
    * new MetadataFactory() would replace it.
    */
   public static MetadataFactory MODULE$;

   static {
      new MetadataFactory();
   }

   @Override
   public final String toString() {
      return "Metadata";
   }

   public MetadataBundle create(DispatcherRef query, Flow settings, DispatcherRef counts, DispatcherRef totals, DispatcherRef averages, DispatcherRef minimums, DispatcherRef maximums, DispatcherRef percentiles) {
      return new MetadataBundle(query, settings, counts, totals, averages, minimums, maximums,  percentiles);

   }

   public DispatcherRef defaultQuery() {
      return Predef.MODULE$.seqFactory().empty();

   }

   public Flow defaultSettings() {
      return EmptyFlow.MODULE$;

   }

   public DispatcherRef defaultCounts() {
      return Predef.MODULE$.seqFactory().empty();

   }

   public DispatcherRef defaultTotals() {
      return Predef.MODULE$.seqFactory().empty();

   }

   public DispatcherRef defaultAverages() {
      return Predef.MODULE$.seqFactory().empty();

   }

   public DispatcherRef defaultMinimums() {
      return Predef.MODULE$.seqFactory().empty();

   }

   public DispatcherRef defaultMaximums() {
      return Predef.MODULE$.seqFactory().empty();

   }

   public DispatcherRef defaultPercentiles() {
      return Predef.MODULE$.seqFactory().empty();

   }

   @Override
   public Object apply(Object query, Object settings, Object counts, Object totals, Object averages, Object minimums, Object maximums, Object percentiles) {
      // Each argument is cast to its part's type, so a wrong type fails with ClassCastException
      // before a bundle is built.
      return this.create((DispatcherRef)query, (Flow)settings, (DispatcherRef)counts, (DispatcherRef)totals, (DispatcherRef)averages, (DispatcherRef)minimums, (DispatcherRef)maximums, (DispatcherRef)percentiles);
   }

   public MetadataFactory() {
      MODULE$ = this;
   }
}
