/*
 * A Groovy closure that copies the metaClass of the object in one shared Reference cell into a
 * second cell and returns it. The no-argument doCall dispatches to doCall(null) through a call
 * site, so both forms run the same body. Call sites come from a per-class CallSiteArray kept
 * behind a static soft reference. $getCallSiteArray rebuilds that array when it is missing or has
 * been collected.
 */
package unnamed;

import groovy.lang.Closure;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class OwnerThisClosure extends Closure implements GeneratedClosure {
    public OwnerThisClosure(Object _owner, Object _thisObject, Reference firstReference, Reference secondReference) {
        super(_owner, _thisObject);
    $getCallSiteArray(); this.firstReference = firstReference; this.secondReference = secondReference;
    }

    /**
     * Stores the metaClass of the object in the first cell into the second cell.
     */
    public Object doCall(Object it) throws Throwable {
        CallSite[] callSites = $getCallSiteArray();
        // The property is read through Groovy dispatch on the cell's current content, so it
        // reflects that object at call time; the argument it is ignored.
        Object metaClass = callSites[0].callGetProperty(firstReference.get());
        secondReference.set(metaClass);
        return metaClass;
    }

    public Object doCall() throws Throwable {
        CallSite[] callSites = $getCallSiteArray();
        // callCurrent with null dispatches to doCall(Object), so the metaClass is copied here too.
        return callSites[1].callCurrent(this, (Object) null);
    }

    private static SoftReference $callSiteArray;

    private static void $createCallSiteArray_1(String[] array) {
        array[0] = "metaClass";
        array[1] = "doCall";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] array = new String[2];
        OwnerThisClosure.$createCallSiteArray_1(array);
        return new CallSiteArray(OwnerThisClosure.class , array);
    }

    private static CallSite[] $getCallSiteArray() {
        SoftReference reference = OwnerThisClosure.$callSiteArray;
        CallSiteArray csa;
        if (reference == null || (csa = (CallSiteArray)reference.get()) == null) {
            csa = OwnerThisClosure.$createCallSiteArray();
            OwnerThisClosure.$callSiteArray = new SoftReference(csa);
        }
        return csa.array;
    }

     static {
         // Creating and then dropping the array at class load leaves the first constructor call to
         // build a fresh one.
         OwnerThisClosure.$clearCallSites();
     }

    public static void $clearCallSites() {
        OwnerThisClosure.$getCallSiteArray();
        $callSiteArray = null;
    }

    private Reference firstReference;
    private Reference secondReference;
}
