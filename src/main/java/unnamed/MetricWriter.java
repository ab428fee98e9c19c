/*
 * Formats metric values onto a JSON generator as named fields or bare values: times, dates,
 * durations, byte sizes with units, prefixed strings and UUIDs. The owning sink drives the style:
 * its pretty-print flag switches times between formatted dates and raw milliseconds, and its
 * optional value supplies a prefix for strings and UUIDs.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class MetricWriter {
    private final JsonGenerator g;
    public final JsonWriterSink http;

    public void writeTime(String name, long millis){
        // With pretty printing, the epoch milliseconds become a formatted date string; otherwise
        // the raw number is written, so readers must accept either type.
        if(getConfig().isPrettyPrint()) {
            Date d = new Date(millis);
            g.writeStringField(name, DateFormatter.MODULE$.format(d));
        } else
            g.writeNumberField(name, millis);
    }

    public void writeTimeValue(long millis){
        if(getConfig().isPrettyPrint()) {
            Date d = new Date(millis);
            g.writeString(DateFormatter.MODULE$.format(d));
        } else
            g.writeNumber(millis);
    }

    /**
     * A new SimpleDateFormat is built on every call and uses the default locale and time zone, so
     * the month text and the day depend on the running JVM.
     */
    public void writeDate(String name, long day){
        Date d = new Date(day);
        String s = new SimpleDateFormat("MMM dd, yyyy").format(d);
        g.writeStringField(name, s);
    }

    /**
     * value is read as nanoseconds and truncated into the target unit; for example, 2,500,000 with
     * MILLISECONDS writes 2. With addUnit, a field named name plus "Unit" follows, so "latency"
     * gives "latencyUnit": "milliseconds".
     */
    public void writeDuration(String name, long value, TimeUnit unit, boolean addUnit){
        g.writeNumberField(name, unit.convert(value, TimeUnit.NANOSECONDS));
        if(addUnit){
            String nameUnit = new MessageBuilder().append(name).append("Unit").toString();
            writeUnit(nameUnit, unit);
        }
    }

    /**
     * The input is converted from nanoseconds as in writeDuration, but no unit field is written.
     */
    public void writeDurationValue(long millis, TimeUnit unit){
        g.writeNumber(unit.convert(millis, TimeUnit.NANOSECONDS));
    }

    public TimeUnit getTimeUnit(){
        return MicrosUnit.MODULE$.getTimeUnit();
    }

    public boolean hasUnits(){
        return true;
    }

    public TimeUnit getDurationUnit(){
        return MicrosUnit.MODULE$.getTimeUnit();
    }

    public void writeUnit(String name, TimeUnit unit){
        g.writeStringField(name, unit.name().toLowerCase());
    }

    public TimeUnit getSizeUnit(){
        return MicrosUnit.MODULE$.getTimeUnit();
    }

    public void writeBytes(String name, long value, boolean compactDecimal, boolean compactBinary, boolean addUnit){
        // compactDecimal takes precedence when both flags are set; for example, 2048 writes 2.0
        // when compactDecimal is set and 0.001953125 when only compactBinary is set.
        if(compactDecimal)
            g.writeNumberField(name, value / 1024.0); // kB
        else if(compactBinary)
            g.writeNumberField(name, value / 1048576.0); // MiB
        else
            g.writeNumberField(name, value);

        if(addUnit){
            String nameUnit = new MessageBuilder().append(name).append("Unit").toString();
            writeByteUnit(nameUnit, compactDecimal, compactBinary);
        }
    }

    public boolean isDecimal(){
        return false;
    }

    public boolean isBinary(){
        return false;
    }

    /**
     * Uses the same precedence as writeBytes, so the label matches the scaling applied there.
     */
    public void writeByteUnit(String name, boolean compactDecimal, boolean compactBinary){
        String unit =
            (compactDecimal) ?
                "kB" :
                (compactBinary) ? "MB" : "bytes";
        g.writeStringField(name, unit);
    }

    public boolean isRelative(){
        return false;
    }

    public void writeString(String name, String s){
        // The sink's optional value is the prefix; when it is absent, the supplier yields an empty
        // string.
        String prefix = (String)getConfig().toValue().getOrElse(new EmptyStringSupplier(this));
        String value = new MessageBuilder().append(prefix).append(s).toString();
        g.writeStringField(name, value);
    }

    public void writeUuid(String name, String label, Uuid u){
        String value;
        Flow kind = getConfig().toValue();

        // The label is used only when a prefix exists, and prefix, label and UUID are joined with
        // no separators; without a prefix, only the UUID is written.
        if(kind instanceof KindWrapper) {
            String p = (String)((KindWrapper)kind).value();
            value = new MessageBuilder().append(p).append(label).append(u.toString()).toString();
        } else
            value = u.toString();

        g.writeStringField(name, value);
    }

    // The span writers call writeUuid, getDurationUnit and hasUnits under these names.
    public void writeLink(String name, String label, Uuid u){
        writeUuid(name, label, u);
    }

    // The error stats writers call writeUuid and writeTime under this name.
    public void writeField(String name, String label, Uuid u){
        writeUuid(name, label, u);
    }

    public void writeField(String name, long millis){
        writeTime(name, millis);
    }

    public TimeUnit getUnit(){
        return getDurationUnit();
    }

    public boolean isFractional(){
        return hasUnits();
    }

    public JsonWriterSink getConfig(){
        return http;
    }

    /**
     * The generator is assigned before the sink is null-checked; a null sink raises
     * NullPointerException.
     */
    public MetricWriter(JsonWriterSink w, JsonGenerator g){
        this.g = g;
        if(w == null)
            throw new NullPointerException();
        http = w;
    }
}
