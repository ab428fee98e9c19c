/*
 * A Groovy closure that returns whatever the captured Reference cell holds when it is called. It
 * makes no dynamic calls, so its CallSiteArray is built from an empty name array. The
 * soft-reference cache and $clearCallSites work as in the other closures.
 */
package unnamed;

import groovy.lang.Closure;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class ReferenceClosure extends Closure implements GeneratedClosure {
    public ReferenceClosure(Object _owner, Object _thisObject, Reference reference) {
        super(_owner, _thisObject);
    $getCallSiteArray(); this.reference = reference;
    }

    public Object doCall() {
        // The cell is read on each call rather than at construction, so later writes to it are
        // seen.
        return reference.get();
    }

    private static SoftReference $callSiteArray;

    private static CallSiteArray $createCallSiteArray() {
        // With zero names, the returned call-site array is empty.
        String[] array = new String[0];
        return new CallSiteArray(ReferenceClosure.class , array);
    }

    private static CallSite[] $getCallSiteArray() {
        SoftReference reference = ReferenceClosure.$callSiteArray;
        CallSiteArray csa;
        if (reference == null || (csa = (CallSiteArray)reference.get()) == null) {
            csa = ReferenceClosure.$createCallSiteArray();
            ReferenceClosure.$callSiteArray = new SoftReference(csa);
        }
        return csa.array;
    }

     static {
         ReferenceClosure.$clearCallSites();
     }

    public static void $clearCallSites() {
        ReferenceClosure.$getCallSiteArray();
        $callSiteArray = null;
    }

    private Reference reference;
}
