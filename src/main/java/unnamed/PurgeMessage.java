/*
 * Singleton message that tells PurgeActor to flush; the static initializer creates the one
 * instance, which stores itself in MODULE$ and registers with ProductSupport.
 */
package unnamed;

public class PurgeMessage implements Applicable, Productlike {
	
	public static PurgeMessage MODULE$;
	
	@Override
	public String productPrefix() { return "Purge"; }

	@Override
	public int productArity() { return 0; }

	@Override
	public Object productElement(int x$1) {
		throw new IndexOutOfBoundsException(NumberBoxer.box(x$1).toString());
	}

	@Override
	public ProductIterator productIterator() { return ProductRuntime.MODULE$.productIterator(this); }

	@Override
	public boolean canEqual(Object x$1) { return x$1 instanceof PurgeMessage; }
	
	/**
	 * A fixed hash, so every instance hashes alike; equality stays by identity because equals is
	 * not overridden.
	 */
	@Override
	public int hashCode() { return 77480075; }
	
	@Override
	public String toString() { return "Purge"; }
	
	public PurgeMessage() {
		super();
		MODULE$ = this;
		
		ProductSupport.register(this);	
	}
	
	static {
		new PurgeMessage();
	}

}
