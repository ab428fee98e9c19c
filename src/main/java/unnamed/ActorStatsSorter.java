/*
 * Turns a flat list of per-actor stats rows into one page of merged, ranked rows. sort first drops
 * rows through two name filters. It then groups the rest by span name and merges each group
 * through StatsRowBuilder. Next it picks a greater-than comparator by matching the requested key
 * against five sort-order singletons, falling back to current queue size. compareClassNames
 * supplies the name ordering used by the two name-based comparators. The single instance lives in
 * MODULE$, set by the private constructor when the class initializes.
 */
package unnamed;

public final class ActorStatsSorter {

  /**
   * Assigned by the constructor that the static block runs, so it is non-null once the class has
   * initialized.
   */
  public static ActorStatsSorter MODULE$;

  static {

    new ActorStatsSorter();
  }

  /**
   * Rows are grouped by span name into one merged row each, sorted largest first by the chosen
   * key, then cut to limit rows from offset (from 1). The returned total counts every grouped
   * row, not just those on the page.
   */
  public ActorStatsSorted sort(final KindSeq actors,
                               final TimeRange range,
                               final Scope scope,
                               final SortOrder sortKey,
                               boolean keepDollarNames,
                               boolean keepTempNames,
                               int offset,
                               int limit) {
    // When keepTempNames is false, only rows that FileFilters.isValid accepts survive.
    KindSeq filtered = keepTempNames
        ? actors
        : (KindSeq) actors.filter(new ValidClassFilter());
    // When keepDollarNames is false, only rows for which FileFilters.isExcluded returns true
    // survive this step.
    KindSeq withoutDollars =
        keepDollarNames
            ? filtered
            : (KindSeq) filtered.filter(new ExcludedClassFilter());

    // Each (span name, rows) group becomes one ActorStats built for this range and scope; toList
    // materializes the groups so they can be sorted, counted and sliced.
    KindSeq rows =
        (KindSeq)
            ((FlowTransform)
                    withoutDollars
                        .groupBy(new ClassDescriptorMapper()).toSeq()
                        .map(new StatsRowBuilder(range, scope), FlowDefaults.MODULE$.builderFactory()))
                .toList();
    SortOrder key = sortKey;

    KindSeq sorted;
    DeviationsSort deviations = DeviationsSort.MODULE$;
    SortOrder deviationsKey = key;
    // Each key check is null-safe: a null singleton matches only a null key, and otherwise the
    // singleton's equals decides; the first match returns.
    if (deviations == null) {
      if (deviationsKey == null) {
        // Every comparator returns true when the left row's value is strictly greater, so sortWith
        // yields the largest first.
        sorted = (KindSeq) rows.sortWith(new ClassFieldCountComparator());
        return new ActorStatsSorted(
            range,
            scope,
            (KindSeq)
                sorted.slice(
                    offset - 1,
                    offset
                        - 1
                        + limit),
            offset,
            limit,
            sorted.size());
      }
    } else if (deviations.equals(deviationsKey)) {
      sorted = (KindSeq) rows.sortWith(new ClassFieldCountComparator());
      // The page is the half-open slice starting at offset - 1: with offset 21 and limit 20 it
      // covers indices 20 to 39, which are rows 21 to 40, while total is the size of the whole
      // sorted list.
      return new ActorStatsSorted(
          range,
          scope,
          (KindSeq)
              sorted.slice(offset - 1, offset - 1 + limit),
          offset,
          limit,
          sorted.size());
    }

    // Ranks rows by processed message count, largest first.
    ProcessedMessagesSort processedMessages = ProcessedMessagesSort.MODULE$;
    SortOrder processedMessagesKey = key;
    if (processedMessages == null) {
      if (processedMessagesKey == null) {
        sorted = (KindSeq) rows.sortWith(new ClassSizeComparator());
        return new ActorStatsSorted(
            range,
            scope,
            (KindSeq)
                sorted.slice(
                    offset - 1,
                    offset
                        - 1
                        + limit),
            offset,
            limit,
            sorted.size());
      }
    } else if (processedMessages.equals(processedMessagesKey)) {
      sorted = (KindSeq) rows.sortWith(new ClassSizeComparator());
      return new ActorStatsSorted(
          range,
          scope,
          (KindSeq)
              sorted.slice(offset - 1, offset - 1 + limit),
          offset,
          limit,
          sorted.size());
    }

    // Ranks rows by peak queue size, largest first.
    MaxMailboxSizeSort maxMailboxSize = MaxMailboxSizeSort.MODULE$;
    SortOrder maxMailboxSizeKey = key;
    if (maxMailboxSize == null) {
      if (maxMailboxSizeKey == null) {
        sorted = (KindSeq) rows.sortWith(new ClassDepthComparator());
        return new ActorStatsSorted(
            range,
            scope,
            (KindSeq)
                sorted.slice(
                    offset - 1,
                    offset
                        - 1
                        + limit),
            offset,
            limit,
            sorted.size());
      }
    } else if (maxMailboxSize.equals(maxMailboxSizeKey)) {
      sorted = (KindSeq) rows.sortWith(new ClassDepthComparator());
      return new ActorStatsSorted(
          range,
          scope,
          (KindSeq)
              sorted.slice(offset - 1, offset - 1 + limit),
          offset,
          limit,
          sorted.size());
    }

    // Full span names are ordered by compareClassNames; rows lacking a span name go through
    // ClassNameComparator's fallback.
    ActorPathSort actorPath = ActorPathSort.MODULE$;
    SortOrder actorPathKey = key;
    if (actorPath == null) {
      if (actorPathKey == null) {
        sorted = (KindSeq) rows.sortWith(new ClassNameComparator());
        return new ActorStatsSorted(
            range,
            scope,
            (KindSeq)
                sorted.slice(
                    offset - 1,
                    offset
                        - 1
                        + limit),
            offset,
            limit,
            sorted.size());
      }
    } else if (actorPath.equals(actorPathKey)) {
      sorted = (KindSeq) rows.sortWith(new ClassNameComparator());
      return new ActorStatsSorted(
          range,
          scope,
          (KindSeq)
              sorted.slice(offset - 1, offset - 1 + limit),
          offset,
          limit,
          sorted.size());
    }

    // Only the part of each span name from its last '/' onward is compared.
    ActorNameSort actorName = ActorNameSort.MODULE$;
    SortOrder actorNameKey = key;
    if (actorName == null) {
      if (actorNameKey == null) {
        sorted = (KindSeq) rows.sortWith(new ClassSimpleNameComparator());
        return new ActorStatsSorted(
            range,
            scope,
            (KindSeq)
                sorted.slice(
                    offset - 1,
                    offset
                        - 1
                        + limit),
            offset,
            limit,
            sorted.size());
      }
    } else if (actorName.equals(actorNameKey)) {
      sorted = (KindSeq) rows.sortWith(new ClassSimpleNameComparator());
      return new ActorStatsSorted(
          range,
          scope,
          (KindSeq)
              sorted.slice(offset - 1, offset - 1 + limit),
          offset,
          limit,
          sorted.size());
    }

    // Any key matching none of the five singletons sorts by current queue size.
    sorted = (KindSeq) rows.sortWith(new ClassMethodCountComparator());
    return new ActorStatsSorted(
        range,
        scope,
        (KindSeq)
            sorted.slice(
                offset - 1,
                offset - 1 + limit),
        offset,
        limit,
        sorted.size());
  }

  /**
   * Returns true when left should sort before right. When both names contain '$', or neither does,
   * the result is RegexGroups.lessThan on the raw strings; otherwise the name without '$' wins.
   * Example: left "Worker", right "Worker$1" gives true; swapped, it gives false.
   */
  public final boolean compareClassNames(String left, String right) {
    NamedPair m = new NamedPair(left, right);
    boolean result;
    if (m != null) {
      String leftName = (String) m.first();
      String rightName = (String) m.second();
      if (leftName.contains("$") && rightName.contains("$")) {
        result =
            new RegexGroups(Predef.MODULE$.wrapString(left)).lessThan((Object) right);
        return result;
      }
    }

    // names without '$' are ordered before names containing it
    if (m != null && ((String) m.first()).contains("$")) {
      result = false;
    } else if (m != null && ((String) m.second()).contains("$")) {
      result = true;
    } else {
      result = new RegexGroups(Predef.MODULE$.wrapString(left)).lessThan((Object) right);
    }
    return result;
  }

  /**
   * Publishes itself into MODULE$, which is how ClassNameComparator and ClassSimpleNameComparator
   * reach compareClassNames.
   */
  private ActorStatsSorter() {

    MODULE$ = this;
  }
}
