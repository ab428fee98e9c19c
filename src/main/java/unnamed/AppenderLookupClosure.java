/*
 * A Groovy closure that looks for an appender with a matcher and adds it, or reports an error when
 * none is found. doCall makes its dynamic calls through a per-class CallSiteArray kept behind a
 * static soft reference. $getCallSiteArray rebuilds that array from the names in
 * $createCallSiteArray_1 whenever the reference is null or has been cleared. The constructor fills
 * that cache and keeps the Reference cell used in the error text.
 */
package unnamed;

import groovy.lang.Closure;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class AppenderLookupClosure extends Closure implements GeneratedClosure {
    public AppenderLookupClosure(Object _owner, Object _thisObject, Reference reference) {
        super(_owner, _thisObject);
    $getCallSiteArray(); this.reference = reference;
    }

    /**
     * Finds the first appender of the owner's appenderList that the matcher accepts and adds it; if
     * none matches, the owner is told of an error naming the appender held in the reference.
     */
    public Object doCall(Object matcher) throws Throwable {
        CallSite[] callSites = $getCallSiteArray();
        // Index 1 reads appenderList as a property of this closure, and index 0 calls find on it
        // with the matcher; only a null result goes to the error branch.
        Object appender = callSites[0].call(callSites[1].callGroovyObjectGetProperty(this), matcher);
        if (appender != null) {
            return callSites[2].callCurrent(this, appender);
        }
        // The cell is read here, at call time, so the message shows whatever it holds when the
        // lookup fails.
        return callSites[3].callCurrent(this, "No appender named [" + reference.get() + "] was found");
    }

    /**
     * A soft reference, so the garbage collector may clear it under memory pressure.
     */
    private static SoftReference $callSiteArray;

    private static void $createCallSiteArray_1(String[] array) {
        array[0] = "find";
        array[1] = "appenderList";
        array[2] = "addAppender";
        array[3] = "addError";
        array[4] = "addAppender";
        array[5] = "addError";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] array = new String[6];
        AppenderLookupClosure.$createCallSiteArray_1(array);
        return new CallSiteArray(AppenderLookupClosure.class , array);
    }

    private static CallSite[] $getCallSiteArray() {
        SoftReference reference = $callSiteArray;
        CallSiteArray csa;
        // The first call and a collected array take the same path: a fresh array is built and
        // stored.
        if (reference == null || (csa = (CallSiteArray)reference.get()) == null) {
            csa = AppenderLookupClosure.$createCallSiteArray();
            AppenderLookupClosure.$callSiteArray = new SoftReference(csa);
        }
        return csa.array;
    }

     static {
         AppenderLookupClosure.$clearCallSites();
     }

    /**
     * Builds the array once and then drops the reference, so the next $getCallSiteArray call
     * builds a fresh one; the static block runs this when the class loads.
     */
    public static void $clearCallSites() {
        AppenderLookupClosure.$getCallSiteArray();
        $callSiteArray = null;
    }

    private Reference reference;
}
