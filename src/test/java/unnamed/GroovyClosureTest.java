/*
 * Calls the Groovy closure classes directly and checks what they return or what they do to their
 * owner. Owner keeps lists of added appenders and reported errors, so the lookup closure's effects
 * are read from those lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GroovyClosureTest {

    /** Stands in for the logback configuration object that owns the closure. */
    public static class Owner {
        public final List<Object> added = new ArrayList<Object>();
        public final List<String> errors = new ArrayList<String>();

        public List<Object> getAppenderList() {
            // These are the candidates for the lookup closure, and the predicate passed to call
            // decides which of them, if any, is added.
            return Arrays.<Object>asList("console", "file");
        }

        public void addAppender(Object appender) {
            added.add(appender);
        }

        public void addError(String message) {
            errors.add(message);
        }
    }

    @Test
    public void closuresAnswerGroovyClosureCalls() {
        assertEquals("ABC", new UpperCaseClosure(null, null).call("abc"));
        assertEquals("held", new ReferenceClosure(null, null, new Reference("held")).call());
        Reference cell = new Reference();
        new OwnerThisClosure(null, null, new Reference("text"), cell).call();
        // With a Reference holding a String, the MetaClass stored in cell describes String.
        assertEquals(String.class, ((MetaClass) cell.get()).getTheClass());
    }

    @Test
    public void appenderLookupAddsTheMatchOrReportsAnError() {
        Owner owner = new Owner();
        // owner is both the owner and the this object, so the closure's calls to addAppender and
        // addError land in this Owner's lists.
        AppenderLookupClosure lookup = new AppenderLookupClosure(owner, owner, new Reference("file"));
        lookup.call(new Closure(null) {
            public Object doCall(Object it) {
                return "file".equals(it);
            }
        });
        assertEquals(Arrays.asList("file"), owner.added);

        // A predicate that matches nothing must record one error and leave added at its single
        // earlier entry.
        lookup.call(new Closure(null) {
            public Object doCall(Object it) {
                return false;
            }
        });
        assertEquals(1, owner.errors.size());
        assertEquals(1, owner.added.size());
    }
}
