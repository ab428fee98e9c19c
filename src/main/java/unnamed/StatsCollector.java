/*
 * Contract that the three collectors here implement: accessors for stream, last key and position,
 * the transform, put, and the key mapper.
 */
package unnamed;

public interface StatsCollector {
   void setStream(StatsStream stream);

   StatsKeyMapper getKeyMapper();

   StatsStream getStream();

   Flow getLastKey();

   void setLastKey(Flow lastKey);

   Transform getTransform();

   void put(Object entry);

   long getPosition();

   void setPosition(long position);
}
