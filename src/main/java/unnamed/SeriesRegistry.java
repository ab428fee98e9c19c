/*
 * Shares two SeriesWriter instances across the whole process, one that makes Left and one that
 * makes Right, and hands them out under many names. Eight accessors return the Left writer and
 * nine return the Right one, always the same object. factory gives the single Sequences used to
 * build KindSeqs.
 */
package unnamed;

/**
 * Builds the results the query parsers return: a Left holding an error message or a Right holding
 * the parsed value (the parsers ask for each side under several names), and plain sequences.
 */
public final class SeriesRegistry {
  public static final SeriesRegistry MODULE$ = new SeriesRegistry();
  public static final SeriesRegistry INSTANCE = MODULE$;

  /**
   * Created once with the registry; every accessor returns these, so callers never get a fresh
   * writer.
   */
  private final SeriesWriter left = new SeriesWriter(false);
  private final SeriesWriter right = new SeriesWriter(true);
  private final Sequences sequences = new Sequences();

  public SeriesWriter left() {
    return left;
  }

  public SeriesWriter failure() {
    return left;
  }

  public SeriesWriter failures() {
    return left;
  }

  public SeriesWriter invalid() {
    return left;
  }

  /**
   * names().apply("x") gives a Left holding "x".
   */
  public SeriesWriter names() {
    return left;
  }

  public SeriesWriter lookupRegistry() {
    return left;
  }

  public SeriesWriter getErrors() {
    return left;
  }

  public SeriesWriter errors() {
    return left;
  }

  public SeriesWriter right() {
    return right;
  }

  public SeriesWriter success() {
    return right;
  }

  public SeriesWriter successes() {
    return right;
  }

  public SeriesWriter valid() {
    return right;
  }

  /**
   * queries().apply(v) gives a Right holding v.
   */
  public SeriesWriter queries() {
    return right;
  }

  public SeriesWriter queryRegistry() {
    return right;
  }

  public SeriesWriter getSeries() {
    return right;
  }

  public SeriesWriter series() {
    return right;
  }

  public SeriesWriter writerRegistry() {
    return right;
  }

  public Sequences factory() {
    return sequences;
  }

  private SeriesRegistry() {
  }

  /**
   * Makes sequences: the empty one, or one of the given elements.
   */
  public static final class Sequences {
    public KindSeq empty() {
      return KindSeq.of();
    }

    public KindSeq of(Object elements) {
      return KindSeq.from(elements);
    }
  }
}
