/*
 * Immutable snapshot of a remote node's status: its address plus inbound, outbound and pending
 * flows. The four fields are product elements 0 to 3, which ProductRuntime uses for the hash,
 * iterator and string form. equals compares node, then inbound, outbound and pending, each
 * null-safe, and stops at the first mismatch before checking the other side's canEqual.
 */
package com.typesafe.atmos.trace;

import unnamed.Address;
import unnamed.EventPayload;
import unnamed.Flow;
import unnamed.asE;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public class RemoteStatus implements EventPayload, asE, Productlike {
   private final Address node;
   /**
    * Any of the three flows may be null; equals and the product methods accept null values.
    */
   private final Flow inbound;
   private final Flow outbound;
   private final Flow pending;

   public Address getNode() {
      return this.node;
   }

   public Flow getInbound() {
      return this.inbound;
   }

   public Flow getOutbound() {
      return this.outbound;
   }

   public Flow getPending() {
      return this.pending;
   }

   public String productPrefix() {
      return "RemoteStatus";
   }

   public int productArity() {
      return 4;
   }

   /**
    * 0 gives the node, 1 inbound, 2 outbound, 3 pending; index 4 or a negative index throws with
    * that index as message.
    */
   public Object productElement(int index) {
      Object value;
      switch(index) {
      case 0:
         value = this.getNode();
         break;
      case 1:
         value = this.getInbound();
         break;
      case 2:
         value = this.getOutbound();
         break;
      case 3:
         value = this.getPending();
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
      return that instanceof RemoteStatus;
   }

   public int hashCode() {
      // Product hash over the four elements in index order, consistent with equals because both
      // use the same fields.
      return ProductRuntime.MODULE$.productHash(this);
   }

   public String toString() {
      return ProductRuntime.MODULE$.productToString(this);
   }

   public boolean equals(Object that) {
      boolean result;
      // The same reference is equal without checks; null or another type returns false.
      if(this != that) {
         check: {
            boolean matches;
            if(that instanceof RemoteStatus) {
               matches = true;
            } else {
               matches = false;
            }

            if(matches) {
               fields: {
                  RemoteStatus other = (RemoteStatus)that;
                  Address ownNode = this.getNode();
                  Address otherNode = other.getNode();
                  // Node check: both null pass, one null fails, otherwise Address.equals decides;
                  // a mismatch breaks out to false.
                  if(ownNode == null) {
                     if(otherNode != null) {
                        break fields;
                     }
                  } else if(!ownNode.equals(otherNode)) {
                     break fields;
                  }

                  // ownValue and otherValue are reused for all three Flow fields, which are
                  // compared in order with the same null rules.
                  Flow ownValue = this.getInbound();
                  Flow otherValue = other.getInbound();
                  if(ownValue == null) {
                     if(otherValue != null) {
                        break fields;
                     }
                  } else if(!ownValue.equals(otherValue)) {
                     break fields;
                  }

                  // Reached only if the inbound flows matched; compares outbound next.
                  ownValue = this.getOutbound();
                  otherValue = other.getOutbound();
                  if(ownValue == null) {
                     if(otherValue != null) {
                        break fields;
                     }
                  } else if(!ownValue.equals(otherValue)) {
                     break fields;
                  }

                  // Pending is compared last; any earlier mismatch has already left the block.
                  ownValue = this.getPending();
                  otherValue = other.getPending();
                  if(ownValue == null) {
                     if(otherValue != null) {
                        break fields;
                     }
                  } else if(!ownValue.equals(otherValue)) {
                     break fields;
                  }

                  // All four fields agree, so equality now depends on the other instance's
                  // canEqual accepting this.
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
    * All four fields are stored before ProductInit.init runs.
    */
   public RemoteStatus(Address node, Flow inbound, Flow outbound, Flow pending) {
      this.node = node;
      this.inbound = inbound;
      this.outbound = outbound;
      this.pending = pending;
      ProductInit.init(this);
   }
}
