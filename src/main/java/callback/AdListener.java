package callback;

/**
 * The listener a feed ad result carries for what happens to it on screen.
 */
public interface AdListener {
}
