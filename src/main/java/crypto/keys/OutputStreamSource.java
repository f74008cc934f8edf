/*
 * Lets callers obtain an OutputStream through open() without knowing its destination.
 */
package crypto.keys;

import java.io.OutputStream;

public interface OutputStreamSource
{
    public OutputStream open();
}
