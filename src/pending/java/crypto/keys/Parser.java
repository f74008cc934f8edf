package crypto.keys;

import java.io.ByteArrayInputStream;

/**
 * Parses an object from a stream.
 */
public interface Parser
{
    /**
     * Reads one z7.a from the given stream and returns it.
     */
    z7.a parse(ByteArrayInputStream stream);
}
