/*
 * Turns textual span settings into checked values using patterns from PatternRegistry.
 * resolveSpanSpec drives the lookup object in a fixed order: node, actor system, dispatcher and
 * tag, actor path, then the Play pattern and controller. It stops at the first invalid result and
 * otherwise creates a scope. Node, actor system and actor path are checked by a type limiter
 * through resolveLimited, while dispatcher, tag and the Play parts are only extracted. For every
 * per-part resolver, a string the pattern does not match gives an empty value, not an error.
 */
package unnamed;

public abstract class SpanResolver {
  /**
   * The pattern must yield exactly two groups, and only the first is used. The id is tried first
   * with a "_" prefix and then as written: for id "foo", a known "_foo" is returned, otherwise a
   * known "foo". When neither resolves, the message names the whole input. Kind results other than
   * a wrapped value or the empty marker throw MatchError.
   */
  public static Either resolveSpanType(RouteLookup lookup, final String spanType) {
    Flow ids = PatternRegistry.MODULE$.getSpanPattern().matchGroups(spanType);
    if (!ids.isEmpty() && ids.get() != null && ((KindSeq) ids.get()).lengthCompare(2) == 0) {
      final String idl = (String) ((KindSeq) ids.get()).group(0);
      String kind = new MessageBuilder().append("_").append(idl).toString();
      Flow spanKind = SpanKindResolver.MODULE$.resolveKind(kind);
      if (spanKind instanceof KindWrapper) return SeriesRegistry.MODULE$.valid().of(kind);
      else if (EmptyFlow.MODULE$ == null ? spanKind != null : !EmptyFlow.MODULE$.equals(spanKind)) {
        throw new MatchError(spanKind);
      } else {
        Flow spanKind1 = SpanKindResolver.MODULE$.resolveKind(idl);
        if (spanKind1 instanceof KindWrapper) return SeriesRegistry.MODULE$.valid().of(idl);
        else if (EmptyFlow.MODULE$ == null ? spanKind1 != null : !EmptyFlow.MODULE$.equals(spanKind1)) {
          throw new MatchError(spanKind1);
        } else return SeriesRegistry.MODULE$.invalid().of(new RegexGroups(Predef.MODULE$.augmentString("Unknown span type [%s]")).format(Predef.MODULE$.genericWrapArray((Object) (new Object[] {spanType}))));
      }
    } else {
      return SeriesRegistry.MODULE$.invalid().of(new RegexGroups(Predef.MODULE$.augmentString("Span type not defined in [%s]")).format(Predef.MODULE$.genericWrapArray((Object) (new Object[] {spanType}))));
    }
  }

  /**
   * Each Either is inspected in turn, and a Left's reason is passed on unchanged as the invalid
   * result, so an earlier failure such as the node's hides any later ones. Dispatcher and tag are
   * plain options and cannot fail.
   */
  public static Either resolveSpanSpec(RouteLookup lookup, String propertyName, final String spanSpec) {
    Either node = lookup.lookupNode(spanSpec);
    if (node instanceof Right) {
      final Flow n = (Flow) ((Right) node).value();
      Either actorSystem =  lookup.lookupActorSystem(spanSpec);
      if (actorSystem instanceof Right) {
        final Flow a = (Flow) ((Right) actorSystem).value();
        final Flow d = lookup.lookupDispatcher(spanSpec);
        final Flow t = lookup.lookupTag(spanSpec);
        Either path = lookup.lookupActorPath(spanSpec);
        if (path instanceof Right) {
          final Flow p = (Flow) ((Right) path).value();
          // The Play pattern and controller are matched as a pair; whichever is empty is replaced
          // by the empty links or empty resources value, covering all four combinations.
          NamedPair pair = new NamedPair(lookup.lookupPlayPattern(spanSpec), lookup.lookupPlayController(spanSpec));
          final Either result;
          if (pair != null && pair.first() instanceof KindWrapper && pair.second() instanceof KindWrapper) result = SeriesRegistry.MODULE$.valid().of(ScopeCompanion.MODULE$.create(p, t, n, d, a, (KindWrapper) pair.first(), (KindWrapper) pair.second()));
          else if (pair != null && pair.first() instanceof KindWrapper && (EmptyFlow.MODULE$ == null ? pair.second() == null : EmptyFlow.MODULE$.equals(pair.second()))) result = SeriesRegistry.MODULE$.valid().of(ScopeCompanion.MODULE$.create(p, t, n, d, a, (KindWrapper) pair.first(), ScopeCompanion.MODULE$.emptyResources()));
          else if (pair != null && (EmptyFlow.MODULE$ == null ? pair.first() == null : EmptyFlow.MODULE$.equals(pair.first())) && pair.second() instanceof KindWrapper) result = SeriesRegistry.MODULE$.valid().of(ScopeCompanion.MODULE$.create(p, t, n, d, a, ScopeCompanion.MODULE$.emptyLinks(), (KindWrapper) pair.second()));
          else if (pair != null && (EmptyFlow.MODULE$ == null ? pair.first() == null : EmptyFlow.MODULE$.equals(pair.first())) && (EmptyFlow.MODULE$ == null ? pair.second() == null : EmptyFlow.MODULE$.equals(pair.second()))) result = SeriesRegistry.MODULE$.valid().of(ScopeCompanion.MODULE$.create(p, t, n, d, a, ScopeCompanion.MODULE$.emptyLinks(), ScopeCompanion.MODULE$.emptyResources()));
          else throw new MatchError(pair);
          return (Either) (result);
        } else if (path instanceof Left) {
          final String reason = (String) ((Left) path).value();
          return SeriesRegistry.MODULE$.invalid().of(reason);
        } else throw new MatchError(path);
      } else if (actorSystem instanceof Left) {
        final String reason = (String) ((Left) actorSystem).value();
        return SeriesRegistry.MODULE$.invalid().of(reason);
      } else throw new MatchError(actorSystem);
    } else if (node instanceof Left) {
      final String reason = (String) ((Left) node).value();
      return SeriesRegistry.MODULE$.invalid().of(reason);
    } else throw new MatchError(node);
  }

  public static Either resolveNode(RouteLookup lookup, final String str) {
    Flow ids = PatternRegistry.MODULE$.getNodePattern().matchGroups(str);
    // Exactly one captured group is required; any other match result counts as absent and is still
    // valid.
    return !ids.isEmpty() && ids.get() != null && ((KindSeq) ids.get()).lengthCompare(1) == 0 ? resolveLimited(lookup, NodeTypeLimiter.MODULE$, (String) ((KindSeq) ids.get()).group(0)) : SeriesRegistry.MODULE$.valid().of(EmptyFlow.MODULE$);
  }

  public static Either resolveActorSystem(RouteLookup lookup, final String str) {
    Flow ids = PatternRegistry.MODULE$.getActorSystemPattern().matchGroups(str);
    return !ids.isEmpty() && ids.get() != null && ((KindSeq) ids.get()).lengthCompare(1) == 0 ? resolveLimited(lookup, ActorSystemTypeLimiter.MODULE$, (String) ((KindSeq) ids.get()).group(0)) : SeriesRegistry.MODULE$.valid().of(EmptyFlow.MODULE$);
  }

  public static Flow resolveDispatcher(RouteLookup lookup, final String dispatcher) {
    Flow ids = PatternRegistry.MODULE$.getDispatcherPattern().matchGroups(dispatcher);
    // Unlike the node, the dispatcher is not checked by a limiter; a match is simply wrapped.
    return !ids.isEmpty() && ids.get() != null && ((KindSeq) ids.get()).lengthCompare(1) == 0 ? new KindWrapper((String) ((KindSeq) ids.get()).group(0)) : (Flow) EmptyFlow.MODULE$;
  }

  public static Flow resolveTag(RouteLookup lookup, final String tags) {
    Flow ids = PatternRegistry.MODULE$.getTagPattern().matchGroups(tags);
    return !ids.isEmpty() && ids.get() != null && ((KindSeq) ids.get()).lengthCompare(1) == 0 ? new KindWrapper((String) ((KindSeq) ids.get()).group(0)) : (Flow) EmptyFlow.MODULE$;
  }

  public static Either resolveActorPath(RouteLookup lookup, final String str) {
    Flow ids = PatternRegistry.MODULE$.getActorPathPattern().matchGroups(str);
    // Actor paths use their own limiter under the same one-group rule.
    return !ids.isEmpty() && ids.get() != null && ((KindSeq) ids.get()).lengthCompare(1) == 0 ? resolveLimited(lookup, ActorPathTypeLimiter.MODULE$, (String) ((KindSeq) ids.get()).group(0)) : SeriesRegistry.MODULE$.valid().of(EmptyFlow.MODULE$);
  }

  public static Flow resolvePlayPattern(RouteLookup lookup, final String str) {
    Flow ids = PatternRegistry.MODULE$.getPlayPatternPattern().matchGroups(str);
    return !ids.isEmpty() && ids.get() != null && ((KindSeq) ids.get()).lengthCompare(1) == 0 ? new KindWrapper((String) ((KindSeq) ids.get()).group(0)) : (Flow) EmptyFlow.MODULE$;
  }

  public static Flow resolvePlayController(RouteLookup lookup, final String str) {
    Flow ids = PatternRegistry.MODULE$.getPlayControllerPattern().matchGroups(str);
    return !ids.isEmpty() && ids.get() != null && ((KindSeq) ids.get()).lengthCompare(1) == 0 ? new KindWrapper((String) ((KindSeq) ids.get()).group(0)) : (Flow) EmptyFlow.MODULE$;
  }

  private static Either resolveLimited(RouteLookup lookup, TypeLimiter validator, final String path) {
    LimiterResult l = LimiterResolver.MODULE$.resolve(validator, path);
    // Errors are joined with " : ", so errors "a" and "b" become "a : b"; a valid path is returned
    // wrapped.
    return l.isValid() ? SeriesRegistry.MODULE$.valid().of(new KindWrapper(path)) : SeriesRegistry.MODULE$.invalid().of(l.errors().mkString(" : "));
  }

  public static void init(RouteLookup lookup) {
  }
}
