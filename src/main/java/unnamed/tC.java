/*
 * tx extends this interface, so every message answers a() and s().
 */
package unnamed;

/**
 * What messages and their builders share: the initialization check and the default instance.
 */
public interface tC {
   boolean a();

   tx s();
}
