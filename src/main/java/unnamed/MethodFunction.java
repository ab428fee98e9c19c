/*
 * Wraps a static reflective Method that takes one Integer and returns a Class, as a one-argument
 * function. apply unboxes its argument to int, and invoke boxes it again for the reflective call.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodFunction extends AbstractFunction1 implements asE  {
    private final Method method;

    public final Class invoke(int index) {
        try {
            return (Class)method.invoke(null, new Object[]{(Integer)NumberBoxer.box(index)});
        } catch(Throwable throwable) {
            // Any failure, including the InvocationTargetException that reflection wraps around
            // the method's own exception, is rethrown unchecked as it is.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object apply(Object index) {
        return this.invoke(NumberBoxer.unboxToInt(index));

    }

    public MethodFunction(Method method) {
        super();
        this.method = method;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
