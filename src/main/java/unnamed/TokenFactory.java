/*
 * Maps a kind number to a token: 1 makes a new ElementToken from the wrapper's value cast to
 * String, while 2 and 3 return the shared Empty and EOF instances.
 */
package unnamed;

public final class TokenFactory
{
    public static TokenFactory INSTANCE;

    public Token create(int i, KindWrapper coord)
    {
        Token token;

        switch (i)
        {
            case 1: token = new ElementToken((String) coord.getValue()); break;
            case 2: token = EmptyToken.INSTANCE; break;
            case 3: token = EofToken.INSTANCE; break;
            // Any other kind, such as 0, throws UnmatchedValueError carrying the boxed number.
            default: throw new UnmatchedValueError(NumberBoxer.boxInt(i));
        }
        return token;
    }

    private TokenFactory()
    {
        INSTANCE = this;
    }

    static
    {
        new TokenFactory();
    }
}
