/*
 * Immutable event marking that a remote message finished, holding the actor and the message name.
 * Both fields are product elements 0 and 1, which ProductRuntime reads for the hash, iterator and
 * string form. equals compares actor, then name, each null-safe, and ends with a reverse canEqual
 * check, so it agrees with the product hash over the same two fields.
 */
package com.typesafe.atmos.trace;

import unnamed.asE;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public class RemoteMessageCompleted implements asE, Productlike, RemoteMessageAnnotation {
   /**
    * Either field may be null; equals and the product methods handle null values without special
    * setup.
    */
   private final ActorInfo actor;
   private final String messageName;

   public ActorInfo getActor() {
      return this.actor;
   }

   public String getMessageName() {
      return this.messageName;
   }

   public String productPrefix() {
      return "RemoteMessageCompleted";
   }

   public int productArity() {
      return 2;
   }

   /**
    * Index 0 returns the actor and 1 the message name, unboxed as stored; other indexes throw with
    * the index as message.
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
      default:
         throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
      }

      return value;
   }

   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   public boolean canEqual(Object that) {
      return that instanceof RemoteMessageCompleted;
   }

   /**
    * Product hash over both elements; equal actor and name always give equal hashes.
    */
   public int hashCode() {
      return ProductRuntime.MODULE$.productHash(this);
   }

   public String toString() {
      return ProductRuntime.MODULE$.productToString(this);
   }

   public boolean equals(Object that) {
      boolean result;
      // A reference equal to this is equal at once; null or other types give false.
      if(this != that) {
         check: {
            boolean matches;
            if(that instanceof RemoteMessageCompleted) {
               matches = true;
            } else {
               matches = false;
            }

            if(matches) {
               fields: {
                  RemoteMessageCompleted other = (RemoteMessageCompleted)that;
                  ActorInfo ownActor = this.getActor();
                  ActorInfo otherActor = other.getActor();
                  // Actor check: both null matches, one null fails, otherwise ActorInfo.equals
                  // decides; a failure jumps out of the fields block to false.
                  if(ownActor == null) {
                     if(otherActor != null) {
                        break fields;
                     }
                  } else if(!ownActor.equals(otherActor)) {
                     break fields;
                  }

                  String ownName = this.getMessageName();
                  String otherName = other.getMessageName();
                  // Message names are compared the same null-safe way only after the actors match.
                  if(ownName == null) {
                     if(otherName != null) {
                        break fields;
                     }
                  } else if(!ownName.equals(otherName)) {
                     break fields;
                  }

                  // With both fields equal, the other instance's canEqual must accept this for the
                  // result to be true.
                  if(other.canEqual(this)) {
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
    * Fields are stored before ProductInit.init, so that call sees both values.
    */
   public RemoteMessageCompleted(ActorInfo actor, String messageName) {
      this.actor = actor;
      this.messageName = messageName;
      ProductInit.init(this);
   }
}
