/*
 * Constructing a tj also writes fieldNames into the descriptor, so the table can name fields as
 * soon as it exists.
 */
package unnamed;

/**
 * Binds a message descriptor to its message and builder classes and names its fields.
 */
public final class tj {
   private final sC descriptor;
   private final Class messageClass;
   private final Class builderClass;

   public tj(final sC descriptor, final String[] fieldNames, final Class messageClass, final Class builderClass) {
      this.descriptor = descriptor;
      this.messageClass = messageClass;
      this.builderClass = builderClass;
      // When two tj share a descriptor, it keeps the names of the one built last.
      descriptor.setFieldNames(fieldNames);
   }

   public sC getDescriptor() {
      return this.descriptor;
   }

   public Class getMessageClass() {
      return this.messageClass;
   }

   public Class getBuilderClass() {
      return this.builderClass;
   }
}
