/*
 * Stores one snapshot of 17 readings as an event payload: memory, processors, thread counts, GC
 * totals, class loading, file descriptors, load and CPU figures, plus a Flow of details. Values
 * come only through the constructor or copy, which builds a fresh instance from a full argument
 * list. Each field is readable through a get-prefixed getter, through an unprefixed alias for all
 * but timestamp, or by position through productElement. hashCode and equals walk the fields in
 * constructor order. Adding a field therefore means changing the constructor, copy, productArity,
 * productElement, hashCode and equals together.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;
import unnamed.Flow;
import unnamed.Function0;
import unnamed.HashCodes;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;
import unnamed.Fences;

public class SystemMetrics implements EventPayload, Function0, Productlike {
  private final long timestamp;
  private final long maxMemory;
  private final long freeMemory;
  private final int processors;
  private final int threadCount;
  private final int daemonThreadCount;
  private final int peakThreadCount;
  private final long gcCount;
  private final long gcTimeMillis;
  private final long classesLoaded;
  private final long classesUnloaded;
  private final long openFileDescriptors;
  private final long maxFileDescriptors;
  private final double loadAverage;
  private final double cpuLoad;
  private final double processCpuLoad;
  /**
   * This is the only field that is not a primitive. equals compares it null-safely, whereas every
   * other field is compared with ==.
   */
  private final Flow details;

  public long getTimestamp()
  {
    return this.timestamp; } 
  public long getMaxMemory() {
    return this.maxMemory; } 
  public long getFreeMemory() {
    return this.freeMemory; } 
  public int getProcessors() {
    return this.processors; } 
  public int getThreadCount() {
    return this.threadCount; } 
  public int getDaemonThreadCount() {
    return this.daemonThreadCount; } 
  public int getPeakThreadCount() {
    return this.peakThreadCount; } 
  public long getGcCount() {
    return this.gcCount; } 
  public long getGcTimeMillis() {
    return this.gcTimeMillis; } 
  public long getClassesLoaded() {
    return this.classesLoaded; } 
  public long getClassesUnloaded() {
    return this.classesUnloaded; } 
  public long getOpenFileDescriptors() {
    return this.openFileDescriptors; } 
  public long getMaxFileDescriptors() {
    return this.maxFileDescriptors; } 
  public double getLoadAverage() {
    return this.loadAverage; } 
  public double getCpuLoad() {
    return this.cpuLoad; } 
  public double getProcessCpuLoad() {
    return this.processCpuLoad; } 
  public Flow getDetails() {
    return this.details;
  }
  /**
   * Takes every value explicitly, with no defaults, so changing one reading means passing all the
   * others from the current getters. The receiver is left untouched and a new instance is
   * returned.
   */
  public SystemMetrics copy(long timestamp, long maxMemory, long freeMemory, int processors, int threadCount, int daemonThreadCount, int peakThreadCount, long gcCount, long gcTimeMillis, long classesLoaded, long classesUnloaded, long openFileDescriptors, long maxFileDescriptors, double loadAverage, double cpuLoad, double processCpuLoad, Flow details) {
    return new SystemMetrics(timestamp, maxMemory, freeMemory, processors, threadCount, daemonThreadCount, peakThreadCount, gcCount, gcTimeMillis, classesLoaded, classesUnloaded, openFileDescriptors, maxFileDescriptors, loadAverage, cpuLoad, processCpuLoad, details);
  }
  /**
   * Each unprefixed alias forwards to the matching getter, so the value is read in one place only;
   * no alias exists for timestamp.
   */
  public long maxMemory() {
    return getMaxMemory();
  }
  public long freeMemory() {
    return getFreeMemory();
  }
  public int processors() {
    return getProcessors();
  }
  public int threadCount() {
    return getThreadCount();
  }
  public int daemonThreadCount() {
    return getDaemonThreadCount();
  }
  public int peakThreadCount() {
    return getPeakThreadCount();
  }
  public long gcCount() {
    return getGcCount();
  }
  public long gcTimeMillis() {
    return getGcTimeMillis();
  }
  public long classesLoaded() {
    return getClassesLoaded();
  }
  public long classesUnloaded() {
    return getClassesUnloaded();
  }
  public long openFileDescriptors() {
    return getOpenFileDescriptors();
  }
  public long maxFileDescriptors() {
    return getMaxFileDescriptors();
  }
  public double loadAverage() {
    return getLoadAverage();
  }
  public double cpuLoad() {
    return getCpuLoad();
  }
  public double processCpuLoad() {
    return getProcessCpuLoad();
  }
  public Flow details() {
    return getDetails();
  }

  @Override
  public String productPrefix() {
    return "SystemMetrics";
  }

  @Override
  public int productArity() {
    return 17;
  }

  /**
   * Indices 0 to 15 return the primitive fields in constructor order, boxed to Long, Integer or
   * Double according to their declared type; index 16 returns details as it is. For example, index
   * 3 yields an Integer holding processors and index 13 a Double holding loadAverage. Any index
   * outside 0..16 falls out of the switch and throws IndexOutOfBoundsException with the index as
   * its message.
   */
  @Override
  public Object productElement(int n) {
    switch (n) {
    case 0:
      return NumberBoxer.boxToLong(getTimestamp());
    case 1:
      return NumberBoxer.boxToLong(getMaxMemory());
    case 2:
      return NumberBoxer.boxToLong(getFreeMemory());
    case 3:
      return NumberBoxer.boxToInteger(getProcessors());
    case 4:
      return NumberBoxer.boxToInteger(getThreadCount());
    case 5:
      return NumberBoxer.boxToInteger(getDaemonThreadCount());
    case 6:
      return NumberBoxer.boxToInteger(getPeakThreadCount());
    case 7:
      return NumberBoxer.boxToLong(getGcCount());
    case 8:
      return NumberBoxer.boxToLong(getGcTimeMillis());
    case 9:
      return NumberBoxer.boxToLong(getClassesLoaded());
    case 10:
      return NumberBoxer.boxToLong(getClassesUnloaded());
    case 11:
      return NumberBoxer.boxToLong(getOpenFileDescriptors());
    case 12:
      return NumberBoxer.boxToLong(getMaxFileDescriptors());
    case 13:
      return NumberBoxer.boxToDouble(getLoadAverage());
    case 14:
      return NumberBoxer.boxToDouble(getCpuLoad());
    case 15:
      return NumberBoxer.boxToDouble(getProcessCpuLoad());
    case 16:
      return getDetails();
    }
    throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(n).toString());
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof SystemMetrics;
  }

  @Override
  public int hashCode() {
    // Starts from a fixed seed and mixes in every field in constructor order: longs via hashLong,
    // ints as they are, doubles via hashDouble and details via hashAny. Order matters because each
    // mix takes the previous result as input.
    int n = -889275714;
    n = HashCodes.mix(n, HashCodes.hashLong(getTimestamp()));
    n = HashCodes.mix(n, HashCodes.hashLong(getMaxMemory()));
    n = HashCodes.mix(n, HashCodes.hashLong(getFreeMemory()));
    n = HashCodes.mix(n, getProcessors());
    n = HashCodes.mix(n, getThreadCount());
    n = HashCodes.mix(n, getDaemonThreadCount());
    n = HashCodes.mix(n, getPeakThreadCount());
    n = HashCodes.mix(n, HashCodes.hashLong(getGcCount()));
    n = HashCodes.mix(n, HashCodes.hashLong(getGcTimeMillis()));
    n = HashCodes.mix(n, HashCodes.hashLong(getClassesLoaded()));
    n = HashCodes.mix(n, HashCodes.hashLong(getClassesUnloaded()));
    n = HashCodes.mix(n, HashCodes.hashLong(getOpenFileDescriptors()));
    n = HashCodes.mix(n, HashCodes.hashLong(getMaxFileDescriptors()));
    n = HashCodes.mix(n, HashCodes.hashDouble(getLoadAverage()));
    n = HashCodes.mix(n, HashCodes.hashDouble(getCpuLoad()));
    n = HashCodes.mix(n, HashCodes.hashDouble(getProcessCpuLoad()));
    n = HashCodes.mix(n, HashCodes.hashAny(getDetails()));
    // The second argument equals productArity, 17, the number of values mixed in above.
    return HashCodes.finish(n, 17);
  }

  @Override
  public String toString() {
    return ProductRuntime.MODULE$.productToString(this);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      SystemMetrics fysicalSystemMetrics = null;
      boolean canEqual;
      if ((other instanceof SystemMetrics)) {
        canEqual = true;
      }
      else {
        canEqual = false;
      }
      if (canEqual) {
        fysicalSystemMetrics = (SystemMetrics)other;
        boolean same;
        // All sixteen primitives are compared with ==, so longs and ints must match exactly. For
        // the doubles, a NaN in any of them makes two distinct instances unequal, while the
        // identity check above still makes an instance equal to itself.
        if ((getTimestamp() == fysicalSystemMetrics.getTimestamp()) && (getMaxMemory() == fysicalSystemMetrics.getMaxMemory()) && (getFreeMemory() == fysicalSystemMetrics.getFreeMemory()) && (getProcessors() == fysicalSystemMetrics.getProcessors()) && (getThreadCount() == fysicalSystemMetrics.getThreadCount()) && (getDaemonThreadCount() == fysicalSystemMetrics.getDaemonThreadCount()) && (getPeakThreadCount() == fysicalSystemMetrics.getPeakThreadCount()) && (getGcCount() == fysicalSystemMetrics.getGcCount()) && (getGcTimeMillis() == fysicalSystemMetrics.getGcTimeMillis()) && (getClassesLoaded() == fysicalSystemMetrics.getClassesLoaded()) && (getClassesUnloaded() == fysicalSystemMetrics.getClassesUnloaded()) && (getOpenFileDescriptors() == fysicalSystemMetrics.getOpenFileDescriptors()) && (getMaxFileDescriptors() == fysicalSystemMetrics.getMaxFileDescriptors()) && (getLoadAverage() == fysicalSystemMetrics.getLoadAverage()) && (getCpuLoad() == fysicalSystemMetrics.getCpuLoad()) && (getProcessCpuLoad() == fysicalSystemMetrics.getProcessCpuLoad()))
        {
          // details is compared last and null-safely. Then canEqual is asked of the other object,
          // so equality stays symmetric if a subclass narrows canEqual.
          Flow details1 = getDetails(); Flow details2 = fysicalSystemMetrics.getDetails(); if ((details1 == null ? details2 == null : details1.equals(details2)) && fysicalSystemMetrics.canEqual(this)) {
            same = true;
          } else {
            same = false;
          }
        } else {
          same = false;
        }
        if (same) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Stores arguments as given with no range checks, so negative counts or loads pass through
   * unchanged.
   */
  public SystemMetrics(long timestamp, long maxMemory, long freeMemory, int processors, int threadCount, int daemonThreadCount, int peakThreadCount, long gcCount, long gcTimeMillis, long classesLoaded, long classesUnloaded, long openFileDescriptors, long maxFileDescriptors, double loadAverage, double cpuLoad, double processCpuLoad, Flow details)
  {
    this.timestamp = timestamp;
    this.maxMemory = maxMemory;
    this.freeMemory = freeMemory;
    this.processors = processors;
    this.threadCount = threadCount;
    this.daemonThreadCount = daemonThreadCount;
    this.peakThreadCount = peakThreadCount;
    this.gcCount = gcCount;
    this.gcTimeMillis = gcTimeMillis;
    this.classesLoaded = classesLoaded;
    this.classesUnloaded = classesUnloaded;
    this.openFileDescriptors = openFileDescriptors;
    this.maxFileDescriptors = maxFileDescriptors;
    this.loadAverage = loadAverage;
    this.cpuLoad = cpuLoad;
    this.processCpuLoad = processCpuLoad;
    this.details = details;
    Fences.release(this);
  }
}
