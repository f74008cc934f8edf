/*
 * Declares one deprecated, no-argument register callback for implementers.
 */
package ad.glide;

@Deprecated
public interface ComponentRegistrar {
    void register();
}
