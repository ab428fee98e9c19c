/*
 * Exception carrying one message that also acts as a product value: equality is by message,
 * element 0 is the message, and the constructor hands the instance to ThrowableSupport and then
 * ProductRegistry only after the message field is set.
 */
package unnamed;

public class ActorKilledException extends BaseException implements ProductThrowable, Productlike {

	private final String message;

	@Override
	public Throwable fillStackTrace() {
		return super.fillInStackTrace();
	}
	
	@Override
	public Throwable fillInStackTrace() { return ThrowableSupport.fillIn(this); }
	
	public String message() { return message; }
	
	@Override
	public String productPrefix() { return "ActorKilledException"; }
	
	@Override
	public int productArity() {
		return 1;
	}

	@Override
	public Object productElement(int x$1) {
		final Object z;
		switch (x$1) {
			case 0: { z = message(); break; }
			// Only index 0 exists; any other index, such as 1, throws with the index as its text,
			// here "1".
			default: { throw new IndexOutOfBoundsException(NumberBoxer.box(x$1).toString()); }
		}

		return z;
	}

	@Override
	public ProductIterator productIterator() { return ProductRuntime.MODULE$.productIterator(this); }

	@Override
	public boolean canEqual(Object x$1) { return x$1 instanceof ActorKilledException; }
	
	@Override
	public boolean equals(Object x$1) {
		final boolean canEqual;
		if (this != x$1) {
			ActorKilledException x2 = null;
			if (x$1 instanceof ActorKilledException) {
				x2 = (ActorKilledException) x$1;
				final String m = message();
				final String m1 = x2.message();
				// Two null messages count as equal, and the other side's canEqual must also accept
				// this instance.
				if ((m == null ? m1 == null : m.equals(m1)) && x2.canEqual(this)) {
					canEqual = true;
				} else {
					canEqual = false;
				}
			} else {
				canEqual = false;
			}
		} else {
			canEqual = true;
		}
		
		return canEqual;
	}

	@Override
	public int hashCode() { return ProductRuntime.MODULE$.hashCode(this); }

	public ActorKilledException(String message) {
		super(message);
		this.message = message;

		ThrowableSupport.init(this);
		
		ProductRegistry.register(this);
	}

}
