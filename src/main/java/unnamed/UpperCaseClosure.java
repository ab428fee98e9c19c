/*
 * A Groovy closure that calls toUpperCase on its argument through a dynamic call site, so the
 * method is resolved on the argument's runtime class. The no-argument form dispatches to
 * doCall(null) through callCurrent. Both call sites come from a per-class CallSiteArray behind a
 * static soft reference, which $getCallSiteArray rebuilds when it is missing or has been
 * collected.
 */
package unnamed;

import groovy.lang.Closure;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class UpperCaseClosure extends Closure implements GeneratedClosure {
    public UpperCaseClosure(Object _owner, Object _thisObject) {
        super(_owner, _thisObject);
    $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] callSites = $getCallSiteArray();
        // call dispatches toUpperCase by the runtime type of it.
        return callSites[0].call(it);
    }

    public Object doCall() throws Throwable {
        CallSite[] callSites = $getCallSiteArray();
        // callCurrent on this with a null argument selects doCall(Object).
        return callSites[1].callCurrent(this, (Object) null);
    }

    private static SoftReference $callSiteArray;

    private static void $createCallSiteArray_1(String[] array) {
        array[0] = "toUpperCase";
        array[1] = "doCall";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] array = new String[2];
        UpperCaseClosure.$createCallSiteArray_1(array);
        return new CallSiteArray(UpperCaseClosure.class , array);
    }

    private static CallSite[] $getCallSiteArray() {
        SoftReference reference = UpperCaseClosure.$callSiteArray;
        CallSiteArray csa;
        if (reference == null || (csa = (CallSiteArray)reference.get()) == null) {
            csa = UpperCaseClosure.$createCallSiteArray();
            UpperCaseClosure.$callSiteArray = new SoftReference(csa);
        }
        return csa.array;
    }

     static {
         // Creating and then dropping the array at class load leaves the first constructor call to
         // build a fresh one.
         UpperCaseClosure.$clearCallSites();
     }

    public static void $clearCallSites() {
        UpperCaseClosure.$getCallSiteArray();
        $callSiteArray = null;
    }
}
