/*
 * Immutable record of seven double readings and a long timestamp, exposed through the product
 * interface so generic code can read its fields by position; hashCode and equals cover all eight
 * fields, while toString and the iterator come from ProductRuntime.
 */
package unnamed;

public class CpuSystemMetrics implements SerializableMarker, Productlike
{
    private final double user;

    private final double system;

    private final double idle;

    private final double iowait;

    private final double steal;

    private final double nice;

    private final double load;

    private final long timestamp;

    public double getUser()
    {
        return this.user;
    }

    public double getSystem()
    {
        return this.system;
    }

    public double getIdle()
    {
        return this.idle;
    }

    public double getIowait()
    {
        return this.iowait;
    }

    public double getSteal()
    {
        return this.steal;
    }

    public double getNice()
    {
        return this.nice;
    }

    public double getLoad()
    {
        return this.load;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }

    public String productPrefix()
    {
        return "CpuSystemMetrics";
    }

    public int productArity()
    {
        return 8;
    }

    /**
     * Positions follow the constructor order: 0 to 6 box the doubles with boxDouble, 7 boxes the
     * timestamp with boxLong, and any other index throws with the index as the message.
     */
    public Object productElement(int index)
    {
        Number number;
        switch (index)
        {
            case 0:
                number = NumberBoxer.boxDouble(getUser());
                break;
            case 1:
                number = NumberBoxer.boxDouble(getSystem());
                break;
            case 2:
                number = NumberBoxer.boxDouble(getIdle());
                break;
            case 3:
                number = NumberBoxer.boxDouble(getIowait());
                break;
            case 4:
                number = NumberBoxer.boxDouble(getSteal());
                break;
            case 5:
                number = NumberBoxer.boxDouble(getNice());
                break;
            case 6:
                number = NumberBoxer.boxDouble(getLoad());
                break;
            case 7:
                number = NumberBoxer.boxLong(getTimestamp());
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
        }
        return number;
    }

    public ProductIterator productIterator()
    {
        return ProductRuntime.INSTANCE.iteratorOf(this);
    }

    public boolean canEqual(Object o)
    {
        return o instanceof CpuSystemMetrics;
    }

    public int hashCode()
    {
        // Starts from a fixed seed, mixes in each field's hash in productElement order, the
        // doubles through hashDouble and the timestamp through hashLong, then finishes with the
        // arity 8; reordering the mix calls changes the resulting hash values.
        return HashCodes.finish(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(-889275714, HashCodes.hashDouble(getUser())), HashCodes.hashDouble(getSystem())), HashCodes.hashDouble(getIdle())),  HashCodes.hashDouble(getIowait())), HashCodes.hashDouble(getSteal())), HashCodes.hashDouble(getNice())), HashCodes.hashDouble(getLoad())), HashCodes.hashLong(getTimestamp())), 8);
    }

    public String toString()
    {
        return ProductRuntime.INSTANCE.toStringOf(this);
    }

    public boolean equals(Object o)
    {
        boolean eq;

        // The same reference returns true without comparing any field.
        if (this != o)
        {
            eq = (o instanceof CpuSystemMetrics);

            if (eq)
            {
                CpuSystemMetrics other = (CpuSystemMetrics) o;
                // Doubles are compared with ==, so two distinct records holding a NaN reading are
                // unequal and 0.0 matches -0.0; the other object's canEqual is checked last so a
                // narrowing subclass can refuse.
                eq = (getUser() == other.getUser() &&  getSystem() == other.getSystem() && getIdle() == other.getIdle() && getIowait() == other.getIowait() && getSteal() == other.getSteal() && getNice() == other.getNice() && getLoad() == other.getLoad() && getTimestamp() == other.getTimestamp() && other.canEqual(this));
            }

            if (! eq)
            {
                return false;
            } else
            {
                return true;
            }
        }
        return true;
    }

    public CpuSystemMetrics(double user, double system, double idle, double iowait, double steal, double nice, double load, long timestamp)
    {
        this.user = user;
        this.system = system;
        this.idle = idle;
        this.iowait = iowait;
        this.steal = steal;
        this.nice = nice;
        this.load = load;
        this.timestamp = timestamp;
        // Runs after all eight fields are assigned, so it sees the final values.
        ProductSupport.init(this);
    }
}
