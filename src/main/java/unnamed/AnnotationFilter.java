/*
 * Singleton predicate on trace records: matches is true only when the record's event is a
 * NettyAnnotation or an ActionAnnotation.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionAnnotation;
import com.typesafe.atmos.trace.NettyAnnotation;

public final class AnnotationFilter {
    /**
     * Set by the private constructor, which the static initializer runs once when the class is
     * loaded.
     */
    public static AnnotationFilter MODULE$;

    static {
        new AnnotationFilter();
    }

    public boolean matches(NodeRecord record) {
        EventPayload event = record.event();
        boolean matched;
        if(!(event instanceof NettyAnnotation)) {
            if(event instanceof ActionAnnotation) {
                matched = true;
            } else {
                matched = false;
            }
        } else {
            matched = true;
        }

        return matched;
    }

    private AnnotationFilter() {
        MODULE$ = this;
    }
}
