/*
 * Callback that ActorMetricsBuilder runs for each dispatcher entry; it adds the string to the
 * builder's actorClass set.
 */
package unnamed;

public final class KeyAppendHandler extends AbstractFunction1 implements Applicable {
    public final void appendKey(final String key) {
        this.builder.setActorClass((DispatcherRef) this.builder.getActorClass().plus(key));
    }

    @Override
    public final Object apply(final Object v1) {
        // The argument must be a String; the result is always UNIT.
        this.appendKey((String) v1);
        return UnitValue.UNIT;
    }

    public KeyAppendHandler(final ActorMetricsBuilder outer) {
        super();
        if (outer == null) {
            throw new NullPointerException();
        }
        this.builder = outer;
    }

    private final ActorMetricsBuilder builder;
}
