/*
 * Wraps a CTFill so that equality and hashing follow its XML text, letting identical fills match
 * in maps and sets.
 */
package sheet.style;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;

public final class FillWrapper
{

    public final CTFill fill;

    public FillWrapper(CTFill fill)
    {
        this.fill = fill;
    }

    @Override
    public final boolean equals(Object o)
    {
        // Null or any other type is unequal.
        if (!(o instanceof FillWrapper)) {
            return false;
        }
        FillWrapper other = (FillWrapper) o;
        return this.fill.toString().equals(other.fill.toString());
    }

    public FillWrapper()
    {
        // Wraps a new, empty CTFill.
        this(CTFill.Factory.newInstance());
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same text equals compares, so changing the fill while it is a key changes its
        // hash.
        return this.fill.toString().hashCode();
    }
}
