package crypto.keys;

import crypto.keys.a;

/**
 * Source of an a instance, handed out by get.
 */
public interface Provider
{
    a get();
}
