/*
 * Reflection builds a Schema for each message class, and that Schema drives copying, merging,
 * reading and writing. Each kept instance field becomes a numbered Slot. Writing walks the slots
 * in number order and emits a varint tag (number << 3 | wire type) before each value. Reading
 * loops over tags, skips unknown numbers and wrong wire types, and recurses into nested messages.
 * A scalar field counts as present when its bit in the class's bitField int is set, and a repeated
 * field counts as present when its list is non-empty. A repeated list is copied into an OwnedList
 * or OwnedStrings before its first change, so the list the message started with is left untouched.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads and writes the protobuf wire format of the trace messages. A message's fields are its
 * instance fields in declaration order, numbered from 1 like the names of its accessor table;
 * the Java type gives the wire type (int, long and boolean as varints, double as fixed64, float
 * as fixed32, strings and nested messages length-delimited, enums as their number). A List field
 * is repeated, holding what its get&lt;Name&gt;(int) getter returns, or strings. Each other field
 * has a presence bit in the message's bitField, in field order.
 */
public final class WireFormat {
   /**
    * Keyed by message class; schema() fills it lazily, and every caller in every thread shares it.
    */
   private static final Map<Class, Schema> SCHEMAS = new ConcurrentHashMap<>();

   private WireFormat() {
   }

   /**
    * Number is the field's 1-based position among kept fields; type picks the wire type; bit
    * indexes the bitField, and is -1 for repeated fields, which use no bit.
    */
   static final class Slot {
      final int number;
      final Field field;
      final Class type;
      final boolean repeated;
      final int bit;

      Slot(final int number, final Field field, final Class type, final boolean repeated, final int bit) {
         this.number = number;
         this.field = field;
         this.type = type;
         this.repeated = repeated;
         this.bit = bit;
      }
   }

   static final class Schema {
      final Class type;
      final Constructor constructor;
      final Field bits;
      final List<Slot> slots = new ArrayList<>();

      Schema(final Class type) throws ReflectiveOperationException {
         this.type = type;
         // Each message class must declare a constructor taking one boolean, which newMessage
         // calls with true; without one, schema() throws IllegalStateException.
         this.constructor = type.getDeclaredConstructor(boolean.class);
         this.constructor.setAccessible(true);
         Field bitField = null;
         int bit = 0;

         // Numbers follow the order getDeclaredFields returns, counting only kept fields. For
         // example, fields bitField0_, a_ (int), b_ (List), c_ (String) give a_=1 with bit 0, b_=2
         // with no bit, and c_=3 with bit 1.
         for(Field f : type.getDeclaredFields()) {
            // Static fields and fields whose names start with memoized get no number and no bit.
            if (Modifier.isStatic(f.getModifiers()) || f.getName().startsWith("memoized")) {
               continue;
            }

            f.setAccessible(true);
            // The presence word is not numbered; has and set read it for every scalar slot, so a
            // class with scalar fields needs one.
            if (f.getName().startsWith("bitField")) {
               bitField = f;
               continue;
            }

            boolean repeated = Collection.class.isAssignableFrom(f.getType());
            // A field declared as Object is read and written as a string.
            Class valueType = repeated ? elementType(type, f) : (f.getType() == Object.class ? String.class : f.getType());
            this.slots.add(new Slot(this.slots.size() + 1, f, valueType, repeated, repeated ? -1 : bit++));
         }

         this.bits = bitField;
         // The accessor table names the message's fields; a different count means the fields and
         // their numbers no longer agree.
         int named = ((sC)type.getMethod("getDescriptor").invoke(null)).getFieldNames().size();
         if (named != this.slots.size()) {
            throw new IllegalStateException(type.getSimpleName() + " has " + this.slots.size() + " fields but " + named + " names");
         }
      }

      /**
       * Looks up the public indexed getter built from the field name with its first letter
       * capitalised (field tags gives getTags(int)) and takes its return type as the element type;
       * with no such getter, elements are treated as strings.
       */
      private static Class elementType(final Class type, final Field f) {
         String name = f.getName();

         try {
            Method getter = type.getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1), int.class);
            return getter.getReturnType();
         } catch (NoSuchMethodException e) {
            return String.class;
         }
      }

      /**
       * Gives null for numbers outside 1..size; readInto treats that as unknown and skips the
       * field.
       */
      Slot slot(final int number) {
         return number >= 1 && number <= this.slots.size() ? this.slots.get(number - 1) : null;
      }

      /**
       * Starts from the boolean constructor, then copies each slot's value from
       * getDefaultInstance(), so repeated fields share the default's list objects until list()
       * replaces them; the bitField is not a slot and is not copied.
       */
      tb newMessage() {
         try {
            tb message = (tb)this.constructor.newInstance(true);
            tb defaults = (tb)this.type.getMethod("getDefaultInstance").invoke(null);

            for(Slot s : this.slots) {
               s.field.set(message, s.field.get(defaults));
            }

            return message;
         } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
         }
      }

      boolean has(final tb message, final Slot s) throws IllegalAccessException {
         // A scalar is present when its bit is set: bit 2 tests mask 1 << 2 = 4, so bits 0b101
         // report it present.
         return s.repeated ? !((Collection)s.field.get(message)).isEmpty() : (this.bits.getInt(message) & 1 << s.bit) != 0;
      }

      void set(final tb message, final Slot s, final Object value) throws IllegalAccessException {
         // Null is rejected before the field or its bit changes.
         if (value == null) {
            throw new NullPointerException("field " + s.field.getName());
         }

         if (s.repeated) {
            this.list(message, s).add(value);
         } else {
            s.field.set(message, value);
            // Adds the slot's bit without clearing the others; for example, bits 0b001 with bit 2
            // become 0b101.
            this.bits.setInt(message, this.bits.getInt(message) | 1 << s.bit);
         }
      }

      /**
       * The field's list, replaced first by a fresh one when it still holds a shared default.
       */
      Collection list(final tb message, final Slot s) throws IllegalAccessException {
         Collection current = (Collection)s.field.get(message);
         // The type check means each message copies a list only once, and later adds go straight
         // to its own list.
         if (!(current instanceof OwnedList) && !(current instanceof OwnedStrings)) {
            // A field typed as tw, or a subtype of it, gets OwnedStrings, which implements tw, so
            // the reflective set accepts it; other Collection fields get an OwnedList.
            Collection fresh = tw.class.isAssignableFrom(s.field.getType()) ? new OwnedStrings() : new OwnedList();
            fresh.addAll(current);
            s.field.set(message, fresh);
            current = fresh;
         }

         return current;
      }
   }

   static final class OwnedList extends ArrayList<Object> {
   }

   static final class OwnedStrings extends ArrayList<String> implements tw {
   }

   static Schema schema(final Class type) {
      // Get and put are separate steps, so two threads may each build a Schema for the same class;
      // both are built from the same class, and the later put replaces the earlier one.
      Schema schema = SCHEMAS.get(type);
      if (schema == null) {
         try {
            schema = new Schema(type);
         } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
         }

         SCHEMAS.put(type, schema);
      }

      return schema;
   }

   public static tb newMessage(final Class type) {
      return schema(type).newMessage();
   }

   /**
    * Sets field number, or adds to it when repeated.
    */
   public static void set(final tb message, final int number, final Object value) {
      // The message's runtime class selects the schema; an out-of-range number reaches Schema.set
      // as a null slot and throws NullPointerException.
      Schema schema = schema(message.getClass());

      try {
         schema.set(message, schema.slot(number), value);
      } catch (IllegalAccessException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Copies each field other has set into message; repeated fields are appended.
    */
   public static void merge(final tb message, final tb other) {
      // A nested message is taken over by reference and replaces message's own value; it is not
      // merged field by field.
      Schema schema = schema(message.getClass());

      try {
         for(Slot s : schema.slots) {
            if (s.repeated) {
               // list() gives message its own copy first, so neither other's list nor a shared
               // default list is changed; an empty list appends nothing.
               schema.list(message, s).addAll((Collection)s.field.get(other));
            } else if (schema.has(other, s)) {
               schema.set(message, s, s.field.get(other));
            }
         }
      } catch (IllegalAccessException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * True when each nested message set in message is itself initialized.
    */
   public static boolean nestedInitialized(final tb message) {
      Schema schema = schema(message.getClass());

      try {
         for(Slot s : schema.slots) {
            // Only present fields whose value type is tb or a subtype are checked; a repeated
            // field of messages checks each element.
            if (tb.class.isAssignableFrom(s.type) && schema.has(message, s)) {
               for(Object value : values(message, s)) {
                  if (!((tb)value).a()) {
                     return false;
                  }
               }
            }
         }

         return true;
      } catch (IllegalAccessException e) {
         throw new IllegalStateException(e);
      }
   }

   private static Collection values(final tb message, final Slot s) throws IllegalAccessException {
      Object value = s.field.get(message);
      // A scalar is wrapped in a one-element list, so callers loop the same way over both kinds.
      return s.repeated ? (Collection)value : List.of(value);
   }

   // ---- reading

   public static void readInto(final tb message, final rh in) throws IOException {
      Schema schema = schema(message.getClass());

      try {
         // The low three bits of a tag are the wire type and the rest is the field number; tag 18
         // (0b10010) means field 2, wire type 2.
         for(int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            Slot s = schema.slot(tag >>> 3);
            // A field whose wire type differs from the slot's is skipped; for example, a packed
            // repeated int arrives as wire type 2 against the expected 0.
            if (s == null || (tag & 7) != wireType(s.type)) {
               in.skipField(tag);
            } else {
               Object value = readValue(s.type, in);
               // Only an enum number with no matching constant gives null, and that leaves the
               // field unset.
               if (value != null) {
                  schema.set(message, s, value);
               }
            }
         }
      } catch (IllegalAccessException e) {
         throw new IllegalStateException(e);
      }
   }

   private static Object readValue(final Class type, final rh in) throws IOException {
      if (type == int.class) {
         return in.s();
      } else if (type == long.class) {
         return in.readVarint64();
      } else if (type == boolean.class) {
         // Any non-zero varint reads as true.
         return in.readVarint64() != 0L;
      } else if (type == double.class) {
         return Double.longBitsToDouble(in.readFixed64());
      } else if (type == float.class) {
         return Float.intBitsToFloat(in.readFixed32());
      } else if (type == String.class) {
         return new String(in.readBytes(), StandardCharsets.UTF_8);
      } else if (type.isEnum()) {
         // An unknown number leaves the field unset.
         int number = in.s();

         for(Object constant : type.getEnumConstants()) {
            if (((tD)constant).a() == number) {
               return constant;
            }
         }

         return null;
      } else {
         // Any type not matched above is read as a nested message of that class, built through
         // newMessage so that it starts from the class defaults.
         int size = in.s();
         int oldLimit = in.d(size);
         tb nested = newMessage(type);
         readInto(nested, in);
         in.e(oldLimit);
         return nested;
      }
   }

   /**
    * These are the protobuf wire types: 0 varint, 1 fixed64, 2 length-delimited (strings, bytes,
    * nested messages), 5 fixed32.
    */
   private static int wireType(final Class type) {
      if (type == double.class) {
         return 1;
      } else if (type == float.class) {
         return 5;
      } else {
         return type == int.class || type == long.class || type == boolean.class || type.isEnum() ? 0 : 2;
      }
   }

   // ---- writing

   public static byte[] toBytes(final tb message) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();

      try {
         write(message, out);
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }

      return out.toByteArray();
   }

   public static void write(final tb message, final OutputStream out) throws IOException {
      Schema schema = schema(message.getClass());

      try {
         for(Slot s : schema.slots) {
            // Absent fields write nothing. Each element of a repeated field gets its own tag,
            // unpacked.
            if (schema.has(message, s)) {
               for(Object value : values(message, s)) {
                  // For field 3 of a string type, the tag is (3 << 3) | 2 = 26, written as one
                  // byte 0x1A.
                  writeVarint(out, (long)(s.number << 3 | wireType(s.type)));
                  writeValue(s.type, value, out);
               }
            }
         }
      } catch (IllegalAccessException e) {
         throw new IllegalStateException(e);
      }
   }

   private static void writeValue(final Class type, final Object value, final OutputStream out) throws IOException {
      if (type == int.class) {
         // Widening to long gives a negative int a ten-byte varint, as protobuf does for int32; -1
         // takes ten bytes.
         writeVarint(out, (long)(Integer)value);
      } else if (type == long.class) {
         writeVarint(out, (Long)value);
      } else if (type == boolean.class) {
         writeVarint(out, (Boolean)value ? 1L : 0L);
      } else if (type == double.class) {
         writeFixed(out, Double.doubleToLongBits((Double)value), 8);
      } else if (type == float.class) {
         writeFixed(out, (long)Float.floatToIntBits((Float)value), 4);
      } else if (type.isEnum()) {
         writeVarint(out, (long)((tD)value).a());
      } else {
         // A nested message is fully serialised to bytes first, so its length can be written
         // before its body.
         byte[] bytes = value instanceof String ? ((String)value).getBytes(StandardCharsets.UTF_8) : (value instanceof rg ? ((rg)value).c() : toBytes((tb)value));
         writeVarint(out, (long)bytes.length);
         out.write(bytes);
      }
   }

   /**
    * Writes 7 bits per byte, lowest group first, with the high bit set while more bytes follow;
    * for example, 300 becomes 0xAC 0x02. The unsigned shift makes negative values end after ten
    * bytes.
    */
   public static void writeVarint(final OutputStream out, long value) throws IOException {
      while((value & -128L) != 0L) {
         out.write((int)(value & 127L) | 128);
         value >>>= 7;
      }

      out.write((int)value);
   }

   /**
    * Writes little-endian, low byte first; for example, 1.0f (bits 0x3F800000) becomes 00 00 80
    * 3F.
    */
   private static void writeFixed(final OutputStream out, final long value, final int size) throws IOException {
      for(int i = 0; i < size; ++i) {
         out.write((int)(value >>> 8 * i) & 255);
      }
   }
}
