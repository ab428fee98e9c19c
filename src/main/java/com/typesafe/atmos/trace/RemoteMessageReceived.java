/*
 * Immutable event recording a remote message received by an actor, with the message name and a
 * size. The three fields are product elements 0 to 2, read by ProductRuntime for iteration and
 * toString. hashCode mixes the hashes of actor and name and then the raw size into a fixed seed;
 * equals compares the same three fields null-safely, in that order, plus a reverse canEqual check.
 */
package com.typesafe.atmos.trace;

import unnamed.asE;
import unnamed.HashCodes;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public class RemoteMessageReceived implements asE, Productlike, RemoteMessageAnnotation {
   private final ActorInfo actor;
   private final String messageName;
   /**
    * Plain int, so it is compared with == and mixed into the hash directly, not through
    * HashCodes.hash.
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
      return "RemoteMessageReceived";
   }

   public int productArity() {
      return 3;
   }

   /**
    * 0 gives the actor, 1 the name, 2 the size boxed as Integer; e.g. a size of 64 returns 64 at
    * index 2. Index 3 throws.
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
      return that instanceof RemoteMessageReceived;
   }

   public int hashCode() {
      // Fixed seed, then actor hash, name hash and size mixed in element order, finalized with
      // count 3; changing the order changes the hashes.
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
      // Same object is equal without checks; a non-RemoteMessageReceived, null included, is
      // unequal.
      if(this != that) {
         check: {
            boolean matches;
            if(that instanceof RemoteMessageReceived) {
               matches = true;
            } else {
               matches = false;
            }

            if(matches) {
               fields: {
                  RemoteMessageReceived other = (RemoteMessageReceived)that;
                  ActorInfo ownActor = this.getActor();
                  ActorInfo otherActor = other.getActor();
                  // Null-safe actor match: both null pass, one null fails, otherwise
                  // ActorInfo.equals; any mismatch breaks to false.
                  if(ownActor == null) {
                     if(otherActor != null) {
                        break fields;
                     }
                  } else if(!ownActor.equals(otherActor)) {
                     break fields;
                  }

                  String ownName = this.getMessageName();
                  String otherName = other.getMessageName();
                  // The name check runs only after actors match, using the same null rules with
                  // String.equals.
                  if(ownName == null) {
                     if(otherName != null) {
                        break fields;
                     }
                  } else if(!ownName.equals(otherName)) {
                     break fields;
                  }

                  // Size must be equal and the other side's canEqual must accept this; only then
                  // does control skip the false path.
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
    * Assigns all three fields before ProductInit.init runs.
    */
   public RemoteMessageReceived(ActorInfo actor, String messageName, int size) {
      this.actor = actor;
      this.messageName = messageName;
      this.size = size;
      ProductInit.init(this);
   }
}
