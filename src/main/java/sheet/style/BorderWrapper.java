/*
 * Wraps a CTBorder so that equality and hashing follow its XML text. This lets two separately
 * built, identical borders match as map keys or set entries.
 */
package sheet.style;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder;

/** @see CTBorder */
public final class BorderWrapper
{

    public final CTBorder border;

    public BorderWrapper(CTBorder border)
    {
        this.border = border;
    }

    @Override
    public final boolean equals(Object o)
    {
        // Null or any other type is unequal.
        if (!(o instanceof BorderWrapper)) {
            return false;
        }
        BorderWrapper other = (BorderWrapper) o;
        return this.border.toString().equals(other.border.toString());
    }

    /**
     * Wraps a new, empty CTBorder.
     */
    public BorderWrapper()
    {
        this(CTBorder.Factory.newInstance());
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same text equals compares, so changing the border after it is used as a key
        // changes its hash.
        return this.border.toString().hashCode();
    }
}
