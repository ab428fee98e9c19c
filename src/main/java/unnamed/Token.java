/*
 * Base token holding an int kind fixed at construction; the subclasses shown pass 1, 2 or 3.
 */
package unnamed;

public class Token
{
    private final int kind;

    public Token(int kind)
    {
        this.kind = kind;
    }
}
