package crypto.recipient;

import crypto.recipient.n_2;
import z6.f_2;
import z6.i_2;
import z6.m_2;
import z6.o_2;
import z6.q_2;
import z6.r;
import z6.y0_2;

/**
 * The RecipientKeyIdentifier object.
 * <pre>
 * RecipientKeyIdentifier ::= SEQUENCE {
 *    keyIdentifier,
 *    date OPTIONAL,
 *    other OPTIONAL
 * }
 * </pre>
 */
public final class RecipientKeyId
    extends m_2
{
    public final o_2 keyIdentifier;
    public i_2 date;
    public n_2  otherKeyAttribute;

    /**
     * Accepts one to three elements: keyIdentifier always first, then date and otherKeyAttribute
     * only when the sequence holds them.
     */
    public RecipientKeyId(
        r sequence)
    {
        this.keyIdentifier = o_2.p(sequence.r(0));

        switch (sequence.size())
        {
        case 1:
            break;
        case 2:
            // With two elements, an i_2 in position 1 is read as the date; anything else is read
            // as otherKeyAttribute.
            if (sequence.r(1) instanceof i_2)
            {
                this.date = i_2.s(sequence.r(1));
                return;
            }
            this.otherKeyAttribute = n_2.h(sequence.r(1));
            break;
        case 3:
            this.date = i_2.s(sequence.r(1));
            this.otherKeyAttribute = n_2.h(sequence.r(2));
            break;
        default:
            throw new IllegalArgumentException("Invalid RecipientKeyIdentifier");
        }
    }

    @Override
    public final q_2 c()
    {
        f_2 v = new f_2(3);

        v.a(keyIdentifier);

        if (date != null)
        {
            v.a(date);
        }

        if (otherKeyAttribute != null)
        {
            v.a(otherKeyAttribute);
        }

        return new y0_2(v);
    }
}
