/*
 * Fallback supplier for MetricWriter.writeString, so a sink with no prefix value writes the string
 * unprefixed.
 */
package unnamed;

public final class EmptyStringSupplier extends AbstractFunction0 implements SerializableMarker {
    public final String get(){
        return "";
    }

    @Override
    public final Object apply() {
        return get();
    }

    public EmptyStringSupplier(MetricWriter writer){}
}
