/*
 * Declares one deprecated, no-argument configure callback for implementers.
 */
package ad.glide;

@Deprecated
public interface ConfigurableModule {
    void configure();
}
