package unnamed;

public abstract class UriParserSupport {
    public static void initialize(UriParser self) {
    }

    // Splits on '/', keeping empty segments; "/a/b" gives "", "a", "b".
    public static KindSeq parse(UriParser self, String raw) {
        return KindSeq.of((Object[]) raw.split("/", -1));
    }
}
