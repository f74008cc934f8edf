package ad.glide;

/**
 * Combines the base module with the configure callback; kept only for older module types.
 */
@Deprecated
public abstract class ModuleBase extends BaseModule implements ConfigurableModule {}
