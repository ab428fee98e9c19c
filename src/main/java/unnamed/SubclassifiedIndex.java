/*
 * Answers lookups by key against an aDL index, keeping a cache of SubclassifiedIndexNode entries
 * that it scans and folds with the small function classes of this package. Each compute method
 * first filters the cache with a filter that sets a shared BooleanRef. If some node matched, the
 * filtered cache result is returned; otherwise mergeLookup splits the cache with SupertypeFilter,
 * stores a new cache and builds the result from a new node for the key. The public lookup methods
 * then pass the result through unwrap, which folds it from EmptyHolder's aCT with
 * ChangeUnionFolder.
 */
package unnamed;

public class SubclassifiedIndex {

    public aDL getIndex() {
        return index;
    }

    public void setIndex(aDL index) {
        this.index = index;
    }

    public aFI getCache() {
        return cache;
    }

    public void setCache(aFI cache) {
        this.cache = cache;
    }

    public SubclassifiedIndex getSelf() {
        return self;
    }

  private aDL index;
  public final Equivalence relation;
  /**
   * Reassigned by mergeLookup through setCache; every method reads it through getCache(), so each
   * lookup sees the cache left by the one before.
   */
  private aFI cache;
  public awZ lookup(Object key){
      return unwrap(computeLookup(key));
  }
  public awZ computeLookup(Object key) {
    // ContainsFilter sets matched during the scan; it decides between the cached result and a
    // fresh merge.
    BooleanRef matched = new BooleanRef(false);
      aFI sums = (aFI) getCache().b(new ContainsFilter(this, key, matched), aFJ.MODULE$.d());

    if (matched.elem) {
      return sums;
    } else {
      SubclassifiedIndexNode state = new SubclassifiedIndexNode(getSelf(), key, getIndex(), relation);
      aFI result = mergeLookup(state);
      // The merged result is combined with a NamedPair of the key and the whole current index.
      return (awZ) result.b(new NamedPair(key, getIndex()), axa.MODULE$.c());
    }
   }

  public awZ lookupPair(Object key, Object value) {
    return unwrap(computePair(key, value));
  }
  public awZ computePair(Object key, Object value) {
    BooleanRef matched = new BooleanRef(false);

    aFI sums = (aFI) getCache().b(new ContainsPairFilter(this, key, value, matched), aFJ.MODULE$.d());

    if (matched.elem) {
      return sums;
    } else {
      // Unlike computeLookup, the node is built on getIndex().d(value), and that same raw index is
      // paired with arX.MODULE$.c(key) in the result.
      aDL rawIndex = ((aDL)getIndex().d(value));
      SubclassifiedIndexNode state = new SubclassifiedIndexNode(getSelf(), key, rawIndex, relation);
      aFI rawResult = mergeLookup(state);

      // state.b(key, value) is combined into the merged result before the pair is.
      aFI margsResult = (aFI) rawResult.a((Object) state.b(key, value), axa.MODULE$.c());
      return (awZ) margsResult.b(new NamedPair(arX.MODULE$.c(key), rawIndex), axa.MODULE$.c());
    }
  }

  public awZ lookupSubtypes(Object key, Object query) {
    // Results are mapped through VisibleValuesMapper after unwrapping.
    return (awZ) unwrap(computeSubtypes(key, query)).map(new VisibleValuesMapper(this), axa.MODULE$.c());
  }
  public awZ computeSubtypes(Object key, Object query) {
    BooleanRef matched = new BooleanRef(false);
    aFI sums = (aFI) getCache().b(new SubtypePairFilter(this, key, query, matched), aFJ.MODULE$.d());

    if (matched.elem) {
      return sums;
    } else {
      SubclassifiedIndexNode state = new SubclassifiedIndexNode(getSelf(), key, getIndex(), relation);
      aFI result = mergeLookup(state);

      // On a miss, the merged result is combined with state.c(query) rather than with a pair.
      return (awZ) result.a((Object) state.c(query), axa.MODULE$.c());
    }
  }

  public awZ lookupSupertypes(Object key){
    // No merge happens here: the answer comes only from what ValueRemover yields over the current
    // cache.
    awZ sums = (awZ) getCache().b(new ValueRemover(this, key), aFJ.MODULE$.d());
    return unwrap(sums);
  }
  public final aDL getIndexOf(Object key) {
    // Goes through getSelf(), which is this, so an override of getIndexFor takes effect here.
    return getSelf().getIndexFor(key);
  }

  public aDL getIndexFor(Object key){
    // The fold starts from an empty aDL, so an empty cache gives that empty aDL back.
    aDL empty = arX.MODULE$.c().e();
    return (aDL) getCache().a(empty, new KeyRemoveTransform(this, key));
  }
  public final aDL indexWith(Object key, aFI cache) {
    return getSelf().indexWithUpdate(key, cache);
  }
  public aDL indexWithUpdate(Object key, aFI cache){
    aDL empty = arX.MODULE$.c().e();
    // Each cache node is offered to IndexAppender with key and the given cache, starting from an
    // empty aDL.
    return (aDL) getCache().a(empty, new IndexAppender(this, key, cache));
  }

  @Override
  public String toString(){
    return getCache().a(new MessageBuilder().append("SubclassifiedIndex(").append((Object) getIndex()).append(",\n").toString(), ",\n", ")");
  }

  private aFI mergeLookup(SubclassifiedIndexNode state){
      NamedPair pair = getCache().k(new SupertypeFilter(this, state));
      // A null pair is reported as a MatchError.
      if(pair != null) {
          aFI matches = (aFI) pair.first();
          aFI supers = (aFI) pair.second();
          NamedPair matchedPair = new NamedPair(matches, supers);
          aFI validMatches = (aFI) matchedPair.first();
          aFI validSupers = (aFI) matchedPair.second();

          // The cache is replaced before indexWith runs below, so IndexAppender folds over the
          // updated cache.
          this.setCache((aFI) validSupers.b(state, aFJ.MODULE$.d()));

          // The node takes validMatches when validMatches.J_() holds, and otherwise keeps its own
          // state.b().
          state.a(validMatches.J_() ? validMatches : state.b());

          // indexWith folds the cache for the node's key, ContextFactory turns each resulting key
          // into a node, and those nodes are combined into the node's b.
          state.a((aFI) state.b().a((Object) indexWith(state.d(), state.b()).a(new ContextFactory(this), axa.MODULE$.c()), aFJ.MODULE$.d()));
          return (aFI) state.b().a(new PairFactory(this), aFJ.MODULE$.d());
      } else {
          throw new MatchError(pair);
      }
  }
  private KindSeq unwrap(awZ result) {
    // The fold starts from EmptyHolder's aCT with ChangeUnionFolder; w() of the folded value is
    // the result.
    aCT unser = (aCT)result.c(EmptyHolder.MODULE$.getEmptyIndex(), new ChangeUnionFolder(this));
    return unser.w();
  }
  /**
   * getIndexOf, indexWith and the nodes built here all go through this self value.
   */
  private final SubclassifiedIndex self = this;
  public SubclassifiedIndex(aDL index, Equivalence relation) {
    this.index = index;
    this.relation = relation;

    // A new index starts with the cache from aFJ.MODULE$.f().
    cache = aFJ.MODULE$.f();
  }
  public SubclassifiedIndex(Equivalence relation) {
    this(arX.MODULE$.c().e(), relation);
  }

}
