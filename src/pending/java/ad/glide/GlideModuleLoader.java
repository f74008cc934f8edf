package ad.glide;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {

    /** Returns a {@link LoadableModule} reflectively. */
    @NonNull
    public static LoadableModule loadModule(@NonNull String className) {
        // Loads a module class by name through reflection; any failure becomes an unchecked
        // exception.
        Class<?> clazz;

        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is reported as a bad argument, with the cause attached.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module;
        try {
            // Needs a public no-argument constructor; errors inside it arrive as
            // InvocationTargetException.
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            // failInstantiation always throws, so the throw after it never runs and only satisfies
            // the compiler's flow check.
            failInstantiation(clazz, e);
            throw null;
        } catch (IllegalAccessException e) {
            failInstantiation(clazz, e);
            throw null;
        } catch (NoSuchMethodException e) {
            failInstantiation(clazz, e);
            throw null;
        } catch (InvocationTargetException e) {
            failInstantiation(clazz, e);
            throw null;
        }

        // The class must implement LoadableModule; any other type fails at load time, not at a
        // later cast.
        if (!(module instanceof LoadableModule)) {
            throw new RuntimeException(androidx.databinding.b_2.a("Expected instanceof GlideModule, but found: ", module));
        }
        return (LoadableModule) module;
    }

    /**
     * Always throws, wrapping the reflection error with the class name for diagnosis.
     */
    public static void failInstantiation(@NonNull Class<?> clazz, @NonNull ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz,
                e);
    }
}
