/*
 * Groups the eight parts of one metadata result into a value whose fields are fixed at
 * construction: query, settings, and the counts, totals, averages, minimums, maximums and
 * percentiles collections. Record-style access reports the prefix "Metadata", so toString output
 * begins with that word rather than the class name. Unlike the other metadata types here, hashCode
 * is computed wholly by ProductRuntime.hashOf, while equals compares the eight fields explicitly
 * and then consults the other side's canEqual. AnalyticsHandler renders these bundles whole to
 * JSON.
 */
package unnamed;

public class MetadataBundle implements Applicable, Productlike {
   /**
    * Only settings is a Flow; the other seven parts are DispatcherRef collections.
    */
   private final DispatcherRef query;
   private final Flow settings;
   private final DispatcherRef counts;
   private final DispatcherRef totals;
   private final DispatcherRef averages;
   private final DispatcherRef minimums;
   private final DispatcherRef maximums;
   private final DispatcherRef percentiles;

   public DispatcherRef getQuery() {
      return this.query;
   }

   public Flow getSettings() {
      return this.settings;
   }

   public DispatcherRef getCounts() {
      return this.counts;
   }

   public DispatcherRef getTotals() {
      return this.totals;
   }

   public DispatcherRef getAverages() {
      return this.averages;
   }

   public DispatcherRef getMinimums() {
      return this.minimums;
   }

   public DispatcherRef getMaximums() {
      return this.maximums;
   }

   public DispatcherRef getPercentiles() {
      return this.percentiles;
   }

   @Override
   public String productPrefix() {
      // Differs from the class name; MetadataFactory.toString returns the same word.
      return "Metadata";
   }

   @Override
   public int productArity() {
      return 8;
   }

   @Override
   public Object productElement(int index) {
      // Indices 0 to 7 follow constructor order: 0 is query, 1 is settings, and 2 to 7 are the six
      // statistics collections. Index 8 or above throws IndexOutOfBoundsException naming the
      // index.
      switch(index) {
      case 0:
         return this.getQuery();
      case 1:
         return this.getSettings();
      case 2:
         return this.getCounts();
      case 3:
         return this.getTotals();
      case 4:
         return this.getAverages();
      case 5:
         return this.getMinimums();
      case 6:
         return this.getMaximums();
      case 7:
         return this.getPercentiles();
      default:
         throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
      }
   }

   @Override
   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.iteratorOf(this);
   }

   @Override
   public boolean canEqual(Object that) {
      return that instanceof MetadataBundle;
   }

   @Override
   public int hashCode() {
      // Hashes through the elements, so it stays consistent with equals only while productElement
      // and equals list the same eight fields.
      return ProductRuntime.MODULE$.hashOf(this);
   }

   @Override
   public String toString() {
      return ProductRuntime.MODULE$.stringOf(this);
   }

   @Override
   public boolean equals(Object that) {
      boolean result;
      // An identical reference skips every field and returns true at the end.
      if(this != that) {
         boolean matches;
         decided: {
            matched: {
               if(that instanceof MetadataBundle) {
                  matches = true;
               } else {
                  matches = false;
               }

               if(matches) {
                  compared: {
                     differs: {
                        MetadataBundle other = (MetadataBundle)that;
                        // query is compared first and settings second, each treating two nulls as
                        // equal; a mismatch in either exits through differs.
                        DispatcherRef value = this.getQuery();
                        DispatcherRef otherQuery = other.getQuery();
                        if(value == null) {
                           if(otherQuery != null) {
                              break differs;
                           }
                        } else if(!value.equals(otherQuery)) {
                           break differs;
                        }

                        Flow settings = this.getSettings();
                        Flow otherSettings = other.getSettings();
                        if(settings == null) {
                           if(otherSettings != null) {
                              break differs;
                           }
                        } else if(!settings.equals(otherSettings)) {
                           break differs;
                        }

                        refsDiffer: {
                           // The six statistics collections are compared in productElement order,
                           // reusing value. Two nulls match, and the first unequal pair leaves
                           // through refsDiffer with false.
                           value = this.getCounts();
                           DispatcherRef otherCounts = other.getCounts();
                           if(value == null) {
                              if(otherCounts != null) {
                                 break refsDiffer;
                              }
                           } else if(!value.equals(otherCounts)) {
                              break refsDiffer;
                           }

                           value = this.getTotals();
                           DispatcherRef otherTotals = other.getTotals();
                           if(value == null) {
                              if(otherTotals != null) {
                                 break refsDiffer;
                              }
                           } else if(!value.equals(otherTotals)) {
                              break refsDiffer;
                           }

                           value = this.getAverages();
                           DispatcherRef otherAverages = other.getAverages();
                           if(value == null) {
                              if(otherAverages != null) {
                                 break refsDiffer;
                              }
                           } else if(!value.equals(otherAverages)) {
                              break refsDiffer;
                           }

                           value = this.getMinimums();
                           DispatcherRef otherMinimums = other.getMinimums();
                           if(value == null) {
                              if(otherMinimums != null) {
                                 break refsDiffer;
                              }
                           } else if(!value.equals(otherMinimums)) {
                              break refsDiffer;
                           }

                           value = this.getMaximums();
                           DispatcherRef otherMaximums = other.getMaximums();
                           if(value == null) {
                              if(otherMaximums != null) {
                                 break refsDiffer;
                              }
                           } else if(!value.equals(otherMaximums)) {
                              break refsDiffer;
                           }

                           value = this.getPercentiles();
                           DispatcherRef otherPercentiles = other.getPercentiles();
                           if(value == null) {
                              if(otherPercentiles != null) {
                                 break refsDiffer;
                              }
                           } else if(!value.equals(otherPercentiles)) {
                              break refsDiffer;
                           }

                           // All fields matched, so other.canEqual(this) is the last gate and the
                           // comparison also holds from the other side.
                           if(other.canEqual(this)) {
                              matches = true;
                              break compared;
                           }
                        }
                     }

                     matches = false;
                  }

                  if(matches) {
                     break matched;
                  }
               }

               matches = false;
               break decided;
            }

            matches = true;
         }

         if(matches) {
            result = true;
            return result;
         }
      }

      // Reached for the same reference, giving true, or after any failed check, giving false.
      result = this == that;
      return result;
   }

   /** The same bundle from sets typed by the set interface; each must be a DispatcherRef. */
   public MetadataBundle(aDL query, Flow settings, aDL counts, aDL totals, aDL averages, aDL minimums, aDL maximums, aDL percentiles) {
      // A value that is not a DispatcherRef fails here with ClassCastException before any field is
      // set.
      this((DispatcherRef) query, settings, (DispatcherRef) counts, (DispatcherRef) totals, (DispatcherRef) averages, (DispatcherRef) minimums, (DispatcherRef) maximums, (DispatcherRef) percentiles);
   }

   /**
    * Fields are stored as given, with no null checks, and ProductSupport.initialize then runs on
    * the completed object.
    */
   public MetadataBundle(DispatcherRef query, Flow settings, DispatcherRef counts, DispatcherRef totals, DispatcherRef averages, DispatcherRef minimums, DispatcherRef maximums, DispatcherRef percentiles) {
      this.query = query;
      this.settings = settings;
      this.counts = counts;
      this.totals = totals;
      this.averages = averages;
      this.minimums = minimums;
      this.maximums = maximums;
      this.percentiles = percentiles;
      ProductSupport.initialize(this);
   }
}
