/*
 * Immutable event recording a remote message sent from an actor, with its name and size. Its three
 * fields form product elements 0 to 2, which ProductRuntime reads for iteration and the string
 * form. hashCode folds actor and name hashes and the size into a fixed seed, and equals checks the
 * same fields null-safely with a reverse canEqual check, so equal events hash the same.
 */
package com.typesafe.atmos.trace;

import unnamed.asE;
import unnamed.HashCodes;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public class RemoteMessageSent implements asE, Productlike, RemoteMessageAnnotation {
   private final ActorInfo actor;
   private final String messageName;
   /**
    * Int size; compared with == in equals and mixed as is into hashCode.
    */
   private final int size;

   public ActorInfo getActor() {
      return this.actor;
   }

   public String getMessageName() {
      return this.messageName;
   }

   public int getSize() {
      return this.size;
   }

   public String productPrefix() {
      return "RemoteMessageSent";
   }

   public int productArity() {
      return 3;
   }

   /**
    * Element order is actor, name, size; index 2 boxes the size, and any index outside 0 to 2
    * throws with the index as message.
    */
   public Object productElement(int index) {
      Object value;
      switch(index) {
      case 0:
         value = this.getActor();
         break;
      case 1:
         value = this.getMessageName();
         break;
      case 2:
         value = NumberBoxer.box(this.getSize());
         break;
      default:
         throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
      }

      return value;
   }

   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   public boolean canEqual(Object that) {
      return that instanceof RemoteMessageSent;
   }

   public int hashCode() {
      // Mixes actor hash, name hash and size in element order after a fixed seed, then finalizes
      // with field count 3.
      int code = -889275714;
      code = HashCodes.mix(code, HashCodes.hash(this.getActor()));
      code = HashCodes.mix(code, HashCodes.hash(this.getMessageName()));
      code = HashCodes.mix(code, this.getSize());
      return HashCodes.finalizeHash(code, 3);
   }

   public String toString() {
      return ProductRuntime.MODULE$.productToString(this);
   }

   public boolean equals(Object that) {
      boolean result;
      // Identity short-circuits to true; a null or different-type argument returns false.
      if(this != that) {
         check: {
            boolean matches;
            if(that instanceof RemoteMessageSent) {
               matches = true;
            } else {
               matches = false;
            }

            if(matches) {
               fields: {
                  RemoteMessageSent other = (RemoteMessageSent)that;
                  ActorInfo ownActor = this.getActor();
                  ActorInfo otherActor = other.getActor();
                  // Actor comparison treats two nulls as equal, a single null as unequal,
                  // otherwise calls ActorInfo.equals; a mismatch exits to false.
                  if(ownActor == null) {
                     if(otherActor != null) {
                        break fields;
                     }
                  } else if(!ownActor.equals(otherActor)) {
                     break fields;
                  }

                  String ownName = this.getMessageName();
                  String otherName = other.getMessageName();
                  // Reached only after the actors match; names follow the same null-safe rule with
                  // String.equals.
                  if(ownName == null) {
                     if(otherName != null) {
                        break fields;
                     }
                  } else if(!ownName.equals(otherName)) {
                     break fields;
                  }

                  // The size check is a primitive ==, and the other side's canEqual must accept
                  // this before returning true.
                  if(this.getSize() == other.getSize() && other.canEqual(this)) {
                     matches = true;
                     break check;
                  }
               }

               matches = false;
            }

            if(!matches) {
               result = false;
               return result;
            }
         }
      }

      result = true;
      return result;
   }

   /**
    * All fields are set before ProductInit.init is called.
    */
   public RemoteMessageSent(ActorInfo actor, String messageName, int size) {
      this.actor = actor;
      this.messageName = messageName;
      this.size = size;
      ProductInit.init(this);
   }
}
