package unnamed;

import java.util.Collection;

/**
 * The elements of a Java collection (a repeated message field) as a sequence.
 */
public final class JavaSeq extends KindSeq implements ContentSource, ResolvableSource, Payload {
   JavaSeq(final Object[] items) {
      super(items);
   }

   public static JavaSeq of(final Collection<?> items) {
      return new JavaSeq(items.toArray());
   }

   @Override
   public KindSeq getContent() {
      return this;
   }

   @Override
   public KindSeq toSeq() {
      return this;
   }

   @Override
   public ContentSource resolve(final Transform mapper, final Object builder) {
      java.util.ArrayList<Object> mapped = new java.util.ArrayList<>();
      for(int i = 0; i < this.size(); ++i) {
         mapped.add(mapper.apply(this.apply(i)));
      }

      return JavaSeq.of(mapped);
   }
}
