/*
 * Declares comparable accessors for an ActorAddress, strings and derived C instances, with no
 * implementations.
 */
package unnamed;

public interface C extends asE, Comparable {
	ActorAddress a();
	
	String b();
	
	C c();
	
	C a(String s);
	
	C a(avu avu);
	
	avu d();
	
	C e();
	
	String a(ActorAddress value);
}
